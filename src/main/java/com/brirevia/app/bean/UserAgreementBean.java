package com.brirevia.app.bean;

/**
 * The user agreement; value is its text, which the agreement screen shows as it is.
 */
public class UserAgreementBean {
    private String value;

    public String getValue() {
        return value;
    }
}
