package com.brirevia.app.bean;

import com.brirevia.app.base.BaseBean;

/**
 * The latest emergency message for the home page; extend.is_show is 1 when it is to be shown.
 */
public class EmeNoticeBaseBean extends BaseBean<EmeNoticeBean> {
    private ExtendBean extend;

    public ExtendBean getExtend() {
        return extend;
    }

    public static class ExtendBean {
        public int is_show;
    }
}
