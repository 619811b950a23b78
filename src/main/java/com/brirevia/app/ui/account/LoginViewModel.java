/*
 * Holds the login form's bound mobile and password fields and sends them to the login endpoint,
 * publishing the reply through loginLiveData for an observer to read. It also posts the signed-in
 * account's default child. Both requests are built as string maps with Params and passed to the
 * Api data service.
 */
package com.brirevia.app.ui.account;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.bean.LoginBean;
import com.brirevia.app.utils.PasswordUtils;
import com.brirevia.app.utils.Preferences;

import java.util.HashMap;

public class LoginViewModel extends ViewModel {

    public final ObservableField<String> mobile = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();

    public final DataReduceLiveData<LoginBean> loginLiveData = new DataReduceLiveData<>();


    public void login() {

        // The push token is read when login is called, so a token saved after the screen opened is
        // still sent, as push_node.
        String pushToken = Preferences.getValue("PUSH_TOKEN");
        HashMap<String, String> params = Params.newParams().put("mobile", mobile.get())
                .put("pwd", PasswordUtils.encryptPwd(password.get()))
                .put("type", "1")
                .put("user_client", "3")
                .put("push_node", pushToken)
                .params();

        // login returns nothing; loginLiveData subscribes to the request and carries the outcome
        // to its observers.
        Api.getDataService().login(params).subscribe(loginLiveData);
    }

    public void setDefaultChild() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("member_id", AccountHelper.getUserId())
                .put("child_id", AccountHelper.getStudentId())
                .params();

        // Both callbacks are empty, so neither success nor failure is reported back.
        Api.getDataService().setDefaultChild(params).subscribe(result -> {
        }, throwable -> {
        });
    }
}
