// Stand-in for NCalendar 5.x (com.necer, not served): a day of the Chinese lunar calendar.
package com.necer.entity;

public class Lunar {
    /** The text shown under a day: the lunar month's name on its first day, else the day's. */
    public String lunarOnDrawStr;
}
