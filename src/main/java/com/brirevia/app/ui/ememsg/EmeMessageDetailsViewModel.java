/*
 * Fetches the detail of one emergency message identified by msg_id and posts the response into
 * dataReduceLiveData for the activity to observe.
 */
package com.brirevia.app.ui.ememsg;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.EmeDetailBean;

import java.util.HashMap;

public class EmeMessageDetailsViewModel extends BaseViewModel {
    public final DataReduceLiveData<BaseBean<EmeDetailBean>> dataReduceLiveData = new DataReduceLiveData<>();
    public final ObservableField<String> msg_id = new ObservableField<>();

    public void getEmeMessageDetails() {
        // Besides msg_id, the request carries the fixed type 1 and the session and account values
        // from AccountHelper. This is the same set the list request sends, without the page
        // number.
        HashMap<String, String> params = Params.newParams()
                .put("type", "1")
                .put("sid", AccountHelper.getSid())
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .put("c_id", AccountHelper.getStudentId() + "")
                .put("msg_id", msg_id.get())
                .params();
        Api.getDataService().getEmeMessageDetails(params).subscribe(dataReduceLiveData);
    }
}
