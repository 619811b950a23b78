package com.brirevia.app.bean;

import java.util.List;

public class ArticleBean {
    /**
     * e_type : 学校活动
     * id : 27
     * essay_title : 开心
     * content_type : 2
     * create_time : 2017/12/7
     * pic : ["images/xxx.jpg","asb"]
     */

    public String e_type;
    public String id;
    public String essay_title;
    public int content_type;
    /**
     * essay_keyword and essay_content are not in the sample and stay null when not sent.
     */
    public String essay_keyword;
    public String create_time;
    public String essay_content;
    public List<String> pic;
}
