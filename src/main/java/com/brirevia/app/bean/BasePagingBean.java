package com.brirevia.app.bean;

import com.brirevia.app.base.BaseBean;

/**
 * A paged reply: BaseBean's code, msg and data, and extend with the totals of the list.
 */
public class BasePagingBean<T> extends BaseBean<T> {
    public ExtendBean extend;

    public ExtendBean getExtend() {
        return extend;
    }

    public static class ExtendBean {
        public int total;
        public int last_page;

        public int getTotal() {
            return total;
        }

        public int getLast_page() {
            return last_page;
        }
    }
}
