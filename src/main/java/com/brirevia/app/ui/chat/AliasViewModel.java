/*
 * Sends a chat's edited remark to the server. The activity fills chat_id and aliasName before
 * updateAlias runs, and the reply arrives through dataReduceLiveData, which the activity observes.
 */
package com.brirevia.app.ui.chat;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;

import java.util.HashMap;

public class AliasViewModel extends BaseViewModel
{
    public final ObservableField<String> aliasName = new ObservableField<>();
    public final ObservableField<String> chat_id = new ObservableField<>();
    public final DataReduceLiveData<BaseBean> dataReduceLiveData = new DataReduceLiveData<>();

    public void updateAlias()
    {
        // Token and member id are fetched from AccountHelper on each call, and chat_id and remark
        // are read as they stand at that moment.
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .put("chat_id", chat_id.get())
                .put("remark", aliasName.get())
                .params();
        Api.getDataService().updateAlias(params)
                .subscribe(dataReduceLiveData);
    }
}
