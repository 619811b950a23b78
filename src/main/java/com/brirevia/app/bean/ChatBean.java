/*
 * Pairs a user id string with an integer chat type; the fields stay null and zero until their
 * setters are called, and nothing is validated.
 */
package com.brirevia.app.bean;

/**
 * 聊天
 */

public class ChatBean {
    private String userId;
    private int chat_type;

    public int getChat_type() {
        return chat_type;
    }

    public String getUserId() {
        return userId;
    }

    public void setChat_type(int chat_type) {
        this.chat_type = chat_type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
