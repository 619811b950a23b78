package com.brirevia.app.bean;

/**
 * The user agreement; value is its HTML.
 */
public class UserAgreementBean {
    private String value;

    public String getValue() {
        return value;
    }
}
