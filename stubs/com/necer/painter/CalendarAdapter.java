// Stand-in for NCalendar 5.x (com.necer, not served): makes the view of one day cell and binds it.
// checkedDateList holds the selected date.
package com.necer.painter;

import android.content.Context;
import android.view.View;

import org.joda.time.LocalDate;

import java.util.List;

public abstract class CalendarAdapter {

    public abstract View getCalendarItemView(Context context);

    /** Today, when it is in the shown month (or week). */
    public abstract void onBindToadyView(View calendarItemView, LocalDate localDate, List<LocalDate> checkedDateList);

    /** A day of the shown month (or of the shown week) other than today. */
    public abstract void onBindCurrentMonthOrWeekView(View calendarItemView, LocalDate localDate, List<LocalDate> checkedDateList);

    /** A day of the month before or after, filling the first and last rows of a month. */
    public abstract void onBindLastOrNextMonthView(View calendarItemView, LocalDate localDate, List<LocalDate> checkedDateList);
}
