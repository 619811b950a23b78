/*
 * Requests the detail record for one cid, sending the current token with it, and pushes the reply
 * into facilityDetailLiveData, which the interval screen observes after calling getFacilityDetail.
 */
package com.brirevia.app.ui.attendance;

import android.arch.lifecycle.ViewModel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.FacilityDetailBean;

import java.util.HashMap;

/**
 * 该界面已废弃
 */
@Deprecated
public class AttendanceStatisticsIntervalModel extends ViewModel {

    public final DataReduceLiveData<BaseBean<FacilityDetailBean>> facilityDetailLiveData = new DataReduceLiveData<>();

    public void getFacilityDetail(String cid){
        // The token is read on every call here, unlike the search model, which keeps the one read
        // at creation.
        HashMap<String, String> map = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("cid",cid)
                .params();
        Api.
                getDataService()
                .getFacilityDetail(map)
                .subscribe(facilityDetailLiveData);
    }
}
