package com.brirevia.app.bean;

/**
 * An article pushed to the home page; p_type tells article from video.
 */
public class HomeContentPushBean {
    private int id;
    private String title;
    private String keyword;
    private String pic;
    public int p_type;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getPic() {
        return pic;
    }
}
