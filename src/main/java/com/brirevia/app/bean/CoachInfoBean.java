/*
 * Holds one coaching item: title and content text, subject, author nickname and avatar, audio and
 * picture lists, and a nested CoachReply carrying the same kinds of content for a reply. Every
 * field is public with no accessors, and the lists and reply stay null when absent.
 */
package com.brirevia.app.bean;

import com.brirevia.app.adapter.Voice9Adapter;

import java.util.List;

public class CoachInfoBean {

    public String id;
    public String nickname;
    public String avatar;
    public String coach_title;
    public String coach_content;
    public String create_time;
    public String subject_id;
    public String subject_name;
    public String parent_id;
    public List<Voice9Adapter.VoiceModel> coach_info_audio;
    public List<String> coach_info_pic;
    public CoachReply reply;

    public static class CoachReply {

        public String handle_id;
        public String nickname;
        public String avatar;
        public String create_time;
        public String coach_info_content;
        public String teacher_id;
        public List<Voice9Adapter.VoiceModel> coach_info_audio;
        public List<String> coach_info_pic;
    }
}
