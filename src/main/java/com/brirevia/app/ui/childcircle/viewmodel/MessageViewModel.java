package com.brirevia.app.ui.childcircle.viewmodel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.BasePagingBean;
import com.brirevia.app.ui.childcircle.bean.MessageListBean;
import com.syralio.oceans.pagingload.IRequest;

import java.util.HashMap;
import java.util.List;

/**
 * Paged source of the circle messages: likes and comments on the parent's own posts.
 */
public class MessageViewModel extends BaseViewModel implements IRequest {

    public final DataReduceLiveData<BasePagingBean<List<MessageListBean>>> newsListBean = new DataReduceLiveData<>();

    @Override
    public void onRequest(int page, int pageSize) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("uid", AccountHelper.getUserId())
                .put("page", page)
                .params();
        Api.getDataService().getNewsList(params).subscribe(newsListBean);
    }
}
