package com.brirevia.app.bean;

/**
 * A person who has (or has not) read a notice.
 */
public class ReceiptBean {
    private String nickname;
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
