/*
 * Requests the details of one leave request. It sends the token, t_type and leave_id and
 * subscribes the shared LiveData to the call, so the result reaches whoever observes
 * leaveDetailsBean rather than being returned.
 */
package com.brirevia.app.ui.askleavev2;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.LeaveDetailsBean;

import java.util.HashMap;

public class LeaveDetailsViewModel extends BaseViewModel {

    public final DataReduceLiveData<BaseBean<LeaveDetailsBean>> leaveDetailsBean = new DataReduceLiveData<>();

    public void getLeaveDetails(String leave_id, String t_type) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("t_type", t_type)
                .put("leave_id", leave_id)
                .params();

        Api.getDataService().getLeaveDetails(params).subscribe(leaveDetailsBean);
    }


}
