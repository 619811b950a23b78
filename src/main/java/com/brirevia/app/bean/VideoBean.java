/*
 * Serializable description of one video, its author, counters and flags, with a list of playable
 * URLs at different clarities.
 */
package com.brirevia.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoBean implements Serializable {
    /**
     * Gson fills this from the JSON key id, so the Java name content_id differs from the wire
     * name.
     */
    @SerializedName("id")
    public String content_id;
    public String video_id;
    public String video_short;
    public String video_name;
    public String video_author;
    public String pic;
    public String author_url;
    public String video_intro;
    public int is_collect;
    public int is_focus;
    public int is_praise;
    public int is_play;
    public int discuss_num;
    public int praise_num;
    public String essay_title;
    public String video_time;
    public int local_clarity_index;
    public int local_play_time;
    public List<VideoClarityBean> url;

    /**
     * Must also be Serializable because VideoBean holds a list of these.
     */
    public static class VideoClarityBean implements Serializable {
        public String video_url;
        public int clarity;
        public String clarity_name;
    }
}
