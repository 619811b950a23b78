package com.brirevia.app.bean;

import java.util.List;

public class ArticleAndVideoListBean {

    /**
     * id : 1
     * essay_title : 课题研究
     * essay_keyword : 合作探究
     * essay_content : 做学生的一缕阳光，带给他们温暖；做学生的一盆炭火，给他们党来温暖;做
     * 学生的一泓清泉，给他们以滋润；做学生的一片绿荫，给他们以凉爽；做学生 的一个obcd4个
     * daf wef wef
     * asdf
     * create_time : 2018/4/17
     * pic : ["images/xxx.png","images/xxx.png","images/xxx.png"]
     * video_id : 1
     * video_num : 0
     * video_time : 2044年1月18日凌晨
     * video_width : 500
     * video_height : 600
     * is_group : 2
     * the_end : 1
     * group_title : 组合合合合阿里克斯will发发发呆发
     * group_keyword : 串起来option.select("a[href]")看rrr假发
     * content_type : 1
     * history_video_name : option.select("a[href]")看看卡视角看看安静阿尔法级is三方a s霍霍
     */

    public String id;
    public String essay_title;
    public String essay_keyword;
    public String essay_content;
    /**
     * e_type, video_name, video_author and history_video_short are not in the sample above and
     * stay null when not sent.
     */
    public String e_type;
    public String create_time;
    public String video_id;
    public int video_num;
    public String video_name;
    public String video_author;
    public String video_time;
    /**
     * video_width and video_height are strings though the sample shows numbers; parse them before
     * any arithmetic.
     */
    public String video_width;
    public String video_height;
    public int is_group;
    public int the_end;
    public String group_title;
    public String group_keyword;
    public int content_type;
    public String history_video_name;
    public String history_video_short;
    public List<String> pic;
}
