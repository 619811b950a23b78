package com.brirevia.app.bean;

/**
 * A teacher who can be copied on a leave request; selected is the choice on screen.
 */
public class CopyCheckPersionBean {
    private String id;
    private String nickname;
    private String avatar;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
