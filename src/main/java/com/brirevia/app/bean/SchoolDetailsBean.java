package com.brirevia.app.bean;

/**
 * A campus page (school introduction or news) with its HTML content.
 */
public class SchoolDetailsBean {
    private String name;
    private String title;
    private String t_desc;
    private String pic;
    private String content;
    private String create_time;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getT_desc() {
        return t_desc;
    }

    public String getPic() {
        return pic;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }
}
