package com.brirevia.app.ui.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.ui.attendancev2.AttendanceStatisticsActivity;
import com.brirevia.app.ui.attendancev2.AttendanceStatisticsDetailActivity;
import com.brirevia.app.ui.attendancev2.AttendanceStatisticsOptionActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.jaaksi.pickerview.widget.PickerView;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import schoolserver.SchoolServer;

/** Jobs 22 and 23: home module 2 opens the child's attendance calendar with the child's s_num. */
public class AttendanceJobTest extends JobTest {
    /** The attendance screen as MainFragment's module 2 opens it. */
    private AttendanceStudentDetailNewActivity openAttendance() throws Exception {
        login();
        AttendanceStudentDetailNewActivity activity = Robolectric.buildActivity(AttendanceStudentDetailNewActivity.class,
                new Intent().putExtra("s_num", AccountHelper.getSNum())).setup().get();
        until(() -> "Xiaoming".contentEquals(((TextView) activity.findViewById(R.id.atten_detail_name)).getText()));
        return activity;
    }

    private static void wheels(View root, java.util.Map<Object, PickerView> into) {
        if (root instanceof PickerView) {
            into.put(root.getTag(), (PickerView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                wheels(((ViewGroup) root).getChildAt(i), into);
            }
        }
    }

    /** Picks a day on the date picker the date text opens, and shows that day's records. */
    private static RecyclerView day(AttendanceStudentDetailNewActivity activity, int year, int month, int day) throws Exception {
        click(activity.findViewById(R.id.show_date_text));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        java.util.Map<Object, PickerView> wheels = new java.util.HashMap<>();
        wheels(picker, wheels);
        wheels.get(1).setSelectedPosition(year - 1900);
        wheels.get(2).setSelectedPosition(month - 1);
        wheels.get(4).setSelectedPosition(day - 1);
        click(withText(picker, "确定"));
        String date = String.format("%d-%02d-%02d", year, month, day);
        until(() -> server.last("checkTimeSheet") != null && date.equals(server.last("checkTimeSheet").get("date")));
        RecyclerView list = activity.findViewById(R.id.attend_stu_detail_swipe_refresh_view);
        until(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.atten_detail_title)).getText().toString();
    }

    // ---- job 22: the calendar, a day's records and a record's photo ----

    @Test
    public void aDaysRecordsAndARecordsPhoto() throws Exception {
        AttendanceStudentDetailNewActivity activity = openAttendance();
        // the calendar opens on this month, which the label above it names
        org.joda.time.LocalDate today = new org.joda.time.LocalDate();
        assertEquals(today.getYear() + "年" + today.getMonthOfYear() + "月", text(activity, R.id.atten_curr_year_month));
        RecyclerView list = day(activity, 2024, 3, 5);
        assertEquals("20230101", server.last("checkTimeSheet").get("s_num"));
        assertEquals("[迟到] • 入校 • 08:12", title(list, 0));
        assertEquals("[早退] • 离校 • 15:40", title(list, 1));
        assertEquals("3", server.last("getMonthTimesheetList").get("month"));

        click(list.getChildAt(0));
        assertEquals("3", call("checkTimeImg").get("a_id"));
        assertEquals(1, server.find("attendance", "id", "3").get("read").getAsInt());
        Intent photo = shadowOf(activity).getNextStartedActivity();
        assertTrue(photo.getComponent().getClassName(), photo.getComponent().getClassName().endsWith("PhotoPreviewActivity"));
        // the photo's address is on the server, which serves it
        fetch(photo.<com.previewlibrary.enitity.IThumbViewInfo>getParcelableArrayListExtra("imagePaths").get(0).getUrl());
    }

