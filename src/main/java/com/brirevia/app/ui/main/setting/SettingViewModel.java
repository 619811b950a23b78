package com.brirevia.app.ui.main.setting;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.DataReduceLiveDataSilent;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.utils.Preferences;

import java.util.HashMap;

/**
 * The settings requests: switching push on or off (the reply goes to pushLiveData, and
 * SettingActivity flips the stored setting on success) and removing this device's push token at
 * logout.
 */
public class SettingViewModel extends BaseViewModel {

    public final DataReduceLiveData<BaseBean> pushLiveData = new DataReduceLiveData<>();

    /**
     * status 1 turns push on, 0 turns it off.
     */
    public void updatePush(int status) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .put("status", String.valueOf(status))
                .params();
        Api.getDataService().setPush(params).subscribe(pushLiveData);
    }

    /**
     * Called before AccountHelper.logout, so the token and id are still those of the account
     * leaving. Its reply shows nothing.
     */
    public void removePushToken() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .put("push_node", Preferences.getValue("PUSH_TOKEN"))
                .params();
        Api.getDataService().removePushToken(params).subscribe(DataReduceLiveDataSilent.get());
    }
}
