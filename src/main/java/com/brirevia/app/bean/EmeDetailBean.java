package com.brirevia.app.bean;

/**
 * An emergency message with its HTML content.
 */
public class EmeDetailBean {
    private String title;
    private String create_time;
    private String keyword;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getContent() {
        return content;
    }
}
