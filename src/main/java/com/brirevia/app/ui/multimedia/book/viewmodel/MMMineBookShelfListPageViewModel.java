/*
 * Drives the bookshelf list with a paged fetch of collected books using view_type "2" and the
 * removal of one book from the collection. Removal posts to the same collect endpoint used for
 * adding, with p_type fixed to "0", and its reply arrives on a live data field separate from the
 * list.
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

public class MMMineBookShelfListPageViewModel extends BaseViewModel {

    public final DataReduceLiveData<BaseBean<List<MMBookModel>>> getMMBookCollectListLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> removeCollectLiveData = new DataReduceLiveData<>();

    public void getMMBookCollectList(boolean isRefresh) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("view_type","2")
                .put("page", getPage(isRefresh))
                .params();

        Api.getDataService().getMMBookCollectList(params)
                .subscribe(getMMBookCollectListLiveData);
    }

    /**
     * p_type "0" matches what setBookcase sends for false, so both screens remove a book the same
     * way, and news_id goes out as novel_id.
     */
    public void removeCollect(String news_id) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("novel_id", news_id)
                .put("p_type","0")
                .params();

        Api.getDataService().coachBookCollect(params)
                .subscribe(removeCollectLiveData);
    }

}
