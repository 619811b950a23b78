package com.brirevia.app.ui.childcircle.viewmodel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.BasePagingBean;
import com.brirevia.app.ui.childcircle.bean.DynamicBean;
import com.syralio.oceans.pagingload.IRequest;

import java.util.HashMap;
import java.util.List;

/**
 * Paged source of the class circle's feed.
 */
public class DynamicViewModel extends BaseViewModel implements IRequest {

    public final DataReduceLiveData<BasePagingBean<List<DynamicBean>>> momentsListLiveData = new DataReduceLiveData<>();

    @Override
    public void onRequest(int page, int pageSize) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("uid", AccountHelper.getUserId())
                .put("class_id", AccountHelper.getClassId())
                .put("page", page)
                .params();
        Api.getDataService().momentsList(params).subscribe(momentsListLiveData);
    }
}
