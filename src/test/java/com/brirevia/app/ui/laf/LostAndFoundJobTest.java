package com.brirevia.app.ui.laf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LostAndFoundJobTest extends JobTest {
    /** Home module 9: found things of the school, a tapped one opens its detail. */
    @Test
    public void lostAndFoundListOpensAnItem() throws Exception {
        login();
        LostAndFoundActivity activity = Robolectric.buildActivity(LostAndFoundActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        call("lostFound");
        assertEquals(0, topOf(activity, R.id.top_bar));
        String time = ((TextView) row(list, "Blue water bottle").findViewById(R.id.tv_time)).getText().toString();
        click(row(list, "Blue water bottle"));
        LostAndFoundInfoActivity info = Robolectric.buildActivity(LostAndFoundInfoActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView title = info.findViewById(R.id.tv_zhuti);
        until(() -> "Blue water bottle".contentEquals(title.getText()));
        assertEquals("Found in the gym.", ((TextView) info.findViewById(R.id.tv_desc)).getText().toString());
        // the banner leaves room for the title bar over it and the found thing's title below it
        assertEquals(0, topOf(info, R.id.top_bar));
        assertTrue(onScreen(title));
        // the detail's time as the list shows it
        assertEquals(time, ((TextView) info.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("501", server.last("lfInfo").get("lf_id"));

        // a tap on the banner's (only) picture opens the preview at that picture
        layout(info);
        android.support.v4.view.ViewPager pages = (android.support.v4.view.ViewPager)
                ((android.view.ViewGroup) info.findViewById(R.id.banner)).getChildAt(0);
        click(pages.getChildAt(0));
        assertEquals(0, shadowOf(info).getNextStartedActivity().getIntExtra("position", -2));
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
