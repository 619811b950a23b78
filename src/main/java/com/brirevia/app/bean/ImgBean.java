package com.brirevia.app.bean;

/**
 * An image of a question being written: a picked file (path) or the "add" tile (resId).
 */
public class ImgBean {
    private String path;
    private int resId;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getResId() {
        return resId;
    }

    public ImgBean(int resId) {
        this.resId = resId;
    }
}
