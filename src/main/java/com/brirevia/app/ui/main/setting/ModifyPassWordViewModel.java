/*
 * Holds the two-way bound form fields (phone, code, password) and two LiveData that the activity
 * observes. getcode2 sends the phone with vcode_type "2"; modifyPassWord sends phone, code and
 * password. Both add user_type "3" and subscribe their own LiveData to the service call. Field
 * values are read when each method runs, so a request carries whatever the form holds at that
 * moment.
 */
package com.brirevia.app.ui.main.setting;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableField;

import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;

import java.util.HashMap;

public class ModifyPassWordViewModel extends ViewModel {

    public final DataReduceLiveData<BaseBean> mModifyPassWordLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> codeLivedata = new DataReduceLiveData<>();

    public ObservableField<String> mPhone = new ObservableField<>();
    public ObservableField<String> mCode = new ObservableField<>();
    public ObservableField<String> mPassword = new ObservableField<>();

    //验证码2
    public void getcode2() {
        HashMap<String, String> map = Params.newParams()
                .put("mobile", mPhone.get())
                .put("vcode_type", "2")
                .put("user_type", "3")
                .params();

        Api.getDataService().getcode2(map).subscribe(codeLivedata);
    }

    public void modifyPassWord() {
        HashMap<String, String> map = Params.newParams()
                .put("mobile", mPhone.get())
                .put("vcode", mCode.get())
                .put("pwd", mPassword.get())
                .put("user_type", "3")
                .params();

        Api.getDataService().modifyPassWord(map).subscribe(mModifyPassWordLiveData);
    }
}
