/*
 * Canteen table cell for a multi-type adapter: getItemType reports which of three kinds the cell
 * is, and getString returns its text, never null.
 */
package com.brirevia.app.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CanteenMultipleItem implements MultiItemEntity {

    public static final int TIME_WEEK = 0;  //周
    public static final int TIME_FRAME = 1;  //时间段
    public static final int CONTENT = 3; //菜

    private int itemType;

    private String string;

    /**
     * The type is fixed at construction and has no setter; only the text can change later.
     */
    public CanteenMultipleItem(int itemType, String string) {
        this.itemType = itemType;
        this.string = string;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getString() {
        if (string == null) {
            return "";
        }
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }
}
