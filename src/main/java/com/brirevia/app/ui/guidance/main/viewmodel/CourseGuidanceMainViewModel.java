/*
 * Holds the selected grade and the full grade list as observable fields, and exposes two live-data
 * targets that network responses are subscribed into. The activity observes those targets. Each
 * request sends the account token. The tab-list request also sends the selected grade's id, so
 * gradeModel must be set before getCoachNavList is called.
 */
package com.brirevia.app.ui.guidance.main.viewmodel;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.CoachNavBean;
import com.brirevia.app.bean.SLGradeBean;

import java.util.HashMap;
import java.util.List;

public class CourseGuidanceMainViewModel extends BaseViewModel {

    public final ObservableField<SLGradeBean> gradeModel = new ObservableField<>();
    public final ObservableField<List<SLGradeBean>> gradeModelList = new ObservableField();

    public final DataReduceLiveData<BaseBean<List<CoachNavBean>>> getCoachNavListLiveData = new DataReduceLiveData();
    public final DataReduceLiveData<BaseBean<List<SLGradeBean>>> getGradeListLiveData = new DataReduceLiveData();

    // 获取对应分类下的学法指导导航栏
    public void getCoachNavList() {
        HashMap<String, String> params = Params
                .newParams()
                .put("token", AccountHelper.getToken())
                .put("grade_id", gradeModel.get().id)
                .params();

        Api.getDataService()
                .getCoachNavList(params)
                .subscribe(getCoachNavListLiveData);
    }

    // 获取年级列表
    public void getGradeList() {
        HashMap<String, String> params = Params.newParams().put("token", AccountHelper.getToken()).params();
        Api.getDataService().getGradeList(params).subscribe(getGradeListLiveData);
    }
}
