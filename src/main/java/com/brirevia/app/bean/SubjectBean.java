package com.brirevia.app.bean;

/**
 * A school subject.
 */
public class SubjectBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
