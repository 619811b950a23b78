/*
 * Holds the paging state and sends the info-list request. getData reads xytype and page each time,
 * so xytype must be set before the first request, and firstPage and nextPage change page before
 * fetching. Responses for every page go to dataMoreData, so the observer tells a first page from a
 * later one only by reading page.
 */
package com.brirevia.app.ui.school;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.CInFoListBean;

import java.util.HashMap;
import java.util.List;

public class SchoolMoreViewModel extends BaseViewModel {

    public final DataReduceLiveData<BaseBean<List<CInFoListBean>>> dataMoreData = new DataReduceLiveData<>();
    public final ObservableField<String> xytype = new ObservableField<>();
    /**
     * Starts at 1. firstPage resets it and nextPage raises it by one.
     */
    public final ObservableField<Integer> page = new ObservableField<>(1);

    public void firstPage() {
        page.set(1);
        getData();
    }

    public void getData() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("s_id", AccountHelper.getSid())
                .put("xytype", xytype.get())
                .put("page", page.get())
                .params();
        Api.getDataService().cInfoList(params).subscribe(dataMoreData);
    }

    public void nextPage() {
        // For example, page 1 becomes 2 and the request then asks for page 2.
        page.set(page.get() + 1);
        getData();
    }

}
