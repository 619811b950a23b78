/*
 * Holds the list filters and requests each page of guidance entries, and also issues delete and
 * revoke-delete calls. nav_id, type and isDistinct are read each time a request is built, so a
 * change to them takes effect on the next fetch. Delete and revoke post an RxBus tag carrying the
 * id, which the list fragment uses to remove that row.
 */
package com.brirevia.app.ui.guidance.guidance.viewmodel;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.CoachListBean;
import com.hwangjr.rxbus.RxBus;

import java.util.HashMap;
import java.util.List;

public class GuidanceListPageViewModel extends BaseViewModel {

    public final ObservableField<String> nav_id = new ObservableField<>();


    public final ObservableField<Boolean> isDistinct = new ObservableField<>(false);

    /**
     * 0：待办；1：已办
     */
    public final ObservableField<Integer> type = new ObservableField<>(0);

    /**
     * Receives every page, first or later, and the observer decides whether to replace or append.
     */
    public final DataReduceLiveData<BaseBean<List<CoachListBean>>> getCoachListLiveData = new DataReduceLiveData<>();

    /**
     * Receives revokeDelete results; delete uses delCoachLiveData instead.
     */
    public final DataReduceLiveData<BaseBean> deleteCoachLiveData = new DataReduceLiveData<>();

    public final DataReduceLiveData<BaseBean> delCoachLiveData = new DataReduceLiveData<>();

    /**
     * 获取教练信息列表
     */
    public void getCoachList(boolean refresh) {
        // is_all is sent as 1 when isDistinct is true and 0 otherwise. y_type carries the tab
        // value, 0 or 1.
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("nav_id", nav_id.get())
                .put("y_type", type.get())
                .put("is_all", isDistinct.get() ? "1" : "0")
                .put("page", getPage(refresh))
                .params();
        Api.getDataService().getCoachList(params).subscribe(getCoachListLiveData);
    }

    /**
     * 删除日志
     */
    public void delete(String coachId) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("coach_id", coachId)
                .params();
        Api.getDataService().delCoach(params).subscribe(delCoachLiveData);
        // Posted as soon as the request is issued, with coachId as the payload. The list fragment
        // removes the matching row on this tag.
        RxBus.get().post("TAG_DELETE_GUIDANCE_SUCCESS",coachId);
    }

    /**
     * 撤销删除
     */
    public void revokeDelete(String coachId) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("coach_id", coachId)
                .params();
        Api.getDataService().deleteCoach(params).subscribe(deleteCoachLiveData);
        // The list fragment handles this tag with the same row removal as delete, matched by
        // coachId.
        RxBus.get().post("TAG_REVOKE_DELETE_GUIDANCE_SUCCESS",coachId);
    }


}
