package com.brirevia.app.ui.main;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveDataSilent;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseViewModel;

import java.util.HashMap;

/**
 * Tells the server which child the account follows now (the one FacilityInforActivity has just
 * saved in AccountHelper).
 */
public class FacilityInforViewModel extends BaseViewModel {

    public void setDefaultChild() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("member_id", AccountHelper.getUserId())
                .put("child_id", AccountHelper.getStudentId())
                .params();
        Api.getDataService().setDefaultChild(params).subscribe(DataReduceLiveDataSilent.get());
    }
}
