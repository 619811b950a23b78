package com.brirevia.app.ui.childcircle.bean;

/**
 * One tile of the publish grid: a picked picture (type 0) or a video's cover (type 1) at path, or
 * the add tile (isAdd) that opens the picker.
 */
public class PublishItemBean {

    private final String path;
    private final int type;
    private final boolean isAdd;

    public PublishItemBean(String path, int type, boolean isAdd) {
        this.path = path;
        this.type = type;
        this.isAdd = isAdd;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public boolean isAdd() {
        return isAdd;
    }
}
