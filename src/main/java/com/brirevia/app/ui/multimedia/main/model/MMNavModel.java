/*
 * Holds one multimedia navigation tab: its display title, type code and id.
 */
package com.brirevia.app.ui.multimedia.main.model;

/**
 * 多媒体首页的导航标题
 * 1-音频，2-视频，3-书库
 */
public class MMNavModel {

    public String title;
    public int type;
    public String id;

}
