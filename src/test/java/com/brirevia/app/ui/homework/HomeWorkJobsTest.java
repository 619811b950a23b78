package com.brirevia.app.ui.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeWorkJobsTest extends JobTest {
    @Test
    public void listShowsTheChildsHomeworkByDayAndDeletesARow() throws Exception {
        login();
        HomeWorkListActivity activity = Robolectric.buildActivity(HomeWorkListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        until(() -> list.getAdapter().getItemCount() == 5);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        // rows: day 2024-03-05, 303, day 2024-03-04, 302, 301
        assertEquals("Words of unit 2", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title)).getText().toString());
        click(list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.delete));
        until(() -> server.last("delBatchHomework") != null && list.getAdapter().getItemCount() == 4);
        assertEquals("302", server.last("delBatchHomework").get("h_ids"));
        // the top bar's menu stays closed
        assertNull(shadowOf(activity.getApplication()).getLatestPopupWindow());
    }
}
