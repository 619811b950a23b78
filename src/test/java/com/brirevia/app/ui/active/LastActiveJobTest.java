package com.brirevia.app.ui.active;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LastActiveJobTest extends JobTest {
    /** Home module 8: the school's activities, a tapped one opens its detail. */
    @Test
    public void activitiesListOpensAnActivity() throws Exception {
        login();
        LastActiveActivity activity = Robolectric.buildActivity(LastActiveActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        call("activity");
        assertEquals(0, topOf(activity, R.id.top_bar));
        click(row(list, "Spring outing"));
        LastActiveInfoActivity info = Robolectric.buildActivity(LastActiveInfoActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView title = info.findViewById(R.id.tv_title);
        until(() -> "Spring outing".contentEquals(title.getText()));
        assertEquals("401", server.last("activityInfo").get("a_id"));
    }

    private static View row(RecyclerView list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row showing " + text);
    }
}
