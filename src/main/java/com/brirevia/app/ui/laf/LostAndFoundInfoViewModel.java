/*
 * Fetches one lost-and-found entry by ID and posts the reply to a LiveData watched by the detail
 * screen.
 */
package com.brirevia.app.ui.laf;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.LostAndFoundBean;

import java.util.HashMap;

public class LostAndFoundInfoViewModel extends BaseViewModel {
    public final DataReduceLiveData<BaseBean<LostAndFoundBean>> lostFoundLiveData = new DataReduceLiveData<>();
    public ObservableField<String> lostFoundId = new ObservableField<>();

    /**
     * 《《失物招领明细》》
     */
    public void getLostInfo() {
        // The request sends the session token, s_id and user ID together with lf_id. That ID is
        // read from lostFoundId at call time, so the field has to be set before this runs.
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("s_id", AccountHelper.getSid())
                .put("lf_id", lostFoundId.get())
                .put("u_id", AccountHelper.getUserId())
                .params();
        Api.getDataService().getLostFoundInfo(params).subscribe(lostFoundLiveData);
    }


}
