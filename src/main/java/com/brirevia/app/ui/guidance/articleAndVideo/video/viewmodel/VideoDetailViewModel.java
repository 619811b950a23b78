/*
 * Backs a video detail screen: videoId and contentId hold the current video and its article, and
 * each method reads them at call time to build a request that carries the login token. The methods
 * differ only in endpoint and in the extra flag they send. Each subscribes its request to a
 * separate live-data field, so the responses to loading, favouriting, liking, following or
 * reporting, and history updates reach the page through distinct channels and can be handled
 * independently.
 */
package com.brirevia.app.ui.guidance.articleAndVideo.video.viewmodel;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.VideoListBean;

import java.util.HashMap;

public class VideoDetailViewModel extends BaseViewModel {
    //视频id
    public final ObservableField<String> videoId = new ObservableField<>();

    //文章id
    public final ObservableField<String> contentId = new ObservableField<>();

    public final DataReduceLiveData<BaseBean<VideoListBean>> getVideoDetailLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> setAuthorFocusLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> collectLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> praiseLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> updateHistoryPlayLiveData = new DataReduceLiveData<>();


    public void collect(boolean p_type) {
        // A true p_type sends 1 (favourite) and false sends 0 (cancel); praise builds the same map
        // shape with the same mapping.
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("content_id", contentId.get())//文章id
                .put("video_id", videoId.get())//视频id
                .put("p_type", p_type ? 1L : 0L) // 1收藏0取消收藏
                .params();

        Api.getDataService().coachCollect(params)
                .subscribe(collectLiveData);
    }

    public void getVideoDetail() {
        // The one videoId value is sent under both video_id and video_id_default, so the two keys
        // always carry the same value.
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("video_id", videoId.get())
                .put("video_id_default", videoId.get())
                .params();

        Api.getDataService().coachVideoInfo(params)
                .subscribe(getVideoDetailLiveData);
    }

    public void praise(boolean p_type) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("content_id", contentId.get())//文章id
                .put("video_id", videoId.get())//视频id
                .put("p_type", p_type ? 1L : 0L) //1点赞 0取消
                .params();

        Api.getDataService().coachPraise(params)
                .subscribe(praiseLiveData);
    }

    /**
     * 举报或关注发布者
     *
     * @param f_type 0:关注1:举报
     */
    public void setAuthorFocus(int f_type) {
        // f_type is passed through as given, with 0 meaning follow and 1 meaning report; no other
        // value is filtered out here.
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("video_id", videoId.get())
                .put("f_type", f_type)//0表示关注 1表示举报
                .params();

        Api.getDataService().setAuthorFocus(params)
                .subscribe(setAuthorFocusLiveData);
    }

    /**
     * 更新播放历史
     */
    public void updateHistoryPlay() {
        // Only the token and the video id are sent, so contentId has no bearing on the recorded
        // play history.
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("video_id", videoId.get())
                .params();

        Api.getDataService().updateHistoryPlay(params)
                .subscribe(updateHistoryPlayLiveData);
    }
}
