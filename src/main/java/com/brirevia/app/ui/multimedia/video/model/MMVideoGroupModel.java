/*
 * Describes one album or video in a list row. The waterfall adapter reads video_type, the_end,
 * chapter, video_count, style_type, title and cover_image from it to fill a cell.
 */
package com.brirevia.app.ui.multimedia.video.model;

import com.brirevia.app.bean.VideoBean;

import java.util.List;

public class MMVideoGroupModel {
    public String mult_id;

    public String video_short;
    public String video_name;
    public String video_time;
    public String video_id;
    public List<VideoBean.VideoClarityBean> url;

    public String title;
    public String author;
    public String content;
    public String keyword;
    public String cover_image;
    public int the_end;
    public int chapter;
    public int video_count;
    public int style_type;
    public String nav_title;
    public int video_type;
}
