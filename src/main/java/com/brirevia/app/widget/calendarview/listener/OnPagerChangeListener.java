package com.brirevia.app.widget.calendarview.listener;

/**
 * Called when the calendar shows another month.
 */
public interface OnPagerChangeListener {
    /**
     * @param date {year, month} of the month now shown, month counted from 1
     */
    void onPagerChanged(int[] date);
}
