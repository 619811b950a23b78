/*
 * Requests a paged list of recommended videos keyed on the current video and its mult id, and
 * publishes the results on liveData.
 */
package com.brirevia.app.ui.multimedia.video.viewmodel;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.ui.multimedia.video.model.MMVideoDetailModel;

import java.util.HashMap;
import java.util.List;

public class MMVideoRecommendListPageViewModel extends BaseViewModel {
    public final ObservableField<String> videoId = new ObservableField<>();
    public final ObservableField<String> multId = new ObservableField<>();
    public final DataReduceLiveData<BaseBean<List<MMVideoDetailModel>>> liveData = new DataReduceLiveData<>();

    /**
     * videoId and multId are read when the request is built, so they must be set first; a null in
     * either is passed to Params as it is. isRefresh picks the page through the inherited getPage.
     */
    public void getMMVideoRecommendList(boolean isRefresh) {
        final HashMap<String, String> params = Params.newParams().put("token", AccountHelper.getToken())
                .put("video_id", videoId.get()).put("mult_id", multId.get()).put("page", getPage(isRefresh))
                .params();
        Api.getDataService().getMMVideoRecommendList(params).subscribe(liveData);
    }
}
