/*
 * Loads emergency messages one page at a time. page holds the current page number, and each
 * response is posted to liveData, where the activity checks page to decide between replacing and
 * appending.
 */
package com.brirevia.app.ui.ememsg;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.BasePagingBean;
import com.brirevia.app.bean.EmeNoticeBean;

import java.util.HashMap;
import java.util.List;

public class EmeMessageListViewModel extends BaseViewModel {

    /**
     * Unset until firstPage() runs, so firstPage() must be called before nextPage().
     */
    public final ObservableField<Integer> page = new ObservableField<>();

    public final DataReduceLiveData<BasePagingBean<List<EmeNoticeBean>>> liveData = new DataReduceLiveData<>();

    public void firstPage() {
        page.set(1);
        getData();
    }

    public void getData() {
        HashMap<String, String> params = Params.newParams()
                .put("type", "1")
                .put("sid", AccountHelper.getSid())
                .put("page", page.get())
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .put("c_id", AccountHelper.getStudentId() + "")
                .params();
        Api.getDataService().emeMessageList(params).subscribe(liveData);
    }

    public void nextPage() {
        // The page number advances before the request, so the response for page 2 is observed
        // while page already reads 2.
        page.set(page.get() + 1);
        getData();
    }

}
