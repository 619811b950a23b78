/*
 * Describes one menu entry: a drawable resource id for the icon, a display name, a Class object
 * and a more flag, all set through one of the two constructors.
 */
package com.brirevia.app.bean;

import android.support.annotation.DrawableRes;

public class ClassTypeBean {
    /**
     * Lets Android lint check that a drawable resource id is stored here; the int constructor
     * parameters carry no annotation, so the check does not reach them.
     */
    @DrawableRes
    private int icon;
    private String typeName;
    private Class clazz;
    private boolean more;


    /**
     * Leaves more at false; only the four-argument constructor or setMore sets it.
     */
    public ClassTypeBean(int icon, String typeName, Class clazz) {
        this.icon = icon;
        this.typeName = typeName;
        this.clazz = clazz;
    }

    public ClassTypeBean(int icon, String typeName, Class clazz, boolean more) {
        this.icon = icon;
        this.typeName = typeName;
        this.clazz = clazz;
        this.more = more;
    }

    public Class getClazz() {
        return clazz;
    }

    public int getIcon() {
        return icon;
    }

    public String getTypeName() {
        // A null name becomes "", so it can be bound to text directly.
        if (typeName == null) {
            return "";
        }
        return typeName;
    }

    public boolean isMore() {
        return more;
    }

    public void setClazz(Class clazz) {
        this.clazz = clazz;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
