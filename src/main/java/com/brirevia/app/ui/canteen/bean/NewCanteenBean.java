/*
 * Holds the data for one row shown by NewCanteenAdapter: a week label and three strings, zao,
 * zhong and wan, each shown in its own TextView.
 */
package com.brirevia.app.ui.canteen.bean;

public class NewCanteenBean {

    private String week;
    private String zao;
    private String zhong;
    private String wan;

    public String getWan() {
        return wan;
    }

    public String getWeek() {
        return week;
    }

    public String getZao() {
        return zao;
    }

    public String getZhong() {
        return zhong;
    }

    public void setWan(String wan) {
        this.wan = wan;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setZao(String zao) {
        this.zao = zao;
    }

    public void setZhong(String zhong) {
        this.zhong = zhong;
    }
}
