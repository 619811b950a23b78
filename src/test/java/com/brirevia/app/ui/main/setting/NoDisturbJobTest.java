package com.brirevia.app.ui.main.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.R;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.syralio.oceans.widget.TopBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import schoolserver.SchoolServer;

public class NoDisturbJobTest extends JobTest {
    private NoDisturbActivity open() throws Exception {
        login();
        NoDisturbActivity activity = Robolectric.buildActivity(NoDisturbActivity.class).setup().get();
        call("disturbList");
        return activity;
    }

    private View row(NoDisturbActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aPeriodIsSwitchedOnAndItsDaysChanged() throws Exception {
        NoDisturbActivity activity = open();
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals("12:30-14:00", ((TextView) row(activity, 1).findViewById(R.id.tv_time)).getText().toString());
        assertEquals("周一 周五 ", ((TextView) row(activity, 1).findViewById(R.id.tv_date)).getText().toString());

        click(row(activity, 1).findViewById(R.id.tv_click));
        SchoolServer.Request on = call("updateDisturb");
        assertEquals("2", on.get("dis_id"));
        assertEquals("1", on.get("dis_status"));
        until(() -> "已开启".equals(latestToast()));
        assertEquals(1, server.find("disturbs", "id", "2").get("status").getAsInt());

        click(row(activity, 1));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, edit).setup().get();
        assertEquals(0, topOf(editor, R.id.top_bar));
        RecyclerView days = editor.findViewById(R.id.recycle_view);
        click(days.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_content));
        click(((TopBar) editor.findViewById(R.id.top_bar)).getTvRight());
        SchoolServer.Request saved = call("setDisturb");
        assertEquals("2", saved.get("dis_id"));
        assertEquals("1,3,5", saved.get("sdate"));
        assertEquals("12:30", saved.get("stime"));
        until(editor::isFinishing);
    }

    @Test
    public void aPeriodWithNoDayIsNotSent() throws Exception {
        NoDisturbActivity activity = open();
        TopBar bar = activity.findViewById(R.id.top_add);
        click(bar.getTvRight());
        Intent add = shadowOf(activity).getNextStartedActivity();
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, add).setup().get();
        RecyclerView days = editor.findViewById(R.id.recycle_view);
        for (int i = 0; i < 7; i++) {
            click(days.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_content));
        }
        click(((TopBar) editor.findViewById(R.id.top_bar)).getTvRight());
        assertEquals("请选择日期", latestToast());
        assertNull(server.last("setDisturb"));
        assertFalse(editor.isFinishing());
    }

    @Test
    public void aRefusedToggleEndsTheLoadingAndLeavesTheRow() throws Exception {
        NoDisturbActivity activity = open();
        whileRefusing("updateDisturb", "服务器错误", () -> {
            click(row(activity, 1).findViewById(R.id.tv_click));
            QMUITipDialog loading = (QMUITipDialog) ShadowDialog.getLatestDialog();
            call("updateDisturb");
            until(() -> "服务器错误".equals(latestToast()));
            assertFalse(loading.isShowing());
            assertFalse(((Switch) row(activity, 1).findViewById(R.id.switch_view)).isChecked());
        });
    }

    @Test
    public void aRefusedListLeavesTheScreenOpen() throws Exception {
        whileRefusing("disturbList", "服务器错误", () -> {
            NoDisturbActivity activity = open();
            until(() -> "服务器错误".equals(latestToast()));
            assertFalse(activity.isFinishing());
        });
    }
}
