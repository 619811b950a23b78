/*
 * Describes one teacher entry with picture, class, teacher and grade names, ids and flags, plus a
 * selected flag. All accessors are plain pass-throughs.
 */
package com.brirevia.app.bean;

public class TeacherListBean {

    private String pic;
    private String class_name;
    private String teacher_name;
    private String grade_name;
    private int id;
    /**
     * Kept as a String even though id is an int, so comparing the two needs a conversion.
     */
    private String group_id;
    private int is_h;
    /**
     * Starts false and changes only through setSelected. Nothing here clears other entries when
     * one is selected, so single selection must be kept by the caller.
     */
    private boolean selected;


    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getIs_h() {
        return is_h;
    }

    public void setIs_h(int is_h) {
        this.is_h = is_h;
    }
}
