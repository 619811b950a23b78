package com.brirevia.app.fragment;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.DeviceInfoBean;
import com.brirevia.app.bean.MineBean;

import java.util.HashMap;
import java.util.List;

/**
 * The mine tab's requests: the page data (getMine) and the account's children with their devices
 * (getDeviceList), which MineFragment hands to FacilityInforActivity.
 */
public class MineViewModel extends BaseViewModel {

    public final DataReduceLiveData<BaseBean<MineBean>> mineLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean<List<DeviceInfoBean>>> deviceLiveData = new DataReduceLiveData<>();

    public void getMine() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .put("cid", String.valueOf(AccountHelper.getStudentId()))
                .params();
        Api.getDataService().getMine(params).subscribe(mineLiveData);
    }

    public void getDeviceList() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .params();
        Api.getDataService().getFacilityInfor(params).subscribe(deviceLiveData);
    }
}
