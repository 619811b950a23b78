/*
 * Supports a list of videos under one article. content_id fixes the article, while collect and
 * praise take the target video id as an argument, so any row in the list can be acted on. Both of
 * those methods map true to 1 and false to 0, and their responses land in collectLiveData and
 * praiseLiveData. getList assembles a paging request map from the two fields and the base class
 * page counter.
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

public class VideoListViewModel extends BaseViewModel {
    public final ObservableField<String> content_id = new ObservableField<>();

    public final ObservableField<String> video_id = new ObservableField<>();

    public final DataReduceLiveData<BaseBean<List<VideoListBean>>> liveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> collectLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> praiseLiveData = new DataReduceLiveData<>();

    public void getList(boolean refresh) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("content_id", content_id.get())//文章id
                .put("video_id", video_id.get())//视频id
                .put("page", getPage(refresh))//页数
                .params();
    }

    /**
     * The video_id parameter shadows the field of the same name, so the row's id is sent and the
     * field value is ignored.
     */
    public void collect(String video_id, boolean p_type) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("content_id", content_id.get())//文章id
                .put("video_id", video_id)//视频id
                .put("p_type", p_type ? 1L : 0L) // 1收藏0取消收藏
                .params();

        Api.getDataService().coachCollect(params)
                .subscribe(collectLiveData);
    }

    /**
     * As in collect, the video_id argument is what gets sent, while content_id is still read from
     * the field.
     */
    public void praise(String video_id, boolean p_type) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("content_id", content_id.get())//文章id
                .put("video_id", video_id)//视频id
                .put("p_type", p_type ? 1L : 0L) //1点赞 0取消
                .params();

        Api.getDataService().coachPraise(params)
                .subscribe(praiseLiveData);
    }

}
