package com.brirevia.app.bean;

/**
 * A kind of leave: type is sent, value is shown.
 */
public class LeaveTypeBean {
    private int type;
    private String value;

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
