// Stand-in for NCalendar 5.x (com.necer, not served): whether the calendar shows the month or only
// the week of the selected date.
package com.necer.enumeration;

public enum CalendarState {
    MONTH,
    WEEK
}
