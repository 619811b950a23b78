package com.brirevia.app.bean;

import java.util.List;

/**
 * id is a UUID-style string, so it is kept as text.
 */
public class CampusContentChildBean {
    /**
     * id : cc23814d-e0e2-498c-8c8c-75b61a84f18b
     * title : 微生物信息
     * desc : 微生物信息描述
     * pic : image
     * pics : ["github"]
     * t_desc : 问题描述
     * content : 正文
     * name : 说明
     * create_time : 2018/4/1 11:35
     * update_time : 2018/4/1 11:35
     */

    public String id;
    public String title;
    public String desc;
    public String pic;
    public String t_desc;
    public String content;
    public String name;
    public String create_time;
    public String update_time;
    /**
     * pic holds a single value and pics a list; the sample fills both.
     */
    public List<String> pics;
}
