/*
 * Holds the two observable results behind the do-not-disturb settings. getNoDisturb loads the
 * current settings list into mNoDisturbLiveData. setDisturb sends one change and reports the reply
 * into mSetLiveData. Both requests attach the account token and user id from AccountHelper. Each
 * service call is subscribed straight to its live data, so observers of these fields receive every
 * response.
 */
package com.brirevia.app.ui.main.setting;

import android.arch.lifecycle.ViewModel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.NoDisturbBean;

import java.util.HashMap;
import java.util.List;

public class NoDisturbViewModel extends ViewModel {

    public final DataReduceLiveData<BaseBean<List<NoDisturbBean>>> mNoDisturbLiveData = new DataReduceLiveData<>();

    public final DataReduceLiveData<BaseBean> mSetLiveData = new DataReduceLiveData<>();

    //查询设置不做扰情况
    public void getNoDisturb(){
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .params();
        Api.getDataService()
                .getDisturb(params)
                .subscribe(mNoDisturbLiveData);
    }

    //设置不做扰情况
    public void setDisturb(String dis_id,String dis_status){
        // dis_id and dis_status are sent as given, without checks, so the caller decides which
        // setting changes and which status string goes to the server.
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .put("dis_id",dis_id)
                .put("dis_status",dis_status)
                .params();
        Api.getDataService()
                .setDisturb(params)
                .subscribe(mSetLiveData);
    }
}
