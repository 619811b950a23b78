/*
 * Sends one leave application with the account token, user id, student id, start date, end date
 * and reason. The response is published on livedata, which MyLeaveActivity observes to close its
 * screen.
 */
package com.brirevia.app.ui.leave;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;

import java.util.HashMap;

public class MyLeaveViewModel extends BaseViewModel {

    public final DataReduceLiveData<BaseBean> livedata = new DataReduceLiveData<>();

    /**
     * supply goes out as sdate and supply1 as edate, so callers must pass the start first.
     */
    public void applyLeave(String supply, String supply1, String content) {
        HashMap<String, String> param = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .put("cid", AccountHelper.getStudentId() + "")
                .put("sdate", supply)
                .put("edate", supply1)
                .put("content", content)
                .params();
        Api.getDataService().applyLeave(param).subscribe(livedata);
    }
}
