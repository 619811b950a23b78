package com.brirevia.app.bean;

import java.util.List;

/**
 * A lost-and-found notice; the times are seconds as text.
 */
public class LostAndFoundBean {
    private String id;
    private String title;
    private String content;
    private List<String> images;
    private String create_time;
    private String lf_time;
    private int lf_status;
    private int is_read;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImages() {
        return images;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getLf_time() {
        return lf_time;
    }

    public int getLf_status() {
        return lf_status;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }
}
