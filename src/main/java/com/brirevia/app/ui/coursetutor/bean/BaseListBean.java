package com.brirevia.app.ui.coursetutor.bean;

import com.brirevia.app.base.BaseBean;

/**
 * A list reply of the tutoring pages: BaseBean's code, msg and data, and extend.list.red_dot, the
 * count of unread answers that lights the tab's dot.
 */
public class BaseListBean<T> extends BaseBean<T> {
    private ExtendBean extend;

    public ExtendBean getExtend() {
        return extend;
    }

    public static class ExtendBean {
        private ListBean list;

        public ListBean getList() {
            return list;
        }
    }

    public static class ListBean {
        private int red_dot;

        public int getRed_dot() {
            return red_dot;
        }
    }
}
