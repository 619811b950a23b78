package com.brirevia.app.ui.childcircle.viewmodel;

import android.databinding.ObservableField;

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
 * Paged source of another parent's posts; the screen sets friendId first.
 */
public class OtherChildreCircleViewModel extends BaseViewModel implements IRequest {

    public final ObservableField<String> friendId = new ObservableField<>();
    public final DataReduceLiveData<BasePagingBean<List<DynamicBean>>> circleListBean = new DataReduceLiveData<>();

    @Override
    public void onRequest(int page, int pageSize) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("uid", AccountHelper.getUserId())
                .put("friend_id", friendId.get())
                .put("page", page)
                .params();
        Api.getDataService().getFriendList(params).subscribe(circleListBean);
    }
}
