package com.brirevia.app.bean;

/**
 * The "mine" page (personalIndex): the parent's own data, the child the account follows now, and
 * the number of feedback replies not yet read.
 */
public class MineBean {
    private String nickname;
    private String avatar;
    /**
     * 1 male, otherwise female.
     */
    private int sex;
    private String mobile;
    private String student_name;
    private String student_avatar;
    private int student_sex;
    private String grade_name;
    private String class_name;
    private int feedback_unread;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStudent_name() {
        return student_name;
    }

    public String getStudent_avatar() {
        return student_avatar;
    }

    public int getStudent_sex() {
        return student_sex;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public String getClass_name() {
        return class_name;
    }

    public int getFeedback_unread() {
        return feedback_unread;
    }
}
