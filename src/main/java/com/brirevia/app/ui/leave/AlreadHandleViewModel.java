/*
 * Loads the audit "1" leave list page by page and sends leave deletions. Results are published on
 * two live data fields that AlreadHandleFragment observes. PagingLoadHelper calls onRequest for
 * each page through IRequest. Its request parameters match ApplicationHandleViewModel except for
 * the audit value.
 */
package com.brirevia.app.ui.leave;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.DeleteErrorBean;
import com.brirevia.app.bean.LeaveRecordBean;
import com.syralio.oceans.pagingload.IRequest;

import java.util.HashMap;
import java.util.List;

public class AlreadHandleViewModel extends BaseViewModel implements IRequest {
    /**
     * Receives each page of records. Every onRequest call subscribes it to that page's request.
     */
    public final DataReduceLiveData<BaseBean<List<LeaveRecordBean>>> alreadLiveData = new DataReduceLiveData<>();
    /**
     * Receives the delete result, including the error list of ids that were not deleted.
     */
    public final DataReduceLiveData<BaseBean<DeleteErrorBean>> responseBean = new DataReduceLiveData<>();

    /**
     * ids is either a single id or the adapter's combined selection string. user_id carries the
     * student id, and type is always "1".
     */
    public void delLeaveHandle(String ids) {
        HashMap<String, String> param = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("user_id", AccountHelper.getStudentId() + "")
                .put("leave_id", ids)
                .put("type", "1")
                .params();
        Api.getDataService().delLeaveHandle(param).subscribe(responseBean);
    }

    @Override
    public void onRequest(int page, int pageSize) {
        HashMap<String, String> param = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .put("audit", "1")
                .put("cid", AccountHelper.getStudentId() + "")
                .put("page", String.valueOf(page))
                .params();
        Api.getDataService().getLeave(param).subscribe(alreadLiveData);
    }
}
