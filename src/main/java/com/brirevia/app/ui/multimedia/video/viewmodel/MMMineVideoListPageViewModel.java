/*
 * Builds token-authenticated request maps for the user's own video lists and sends each one to the
 * data service. Each call subscribes one public live-data field, so the page observes its results
 * there. The two list loaders send the same view_type and paging fields and differ only in
 * endpoint and target field. The two removals take a video id and report on their own fields,
 * apart from the list data.
 */
package com.brirevia.app.ui.multimedia.video.viewmodel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.ui.multimedia.video.model.MMMineVideoModel;

import java.util.HashMap;
import java.util.List;

public class MMMineVideoListPageViewModel extends BaseViewModel {
    public final DataReduceLiveData<BaseBean<List<MMMineVideoModel>>> getMMVideoPlayRecordListLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean<List<MMMineVideoModel>>> getMMVideoCollectListLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> removeCollectLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> removePlayRecordLiveData = new DataReduceLiveData<>();

    /**
     * isRefresh is handed to the inherited getPage, so a refresh and a load-more request different
     * page values; view_type is fixed at "1" for both list calls.
     */
    public void getMMVideoCollectList(boolean isRefresh){
        final HashMap<String, String> params = Params.newParams().put("token", AccountHelper.getToken())
                .put("view_type", "1").put("page", getPage(isRefresh)).params();
        Api.getDataService().getMMVideoCollectList(params).subscribe(getMMVideoCollectListLiveData);
    }

    public void getMMVideoPlayRecordList(boolean isRefresh){
        final HashMap<String, String> params = Params.newParams().put("token", AccountHelper.getToken())
                .put("view_type", "1").put("page", getPage(isRefresh)).params();
        Api.getDataService().getMMVideoPlayRecordList(params).subscribe(getMMVideoPlayRecordListLiveData);
    }

    /**
     * Uses the same coachCollect endpoint as the detail screen's collect; p_type 0 here matches
     * collect(false) there, so this call clears the collection rather than adding it.
     */
    public void removeCollect(String video_id){
        final HashMap<String, String> params = Params.newParams().put("token", AccountHelper.getToken())
                .put("video_id", video_id).put("p_type", 0L).params();
        Api.getDataService().coachCollect(params).subscribe(removeCollectLiveData);
    }

    public void removePlayRecord(String video_id){
        final HashMap<String, String> params = Params.newParams().put("token", AccountHelper.getToken())
                .put("video_id", video_id).params();
        Api.getDataService().deletePlayHistory(params).subscribe(removePlayRecordLiveData);
    }
}
