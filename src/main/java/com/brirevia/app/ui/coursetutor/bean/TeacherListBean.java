/*
 * Holds a teacher profile from JSON together with a list of TerBean entries, each pairing an int
 * id with a teacher string. @SerializedName maps the JSON "class" key onto classX.
 */
package com.brirevia.app.ui.coursetutor.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherListBean {
    /**
     * Kept as a String, so the value is stored exactly as its text arrives.
     */
    private String number;
    private String avatar;
    @SerializedName("class")
    private String classX;
    private String nickname;
    /**
     * Each element is a static nested TerBean, so it can be built without an instance of the outer
     * class.
     */
    private List<TerBean> ter;

    public String getAvatar() {
        return avatar;
    }

    public String getClassX() {
        return classX;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNumber() {
        return number;
    }

    public List<TerBean> getTer() {
        return ter;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setClassX(String classX) {
        this.classX = classX;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setTer(List<TerBean> ter) {
        this.ter = ter;
    }

    /**
     * One id-and-teacher pair from the ter list.
     */
    public static class TerBean {

        private int id;
        private String teacher;

        public int getId() {
            return id;
        }

        public String getTeacher() {
            return teacher;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }
    }
}
