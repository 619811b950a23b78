/*
 * Supplies the child list for ChoiceEquipActivity and reports the chosen child as the default.
 * Both are data-service calls keyed by the stored token and user id.
 */
package com.brirevia.app.ui.account;

import android.arch.lifecycle.ViewModel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.ChildInfoBean;
import com.syralio.oceans.pagingload.IRequest;

import java.util.HashMap;
import java.util.List;

public class ChoiceViewModel extends ViewModel implements IRequest {

    /**
     * Observed by ChoiceEquipActivity, which hands non-null data to its paging helper.
     */
    public final DataReduceLiveData<BaseBean<List<ChildInfoBean>>> liveData = new DataReduceLiveData<>();

    @Override
    public void onRequest(int pagingIndex, int pageSize) {
        // The request carries only token and mid. The resulting stream is subscribed with liveData
        // itself as the observer.
        HashMap<String, String> map = Params.newParams()
                .put("token" , AccountHelper.getToken())
                .put("mid" , AccountHelper.getUserId())
                .params();
        Api.getDataService()
                .selectDevice(map)
                .subscribe(liveData);
    }

    public void setDefaultChild() {
        HashMap<String, String> map = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("member_id", AccountHelper.getUserId())
                .put("child_id" , AccountHelper.getStudentId())
                .params();
        // Both callbacks are empty, so the caller learns nothing of success or failure.
        Api.getDataService()
                .setDefaultChild(map)
                .subscribe(result -> {
                }, throwable -> {
                });
    }
}
