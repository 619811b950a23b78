package com.brirevia.app.bean;

/**
 * An exam of the score records.
 */
public class ExamNameBean {
    private String title;

    public String getTitle() {
        return title;
    }
}
