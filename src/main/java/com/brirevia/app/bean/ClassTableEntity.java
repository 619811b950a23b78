/*
 * Holds one timetable cell for display: subject name and id, a time string, a type code, a color,
 * a memo and a today flag, plus public t_name and is_self fields. Its string getters return "" in
 * place of null, so callers can bind text without null checks.
 */
package com.brirevia.app.bean;

public class ClassTableEntity {
    private boolean isToday;
    /**
     * subject_id : 5
     * subject_name : 体育
     * memo :
     * color : 6
     */

    private String subjectName;

    private String subjectid;
    /**
     * time : 1-2
     */

    private String time;

    /**
     * 1是第一堂课的第一节课，2是第一堂课，3是其他课
     */
    private int type;

    /**
     * An int copied as given; no range is checked here.
     */
    private int color;

    private String memo;

    public int getColor() {
        return color;
    }

    public String getMemo() {
        // Returning "" for null lets a view set the text directly; the subject name, subject id
        // and time getters repeat the same guard.
        if (memo == null) {
            return "";
        }
        return memo;
    }

    public String getSubjectName() {
        if (subjectName == null) {
            return "";
        }
        return subjectName;
    }

    public String getSubjectid() {
        if (subjectid == null) {
            return "";
        }
        return subjectid;
    }

    public String getTime() {
        if (time == null) {
            return "";
        }
        return time;
    }

    public int getType() {
        return type;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Starts as a non-empty placeholder, unlike the empty default on SbIdBean's t_name, so a cell
     * that is never assigned a name still shows this text.
     */
    public String t_name = "还没有";
    /**
     * Public, with no accessor; 0 until assigned.
     */
    public int is_self;
}
