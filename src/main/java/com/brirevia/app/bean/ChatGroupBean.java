/*
 * Holds one group conversation row: a numeric id, a string group id, grade and class names, a
 * class picture and a chat type, plus a disturb code, a last time string, a last message, a
 * counter and a deletable flag. The last message is kept as an Android Spannable, so styled text
 * is stored as-is; every other field is a plain string, int or boolean. No method derives or
 * checks anything, and values move only through the accessors.
 */
package com.brirevia.app.bean;

import android.text.Spannable;

public class ChatGroupBean {
    /**
     * id : 1
     * group_id : 55
     * grade_name : 测试
     * class_name : 1
     * class_pic :
     */

    private int id;
    private String group_id;
    private String grade_name;
    private String class_name;
    private String class_pic;
    /**
     * Defaults to 2 rather than 0, so a row built without calling setChat_type already reports
     * type 2; the same-named field in ChatBean starts at 0 instead.
     */
    private int chat_type = 2;

    private int disturb;//是否设置了消息免打扰 0 为不
    private String lastTime;
    /**
     * Stored by reference; a Spannable is mutable, so later edits to the same object show through
     * getLastMessage.
     */
    private Spannable lastMessage;

    /**
     * Starts at 0 and changes only through setCount; nothing here increments it or bounds it.
     */
    private int count = 0;
    /**
     * Defaults to false; the setter is named setCanDelete without the is prefix while the getter
     * keeps it, the usual boolean accessor pairing.
     */
    private boolean isCanDelete=false;

    public int getChat_type() {
        return chat_type;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getClass_pic() {
        return class_pic;
    }

    public int getCount() {
        return count;
    }

    public int getDisturb() {
        return disturb;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public String getGroup_id() {
        return group_id;
    }

    public int getId() {
        return id;
    }

    public Spannable getLastMessage() {
        return lastMessage;
    }

    public String getLastTime() {
        return lastTime;
    }

    public boolean isCanDelete() {
        return isCanDelete;
    }

    public void setCanDelete(boolean canDelete) {
        isCanDelete = canDelete;
    }

    public void setChat_type(int chat_type) {
        this.chat_type = chat_type;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setClass_pic(String class_pic) {
        this.class_pic = class_pic;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDisturb(int disturb) {
        this.disturb = disturb;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastMessage(Spannable lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }
}
