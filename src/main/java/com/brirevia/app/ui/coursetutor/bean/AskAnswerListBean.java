/*
 * Holds one question-and-answer row of the tutor list, exposed through plain getters and setters.
 * TutorListAdapter reads times, subjects, status, is_read, a_pic and a_content to draw the row.
 * TutorAnswerListFragment reads id and ask_status_id to open the detail screen.
 */
package com.brirevia.app.ui.coursetutor.bean;

import java.util.List;

public class AskAnswerListBean {

    /**
     * Converted to a String for the "askId" extra when a row is tapped.
     */
    private int id;
    private int s_id;
    private int t_id;
    private String a_content;
    /**
     * Only the first entry is shown, as the row picture; an empty list clears the image.
     */
    private List<String> a_pic;
    private String r_content;
    private List<String> r_pic;
    /**
     * The adapter treats 0 as unanswered and any other value as answered.
     */
    private int status;
    private int as_time;
    /**
     * re_time and sort are typed Object, so whatever value arrives is kept without a fixed type.
     */
    private Object re_time;
    private Object sort;
    private String create_time;
    private String update_time;
    /**
     * Kept as a String and forwarded unchanged as the "mAskStatusId" extra.
     */
    private String ask_status_id;
    /**
     * Shown in the row view whose id is tv_teacher_name.
     */
    private String subjects;  //学科
    /**
     * Only the value 1 shows the read icon, and only on answered rows.
     */
    private int is_read;
    /**
     * Shown in both the date view and the time view of the row.
     */
    private String times; //时间
    private String avatar;//头像

    public String getA_content() {
        return a_content;
    }

    public List<String> getA_pic() {
        return a_pic;
    }

    public int getAs_time() {
        return as_time;
    }

    public String getAsk_status_id() {
        return ask_status_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public int getIs_read() {
        return is_read;
    }

    public String getR_content() {
        return r_content;
    }

    public List<String> getR_pic() {
        return r_pic;
    }

    public Object getRe_time() {
        return re_time;
    }

    public int getS_id() {
        return s_id;
    }

    public Object getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getSubjects() {
        return subjects;
    }

    public int getT_id() {
        return t_id;
    }

    public String getTimes() {
        return times;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setA_content(String a_content) {
        this.a_content = a_content;
    }

    public void setA_pic(List<String> a_pic) {
        this.a_pic = a_pic;
    }

    public void setAs_time(int as_time) {
        this.as_time = as_time;
    }

    public void setAsk_status_id(String ask_status_id) {
        this.ask_status_id = ask_status_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public void setR_content(String r_content) {
        this.r_content = r_content;
    }

    public void setR_pic(List<String> r_pic) {
        this.r_pic = r_pic;
    }

    public void setRe_time(Object re_time) {
        this.re_time = re_time;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubjects(String subjects) {
        this.subjects = subjects;
    }

    public void setT_id(int t_id) {
        this.t_id = t_id;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }


}
