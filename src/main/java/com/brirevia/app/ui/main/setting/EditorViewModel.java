/*
 * Sends a do-not-disturb rule to the server and exposes the response through mEditorLiveData,
 * which EditorActivity observes to finish on success. The current user's token and id from
 * AccountHelper go with every request.
 */
package com.brirevia.app.ui.main.setting;

import android.arch.lifecycle.ViewModel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;

import java.util.HashMap;

public class EditorViewModel extends ViewModel {
    public final DataReduceLiveData<BaseBean> mEditorLiveData;

    public EditorViewModel() {
        mEditorLiveData = new DataReduceLiveData<>();
    }

    /**
     * sdata is sent under the key "sdate"; a null dis_id goes with a new rule, while an id goes
     * with an edit.
     */
    public void setNodisturb(String sdata, String stime, String etime, String dis_id) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .put("sdate", sdata)
                .put("stime", stime)
                .put("etime", etime)
                .put("dis_id", dis_id)
                .params();
        // The response reaches the screen through mEditorLiveData, which acts as the subscriber.
        Api.getDataService().setNoDisturb(params).subscribe(mEditorLiveData);
    }
}
