package com.brirevia.app.bean;

/**
 * A member of a class group; user_type tells teacher from parent.
 */
public class MemberBean {
    private String id;
    private String nickname;
    private String avatar;
    private int user_type;
    private int read_all;
    private String class_name;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getUser_type() {
        return user_type;
    }

    public int getRead_all() {
        return read_all;
    }

    public String getClass_name() {
        return class_name;
    }
}
