/*
 * Runs three independent requests for card, module and VIP data, each subscribing its own live
 * data field, so the calls can be made in any order.
 */
package com.brirevia.app.ui.card.viewmodel;

import android.arch.lifecycle.ViewModel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.HomeTypeBean;
import com.brirevia.app.ui.card.bean.CardInfoBean;
import com.brirevia.app.ui.card.bean.VipPriceListBean;

import java.util.HashMap;
import java.util.List;

public class CardInfoViewModel extends ViewModel {
    public final DataReduceLiveData<BaseBean<CardInfoBean>> cardInfoBean = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean<List<VipPriceListBean>>> vipInfoBean = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean<List<HomeTypeBean>>> listHomeTypeLiveData = new DataReduceLiveData<>();

    /**
     * Sends the token and the student id; the student id is joined with "" to turn it into a
     * string for the map.
     */
    public void getCardInfo(){
        HashMap<String,String> params = new HashMap<>();
        params.put("token", AccountHelper.getToken());
        params.put("c_id", AccountHelper.getStudentId() + "");
        Api.getDataService()
                .getCardInfo(params)
                .subscribe(cardInfoBean);
    }


    /**
     * Builds its map through Params with sid, type "1", token, mid and c_id, and its result goes
     * to listHomeTypeLiveData.
     */
    public void getModule(){
        HashMap<String,String> map = Params.newParams()
                .put("sid", AccountHelper.getSid())
                .put("type","1")
                .put("token",AccountHelper.getToken())
                .put("mid",AccountHelper.getUserId()
                        ).put("c_id",AccountHelper.getStudentId() + "")
                .params();
        Api.getDataService()
                .getModule(map)
                .subscribe(listHomeTypeLiveData);
    }

    /**
     * Sends an empty map, so this request uses no account values.
     */
    public void getVipInfo(){
        HashMap<String,String> map = new HashMap<>();
        Api.getDataService()
                .getVipInfo(map)
                .subscribe(vipInfoBean);
    }
}
