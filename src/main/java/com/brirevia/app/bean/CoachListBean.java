/*
 * Holds one list row as public string fields for an item and its reply, plus an int is_read value;
 * it has no methods.
 */
package com.brirevia.app.bean;

public class CoachListBean {

    public String id;
    public String nickname;
    public String avatar;
    public String coach_title;
    public String coach_content;
    public String create_time;
    public String subject_name;
    public int is_read;
    public String reply_id;
    public String reply_nickname;
    public String reply_avatar;
    public String parent_id;
}
