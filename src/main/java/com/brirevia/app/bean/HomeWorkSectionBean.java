package com.brirevia.app.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of the homework list: a day's header (header holds the day) or one homework.
 */
public class HomeWorkSectionBean extends SectionEntity<HomeWorkBean.DataBean> {
    private HomeWorkBean.DataBean homeWorkBeanData;

    public HomeWorkSectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public HomeWorkBean.DataBean getHomeWorkBeanData() {
        return homeWorkBeanData;
    }

    public void setHomeWorkBeanData(HomeWorkBean.DataBean homeWorkBeanData) {
        this.homeWorkBeanData = homeWorkBeanData;
    }
}
