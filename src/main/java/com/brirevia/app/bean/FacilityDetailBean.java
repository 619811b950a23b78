/*
 * Holds the detail of one record: child identity strings, school, grade and class names, an
 * equip_num string, an int position status and a list of p_num strings. It has plain accessors
 * only and derives nothing.
 */
package com.brirevia.app.bean;

import java.util.List;

/**
 * 设备详情
 */

public class FacilityDetailBean {

    private String number;
    private String avatar;
    private String nickname;
    private String username;
    private String s_number;
    private String grade_name;
    private String class_name;
    /**
     * Holds a school name, not the school_id string used by ChildInfoBean and DeviceInfoBean.
     */
    private String school_name;
    private String equip_num;
    /**
     * An int code; 0 when unset, and no range is enforced.
     */
    private int position_status;
    /**
     * Stays null when the source omits it, so callers must check for null before iterating; the
     * setter stores the given list by reference.
     */
    private List<String> p_num;

    public String getAvatar() {
        return avatar;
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

    public String getNickname() {
        return nickname;
    }

    public String getNumber() {
        return number;
    }

    public List<String> getP_num() {
        return p_num;
    }

    public int getPosition_status() {
        return position_status;
    }

    public String getS_number() {
        return s_number;
    }

    public String getSchool_name() {
        return school_name;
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

    public void setEquip_num(String equip_num) {
        this.equip_num = equip_num;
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

    public void setP_num(List<String> p_num) {
        this.p_num = p_num;
    }

    public void setPosition_status(int position_status) {
        this.position_status = position_status;
    }

    public void setS_number(String s_number) {
        this.s_number = s_number;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
