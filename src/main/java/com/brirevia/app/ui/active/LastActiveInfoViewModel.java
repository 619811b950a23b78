/*
 * Requests one activity's details with the account's token, s_id and u_id from AccountHelper, plus
 * the activeId field. activeId must be set before getActiveInfo is called. The reply is published
 * through activeInfoLiveData.
 */
package com.brirevia.app.ui.active;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.ActiveInfoBean;

import java.util.HashMap;

public class LastActiveInfoViewModel extends BaseViewModel {

    public final DataReduceLiveData<BaseBean<ActiveInfoBean>> activeInfoLiveData = new DataReduceLiveData<>();
    /**
     * Sent as a_id and read when getActiveInfo runs, so the value the screen set last is the one
     * used.
     */
    public final ObservableField<String> activeId = new ObservableField<>();

    public void getActiveInfo() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("s_id", AccountHelper.getSid())
                .put("u_id", AccountHelper.getUserId())
                .put("a_id", activeId.get())
                .params();

        Api.getDataService().getLastActiveInfo(params).subscribe(activeInfoLiveData);
    }

}
