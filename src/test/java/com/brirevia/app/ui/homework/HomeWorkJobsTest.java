package com.brirevia.app.ui.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.R;
import com.syralio.oceans.widget.TopBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class HomeWorkJobsTest extends JobTest {
    @Test
    public void listShowsTheChildsHomeworkByDayAndDeletesARowThenSelectedOnes() throws Exception {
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

        // the title bar's "•••" menu turns on selection; the chosen rows go in one batch
        TopBar bar = activity.findViewById(R.id.top_bar);
        assertEquals("电子作业", bar.getTvCenter().getText().toString());
        assertEquals("•••", bar.getTvRight().getText().toString());
        click(bar.getTvRight());
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_homework_select));
        assertEquals("取消", bar.getTvRight().getText().toString());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rb_select));
        click(list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.rb_select));
        click(activity.findViewById(R.id.tv_delete));
        until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("303,301", server.last("delBatchHomework").get("h_ids"));
    }
}
