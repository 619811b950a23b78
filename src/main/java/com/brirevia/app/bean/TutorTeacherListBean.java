/*
 * Holds one tutoring entry linking two numeric ids with content, picture and time fields and a
 * status, each exposed by a plain getter and setter. Several fields are typed as Object, so
 * whatever value is stored is kept without conversion. Readers must test the runtime type before
 * casting.
 */
package com.brirevia.app.bean;

public class TutorTeacherListBean {

    private int id;
    private int s_id;
    private int t_id;
    /**
     * Object-typed, like as_time, re_time and subjects. The getter returns the value as stored, so
     * a caller expecting a String must check with instanceof first, and an unset value is null.
     */
    private Object a_content;
    private String a_pic;
    private String r_content;
    private String r_pic;
    /**
     * Any int is accepted; no set of allowed values is enforced here.
     */
    private int status;
    /**
     * Times are kept as strings with no parsing, so ordering or comparing them depends on their
     * text format.
     */
    private String create_time;
    private String update_time;
    private Object as_time;
    private Object re_time;
    private String avatar;
    private Object subjects;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getS_id() {
        return s_id;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }

    public int getT_id() {
        return t_id;
    }

    public void setT_id(int t_id) {
        this.t_id = t_id;
    }

    public Object getA_content() {
        return a_content;
    }

    public void setA_content(Object a_content) {
        this.a_content = a_content;
    }

    public String getA_pic() {
        return a_pic;
    }

    public void setA_pic(String a_pic) {
        this.a_pic = a_pic;
    }

    public String getR_content() {
        return r_content;
    }

    public void setR_content(String r_content) {
        this.r_content = r_content;
    }

    public String getR_pic() {
        return r_pic;
    }

    public void setR_pic(String r_pic) {
        this.r_pic = r_pic;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public Object getAs_time() {
        return as_time;
    }

    public void setAs_time(Object as_time) {
        this.as_time = as_time;
    }

    public Object getRe_time() {
        return re_time;
    }

    public void setRe_time(Object re_time) {
        this.re_time = re_time;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Object getSubjects() {
        return subjects;
    }

    public void setSubjects(Object subjects) {
        this.subjects = subjects;
    }
}
