/*
 * Attendance statistics for a class: a count and a list of names for each status, two day strings,
 * and a ClassInfo block with avatar, class name, student count and teacher name. It names itself
 * as its BaseBean type argument, and extend holds an empty type.
 */
package com.brirevia.app.bean;

import com.brirevia.app.base.BaseBean;

import java.util.List;

public class AttendanceStatisticsBean extends BaseBean<AttendanceStatisticsBean> {
    /**
     * Public fields are read directly; student_count is the only numeric one.
     */
    public static class ClassInfo {
        public String avatar;
        public String class_name;
        public int student_count;
        public String teacher_name;
    }

    public ClassInfo class_info;

    public static class ExtendBean {

    }

    private ExtendBean extend;

    /**
     * el_num : 1.0
     * el_info : ["Children Abc"]
     * l_info : ["Children Abc"]
     * l_num : 1.0
     * cut_info : ["Children Abc"]
     * cut_num : 1.0
     * s_day : 2018-5-28
     * a_day : 2018-5-29
     * abnormal_info : []
     * abnormal_num : 0.0
     */

    private String el_num;
    private String l_num;
    private String cut_num;
    /**
     * late_num and late_info follow the same pattern as the other statuses but are absent from the
     * sample.
     */
    private String late_num;
    /**
     * The sample writes these days without zero padding, unlike the date in
     * AttendanceDetailListBean.
     */
    private String s_day;
    private String a_day;
    private String abnormal_num;
    /**
     * Each list pairs with the count of the same prefix: in the sample el_num 1.0 comes with one
     * name in el_info, and abnormal_num 0.0 with an empty abnormal_info.
     */
    private List<String> el_info;
    private List<String> l_info;
    private List<String> cut_info;
    private List<String> late_info;
    private List<String> abnormal_info;

    public ExtendBean getExtend() {
        return extend;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }

    public String getEl_num() {
        return el_num;
    }

    public void setEl_num(String el_num) {
        this.el_num = el_num;
    }

    public String getL_num() {
        return l_num;
    }

    public void setL_num(String l_num) {
        this.l_num = l_num;
    }

    public String getCut_num() {
        return cut_num;
    }

    public void setCut_num(String cut_num) {
        this.cut_num = cut_num;
    }

    public String getLate_num() {
        return late_num;
    }

    public void setLate_num(String late_num) {
        this.late_num = late_num;
    }

    public String getS_day() {
        return s_day;
    }

    public void setS_day(String s_day) {
        this.s_day = s_day;
    }

    public String getA_day() {
        return a_day;
    }

    public void setA_day(String a_day) {
        this.a_day = a_day;
    }

    public String getAbnormal_num() {
        return abnormal_num;
    }

    public void setAbnormal_num(String abnormal_num) {
        this.abnormal_num = abnormal_num;
    }

    public List<String> getEl_info() {
        return el_info;
    }

    public void setEl_info(List<String> el_info) {
        this.el_info = el_info;
    }

    public List<String> getL_info() {
        return l_info;
    }

    public void setL_info(List<String> l_info) {
        this.l_info = l_info;
    }

    public List<String> getCut_info() {
        return cut_info;
    }

    public void setCut_info(List<String> cut_info) {
        this.cut_info = cut_info;
    }

    public List<String> getLate_info() {
        return late_info;
    }

    public void setLate_info(List<String> late_info) {
        this.late_info = late_info;
    }

    public List<String> getAbnormal_info() {
        return abnormal_info;
    }

    public void setAbnormal_info(List<String> abnormal_info) {
        this.abnormal_info = abnormal_info;
    }
}
