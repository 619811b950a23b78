/*
 * Drives the reading history list with a paged fetch of records using view_type "2" and a removal
 * by book id. Each result goes to its own live data field, so a removal reply does not replace the
 * list data.
 */
package com.brirevia.app.ui.multimedia.book.viewmodel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.ui.multimedia.book.model.MMBookModel;

import java.util.HashMap;
import java.util.List;

public class MMMineBookRecordListPageViewModel extends BaseViewModel {

    public final DataReduceLiveData<BaseBean<List<MMBookModel>>> getMMBookCollectListLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> removeReadRecordLiveData = new DataReduceLiveData<>();

    /**
     * isRefresh passes straight to the base class's getPage, which supplies the page value.
     */
    public void getMMBookReadRecordList(boolean isRefresh) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("view_type","2")
                .put("page", getPage(isRefresh))
                .params();

        Api.getDataService().getMMBookReadRecordList(params)
                .subscribe(getMMBookCollectListLiveData);
    }

    /**
     * news_id is sent under the key novel_id.
     */
    public void removeReadRecord(String news_id) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("novel_id", news_id)
                .params();

        Api.getDataService().removeReadRecord(params)
                .subscribe(removeReadRecordLiveData);
    }

}
