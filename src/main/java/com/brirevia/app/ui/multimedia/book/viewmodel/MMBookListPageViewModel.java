/*
 * Loads the book list for the search box: the bindable search field is read when the request is
 * made and sent with the token, and the reply lands in the single live data field.
 */
package com.brirevia.app.ui.multimedia.book.viewmodel;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.ui.multimedia.book.model.MMBookListModel;

import java.util.HashMap;
import java.util.List;

public class MMBookListPageViewModel extends BaseViewModel {

    /**
     * Starts as an empty string, so a request made before any typing sends an empty search value
     * rather than null.
     */
    public final ObservableField<String> search = new ObservableField<>("");

    public final DataReduceLiveData<BaseBean<List<MMBookListModel>>> getMMBookListListLiveData = new DataReduceLiveData<>();

    public void getMMBookList() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("search", search.get())
                .params();

        Api.getDataService().getMMBookList(params)
                .subscribe(getMMBookListListLiveData);
    }
}
