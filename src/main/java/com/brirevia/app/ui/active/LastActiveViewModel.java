/*
 * Requests one page of the activity list with the account's token, s_id and u_id, and publishes it
 * through lastActiveLiveData.
 */
package com.brirevia.app.ui.active;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.ActiveBean;
import com.brirevia.app.bean.BasePagingBean;

import java.util.HashMap;
import java.util.List;

public class LastActiveViewModel extends BaseViewModel {

    public final DataReduceLiveData<BasePagingBean<List<ActiveBean>>> lastActiveLiveData = new DataReduceLiveData<>();

    public void getLastActive(boolean isRefresh) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("s_id", AccountHelper.getSid())
                .put("u_id", AccountHelper.getUserId())
                .put("page", getPage(isRefresh) + "")
                .params();


        Api.getDataService().getLastActive(params).subscribe(lastActiveLiveData);
    }

}
