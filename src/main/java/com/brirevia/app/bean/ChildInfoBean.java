/*
 * Carries one child record: an integer id, identity strings (number, avatar, nickname, username,
 * s_number), school, grade and class placement, an int sex code, and strings named equip_num,
 * position_num and location_num with an int position status. It is a flat holder with one getter
 * and one setter per field and no logic of its own. Unset strings read as null and unset ints read
 * as 0, so callers cannot tell a missing int from a real zero.
 */
package com.brirevia.app.bean;

/**
 * 我的孩子
 */

public class ChildInfoBean {

    /**
     * Numeric, while school_id and class_id below are strings, so code matching records across
     * these ids has to convert one side.
     */
    private int id;
    private String number;
    private String avatar;
    private String nickname;
    private String username;
    /**
     * Kept as a raw int code; this class maps it to no label, and an absent value reads as 0.
     */
    private int sex;
    private String s_number;
    private String school_id;
    private String grade_name;
    private String class_name;
    private String equip_num;
    private String position_num;
    /**
     * An int, unlike the string position_num beside it, and 0 when unset.
     */
    private int position_status;
    private String location_num;
    /**
     * A string like school_id; compare it as text, not as a number.
     */
    private String class_id;

    public String getAvatar() {
        return avatar;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getEquip_num() {
        return equip_num;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public int getId() {
        return id;
    }

    public String getLocation_num() {
        return location_num;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNumber() {
        return number;
    }

    public String getPosition_num() {
        return position_num;
    }

    public int getPosition_status() {
        return position_status;
    }

    public String getS_number() {
        return s_number;
    }

    public String getSchool_id() {
        return school_id;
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

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setEquip_num(String equip_num) {
        this.equip_num = equip_num;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocation_num(String location_num) {
        this.location_num = location_num;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPosition_num(String position_num) {
        this.position_num = position_num;
    }

    public void setPosition_status(int position_status) {
        this.position_status = position_status;
    }

    public void setS_number(String s_number) {
        this.s_number = s_number;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
