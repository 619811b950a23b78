package com.brirevia.app.ui.askleavev2;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.swipe.SwipeLayout;
import com.brirevia.app.widget.EnterLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 18 and 19: home module 1 opens AskLeaveHomeActivity; ask for leave, then the records. */
public class AskLeaveHomeActivityTest extends JobTest {
    private ActivityController<AskLeaveHomeActivity> controller;
    private AskLeaveHomeActivity activity;

    @Before
    public void setUp() throws Exception {
        login();
        controller = Robolectric.buildActivity(AskLeaveHomeActivity.class).setup();
        activity = controller.get();
    }

    private void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void reply(String path) throws InterruptedException {
        int before = count(path);
        settle(() -> count(path) > before);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int count(String path) {
        int n = 0;
        for (SchoolServer.Request r : server.received()) {
            if (r.path.equals(path)) {
                n++;
            }
        }
        return n;
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private View content() {
        return activity.findViewById(android.R.id.content);
    }

    private static void pickers(View view, List<NumberPicker> into) {
        if (view instanceof NumberPicker && view.getVisibility() == View.VISIBLE) {
            into.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pickers(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** Turns the shown picker's wheels to values and presses its confirm button. */
    private void pick(int... values) {
        List<NumberPicker> wheels = new ArrayList<>();
        pickers(content(), wheels);
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        content().findViewWithTag("submit").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void fillForm(String reason) throws InterruptedException {
        View page = fragment(AskForLeavePageFragment.class).getView();
        page.findViewById(R.id.el_type).performClick();
        reply("LeaveType");
        pick(1); // 事假
        page.findViewById(R.id.el_startTime).performClick();
        pick(2024, 4, 1, 8, 0);
        page.findViewById(R.id.el_endTime).performClick();
        pick(2024, 4, 2, 12, 0);
        ((EditText) page.findViewById(R.id.et_content)).setText(reason);
    }

    @Test
    public void askForLeaveReachesTheServerAndShowsInThePendingRecords() throws Exception {
        View form = fragment(AskForLeavePageFragment.class).getView();
        assertEquals("请假类型", ((EnterLayout) form.findViewById(R.id.el_type)).getSubject());
        assertEquals("请假时长", ((EnterLayout) form.findViewById(R.id.el_time_length)).getSubject());
        fillForm("Dentist appointment");
        fragment(AskForLeavePageFragment.class).getView().findViewById(R.id.btn_submit).performClick();
        reply("applyLeave");
        SchoolServer.Request sent = server.last("applyLeave");
        assertEquals("2", sent.form.get("leave_type"));
        assertEquals("2024-04-01 08:00", sent.form.get("sdate"));
        assertEquals("2024-04-02 12:00", sent.form.get("edate"));
        assertEquals("101", sent.form.get("cid"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        RecyclerView list = fragment(LeaveRecordPageFragment.class).leaveRecordPendingFragment.getView().findViewById(R.id.recycler_view);
        settle(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 3);
        assertEquals(3, ((BaseQuickAdapter) list.getAdapter()).getData().size());
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        assertEquals("原因:Dentist appointment", ((TextView) list.getChildAt(0).findViewById(R.id.tv_reason)).getText().toString());
    }

    /** Recreated on the form page (rotation, process restore), the records page restores both tabs. */
    @Test
    public void aRecreatedHomeRestoresBothRecordTabs() throws Exception {
        controller.recreate();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        List<Integer> audits = new ArrayList<>();
        for (Fragment f : fragment(LeaveRecordPageFragment.class).getChildFragmentManager().getFragments()) {
            if (f instanceof LeaveRecordFragment) {
                audits.add(((LeaveRecordFragment) f).viewModel.audit.get());
            }
        }
        audits.sort(null);
        assertEquals(Arrays.asList(0, 1), audits);
    }

    @Test
    public void aReasonIsNeeded() throws Exception {
        fillForm("");
        fragment(AskForLeavePageFragment.class).getView().findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写请假理由", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("applyLeave"));
    }

    @Test
    public void aRequestWithoutTypeIsRefused() throws Exception {
        View page = fragment(AskForLeavePageFragment.class).getView();
        page.findViewById(R.id.el_startTime).performClick();
        pick(2024, 4, 1, 8, 0);
        page.findViewById(R.id.el_endTime).performClick();
        pick(2024, 4, 1, 12, 0);
        ((EditText) page.findViewById(R.id.et_content)).setText("Dentist");
        page.findViewById(R.id.btn_submit).performClick();
        reply("applyLeave");
        assertEquals("请选择请假类型", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void auditedRecordsOpenWithTheAuditAndCanBeDeleted() throws Exception {
        LeaveRecordPageFragment records = fragment(LeaveRecordPageFragment.class);
        records.getView().findViewById(R.id.tv_done).performClick();
        RecyclerView list = records.leaveRecordDoneFragment.getView().findViewById(R.id.recycler_view);
        settle(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 3);
        assertRowsShown(activity, list);
        assertEquals("1", server.last("leaveRecord").form.get("audit"));
        assertEquals(3, ((BaseQuickAdapter) list.getAdapter()).getData().size());
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // laying the rows out may ask for the next (empty) page: let that answer land first
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // the newest audited request first: id 6, agreed by Ms. Lin
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        reply("delLeaveHandle");
        assertEquals("6", server.last("delLeaveHandle").form.get("leave_id"));
        assertNull(server.find("leaves", "id", "6"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        settle(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 2);
        assertEquals(2, ((BaseQuickAdapter) list.getAdapter()).getData().size());
    }

    @Test
    public void aLeaveDetailShowsTheTeachersAudit() throws Exception {
        LeaveRecordPageFragment records = fragment(LeaveRecordPageFragment.class);
        records.getView().findViewById(R.id.tv_done).performClick();
        RecyclerView list = records.leaveRecordDoneFragment.getView().findViewById(R.id.recycler_view);
        settle(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 3);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // the third audited request: id 2, agreed by Ms. Lin
        ((SwipeLayout) list.getChildAt(2).findViewById(R.id.swipe)).getSurfaceView().performClick();
        LeaveDetailsActivity details = Robolectric.buildActivity(LeaveDetailsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        reply("getLeaveDetails");
        assertEquals("2", server.last("getLeaveDetails").form.get("leave_id"));
        assertEquals("病假", ((TextView) details.findViewById(R.id.leave_type)).getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.auditLayout).getVisibility());
        assertEquals("Ms. Lin", ((TextView) details.findViewById(R.id.teacherNameText)).getText().toString());
        assertEquals("Get well soon", ((TextView) details.findViewById(R.id.auditMsgText)).getText().toString());
    }
}
