/*
 * Holds the bound new-number and code fields and two LiveData the activity observes. getcode1 asks
 * for a code for mPhone with vcode_type "3". modifyPhone sends the account token and user id
 * together with the new number and code. Each subscribes its LiveData to the service call, so the
 * activity's observers receive the result.
 */
package com.brirevia.app.ui.main.setting;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;

import java.util.HashMap;

public class ModifyPhoneNumViewModel extends ViewModel {

    public final DataReduceLiveData<BaseBean> mModifyPhoneNumLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> codeLivedata = new DataReduceLiveData<>();

    public ObservableField<String> mPhone = new ObservableField<>();
    public ObservableField<String> mVcode = new ObservableField<>();

    //验证码3
    public void getcode1() {

        // The builder is kept and params() is taken when the call is made; the fields are read at
        // this moment.
        Params map1 = Params.newParams()
                .put("mobile", mPhone.get())
                .put("vcode_type", "3");
        Api.getDataService().getcode1(map1.params()).subscribe(codeLivedata);
    }

    public void modifyPhone() {
        HashMap<String, String> map = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .put("mobile", mPhone.get())
                .put("vcode", mVcode.get())
                .params();
        Api.getDataService().modifyPhone(map).subscribe(mModifyPhoneNumLiveData);
    }
}
