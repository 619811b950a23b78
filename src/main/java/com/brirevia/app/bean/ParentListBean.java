package com.brirevia.app.bean;

/**
 * A parent of a child in the contacts.
 */
public class ParentListBean {
    private String id;
    private String nickname;
    private String avatar;
    private String mobile;
    private String addr;
    private int sex;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddr() {
        return addr;
    }

    public int getSex() {
        return sex;
    }
}
