/*
 * Holds one comment with its parent's message and nickname, reply and praise counts, and an int
 * is_praise value, all as public fields.
 */
package com.brirevia.app.bean;

public class CommentBean {

    public String id;
    public String p_id;
    public String video_id;
    public String member_id;
    public String member_nickname;
    public String member_avatar;
    public String content_id;
    public String p_comment_id;
    public String msg;
    public String create_time;
    public int comment_num;
    public int praise_num;
    public String p_msg;
    public String p_nickname;
    public int is_praise;
}
