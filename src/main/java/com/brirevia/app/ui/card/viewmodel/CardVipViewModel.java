/*
 * Loads the VIP package list: getVipTaocam builds an account parameter map and subscribes the
 * getVipTaocan call to listVipTaocanLiveData.
 */
package com.brirevia.app.ui.card.viewmodel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.CardVipTaocanBean;

import java.util.HashMap;
import java.util.List;

public class CardVipViewModel extends BaseViewModel {
    public final DataReduceLiveData<BaseBean<List<CardVipTaocanBean>>> listVipTaocanLiveData = new DataReduceLiveData<>();

    public void getVipTaocam(){
        // Sends the same sid, type "1", token, mid and c_id set as getModule in CardInfoViewModel.
        HashMap<String,String> map = Params.newParams()
                .put("sid", AccountHelper.getSid())
                .put("type","1")
                .put("token",AccountHelper.getToken())
                .put("mid",AccountHelper.getUserId()
                ).put("c_id",AccountHelper.getStudentId() + "")
                .params();
        Api.getDataService()
                .getVipTaocan(map)
                .subscribe(listVipTaocanLiveData);
    }
}
