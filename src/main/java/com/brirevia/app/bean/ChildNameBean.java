/*
 * Holds a reduced set of child fields (number, avatar, nickname, username, sex, grade, class and
 * school name) with plain accessors and no logic. Unlike ChildInfoBean it carries a school name
 * rather than ids and has no equipment or position fields.
 */
package com.brirevia.app.bean;

/**
 * 设备详情，孩子名字
 */

public class ChildNameBean {

    private String number;
    private String avatar;
    private String nickname;
    private String username;
    /**
     * An int code as in the other child beans; 0 when absent, and no mapping is done here.
     */
    private int sex;
    private String grade_name;
    private String class_name;
    /**
     * The one field not found in ChildInfoBean; it holds a name, not an id.
     */
    private String school_name;

    public String getAvatar() {
        return avatar;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNumber() {
        return number;
    }

    public String getSchool_name() {
        return school_name;
    }

    public int getSex() {
        return sex;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
