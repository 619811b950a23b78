/*
 * Loads one book navigation section in two forms through the same endpoint, told apart by
 * top_type: "1" for the banner request and "0" for the paged list. Both read nav_id at call time,
 * so it must be set before either call. Each reply goes to its own live data field, so banner and
 * list replies never overwrite one another.
 */
package com.brirevia.app.ui.multimedia.book.viewmodel;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.ui.multimedia.book.model.MMBookGroupModel;

import java.util.HashMap;
import java.util.List;

public class MMBookMoreListViewModel extends BaseViewModel {

    public final ObservableField<String> nav_id=new ObservableField<>("");
    public final DataReduceLiveData<BaseBean<List<MMBookGroupModel>>> getMMBookMoreListLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean<List<MMBookGroupModel>>> getMMBookMoreBannerListLiveData = new DataReduceLiveData<>();


    public void getMMBookMoreBannerList() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("nav_id",nav_id.get())
                .put("top_type","1")
                .params();

        Api.getDataService().getMMBookMoreList(params)
                .subscribe(getMMBookMoreBannerListLiveData);
    }


    /**
     * isPage is handed to the base class's getPage, whose result is sent as page, while the banner
     * request sends no page at all.
     */
    public void getMMBookMoreList(boolean isPage) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("nav_id",nav_id.get())
                .put("top_type","0")
                .put("page", getPage(isPage))
                .params();

        Api.getDataService().getMMBookMoreList(params)
                .subscribe(getMMBookMoreListLiveData);
    }

}
