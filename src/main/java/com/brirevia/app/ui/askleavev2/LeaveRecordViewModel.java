/*
 * Holds the filter and the paging state for the leave list, plus the delete request. Both results
 * are published through LiveData fields that the fragment observes.
 */
package com.brirevia.app.ui.askleavev2;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.DeleteErrorBean;
import com.brirevia.app.bean.LeaveRecordBean;

import java.util.HashMap;
import java.util.List;

public class LeaveRecordViewModel extends BaseViewModel {


    /**
     * Audit filter sent with each list request: 0 for pending and 1 for audited, as set by the
     * fragment.
     */
    public final ObservableField<Integer> audit = new ObservableField<>(0);

    /**
     * Starts at 0 and is set to 1 by leaveRecordFirstPage. The list observer reads it to decide
     * whether to replace or append.
     */
    public final ObservableField<Integer> page = new ObservableField<>(0);

    public final DataReduceLiveData<BaseBean<List<LeaveRecordBean>>> leaveRecordLiveData = new DataReduceLiveData<>();

    public final DataReduceLiveData<BaseBean<DeleteErrorBean>> delLeaveLiveData = new DataReduceLiveData<>();

    public void delLeaveHandle(String leave_id, String type) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("user_id", "" + AccountHelper.getUserId())
                .put("leave_id", leave_id)
                .put("type", type)
                .params();
        Api.getDataService().delLeaveHandle(params).subscribe(delLeaveLiveData);
    }

    /**
     * Builds the list query from the account's token, user id and student id, together with the
     * current audit and page values.
     */
    public void getLeaveRecord() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .put("audit", audit.get())
                .put("cid", "" + AccountHelper.getStudentId())
                .put("page", page.get())
                .params();
        Api.getDataService().getLeave(params).subscribe(leaveRecordLiveData);

    }

    public void leaveRecordFirstPage() {
        page.set(1);
        getLeaveRecord();
    }

    public void leaveRecordNextPage() {
        // The page number goes up before the request, so a failed load-more still moves the
        // counter on. For example, after page 2 fails, the next attempt asks for page 3.
        page.set(page.get().intValue() + 1);
        getLeaveRecord();
    }
}
