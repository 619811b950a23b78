/*
 * Holds one entry of the user's own video list, with its ids, descriptive text, cover image and
 * the two time counters.
 */
package com.brirevia.app.ui.multimedia.video.model;

public class MMMineVideoModel {
    public String id;
    public String mult_id;
    public String video_name;
    public String video_intro;
    public String video_keyword;
    public String video_author;
    public String image_url;
    public String create_time;
    public String video_time;
    public int total_time;
    public int now_time;
}
