/*
 * Fetches a navigation section's videos in two parts through the same endpoint: an unpaged banner
 * set and a paged list. The top_type value tells the two requests apart. Each part feeds a
 * separate live-data field, so banner and list results never overwrite each other. nav_id defaults
 * to an empty string and should be set before either call.
 */
package com.brirevia.app.ui.multimedia.video.viewmodel;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.ui.multimedia.video.model.MMVideoGroupModel;

import java.util.HashMap;
import java.util.List;

public class MMVideoMoreListViewModel extends BaseViewModel {
    public final ObservableField<String> nav_id = new ObservableField<>("");
    public final DataReduceLiveData<BaseBean<List<MMVideoGroupModel>>> getMMVideoMoreListLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean<List<MMVideoGroupModel>>> getMMVideoMoreBannerListLiveData = new DataReduceLiveData<>();

    public void getMMVideoMoreBannerList(){
        final HashMap<String, String> params = Params.newParams().put("token", AccountHelper.getToken())
                .put("nav_id", nav_id.get()).put("top_type", "1").params();
        Api.getDataService().getMMVideoMoreList(params).subscribe(getMMVideoMoreBannerListLiveData);
    }

    /**
     * top_type "0" plus a page from getPage(isRefresh) selects the paged list, while the banner
     * call sends "1" and no page.
     */
    public void getMMVideoMoreList(boolean isRefresh){
        final HashMap<String, String> params = Params.newParams().put("token", AccountHelper.getToken())
                .put("nav_id", nav_id.get()).put("top_type", "0").put("page", getPage(isRefresh)).params();
        Api.getDataService().getMMVideoMoreList(params).subscribe(getMMVideoMoreListLiveData);
    }
}
