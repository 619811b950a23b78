/*
 * Section list entry for the BaseRecyclerViewAdapterHelper adapter: either a header with text or
 * an item wrapping an ActiveBean.
 */
package com.brirevia.app.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ActiveSectionBean extends SectionEntity<ActiveBean> {

    private ActiveBean activeBean;

    public ActiveSectionBean(ActiveBean t) {
        super(t);
        activeBean = t;
    }

    /**
     * In the header form, activeBean stays null.
     */
    public ActiveSectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ActiveBean getActiveBean() {
        return activeBean;
    }

    public void setActiveBean(ActiveBean activeBean) {
        this.activeBean = activeBean;
    }
}
