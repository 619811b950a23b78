/*
 * Keeps the paging and mode state for the homework list and sends its list and batch-delete
 * requests, posting each reply to liveData or responseBean for the activity to observe. page
 * starts at 1; firstPage resets it and nextPage raises it before calling getData, so page always
 * names the page last requested.
 */
package com.brirevia.app.ui.homework;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.BasePagingBean;
import com.brirevia.app.bean.DeleteHomeworkErrorBean;
import com.brirevia.app.bean.HomeWorkBean;

import java.util.HashMap;
import java.util.List;

public class HomeWorkViewModel extends BaseViewModel {

    public final DataReduceLiveData<BasePagingBean<List<HomeWorkBean>>> liveData = new DataReduceLiveData<>();
    public final ObservableField<Integer> type = new ObservableField<>();
    public final ObservableField<Integer> page = new ObservableField<>(1);
    public final DataReduceLiveData<BaseBean<List<DeleteHomeworkErrorBean>>> responseBean = new DataReduceLiveData<>();
    /**
     * Deletes the given ids in one request, using the student id as mid, whereas getData sends the
     * user id as mid.
     */
    public void delBatchHomework(String ids) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", "" +AccountHelper.getStudentId())
                .put("h_ids", ids)
                .params();
        Api.getDataService().delBatchHomework(params).subscribe(responseBean);
    }

    public void firstPage() {
        page.set(1);
        getData();
    }

    public void getData() {
        // type must be set before the first call: an unset value would be sent as is_today "null",
        // while 0 and 1 go out as "0" and "1".
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .put("c_id", ""+AccountHelper.getStudentId())
                .put("page", page.get())
                .put("show_type", "0")
                .put("is_today", ""+String.valueOf(type.get()))
                .params();
        Api.getDataService().getHomeWorkList(params).subscribe(liveData);
    }

    public void nextPage() {
        page.set(page.get() + 1);
        getData();
    }
}
