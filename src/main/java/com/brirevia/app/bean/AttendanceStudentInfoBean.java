/*
 * Plain holder for one student's clock-in record: id, read and status codes, clock type, an
 * hours-and-minutes time, temperature, date, image URL and an empty flag, each behind a getter and
 * setter.
 */
package com.brirevia.app.bean;

public class AttendanceStudentInfoBean {
    /**
     * Public and initialised to an empty string, so it is non-null unless null is assigned.
     */
    public String clockName = "";

    private int id;

    private int read;

    /**
     * 1-打卡异常，0或者其他不是异常
     */
    private int is_unusual;

    private int attend_status;

    private int clockType;
    /**
     * 打卡时间,只取到时分
     */
    private String clockTime;

    /**
     * 体温
     */
    private String temper;

    /**
     * yyyy-MM-dd
     */
    private String clockDate;

    private String imgUrl;
    /**
     * False by default; only setEmpty changes it.
     */
    private boolean empty = false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public int getAttend_status() {
        return attend_status;
    }

    public void setAttend_status(int attend_status) {
        this.attend_status = attend_status;
    }

    /**
     * Returns the stored text as set, with no formatting applied here.
     */
    public String getClockTime() {
        return clockTime;
    }

    public void setClockTime(String clockTime) {
        this.clockTime = clockTime;
    }

    public String getClockDate() {
        return clockDate;
    }

    public void setClockDate(String clockDate) {
        this.clockDate = clockDate;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }


    public int getClockType() {
        return clockType;
    }

    public void setClockType(int clockType) {
        this.clockType = clockType;
    }

    /**
     * Returns the raw code; only 1 means an abnormal clock-in, so test for equality with 1 rather
     * than for non-zero.
     */
    public int getIs_unusual() {
        return is_unusual;
    }

    public void setIs_unusual(int is_unusual) {
        this.is_unusual = is_unusual;
    }

    public String getTemper() {
        return temper;
    }

    public void setTemper(String temper) {
        this.temper = temper;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

}
