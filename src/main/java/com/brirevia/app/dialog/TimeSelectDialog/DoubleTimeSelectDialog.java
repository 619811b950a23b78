package com.brirevia.app.dialog.TimeSelectDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brirevia.app.widget.calendarview.utils.CalendarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A bottom dialog for a date range. Two tabs show the start and the end date; the tab that is
 * checked is the one the year, month and day wheels edit. Dates run from the smallest date given
 * to today. Confirm passes both dates as yyyy-MM-dd, unless the start is after the end.
 */
public class DoubleTimeSelectDialog extends Dialog {

    private static final int COLOR_CHECKED = 0xfff5821f;
    private static final int COLOR_NORMAL = 0xff666666;

    private final int[] smallest;
    private final int[] today;
    private final int[] begin;
    private final int[] end;
    private boolean editingBegin = true;

    private final TextView beginTab;
    private final TextView endTab;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private OnDateSelectFinished onDateSelectFinished;

    /**
     * @param allowedSmallestTime the earliest date that can be picked, yyyy-MM-dd
     * @param defaultBegin        the start date shown first, or null for today
     * @param defaultEnd          the end date shown first, or null for today
     */
    public DoubleTimeSelectDialog(Context context, String allowedSmallestTime, String defaultBegin, String defaultEnd) {
        super(context);
        today = CalendarUtil.getCurrentDate();
        smallest = parse(allowedSmallestTime, new int[]{today[0], 1, 1});
        begin = clamp(parse(defaultBegin, today));
        end = clamp(parse(defaultEnd, today));

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = text(context, "取消", COLOR_NORMAL);
        TextView title = text(context, "选择时间段", 0xff333333);
        TextView sure = text(context, "确定", COLOR_CHECKED);
        buttons.addView(cancel);
        buttons.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(sure);
        root.addView(buttons);

        LinearLayout tabs = new LinearLayout(context);
        beginTab = text(context, "", COLOR_CHECKED);
        TextView to = text(context, "至", COLOR_NORMAL);
        endTab = text(context, "", COLOR_NORMAL);
        tabs.addView(beginTab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        tabs.addView(to);
        tabs.addView(endTab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(tabs);

        LinearLayout wheels = new LinearLayout(context);
        yearWheel = new WheelView(context);
        monthWheel = new WheelView(context);
        dayWheel = new WheelView(context);
        wheels.addView(yearWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(monthWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(dayWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(wheels);
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        beginTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(true);
            }
        });
        endTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(false);
            }
        });
        OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                readWheels();
            }
        };
        yearWheel.addChangingListener(wheelListener);
        monthWheel.addChangingListener(wheelListener);
        dayWheel.addChangingListener(wheelListener);
        switchTab(true);
    }

    public void setOnDateSelectFinished(OnDateSelectFinished onDateSelectFinished) {
        this.onDateSelectFinished = onDateSelectFinished;
    }

    /** Checks the start tab again, as when the dialog was first shown. */
    public void recoverButtonState() {
        switchTab(true);
    }

    private void confirm() {
        if (CalendarUtil.compare(begin, end) > 0) {
            Toast.makeText(getContext(), "开始时间不能晚于结束时间", Toast.LENGTH_SHORT).show();
            return;
        }
        dismiss();
        if (onDateSelectFinished != null) {
            onDateSelectFinished.onSelectFinished(format(begin), format(end));
        }
    }

    private void switchTab(boolean beginTabChecked) {
        editingBegin = beginTabChecked;
        beginTab.setTextColor(beginTabChecked ? COLOR_CHECKED : COLOR_NORMAL);
        endTab.setTextColor(beginTabChecked ? COLOR_NORMAL : COLOR_CHECKED);
        showDate(editingBegin ? begin : end);
    }

    /** Fills the wheels with the choices around date and selects it. */
    private void showDate(int[] date) {
        List<String> years = new ArrayList<>();
        for (int y = smallest[0]; y <= today[0]; y++) {
            years.add(y + "年");
        }
        yearWheel.setItems(years, date[0] - smallest[0]);
        int firstMonth = date[0] == smallest[0] ? smallest[1] : 1;
        int lastMonth = date[0] == today[0] ? today[1] : 12;
        List<String> months = new ArrayList<>();
        for (int m = firstMonth; m <= lastMonth; m++) {
            months.add(m + "月");
        }
        monthWheel.setItems(months, date[1] - firstMonth);
        int firstDay = date[0] == smallest[0] && date[1] == smallest[1] ? smallest[2] : 1;
        int lastDay = date[0] == today[0] && date[1] == today[1]
                ? today[2] : CalendarUtil.getMonthDays(date[0], date[1]);
        List<String> days = new ArrayList<>();
        for (int d = firstDay; d <= lastDay; d++) {
            days.add(d + "日");
        }
        dayWheel.setItems(days, date[2] - firstDay);
        beginTab.setText(format(begin));
        endTab.setText(format(end));
    }

    /** Takes the wheels' date into the checked tab's date and refreshes the wheels' ranges. */
    private void readWheels() {
        int[] date = editingBegin ? begin : end;
        int[] picked = {
                CalendarUtil.strToArray1(yearWheel.getSelectedText())[0],
                CalendarUtil.strToArray1(monthWheel.getSelectedText())[0],
                CalendarUtil.strToArray1(dayWheel.getSelectedText())[0]};
        picked[2] = Math.min(picked[2], CalendarUtil.getMonthDays(picked[0], picked[1]));
        int[] clamped = clamp(picked);
        System.arraycopy(clamped, 0, date, 0, 3);
        showDate(date);
    }

    private int[] clamp(int[] date) {
        if (CalendarUtil.compare(date, smallest) < 0) {
            return smallest.clone();
        }
        if (CalendarUtil.compare(date, today) > 0) {
            return today.clone();
        }
        return date;
    }

    private static int[] parse(String date, int[] fallback) {
        int[] parsed = CalendarUtil.strToArray1(date);
        return parsed.length >= 3 ? new int[]{parsed[0], parsed[1], parsed[2]} : fallback.clone();
    }

    private static String format(int[] date) {
        return String.format(Locale.getDefault(), "%04d-%02d-%02d", date[0], date[1], date[2]);
    }

    private static TextView text(Context context, String text, int color) {
        TextView view = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(color);
        view.setText(text);
        return view;
    }

    public interface OnDateSelectFinished {
        void onSelectFinished(String startDate, String endDate);
    }
}
