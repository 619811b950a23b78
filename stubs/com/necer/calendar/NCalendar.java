// Stand-in for NCalendar 5.x (com.necer, not served): the folding calendar for layouts. It holds a
// BaseCalendar on top (views declared inside it in XML come below) that shows the whole month or,
// folded, only the selected date's week.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.necer.enumeration.CalendarState;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarStateChangedListener;
import com.necer.painter.CalendarAdapter;

public class NCalendar extends LinearLayout {

    private final BaseCalendar baseCalendar;
    private CalendarState calendarState = CalendarState.MONTH;
    private OnCalendarStateChangedListener onCalendarStateChangedListener;

    public NCalendar(Context context) {
        this(context, null);
    }

    public NCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        baseCalendar = new BaseCalendar(context);
        addView(baseCalendar, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setCalendarAdapter(CalendarAdapter calendarAdapter) {
        baseCalendar.setCalendarAdapter(calendarAdapter);
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        baseCalendar.setOnCalendarChangedListener(listener);
    }

    public void setOnCalendarStateChangedListener(OnCalendarStateChangedListener listener) {
        onCalendarStateChangedListener = listener;
    }

    /** Selects the date given as yyyy-MM-dd. */
    public void jumpDate(String formatDate) {
        baseCalendar.jumpDate(formatDate);
    }

    public void notifyCalendar() {
        baseCalendar.notifyCalendar();
    }

    public CalendarState getCalendarState() {
        return calendarState;
    }

    public void toWeek() {
        setCalendarState(CalendarState.WEEK);
    }

    public void toMonth() {
        setCalendarState(CalendarState.MONTH);
    }

    /**
     * Here the calendar folds and opens only through toWeek and toMonth, never by scrolling the
     * content below it, so the week state always holds.
     */
    public void setWeekHoldEnable(boolean weekHoldEnable) {
    }

    private void setCalendarState(CalendarState state) {
        if (state == calendarState) {
            return;
        }
        calendarState = state;
        baseCalendar.setWeekMode(state == CalendarState.WEEK);
        if (onCalendarStateChangedListener != null) {
            onCalendarStateChangedListener.onCalendarStateChange(state);
        }
    }
}
