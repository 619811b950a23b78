package com.brirevia.app.bean;

/**
 * The user's own profile.
 */
public class MyInforBean {
    private String avatar;
    private String nickname;
    private int sex;
    private String mobile;
    private String addr;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddr() {
        return addr;
    }
}