    @Test
    public void aRecordWithoutPhotoSaysSo() throws Exception {
        AttendanceStudentDetailNewActivity activity = openAttendance();
        RecyclerView list = day(activity, 2024, 3, 5);
        click(list.getChildAt(1));
        assertEquals("无图片", latestToast());
    }
    // ---- job 23: statistics of a period and the records behind a count ----

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Keeps the screen to close after the test: it listens on the app-wide RxBus. */
    private <T extends ActivityController<?>> T opened(T controller) {
        opened.add(controller);
        return controller;
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    /** The statistics screen as the attendance screen's "统计" opens it, set to March 2024 on its option screen. */
    private AttendanceStatisticsActivity openMarchStatistics() throws Exception {
        AttendanceStudentDetailNewActivity attendance = openAttendance();
        click(withText(attendance.findViewById(R.id.top_bar), "统计"));
        AttendanceStatisticsActivity statistics = opened(Robolectric.buildActivity(AttendanceStatisticsActivity.class,
                shadowOf(attendance).getNextStartedActivity()).setup()).get();
        assertEquals("w", call("timeStatistics").get("ptime"));
        until(() -> "Xiaoming".equals(text(statistics, R.id.titleText)));

        click(statistics.findViewById(R.id.optionLayout));
        AttendanceStatisticsOptionActivity option = Robolectric.buildActivity(AttendanceStatisticsOptionActivity.class,
                shadowOf(statistics).getNextStartedActivity()).setup().get();
        click(option.findViewById(R.id.monthText));
        View root = option.getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        pickers(root, wheels);
        wheels.get(0).setValue(2024 - 2000);
        wheels.get(1).setValue(3 - 1);
        click(root.findViewWithTag("submit"));
        assertEquals("2024年  3月", text(option, R.id.monthText));
        click(option.findViewById(R.id.queryBtn));
        until(() -> "m".equals(server.last("timeStatistics").get("ptime")));
        until(() -> "2".equals(text(statistics, R.id.qingJiaNumberText)));
        return statistics;
    }

    private static void pickers(View view, List<NumberPicker> into) {
        if (view instanceof NumberPicker) {
            into.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pickers(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @Test
    public void aMonthsCountsAndTheLeaveBehindThem() throws Exception {
        AttendanceStatisticsActivity statistics = openMarchStatistics();
        SchoolServer.Request sent = server.last("timeStatistics");
        assertEquals("2024", sent.get("year"));
        assertEquals("3", sent.get("section"));
        assertEquals("20230101", sent.get("s_num"));
        assertEquals("2024年3月", text(statistics, R.id.statisticsOptionText));
        assertEquals("1", text(statistics, R.id.chiDaoNumberText));
        assertEquals("1", text(statistics, R.id.zaoTuiNumberText));
        assertEquals("1", text(statistics, R.id.yiChangNumberText));

        click(statistics.findViewById(R.id.qingJiaLayout));
        AttendanceStatisticsDetailActivity detail = Robolectric.buildActivity(AttendanceStatisticsDetailActivity.class,
                shadowOf(statistics).getNextStartedActivity()).setup().get();
        assertEquals("m", call("getLeaveTotalDetails").get("ptime"));
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        until(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        assertEquals("Fever, seeing the doctor", ((TextView) list.getChildAt(0).findViewById(R.id.statisticsDetailContent)).getText().toString());
        assertEquals("Moving house", ((TextView) list.getChildAt(1).findViewById(R.id.statisticsDetailContent)).getText().toString());
        // the row under the list asks for the next page, which holds no more leave
        until(() -> "2".equals(server.last("getLeaveTotalDetails").get("page")));
        call("getLeaveTotalDetails");
        assertEquals(2, ((BaseQuickAdapter) list.getAdapter()).getData().size());
    }

    @Test
    public void aFailedLaterPageIsAskedForAgain() throws Exception {
        AttendanceStatisticsActivity statistics = openMarchStatistics();
        // ten more approved leaves in March: twelve rows, a page 2 of two
        for (int i = 0; i < 10; i++) {
            com.google.gson.JsonObject leave = server.find("leaves", "id", "6").deepCopy();
            leave.addProperty("id", 100 + i);
            leave.addProperty("content", "Leave " + i);
            server.table("leaves").add(leave);
        }
        click(statistics.findViewById(R.id.qingJiaLayout));
        AttendanceStatisticsDetailActivity detail = Robolectric.buildActivity(AttendanceStatisticsDetailActivity.class,
                shadowOf(statistics).getNextStartedActivity()).setup().get();
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        until(() -> rows.getData().size() == 10);
        whileRefusing("getLeaveTotalDetails", "服务器错误", () -> {
            scrollToTheEnd(list);
            assertEquals("2", call("getLeaveTotalDetails").get("page"));
            until(() -> "服务器错误".equals(latestToast()));
        });
        SchoolServer.Request refused = server.last("getLeaveTotalDetails");
        scrollToTheEnd(list);
        until(() -> server.last("getLeaveTotalDetails") != refused);
        assertEquals("2", call("getLeaveTotalDetails").get("page"));
        until(() -> rows.getData().size() == 12);
    }

    /** Scrolls the list, laid out 300 px high, a little up and then down to its end, which asks for the next page. */
    private static void scrollToTheEnd(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 300);
        list.scrollBy(0, -100);
        list.scrollBy(0, 100_000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void aRefusedRefreshKeepsTheCountsShown() throws Exception {
        AttendanceStatisticsActivity statistics = openMarchStatistics();
        // the session ends on the server (signed in elsewhere): the next period is refused
        server.find("members", "id", "1").remove("token");
        click(statistics.findViewById(R.id.optionLayout));
        AttendanceStatisticsOptionActivity option = Robolectric.buildActivity(AttendanceStatisticsOptionActivity.class,
                shadowOf(statistics).getNextStartedActivity()).setup().get();
        click(option.findViewById(R.id.lastTwoWeekText));
        click(option.findViewById(R.id.queryBtn));
        until(() -> "w".equals(server.last("timeStatistics").get("ptime")));
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("最近二周", text(statistics, R.id.statisticsOptionText));
        assertEquals("2", text(statistics, R.id.qingJiaNumberText));
        assertEquals("1", text(statistics, R.id.chiDaoNumberText));
    }

    // ---- job 25: the old per-student statistics ----

    @Test
    public void theOldStatisticsPieShowsTheCounts() throws Exception {
        login();
        // the extras the old attendance screen's top-bar right passes
        AttendanceStatisticsStudentActivity statistics = opened(Robolectric.buildActivity(AttendanceStatisticsStudentActivity.class,
                new Intent().putExtra("s_num", AccountHelper.getSNum()).putExtra("s_name", "Xiaoming")
                        .putExtra("s_className", "null").putExtra("avatarUrl", "null").putExtra("isGoneInfoLayout", true)).setup()).get();
        com.github.mikephil.charting.charts.PieChart chart = statistics.findViewById(R.id.spread_pie_chart);
        until(() -> chart.getData() != null);
        com.brirevia.app.databinding.ActivityAttendanceStaisticsSutdentLayoutBinding shown = android.databinding.DataBindingUtil.getBinding(
                ((ViewGroup) statistics.findViewById(android.R.id.content)).getChildAt(0));
        List<com.github.mikephil.charting.data.PieEntry> slices = chart.getData().getDataSet().getEntries();
        assertEquals("迟到", slices.get(0).getLabel());
        assertEquals(Float.parseFloat(shown.staChiText.getText().toString()), slices.get(0).getValue(), 0f);
        assertEquals(Float.parseFloat(shown.staQingJiaText.getText().toString()), slices.get(1).getValue(), 0f);
        assertEquals(Float.parseFloat(shown.staKuangKeText.getText().toString()), slices.get(2).getValue(), 0f);
        assertEquals(Float.parseFloat(shown.staYiChangText.getText().toString()), slices.get(3).getValue(), 0f);
    }
}
