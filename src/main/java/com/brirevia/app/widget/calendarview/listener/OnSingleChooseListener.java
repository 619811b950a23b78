package com.brirevia.app.widget.calendarview.listener;

import android.view.View;

import com.brirevia.app.widget.calendarview.bean.DateBean;

/**
 * Called when a day of the calendar is tapped.
 */
public interface OnSingleChooseListener {
    /**
     * @param view the tapped cell
     * @param date the tapped day; its type tells whether it belongs to the shown month
     */
    void onSingleChoose(View view, DateBean date);
}
