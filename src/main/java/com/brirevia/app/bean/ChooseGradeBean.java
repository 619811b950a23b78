/*
 * Holds one selectable class entry: a numeric id, a string group id, grade and class names, and a
 * local selected flag.
 */
package com.brirevia.app.bean;

public class ChooseGradeBean {
    /**
     * id : 418
     * group_id : 4116e4f9-d32b-11e6-a3d0-b88d120b13e0
     * grade_name : 初一
     * class_name : 初一1班
     */

    private int id;
    /**
     * A string, unlike the int id; the sample value contains dashes and letters, so it must not be
     * parsed as a number.
     */
    private String group_id;
    private String grade_name;
    private String class_name;
    /**
     * Not among the sample fields above; it is local state changed through setSelected, and a new
     * instance reads false.
     */
    private boolean selected = false;


    public String getClass_name() {
        return class_name;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public String getGroup_id() {
        return group_id;
    }

    public int getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
