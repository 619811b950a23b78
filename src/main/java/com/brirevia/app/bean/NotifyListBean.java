package com.brirevia.app.bean;

/**
 * A notice in the received or sent list; read is 0 until opened.
 */
public class NotifyListBean {
    private int id;
    private String title;
    private String avatar;
    private String create_time;
    private int read;
    public String content_text;
    public String headmaster_name;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getRead() {
        return read;
    }
}
