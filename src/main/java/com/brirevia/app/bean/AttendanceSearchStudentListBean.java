package com.brirevia.app.bean;

/**
 * A student found by the attendance search, with the attendance status of the day.
 */
public class AttendanceSearchStudentListBean {
    private String nickname;
    private String s_number;
    private String a_status;
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public String getS_number() {
        return s_number;
    }

    public String getA_status() {
        return a_status;
    }

    public String getAvatar() {
        return avatar;
    }
}
