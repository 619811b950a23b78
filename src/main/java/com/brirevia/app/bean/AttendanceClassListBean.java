/*
 * Attendance class entry with an int class id, class and grade names, a disturb value and a String
 * group id. It names itself as its BaseBean type argument.
 */
package com.brirevia.app.bean;

import com.brirevia.app.base.BaseBean;

public class AttendanceClassListBean extends BaseBean<AttendanceClassListBean> {

    // 班级id
    private int id;
    private int disturb;
    // 班级名称
    private String class_name;
    // 年级名称
    private String grade_name;
    /**
     * Held as a String while the class id is an int.
     */
    private String group_id;
    private ExtendBean extend;

    /**
     * Declares no fields, so an extend object carries no data here.
     */
    public static class ExtendBean {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDisturb() {
        return disturb;
    }

    public void setDisturb(int disturb) {
        this.disturb = disturb;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public ExtendBean getExtend() {
        return extend;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }
}
