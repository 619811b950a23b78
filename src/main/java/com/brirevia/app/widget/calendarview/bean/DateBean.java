package com.brirevia.app.widget.calendarview.bean;

/**
 * One cell of a month page: the day as year, month (1-12) and day, and which month of the page it
 * belongs to.
 */
public class DateBean {
    /** A trailing day of the month before the page's month. */
    public static final int TYPE_LAST_MONTH = 0;
    /** A day of the page's own month. */
    public static final int TYPE_THIS_MONTH = 1;
    /** A leading day of the month after the page's month. */
    public static final int TYPE_NEXT_MONTH = 2;

    private final int[] solar;
    private final int type;

    public DateBean(int year, int month, int day, int type) {
        this.solar = new int[]{year, month, day};
        this.type = type;
    }

    /** {year, month, day}, month counted from 1. */
    public int[] getSolar() {
        return solar;
    }

    /** One of TYPE_LAST_MONTH, TYPE_THIS_MONTH, TYPE_NEXT_MONTH. */
    public int getType() {
        return type;
    }
}
