/*
 * Carries one episode's data: ids, names, stream entries in url, social counters and flags, and
 * local_clarity_index. It is Serializable so it can travel inside MMVideoDetailModel, whose
 * episode list copies several of these fields.
 */
package com.brirevia.app.ui.multimedia.video.model;

import com.brirevia.app.bean.VideoBean;

import java.io.Serializable;
import java.util.List;

public class MMVideoModel implements Serializable {
    public String video_id;
    public String video_name;
    public String video_short;
    public List<VideoBean.VideoClarityBean> url;
    public String content;
    public String keyword;
    public int is_play;
    public String mult_id;
    public int is_praise;
    public int discuss_num;
    public int praise_num;
    public int is_collect;
    public String author_url;

    public String image_url;
    public String video_intro;
    public String video_author;
    public String title;
    public String chapter;

    public int local_clarity_index;
    public int video_type;
}
