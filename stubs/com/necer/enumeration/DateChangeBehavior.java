// Stand-in for NCalendar 5.x (com.necer, not served): what made the selected date change.
package com.necer.enumeration;

public enum DateChangeBehavior {
    /** The first selection, today, once the calendar is shown. */
    INITIALIZE,
    /** A day was tapped. */
    CLICK,
    /** A swipe went to the next or previous month (week). */
    PAGE,
    /** jumpDate was called. */
    API
}
