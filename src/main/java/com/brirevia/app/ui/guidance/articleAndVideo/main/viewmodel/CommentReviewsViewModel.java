/*
 * Backs a comment thread screen: it loads reply pages for commentId and sends write, delete and
 * praise requests. Every request carries the saved token and the current wType, so wType must be
 * set before any call. Each kind of request delivers into its own live data, so an observer can
 * tell a finished post from a finished delete or praise.
 */
package com.brirevia.app.ui.guidance.articleAndVideo.main.viewmodel;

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

public class CommentReviewsViewModel extends BaseViewModel {
    public final ObservableField<String> commentId = new ObservableField<>();
    /**
     * Starts at 0, which is the value sent when no caller sets it.
     */
    public final ObservableField<Integer> wType = new ObservableField<Integer>(0);
    public final DataReduceLiveData<BaseBean<List<CommentBean>>> liveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> deleteCoachReviewLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> coachPraiseLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> coachWriteReviewLiveData = new DataReduceLiveData<>();

    /**
     * Content and video ids come from the given bean, while the parent, target and reply ids and
     * the message text are passed in by the caller.
     */
    public void coachWriteReview(CommentBean bean, String p_comment_id,
                                 String comment_id, String reply_id, String msg) {
        HashMap<String, String> map = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("content_id", bean.content_id)
                .put("video_id", bean.video_id)
                .put("p_comment_id", p_comment_id)
                .put("comment_id", comment_id)
                .put("reply_id", reply_id)
                .put("msg", msg)
                .put("w_type", wType.get())
                .params();
        Api.getDataService().coachWriteReview(map).subscribe(coachWriteReviewLiveData);
    }

    public void deleteCoachReview(String comment_id) {
        HashMap<String, String> map = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("comment_id", comment_id)
                .put("w_type", wType.get())
                .params();
        Api.getDataService().deleteCoachReview(map).subscribe(deleteCoachReviewLiveData);
    }

    /**
     * Uses the stored commentId rather than a parameter, so commentId must be set before the first
     * page is requested.
     */
    public void getList(boolean refresh) {
        HashMap<String, String> map = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("comment_id", commentId.get())
                .put("w_type", wType.get())
                .put("page", getPage(refresh))
                .params();
        Api.getDataService().coachReviewDetailsList(map).subscribe(liveData);
    }

    public void praise(String comment_id, boolean isPraise) {
        // isPraise becomes p_type 1 when praising and 0 when withdrawing, sent as a long.
        HashMap<String, String> map = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("comment_id", comment_id)
                .put("p_type", isPraise ? 1L : 0L)
                .put("w_type", wType.get())
                .params();
        Api.getDataService().coachPraise(map).subscribe(coachPraiseLiveData);
    }
}
