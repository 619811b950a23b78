/*
 * Backs the book shelf screen with three requests, each carrying the current account token. One
 * fetches the collected-book list, one fetches a single book's details and one changes bookcase
 * membership. Each response goes to its own live data, which BookShelfActivity observes to fill
 * the grid, open the reader or reload after a delete.
 */
package com.brirevia.app.ui.guidance.book.viewmodel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.ui.guidance.book.model.BookModel;

import java.util.HashMap;
import java.util.List;

public class BookShelfViewModel extends BaseViewModel {

    /**
     * Holds the shelf list. BookShelfActivity loads it into the adapter and shows its size in the
     * title.
     */
    public final DataReduceLiveData<BaseBean<List<BookModel>>> getNovelCollectListLiveData = new DataReduceLiveData<>();

    /**
     * Reports the result of a bookcase change. On success the activity reloads the list through
     * getNovelCollectList.
     */
    public final DataReduceLiveData<BaseBean> setBookcase = new DataReduceLiveData<>();

    public final DataReduceLiveData<BaseBean<BookModel>> getBookDetail = new DataReduceLiveData<>();

    public void getBookDetail(String novelId) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("novel_id", novelId)
                .params();
        Api.getDataService().getBookDetail(params).subscribe(getBookDetail);
    }

    /**
     * Sends only the token, so the list returned is for the signed-in account.
     */
    public void getNovelCollectList() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .params();
        Api.getDataService().getNovelCollectList(params).subscribe(getNovelCollectListLiveData);
    }

    /**
     * novelId may hold several ids at once, because the shelf passes the adapter's whole selection
     * here.
     */
    public void setBookcase(String novelId, String bType) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("novel_id", novelId)
                .put("b_type", bType)
                .params();
        Api.getDataService().setBookcase(params).subscribe(setBookcase);
    }
}
