/*
 * Holds the two network results used by the notification detail and confirm screens, and issues
 * the requests that fill them. Each call subscribes its LiveData to the API response, so observers
 * receive the result.
 */
package com.brirevia.app.ui.notify;

import android.arch.lifecycle.ViewModel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.NotifyDetailsBean;

import java.util.HashMap;

public class NotifyDetailsViewModel extends ViewModel {

    public final DataReduceLiveData<BaseBean<NotifyDetailsBean>> notifyDetailsLiveData = new DataReduceLiveData<>();

    public final DataReduceLiveData<BaseBean> returnReceiptRelationData = new DataReduceLiveData<>();

    /**
     * Requests the details of notification id for the logged-in student, with type fixed to "1".
     */
    public void notifyDetails(String id) {

        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getStudentId()+"")
                .put("nid", id)
                .put("type", "1")
                .params();
        Api.getDataService().notifyDetails(params).subscribe(notifyDetailsLiveData);
    }

    /**
     * tmp_param must already be a JSON array string; NotifyConfirmActivity builds it with one
     * {"data": ...} object per field.
     */
    public void setReceiptRelation(String cId, String msgId, String tmpParam) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("u_id", AccountHelper.getUserId())
                .put("user_id", cId)
                .put("msg_id", msgId)
                .put("tmp_param", tmpParam)
                .params();
        Api.getDataService().setReceiptRelation(params).subscribe(returnReceiptRelationData);
    }

}
