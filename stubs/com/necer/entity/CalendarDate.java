// Stand-in for NCalendar 5.x (com.necer, not served): what the calendar knows of a date.
package com.necer.entity;

public class CalendarDate {
    public Lunar lunar;
}
