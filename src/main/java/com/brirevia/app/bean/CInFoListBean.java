package com.brirevia.app.bean;

import java.util.List;

/**
 * A campus information item; pics holds up to three image URLs.
 */
public class CInFoListBean {
    private String id;
    private String title;
    private String desc;
    private String create_time;
    public List<String> pics;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getCreate_time() {
        return create_time;
    }
}
