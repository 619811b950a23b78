/*
 * Pairs a date string with an int status. Both fields are public and unchecked.
 */
package com.brirevia.app.bean;

public class MonthTimeSheetBean {

    public String date;
    public int status;
}
