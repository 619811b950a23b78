package com.brirevia.app.ui.ememsg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

public class EmeMessageJobTest extends JobTest {
    @Test
    public void theHomeCardOpensTheEmergencyNoticesAndARowItsDetail() throws Exception {
        login();
        EmeMessageListActivity list = Robolectric.buildActivity(EmeMessageListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals("101", call("emeNoticeList").get("c_id"));
        // the school's two notices and the one to Grade 1 Class 1, newest first
        until(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 3);
        View first = row(rows, 0);
        assertEquals("School closed tomorrow: typhoon warning", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.view_red_dot).getVisibility());

        click(first);
        Intent next = shadowOf(list).getNextStartedActivity();
        EmeMessageDetailsActivity details = Robolectric.buildActivity(EmeMessageDetailsActivity.class, next).setup().get();
        assertEquals("1", call("emeNoticeDeatil").get("msg_id"));
        TextView title = details.findViewById(R.id.tv_title);
        until(() -> title.getText().toString().equals("School closed tomorrow: typhoon warning"));
        assertEquals("Principal's office", ((TextView) details.findViewById(R.id.tv_source)).getText().toString());
    }

    @Test
    public void aNoticeOfAnotherClassIsRefused() throws Exception {
        login();
        Intent intent = new Intent().putExtra(com.brirevia.app.constants.Sys.EME_HTML_TEXT_DATA, "4");
        EmeMessageDetailsActivity details = Robolectric.buildActivity(EmeMessageDetailsActivity.class, intent).setup().get();
        call("emeNoticeDeatil");
        until(() -> "通知不存在".equals(latestToast()));
        assertEquals("", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
    }

    /** The row at position, laid out as the screen shows it. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
