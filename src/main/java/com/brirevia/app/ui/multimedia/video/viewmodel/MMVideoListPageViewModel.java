/*
 * Loads the video listing for a search term, either as one unpaged request or as a paged waterfall
 * list, and publishes each response on its own live-data field. The search field starts as an
 * empty string, so both requests send a non-null term unless something sets it to null.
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
import com.brirevia.app.ui.multimedia.video.model.MMVideoListModel;

import java.util.HashMap;
import java.util.List;

public class MMVideoListPageViewModel extends BaseViewModel {
    public final ObservableField<String> search = new ObservableField<>("");
    public final DataReduceLiveData<BaseBean<List<MMVideoListModel>>> getMMVideoListLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean<List<MMVideoGroupModel>>> getMMWaterfallFlowVideoListLiveData = new DataReduceLiveData<>();

    /**
     * No page parameter is sent, so every call repeats the same request for the current search
     * term.
     */
    public void getMMVideoList(){
        final HashMap<String, String> params = Params.newParams().put("token", AccountHelper.getToken())
                .put("search", search.get()).params();
        Api.getDataService().getMMVideoList(params).subscribe(getMMVideoListLiveData);
    }

    /**
     * Paged variant: isRefresh goes to the inherited getPage to pick the page value.
     */
    public void getMMWaterfallFlowVideoList(boolean isRefresh){
        final HashMap<String, String> params = Params.newParams().put("token", AccountHelper.getToken())
                .put("search", search.get()).put("page", getPage(isRefresh)).params();
        Api.getDataService().getMMWaterfallFlowVideoList(params).subscribe(getMMWaterfallFlowVideoListLiveData);
    }
}
