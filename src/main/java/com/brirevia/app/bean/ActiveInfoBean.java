package com.brirevia.app.bean;

/**
 * A school activity with its HTML content.
 */
public class ActiveInfoBean {
    private String title;
    private String author;
    private String content;
    private String create_time;

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }
}
