package com.brirevia.app.bean;

import com.brirevia.app.base.BaseBean;

import java.util.List;

/**
 * A page of the articles pushed to the home page; extend.is_show is 1 when the list is shown.
 */
public class HomeContentPushBaseBean extends BaseBean<List<HomeContentPushBean>> {
    private ExtendBean extend;

    public ExtendBean getExtend() {
        return extend;
    }

    public static class ExtendBean {
        public int is_show;
    }
}
