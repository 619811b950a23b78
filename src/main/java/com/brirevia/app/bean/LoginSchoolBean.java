package com.brirevia.app.bean;

/**
 * extend of the login reply: how many children the parent has, and the child when there is one.
 */
public class LoginSchoolBean {
    public int num;
    public ChildInfoBean sinfo;

    public int getNum() {
        return num;
    }

    public ChildInfoBean getSinfo() {
        return sinfo;
    }
}
