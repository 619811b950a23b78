// Stand-in for NCalendar 5.x (com.necer, not served): told when the calendar folds to a week or
// opens to a month.
package com.necer.listener;

import com.necer.enumeration.CalendarState;

public interface OnCalendarStateChangedListener {
    void onCalendarStateChange(CalendarState calendarState);
}
