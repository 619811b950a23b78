/*
 * Gives each data-binding variable name a fixed int id, starting with _all at 0; a layout variable
 * is set through the id that matches its exact name.
 */
package com.brirevia.app;

public class BR {
    public static final int _all = 0;

    public static final int chartDetails = 1;

    public static final int contactsDetail = 2;

    public static final int groups = 3;

    public static final int handler = 4;

    public static final int isVilible = 5;

    public static final int itemTitle = 6;

    public static final int listener = 7;

    public static final int listner = 8;

    public static final int model = 9;

    public static final int myLeave = 10;

    public static final int pos = 11;

    public static final int viewModel = 12;
}
