/*
 * Loads pages of the users who praised a comment; each getList call sends the token, the comment
 * id and a page number, and the result arrives in liveData.
 */
package com.brirevia.app.ui.guidance.articleAndVideo.main.viewmodel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.CommentPraiserBean;

import java.util.HashMap;
import java.util.List;

public class CommentPraiserListViewModel extends BaseViewModel {
    public final DataReduceLiveData<BaseBean<List<CommentPraiserBean>>> liveData = new DataReduceLiveData<>();

    /**
     * The comment id is a parameter here rather than stored state, so every page request,
     * including load-more, must pass it again.
     */
    public void getList(boolean refresh, String comment_id) {
        HashMap<String, String> map = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("comment_id", comment_id)
                .put("page", getPage(refresh))
                .params();
        Api.getDataService().getFocusList(map).subscribe(liveData);
    }
}
