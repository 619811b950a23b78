/*
 * Holds the ids of the video being viewed and sends detail, collect, praise and play-progress
 * requests for it to the data service, each result landing in its own live-data field. videoId and
 * multId are read at call time, so the screen must set them before any request. Every call sends
 * the same pair, though praise sends multId under the content_id key.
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

public class MMVideoDetailViewModel extends BaseViewModel {
    public final ObservableField<String> videoId = new ObservableField<>();
    public final ObservableField<String> multId = new ObservableField<>();
    public final DataReduceLiveData<BaseBean<MMVideoDetailModel>> getVideoDetailLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> collectLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> praiseLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> updateHistoryPlayLiveData = new DataReduceLiveData<>();

    /**
     * The boolean becomes p_type 1 or 0; the list screen's removeCollect sends 0 to this same
     * endpoint.
     */
    public void collect(boolean collect) {
        final HashMap<String, String> params = Params.newParams().put("token", AccountHelper.getToken())
                .put("video_id", videoId.get()).put("p_type", collect ? 1L : 0L).params();
        Api.getDataService().coachCollect(params).subscribe(collectLiveData);
    }

    public void getVideoDetail() {
        final HashMap<String, String> params = Params.newParams().put("token", AccountHelper.getToken())
                .put("mult_id", multId.get()).put("video_id", videoId.get()).params();
        Api.getDataService().getMMVideoDetail(params).subscribe(getVideoDetailLiveData);
    }

    /**
     * w_type is fixed at 1 for every praise, and p_type follows the boolean the same way as in
     * collect.
     */
    public void praise(boolean praise) {
        final HashMap<String, String> params = Params.newParams().put("token", AccountHelper.getToken())
                .put("video_id", videoId.get()).put("content_id", multId.get()).put("p_type", praise ? 1L : 0L)
                .put("w_type", 1L).params();
        Api.getDataService().coachPraise(params).subscribe(praiseLiveData);
    }

    /**
     * Both values go through integer division by 1000, which truncates: a position of 125999 is
     * sent as 125, and anything under 1000 is sent as 0.
     */
    public void updateHistoryPlay(long playPosition, long playDuration) {
        final HashMap<String, String> params = Params.newParams().put("token", AccountHelper.getToken())
                .put("mult_id", multId.get()).put("video_id", videoId.get())
                .put("now_time", playPosition / 1000)
                .put("total_time", playDuration / 1000).params();
        Api.getDataService().updateHistoryPlay(params).subscribe(updateHistoryPlayLiveData);
    }
}
