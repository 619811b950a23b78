/*
 * Holds the fields of a notice being written, bound to the publish screen. publish sends them in
 * one request, and the reply goes to publishNotifyLiveData.
 */
package com.brirevia.app.ui.notify;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;

import java.util.HashMap;

public class PublishNotifyViewModel extends ViewModel {
    public final ObservableField<String> gradeId = new ObservableField<>();
    public final ObservableField<String> grade = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();
    /**
     * Holds the display text chosen in the bottom sheet; it stays null until a choice is made.
     */
    public final ObservableField<String> receipt = new ObservableField<>();

    public final DataReduceLiveData<BaseBean> publishNotifyLiveData = new DataReduceLiveData<>();


    public void publish() {
        // receipt becomes "1" only when the field equals "是"; null or any other text sends "0".
        // class_id, title and content are passed as they stand, even if never set.
        HashMap<String, String> params = Params.newParams().
                put("token", AccountHelper.getToken()).
                put("mid", AccountHelper.getUserId()).
                put("class_id", gradeId.get()).
                put("title", title.get()).
                put("content", content.get()).
                put("receipt", receipt.get() != null && receipt.get().equals("是") ? "1" : "0").
                params();
        Api.getDataService().publishNotify(params).subscribe(publishNotifyLiveData);
    }
}
