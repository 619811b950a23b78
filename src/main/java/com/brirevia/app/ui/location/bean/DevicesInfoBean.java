/*
 * Holds one device's details as private fields with plain getters and setters, with nothing
 * derived or validated; strings start as null and ints as 0.
 */
package com.brirevia.app.ui.location.bean;

public class DevicesInfoBean {
    /**
     * InNetTime and ExpireTime are strings that nothing here parses or compares, so any expiry
     * check is left to callers.
     */
    private String InNetTime;
    private String TerName;
    /**
     * TerId is an int here, while TerIdBean holds a TerId as a String, so moving a value between
     * them needs a conversion.
     */
    private int TerId;
    private String IMEI;
    private String TerTypeCode;
    private String Mobile;
    private String MainMobile;
    private String ExpireTime;
    /**
     * IsOpenLogin is an int rather than a boolean, so any int may be stored; it is 0 until set.
     */
    private int IsOpenLogin;

    public String getInNetTime() {
        return InNetTime;
    }

    public String getTerName() {
        return TerName;
    }

    public int getTerId() {
        return TerId;
    }

    public String getIMEI() {
        return IMEI;
    }

    public String getTerTypeCode() {
        return TerTypeCode;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getMainMobile() {
        return MainMobile;
    }

    public String getExpireTime() {
        return ExpireTime;
    }

    public int getIsOpenLogin() {
        return IsOpenLogin;
    }

    public void setInNetTime(String InNetTime) {
        this.InNetTime = InNetTime;
    }

    public void setTerName(String TerName) {
        this.TerName = TerName;
    }

    public void setTerId(int TerId) {
        this.TerId = TerId;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public void setTerTypeCode(String TerTypeCode) {
        this.TerTypeCode = TerTypeCode;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public void setMainMobile(String MainMobile) {
        this.MainMobile = MainMobile;
    }

    public void setExpireTime(String ExpireTime) {
        this.ExpireTime = ExpireTime;
    }

    public void setIsOpenLogin(int IsOpenLogin) {
        this.IsOpenLogin = IsOpenLogin;
    }
}
