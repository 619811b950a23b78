/*
 * Fetches the user agreement with no parameters and exposes the reply through liveData. The
 * content field is filled from that reply by the screen for display.
 */
package com.brirevia.app.ui.account;

import android.databinding.ObservableField;

import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.UserAgreementBean;

public class UserAgreementViewModel extends BaseViewModel {

    public ObservableField<String> content = new ObservableField<>();
    public DataReduceLiveData<BaseBean<UserAgreementBean>> liveData = new DataReduceLiveData<>();

    public void getUserAgreement() {
        Api.getDataService().getUserAgreement().subscribe(liveData);
    }
}
