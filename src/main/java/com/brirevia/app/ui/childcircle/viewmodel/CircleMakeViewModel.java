package com.brirevia.app.ui.childcircle.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;

import java.util.HashMap;

/**
 * Likes, comments, replies and deletes on a circle post. The screen sets circleId (the post),
 * toUserId (whom a comment or reply goes to), isReplay and makePosition (the row in its list)
 * before each call; each call posts its result to its own live data.
 */
public class CircleMakeViewModel extends BaseViewModel {

    public final ObservableField<String> circleId = new ObservableField<>();
    public final ObservableField<String> toUserId = new ObservableField<>();
    public final ObservableBoolean isReplay = new ObservableBoolean();
    public final ObservableInt makePosition = new ObservableInt();

    public final DataReduceLiveData<BaseBean> clickLikeBean = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> commentBean = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> replayBean = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> delBean = new DataReduceLiveData<>();

    /**
     * 点赞
     */
    public void clickLikeBean() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("uid", AccountHelper.getUserId())
                .put("moments_id", circleId.get())
                .params();
        Api.getDataService().clickLike(params).subscribe(clickLikeBean);
    }

    /**
     * 评论：status 0, a comment on the post.
     */
    public void comment(String content) {
        Api.getDataService().comment(commentParams(content, 0)).subscribe(commentBean);
    }

    /**
     * 回复：status 1, a reply to toUserId under the post.
     */
    public void replay(String content) {
        Api.getDataService().comment(commentParams(content, 1)).subscribe(replayBean);
    }

    /**
     * 删除
     */
    public void deleteMoments() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("uid", AccountHelper.getUserId())
                .put("id", circleId.get())
                .params();
        Api.getDataService().deleteMoments(params).subscribe(delBean);
    }

    private HashMap<String, String> commentParams(String content, int status) {
        return Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("uid", AccountHelper.getUserId())
                .put("moments_id", circleId.get())
                .put("to_uid", toUserId.get())
                .put("content", content)
                .put("status", status)
                .params();
    }
}
