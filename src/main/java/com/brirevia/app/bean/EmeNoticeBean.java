package com.brirevia.app.bean;

/**
 * An emergency message in the list; read is 0 until opened.
 */
public class EmeNoticeBean {
    private String id;
    private String title;
    private String desc;
    private String keyword;
    private String content;
    private String create_time;
    private int read;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getRead() {
        return read;
    }
}
