package com.brirevia.app.ui.childcircle.viewmodel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.ui.childcircle.bean.DynamicBean;

import java.util.HashMap;

/**
 * Loads one circle post with its comments.
 */
public class CirclieInfoViewModel extends BaseViewModel {

    public final DataReduceLiveData<BaseBean<DynamicBean>> circleInfoBean = new DataReduceLiveData<>();

    public void circleInfo(String id) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("uid", AccountHelper.getUserId())
                .put("id", id)
                .params();
        Api.getDataService().circleInfo(params).subscribe(circleInfoBean);
    }
}
