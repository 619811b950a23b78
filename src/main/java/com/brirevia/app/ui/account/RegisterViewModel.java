/*
 * Holds the registration form's bound fields and sends two requests: one asks for a verification
 * code for the entered mobile number, the other registers with mobile, encrypted password and
 * code. Each reply is delivered through its own live data field, which the activity observes.
 * checkCodeData is declared here for the activity to observe as well.
 */
package com.brirevia.app.ui.account;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.utils.PasswordUtils;

import java.util.HashMap;

public class RegisterViewModel extends ViewModel {

    //是否同意协议
    public final ObservableBoolean agreement = new ObservableBoolean();

    public final DataReduceLiveData<BaseBean> checkCodeData = new DataReduceLiveData<>();
    public final ObservableField<String> mobile = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();
    public final DataReduceLiveData<BaseBean> codeLivedata = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> registerLivedata = new DataReduceLiveData<>();

    public void checkCode() {

    }

    /**
     * Only the mobile number varies here; vcode_type and user_type are fixed strings. The reply
     * reaches the activity through codeLivedata.
     */
    public void getCode() {
        Params api = Params.newParams()
                .put("mobile", mobile.get())
                .put("vcode_type", "1")
                .put("user_type", "3");
        Api.getDataService().getCode(api.params()).subscribe(codeLivedata);
    }

    public void register() {

        HashMap<String, String> params = Params.newParams()
                .put("mobile", mobile.get())
                .put("pwd", PasswordUtils.encryptPwd(password.get()))
                .put("vcode", code.get())
                .put("userAppType", "1")
                .put("user_type", "3")
                .params();
        Api.getDataService().register(params).subscribe(registerLivedata);
    }
}
