/*
 * Requests guide images for the splash and delivers the result through responseBean, which the API
 * call is subscribed to.
 */
package com.brirevia.app;

import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.AdImgBaseBean;
import com.brirevia.app.bean.AdImgBean;

import java.util.ArrayList;
import java.util.HashMap;

public class SplashViewModel extends BaseViewModel {
    public final DataReduceLiveData<AdImgBaseBean<ArrayList<AdImgBean>>> responseBean = new DataReduceLiveData<>();

    /**
     * Always sends type 1 and user_client 2. The caller's type goes out as ctype, and versionCode
     * goes out as version.
     */
    public void getAdImg(int type, int versionCode){
        HashMap<String, String> params = Params.newParams()
                .put("type", "1")
                .put("user_client", "2")
                .put("ctype", type)
                .put("version", versionCode)
                .params();
        Api.getDataService()
                .getAdImg(params)
                .subscribe(responseBean);
    }
}
