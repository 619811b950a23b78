/*
 * Searches the audio list by the text bound to search, sends it with the user token, and posts the
 * reply to getMMAudioListLiveData.
 */
package com.brirevia.app.ui.multimedia.audio.viewmodel;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.ui.multimedia.audio.model.MMAudioListModel;

import java.util.HashMap;
import java.util.List;

public class MMAudioListPageViewModel extends BaseViewModel {

    /**
     * Starts empty, so a call before any input sends an empty search value. There is no page
     * field, so every call has the same request shape.
     */
    public final ObservableField<String> search = new ObservableField<>("");

    public void getMMAudioList() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("search", search.get())
                .params();
        Api.getDataService().getMMAudioList(params)
                .subscribe(getMMAudioListLiveData);
    }

    public final DataReduceLiveData<BaseBean<List<MMAudioListModel>>> getMMAudioListLiveData = new DataReduceLiveData<>();
}
