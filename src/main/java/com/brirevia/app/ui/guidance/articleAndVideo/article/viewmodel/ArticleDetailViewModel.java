package com.brirevia.app.ui.guidance.articleAndVideo.article.viewmodel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.ArticleBean;

import java.util.HashMap;

/**
 * Detail of one guidance article. The reply is posted to detailsLiveData.
 */
public class ArticleDetailViewModel extends BaseViewModel {

    public final DataReduceLiveData<BaseBean<ArticleBean>> detailsLiveData = new DataReduceLiveData<>();

    /**
     * 文章详情
     */
    public void getDetails(String id) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("id", id)
                .params();
        Api.getDataService().coachSecondDoduleInfo(params).subscribe(detailsLiveData);
    }
}
