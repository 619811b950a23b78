/*
 * Holds the paging state and requests for received notices. firstPage and nextPage set page and
 * then call getData, whose reply goes to liveData. delReceiptNotice sends a delete request, and
 * its reply goes to responseBean. The screen compares page with 1 when a reply arrives to choose
 * between replacing and appending.
 */
package com.brirevia.app.ui.notify;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.BasePagingBean;
import com.brirevia.app.bean.DeleteErrorBean;
import com.brirevia.app.bean.NotifyListBean;

import java.util.HashMap;
import java.util.List;

public class ReceivedMsgViewModel extends BaseViewModel {
    public final DataReduceLiveData<String> notifyId = new DataReduceLiveData<>();
    public final DataReduceLiveData<BasePagingBean<List<NotifyListBean>>> liveData =
            new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean<DeleteErrorBean>> responseBean =
            new DataReduceLiveData<>();

    public final ObservableField<Boolean> isDistinct = new ObservableField<Boolean>(false);
    public final ObservableField<Boolean> isToday = new ObservableField<Boolean>(false);
    /**
     * Page numbers start at 1; firstPage resets to this value.
     */
    public final ObservableField<Integer> page = new ObservableField<Integer>(1);

    /**
     * notIds is sent unchanged as not_id, so one id and the adapter's joined selection both go
     * through here. The user is sent as the student id, unlike the mid used for listing.
     */
    public void delReceiptNotice(String notIds) {
        HashMap<String, String> params = Params.newParams().
                put("token", AccountHelper.getToken()).
                put("user_id", "" + AccountHelper.getStudentId()).
                put("not_id", notIds).
                params();
        Api.getDataService().delReceiptNotice(params).subscribe(responseBean);
    }

    public void firstPage() {
        page.set(1);
        getData();
    }

    /**
     * Increments before fetching, so from page 1 the next request asks for page 2.
     */
    public void nextPage() {
        page.set(page.get() + 1);
        getData();
    }

    public void getData() {
        HashMap<String, String> params = Params.newParams().
                put("token", AccountHelper.getToken()).
                put("mid", AccountHelper.getUserId()).
                put("page", page.get()).
                put("cid", AccountHelper.getStudentId() + "").
                params();
        Api.getDataService().notifyList(params).subscribe(liveData);
    }
}
