/*
 * Wraps a feed post with a view type. DynamicMultipleItemAdapter uses that type to choose between
 * the text, image and video layouts.
 */
package com.brirevia.app.ui.childcircle.adapter;

import com.brirevia.app.ui.childcircle.bean.DynamicBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DynamicMultipleItem implements MultiItemEntity {
    /**
     * These three values are the only types the adapter registers a layout for.
     */
    public static final int TEXT = 0;
    public static final int IMAGE_TEXT = 1;
    public static final int VIDEO_TEXT = 3;
    private int itemType;
    private DynamicBean dynamicBean;

    public DynamicMultipleItem(int itemType, DynamicBean dynamicBean) {
        this.itemType = itemType;
        this.dynamicBean = dynamicBean;
    }

    public DynamicBean getDynamicBean() {
        return dynamicBean;
    }
    @Override
    public int getItemType() {
        return itemType;
    }
    public void setDynamicBean(DynamicBean dynamicBean) {
        this.dynamicBean = dynamicBean;
    }
}
