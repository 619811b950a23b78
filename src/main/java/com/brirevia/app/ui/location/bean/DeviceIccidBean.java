/*
 * Carries two strings, ICCID and IMEI, through plain getters and setters; neither value is
 * checked, and both stay null until set.
 */
package com.brirevia.app.ui.location.bean;

public class DeviceIccidBean {
    private String ICCID;
    private String IMEI;

    public String getICCID() {
        return ICCID;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setICCID(String ICCID) {
        this.ICCID = ICCID;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }
}
