package com.brirevia.app.bean;

/**
 * A leave request in a list; audit 0 waiting, 1 granted, 2 refused.
 */
public class LeaveRecordBean {
    private int id;
    private String cname;
    private String avatar;
    private String nickname;
    private String content;
    private String start_time;
    private String end_time;
    private String ltime;
    private int audit;
    private String create_time;
    public String type;

    public int getId() {
        return id;
    }

    public String getCname() {
        return cname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getLtime() {
        return ltime;
    }

    public int getAudit() {
        return audit;
    }

    public String getCreate_time() {
        return create_time;
    }
}
