package com.brirevia.app.bean;

import com.brirevia.app.base.BaseBean;

/**
 * The modules of the home page; extend.ioscount is the unread total for the launcher badge.
 */
public class HomeTypeBaseBean<T> extends BaseBean<T> {
    private ExtendBean extend;

    public ExtendBean getExtend() {
        return extend;
    }

    public static class ExtendBean {
        public int ioscount;
    }
}
