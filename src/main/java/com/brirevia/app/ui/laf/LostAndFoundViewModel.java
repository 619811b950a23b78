/*
 * Requests one page of the lost-and-found list and posts the reply to a LiveData the list screen
 * observes.
 */
package com.brirevia.app.ui.laf;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.LostAndFoundBean;

import java.util.HashMap;
import java.util.List;

public class LostAndFoundViewModel extends BaseViewModel {
    public final DataReduceLiveData<BaseBean<List<LostAndFoundBean>>> listLostFoundLiveData = new DataReduceLiveData<>();

    /**
     * 失物招领列表
     */
    public void getListLostFound(boolean refresh) {
        // The refresh flag goes to getPage, which picks the page number; the list screen later
        // checks isFirstPage to decide whether to replace or append the returned items.
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("s_id", AccountHelper.getSid())
                .put("uid", AccountHelper.getUserId())
                .put("page", getPage(refresh) + "")
                .params();
        Api.getDataService().getListLostFound(params).subscribe(listLostFoundLiveData);
    }


}
