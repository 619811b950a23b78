/*
 * Loads pages of videos recommended for the video held in video_id. Each call sends the login
 * token, that id and a page number from the base class getPage(refresh), and the resulting list
 * arrives in liveData.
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
import java.util.List;

public class VideoRecommendListPageViewModel extends BaseViewModel {

    //视频id
    public final ObservableField<String> video_id = new ObservableField<>();

    public final DataReduceLiveData<BaseBean<List<VideoListBean>>> liveData = new DataReduceLiveData<>();

    /**
     * Set video_id before calling, because its value is read when the request map is built.
     */
    public void getCoachVideoRecommendList(boolean refresh) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("video_id", video_id.get())//视频id
                .put("page", getPage(refresh))//页数
                .params();

        Api.getDataService().coachVideoRecommendList(params)
                .subscribe(liveData);
    }
}
