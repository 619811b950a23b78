/*
 * Sends two book requests for a detail screen: one fetches a book by id and one changes its
 * bookcase state with a b_type flag. Each call builds a parameter map with the current account
 * token and passes the service's response to its own public live data for the screen to observe.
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

public class BookDetailViewModel extends BaseViewModel {

    /**
     * Receives the detail response for the most recent getBookDetail call.
     */
    public final DataReduceLiveData<BaseBean<BookModel>> getBookDetail = new DataReduceLiveData<>();

    public final DataReduceLiveData<BaseBean> setBookcase = new DataReduceLiveData<>();

    /**
     * The novel id goes out as novel_id, with the token read fresh on every call.
     */
    public void getBookDetail(String novelId) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("novel_id", novelId)
                .params();
        Api.getDataService().getBookDetail(params).subscribe(getBookDetail);
    }

    /**
     * bType is sent unchanged as b_type. The shelf screen uses "0" when it removes books.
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
