package com.brirevia.app.ui.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.R;
import com.brirevia.app.ui.askleave.AddApproverActivity;
import com.brirevia.app.ui.askleave.AskForLeaveActivity;
import com.brirevia.app.widget.EnterLayout;
import com.brirevia.app.widget.SwipeRefreshView;
import com.brirevia.app.widget.calendarview.bean.DateBean;
import com.syralio.oceans.widget.TopBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import schoolserver.SchoolServer;

/** Jobs 20 and 21: push send_type 2 opens the old leave hub LeaveActivity. */
public class OldLeaveJobTest extends JobTest {
    /** The leave hub as push send_type 2 opens it (class_id passed as "extra"). */
    private LeaveActivity openHub() {
        login();
        return Robolectric.buildActivity(LeaveActivity.class, new Intent().putExtra("extra", "1")).setup().get();
    }

    private static EditText editText(View root) {
        if (root instanceof EditText && root.isShown()) { // not the title bar's hidden search box
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- job 20: the old leave form ----

    private AskForLeaveActivity openForm() throws Exception {
        LeaveActivity hub = openHub();
        click(hub.findViewById(R.id.ll_ask_for_leave));
        Intent started = shadowOf(hub).getNextStartedActivity();
        assertEquals(AskForLeaveActivity.class.getName(), started.getComponent().getClassName());
        AskForLeaveActivity form = Robolectric.buildActivity(AskForLeaveActivity.class, started).setup().get();
        call("LeaveType");
        return form;
    }

    /** Opens a date-and-time picker with the field and confirms its default (today, 00:00). */
    private static void pickTime(Activity form, int field) {
        click(form.findViewById(field));
        Dialog picker = ShadowDialog.getLatestDialog();
        click(picker.findViewById(R.id.tv_sure));
    }

    @Test
    public void theOldFormSendsTheRequest() throws Exception {
        AskForLeaveActivity form = openForm();
        click(form.findViewById(R.id.el_type));
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("事假", types.getListView().getAdapter().getItem(1).toString());
        types.getListView().performItemClick(null, 1, 1); // 事假
        pickTime(form, R.id.el_startTime);
        pickTime(form, R.id.el_endTime);
        editText(form.findViewById(android.R.id.content)).setText("Family visit");
        click(form.findViewById(R.id.btn_submit));
        SchoolServer.Request sent = call("applyLeave");
        assertEquals("2", sent.get("leave_type"));
        assertEquals("101", sent.get("cid"));
        assertEquals("Family visit", sent.get("content"));
        assertEquals(sent.get("sdate"), sent.get("edate"));
        assertEquals("Family visit", server.find("leaves", "content", "Family visit").get("content").getAsString());
        until(form::isFinishing);
    }

    @Test
    public void theOldFormAsksForATypeFirst() throws Exception {
        AskForLeaveActivity form = openForm();
        pickTime(form, R.id.el_startTime);
        pickTime(form, R.id.el_endTime);
        editText(form.findViewById(android.R.id.content)).setText("Family visit");
        click(form.findViewById(R.id.btn_submit));
        assertEquals("请选择请假类型", latestToast());
        assertNull(server.last("applyLeave"));
    }

    /** The form's title bar is on top, its rows say what they ask, and the CC picker's 完成 puts the names in the 抄送人 row. */
    @Test
    public void theOldFormsRowsAreLabelledAndTheChosenCopyShowsInItsRow() throws Exception {
        AskForLeaveActivity form = openForm();
        assertEquals(0, topOf(form, R.id.top_bar));
        for (String subject : new String[] {"请假类型", "开始时间", "结束时间", "请假时长"}) {
            assertNotNull(subject, withText(form.findViewById(android.R.id.content), subject));
        }
        assertEquals("请填写请假理由", editText(form.findViewById(android.R.id.content)).getHint().toString());

        click(form.findViewById(R.id.ll_add_copy_people));
        Intent pick = shadowOf(form).getNextStartedActivity();
        AddApproverActivity copy = Robolectric.buildActivity(AddApproverActivity.class, pick).setup().get();
        RecyclerView teachers = ((SwipeRefreshView) copy.findViewById(R.id.teacher_list_recycler)).getRecyclerView();
        until(() -> teachers.getAdapter().getItemCount() > 0);
        layout(copy);
        click(teachers.getChildAt(0));
        TextView done = ((TopBar) copy.findViewById(R.id.top_bar)).getTvRight();
        assertEquals("完成", done.getText().toString());
        click(done);
        shadowOf(form).receiveResult(pick, shadowOf(copy).getResultCode(), shadowOf(copy).getResultIntent());
        TextView names = form.findViewById(R.id.tv_add_copy_people);
        assertEquals("Ms. Lin", names.getText().toString());
        assertEquals(form.findViewById(R.id.ll_add_copy_people), names.getParent());
    }

    // ---- job 20: the simpler form (nothing in the app opens it) ----

    @Test
    public void theSimpleFormSendsTodayAndTheReason() throws Exception {
        login();
        MyLeaveActivity form = Robolectric.buildActivity(MyLeaveActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_content)).setText("Fever");
        click(form.findViewById(R.id.btn_submit));
        SchoolServer.Request sent = call("applyLeave");
        assertEquals("Fever", sent.get("content"));
        assertEquals("101", sent.get("cid"));
        assertNull(sent.get("leave_type"));
        until(form::isFinishing);
    }

    @Test
    public void theSimpleFormNeedsAReason() throws Exception {
        login();
        MyLeaveActivity form = Robolectric.buildActivity(MyLeaveActivity.class).setup().get();
        click(form.findViewById(R.id.btn_submit));
        assertEquals("请输入请假原因", latestToast());
        assertNull(server.last("applyLeave"));
    }

    /** The start-date calendar confirmed without a tap keeps the day it opened on. */
    @Test
    public void theSimpleFormsCalendarConfirmedUntouchedKeepsItsDay() throws Exception {
        login();
        MyLeaveActivity form = Robolectric.buildActivity(MyLeaveActivity.class).setup().get();
        EnterLayout start = form.findViewById(R.id.el_startTime);
        String today = start.getContent();
        click(start);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertEquals(today, start.getContent());
    }

    /** A day cell under root of its page's own month and after day (yyyy-MM-dd), or null. */
    private static View dayAfter(View root, String day) {
        if (root.getTag() instanceof DateBean) {
            DateBean bean = (DateBean) root.getTag();
            String date = String.format(Locale.US, "%d-%02d-%02d", bean.getSolar()[0], bean.getSolar()[1], bean.getSolar()[2]);
            return bean.getType() == DateBean.TYPE_THIS_MONTH && date.compareTo(day) > 0 ? root : null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = dayAfter(((ViewGroup) root).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** With the end on today, a start tapped on a later day is refused and the start keeps today. */
    @Test
    public void theSimpleFormRefusesAStartAfterTheEnd() throws Exception {
        login();
        MyLeaveActivity form = Robolectric.buildActivity(MyLeaveActivity.class).setup().get();
        EnterLayout start = form.findViewById(R.id.el_startTime);
        String today = start.getContent();
        click(form.findViewById(R.id.el_endTime));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        click(start);
        Dialog calendar = ShadowDialog.getLatestDialog();
        click(dayAfter(calendar.findViewById(R.id.calendar), today));
        click(calendar.findViewById(R.id.tv_sure));
        assertEquals("请假结束时间不能在开始时间之前！", latestToast());
        assertEquals(today, start.getContent());
    }
    // ---- job 21: the old leave records, with the agree/refuse dialog ----

    /** The record host as the hub's "records" button opens it. */
    private ApplicationRecordActivity openRecords() {
        LeaveActivity hub = openHub();
        click(hub.findViewById(R.id.ll_ask_record));
        Intent started = shadowOf(hub).getNextStartedActivity();
        assertEquals(ApplicationRecordActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ApplicationRecordActivity.class, started).setup().get();
    }

    private static RecyclerView list(android.support.v4.app.Fragment page) throws Exception {
        RecyclerView list = ((SwipeRefreshView) page.getView().findViewById(R.id.swipeRefreshView)).getRecyclerView();
        until(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static android.support.v4.app.Fragment page(ApplicationRecordActivity records, Class<?> type) {
        for (android.support.v4.app.Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void pendingRecordsOpenTheAgreeDialogAndHandledOnesShowTheirResult() throws Exception {
        ApplicationRecordActivity records = openRecords();
        RecyclerView pending = list(page(records, PendingHandleFragment.class));
        assertEquals(2, pending.getAdapter().getItemCount());
        assertEquals("Grandmother's birthday", text(pending.getChildAt(0), R.id.tv_reason));
        assertEquals("审批中", text(pending.getChildAt(0), R.id.tv_handle));
        assertEquals("2024-03-25 08:00到2024-03-26 17:00  1.4天", text(pending.getChildAt(0), R.id.tv_time));

        click(pending.getChildAt(0).findViewById(R.id.tv_handle));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree));
        assertEquals("同意", latestToast());

        click(records.findViewById(R.id.tv_alread_agree));
        RecyclerView handled = list(page(records, AlreadHandleFragment.class));
        assertEquals(3, handled.getAdapter().getItemCount());
        assertEquals("Moving house", text(handled.getChildAt(0), R.id.tv_reason));
        assertEquals("已拒绝", text(handled.getChildAt(1), R.id.tv_handle));
    }

    @Test
    public void aPendingRequestCannotBeDeleted() throws Exception {
        ApplicationRecordActivity records = openRecords();
        RecyclerView pending = list(page(records, PendingHandleFragment.class));
        click(pending.getChildAt(0).findViewById(R.id.delete));
        assertEquals("4", call("delLeaveHandle").get("leave_id"));
        assertEquals(2, pending.getAdapter().getItemCount());
        assertEquals("Grandmother's birthday", server.find("leaves", "id", "4").get("content").getAsString());
    }
}
