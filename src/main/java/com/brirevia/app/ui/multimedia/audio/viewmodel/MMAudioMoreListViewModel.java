/*
 * Loads one navigation section's content through a single endpoint that is called in two modes.
 * top_type "1" fetches the banner list with no page number. top_type "0" fetches the paged list.
 * Each mode posts to its own live data, so banner observers and list observers never receive each
 * other's replies. nav_id starts empty and is read at call time, so it must be set before either
 * call.
 */
package com.brirevia.app.ui.multimedia.audio.viewmodel;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.ui.multimedia.audio.model.MMAudioGroupModel;

import java.util.HashMap;
import java.util.List;

public class MMAudioMoreListViewModel extends BaseViewModel {

    public final ObservableField<String> nav_id = new ObservableField<>("");


    public void getMMAudioMoreBannerList() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("nav_id", nav_id.get())
                .put("top_type", "1")
                .params();
        Api.getDataService().getMMAudioMoreList(params)
                .subscribe(getMMAudioMoreBannerListLiveData);
    }

    public final DataReduceLiveData<BaseBean<List<MMAudioGroupModel>>> getMMAudioMoreBannerListLiveData = new DataReduceLiveData<>();


    /**
     * isRefresh is passed to the inherited getPage, which decides which page number goes into the
     * request.
     */
    public void getMMAudioMoreList(boolean isRefresh) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("nav_id", nav_id.get())
                .put("top_type", "0")
                .put("page", getPage(isRefresh))
                .params();
        Api.getDataService().getMMAudioMoreList(params)
                .subscribe(getMMAudioMoreListLiveData);
    }

    public final DataReduceLiveData<BaseBean<List<MMAudioGroupModel>>> getMMAudioMoreListLiveData = new DataReduceLiveData<>();
}
