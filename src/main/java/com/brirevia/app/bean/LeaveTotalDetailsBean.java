package com.brirevia.app.bean;

/**
 * One record behind a count of the attendance statistics (an abnormal, absent, late, early-leave
 * or leave record): whose it is (class statistics) and when and what it was.
 */
public class LeaveTotalDetailsBean {
    private String nickname;
    private String s_number;
    private String avatar;
    private String date;
    private String content;

    public String getNickname() {
        return nickname;
    }

    public String getS_number() {
        return s_number;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }
}
