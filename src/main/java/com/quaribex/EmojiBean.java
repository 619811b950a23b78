package com.quaribex;

/**
 * One emoji: its text form "[:emoji_n:]" and the id of its drawable.
 */
public class EmojiBean {

    private String name;
    private int resId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    /**
     * Sets the drawable id (getResId).
     */
    public void setId(int resId) {
        this.resId = resId;
    }
}
