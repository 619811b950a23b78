package com.brirevia.app.ui.collection.viewmodel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.BasePagingBean;
import com.brirevia.app.bean.HomeContentPushBean;

import java.util.HashMap;
import java.util.List;

public class CollectionArticlePageViewModel extends BaseViewModel {
    public final DataReduceLiveData<BasePagingBean<List<HomeContentPushBean>>> contentPushData = new DataReduceLiveData<>();

    /**
     * refresh goes to getPage, which picks the page number sent with the token.
     */
    public void getCollectList(boolean refresh) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("page", getPage(refresh))
                .params();
        Api.getDataService()
                .getCollectList(params)
                .subscribe(contentPushData);
    }
}
