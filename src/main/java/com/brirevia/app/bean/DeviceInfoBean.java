/*
 * Holds one child record with the same identity, school, grade and class fields as ChildInfoBean,
 * plus a grade_id string and a selected flag. It implements Serializable, so an instance can be
 * written out whole; every field is a String, int or boolean, and all of these serialize.
 * Accessors are plain, with no checks, so unset strings read as null and unset ints read as 0.
 */
package com.brirevia.app.bean;

import java.io.Serializable;

/**
 * 设备信息
 */

public class DeviceInfoBean implements Serializable {

    /**
     * An int, while school_id, class_id and grade_id are strings; converting between them is left
     * to callers.
     */
    private int id;
    private String number;
    private String avatar;
    private String nickname;
    private String username;
    private String s_number;
    private String school_id;
    private String grade_name;
    private String class_name;
    private String equip_num;
    private String position_num;
    /**
     * An int status; 0 when unset, so 0 and missing look the same.
     */
    private int position_status;
    private String location_num;
    private String class_id;
    /**
     * Present here but not in ChildInfoBean; a string, like class_id.
     */
    private String grade_id;
    /**
     * Public, with no accessors, unlike every other field here; it is read and written directly
     * and is 0 when unset.
     */
    public int sex;
    /**
     * Local selection state, false by default; it is not transient, so a serialized copy carries
     * the current selection with it.
     */
    private boolean selected;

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

    public String getGrade_id() {
        return grade_id;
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

    public String getUsername() {
        return username;
    }

    public boolean isSelected() {
        return selected;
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

    public void setGrade_id(String grade_id) {
        this.grade_id = grade_id;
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

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
