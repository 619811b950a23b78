package com.brirevia.app.bean;

/**
 * The login reply: code and msg, data (the parent's account, a LoginBean itself) and extend (the
 * children). LoginBeanTypeAdapter drops data and extend when code is not 200.
 */
public class LoginBean {
    public int code;
    public String msg;
    public LoginBean data;
    public LoginSchoolBean extend;

    public String token;
    public int id;
    public String school_id;
    public String number;
    public String username;

    public boolean isSuccess() {
        return code == 200;
    }

    public String getMessage() {
        return msg;
    }

    public LoginBean getData() {
        return data;
    }

    public LoginSchoolBean getExtend() {
        return extend;
    }

    public String getToken() {
        return token;
    }

    public int getId() {
        return id;
    }

    public String getSchoolId() {
        return school_id;
    }

    public String getNumber() {
        return number;
    }

    public String getUsername() {
        return username;
    }
}
