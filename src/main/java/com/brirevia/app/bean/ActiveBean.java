package com.brirevia.app.bean;

/**
 * A school activity in the list of recent activities; read is "0" until opened.
 */
public class ActiveBean {
    private String id;
    private String title;
    private String pic;
    private String author;
    private String read;
    private String create_time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getAuthor() {
        return author;
    }

    public String getRead() {
        return read;
    }

    public void setRead(String read) {
        this.read = read;
    }

    public String getCreate_time() {
        return create_time;
    }
}
