/*
 * Loads one page of a book list for a navigation category. The category comes from the observable
 * nav_id field, which is read at call time, so it must be set before getBookList is called. The
 * response goes to getBookListLiveData.
 */
package com.brirevia.app.ui.guidance.book.viewmodel;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.ui.guidance.book.model.BookListModel;

import java.util.HashMap;
import java.util.List;

public class BookListPageViewModel extends BaseViewModel {

    public final ObservableField<String> nav_id = new ObservableField<>();

    public final DataReduceLiveData<BaseBean<List<BookListModel>>> getBookListLiveData = new DataReduceLiveData<>();

    /**
     * The page value comes from the base class's getPage, given whether this is a fresh load, and
     * is sent with the token and nav_id.
     */
    public void getBookList(boolean fresh) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("nav_id", nav_id.get())
                .put("page", getPage(fresh))
                .params();
        Api.getDataService().getBookList(params).subscribe(getBookListLiveData);
    }
}
