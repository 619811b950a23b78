/*
 * Drives a video or article comment page, keeping the article id, the video id and the comment
 * kind as observable fields that each public method reads to build one server request. Every
 * request carries the current login token and the current wType value, so callers should set
 * wType, content_id and video_id before listing, posting, deleting or liking. No method returns a
 * result; each call subscribes its request to its own live-data field, and the page observes that
 * field to get the response.
 */
package com.brirevia.app.ui.guidance.articleAndVideo.video.viewmodel;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.CommentBean;

import java.util.HashMap;
import java.util.List;

public class VideoCommentListPageViewModel extends BaseViewModel {

    //获取的是评论还是评论回复-默认为评论
    public final ObservableField<Integer> wType = new ObservableField<>(0);

    //文章id
    public final ObservableField<String> content_id = new ObservableField<>();

    //视频id
    public final ObservableField<String> video_id = new ObservableField<>();

    /**
     * Receives each page of comments fetched by getList; refresh and load-more responses both
     * arrive through this one field.
     */
    public final DataReduceLiveData<BaseBean<List<CommentBean>>> liveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> deleteCoachReviewLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> praiseCoachReviewLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> coachWriteReviewLiveData = new DataReduceLiveData<>();


    /**
     * 发表评论
     *
     * @param msg 内容
     */
    public void coachWriteReview(String msg) {
        // reply_id is always sent empty here, and wType, content_id and video_id are read when
        // this method runs, so the values they hold at that moment are the ones sent.
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("content_id", content_id.get())//文章id
                .put("video_id", video_id.get())//视频id
                .put("reply_id", "")
                .put("msg", msg)//评论内容
                .put("w_type", wType.get())
                .params();

        Api.getDataService().coachWriteReview(params)
                .subscribe(coachWriteReviewLiveData);
    }

    /**
     * 删除评论
     */
    public void deleteCoachReview(String comment_id) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("comment_id", comment_id)
                .put("w_type", wType.get())
                .params();

        Api.getDataService().deleteCoachReview(params)
                .subscribe(deleteCoachReviewLiveData);
    }

    /**
     * 评论列表
     */
    public void getList(boolean refresh) {
        // The page number comes from the base class getPage(refresh), so a refresh request and a
        // load-more request differ only in that value.
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("content_id", content_id.get())//文章id
                .put("video_id", video_id.get())//视频id
                .put("page", getPage(refresh))//页数
                .put("w_type", wType.get())
                .params();

        Api.getDataService().coachReviewList(params)
                .subscribe(liveData);
    }

    /**
     * 点赞或取消点赞评论
     *
     * @param comment_id 评论id
     * @param p_type     true:点赞，false:取消点赞
     */
    public void praise(String comment_id, boolean p_type) {
        // A true p_type is sent as 1 and false as 0, and the comment is identified by comment_id
        // alone, without the article or video id.
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("comment_id", comment_id)
                .put("p_type", p_type ? 1L : 0L)
                .put("w_type", wType.get())
                .params();

        Api.getDataService().coachPraise(params)
                .subscribe(praiseCoachReviewLiveData);
    }
}
