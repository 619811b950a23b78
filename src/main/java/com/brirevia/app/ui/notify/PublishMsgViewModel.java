/*
 * Loads notices one page at a time for a paging loader that calls onRequest. Each server reply is
 * published through the single shared liveData, which screens observe.
 */
package com.brirevia.app.ui.notify;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.BasePagingBean;
import com.brirevia.app.bean.NotifyListBean;
import com.syralio.oceans.pagingload.IRequest;

import java.util.HashMap;
import java.util.List;

public class PublishMsgViewModel extends BaseViewModel implements IRequest {
    public final DataReduceLiveData<BasePagingBean<List<NotifyListBean>>> liveData =
            new DataReduceLiveData<>();

    @Override
    public void onRequest(int page, int pageSize) {
        // Only page is sent; pageSize goes unused here, and class_id is fixed at "1", so every
        // page is requested for that same class value.
        HashMap<String, String> params = Params.newParams().
                put("token", AccountHelper.getToken()).
                put("mid", AccountHelper.getUserId()).
                put("class_id", "1").
                put("page", String.valueOf(page)).
                params();
        Api.getDataService().getPublishNotifyList(params).subscribe(liveData);
    }
}
