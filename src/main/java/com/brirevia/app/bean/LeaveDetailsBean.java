package com.brirevia.app.bean;

import java.util.List;

/**
 * A leave request with the teacher's decision; times in seconds, audit 0 waiting, 1 granted, 2 refused.
 */
public class LeaveDetailsBean {
    private String avatar;
    private String nickname;
    private int sex;
    private String leave_type;
    private String content;
    private long start_time;
    private long end_time;
    private List<String> pic;
    private int audit;
    public List<String> audit_pic;
    public String teacher_name;
    public String audit_msg;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getLeave_type() {
        return leave_type;
    }

    public String getContent() {
        return content;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public List<String> getPic() {
        return pic;
    }

    public int getAudit() {
        return audit;
    }
}
