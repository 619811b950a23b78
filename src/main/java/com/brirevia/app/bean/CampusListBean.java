package com.brirevia.app.bean;

public class CampusListBean {
    /**
     * id : 2
     * name : dsf
     * pic : asdfsdfasdf
     * school_show : 2
     * school_title : dfadfasfasdf
     * school_info : sadfsdfsdfasdfasdf
     */

    public String id;
    public String name;
    public String pic;
    /**
     * school_show is an int while id stays a string, as in the sample.
     */
    public int school_show;
    public String school_title;
    public String school_info;
}
