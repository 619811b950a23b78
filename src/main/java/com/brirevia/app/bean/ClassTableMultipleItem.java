/*
 * Wraps a ClassTableEntity with an item type, so a multi-type list adapter can choose a layout per
 * row through getItemType from the MultiItemEntity interface. The five constants supply the type
 * values 0 to 4.
 */
package com.brirevia.app.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ClassTableMultipleItem implements MultiItemEntity {
    public static final int TIME = 0;
    public static final int COURSE = 1;
    public static final int REMARK = 2;
    public static final int REMARK_ADD = 3;
    public static final int EMPTY = 4;
    private ClassTableEntity classTableBean;
    private int itemType;


    /**
     * Leaves itemType at 0, which equals TIME, and leaves the entity null until setClassTableBean
     * is called.
     */
    public ClassTableMultipleItem() {
    }

    public ClassTableMultipleItem(int itemType, ClassTableEntity classTableBean) {
        this.itemType = itemType;
        this.classTableBean = classTableBean;
    }

    public ClassTableEntity getClassTableBean() {
        return classTableBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setClassTableBean(ClassTableEntity classTableBean) {
        this.classTableBean = classTableBean;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
