/*
 * Holds the profile screen's requests and their results. Each request method builds its request
 * from the token and user id in AccountHelper, calls the data service and subscribes one of three
 * live data fields to the response, which the activity observes. The observable fields carry
 * values bound to the layout; mSex2 holds display text rather than a numeric code.
 */
package com.brirevia.app.ui.main;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.MyInforBean;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyInforViewModel extends ViewModel {
    /**
     * Each live data is passed as the subscriber of its request, so the response reaches the
     * activity's observer through it.
     */
    public final DataReduceLiveData<BaseBean<MyInforBean>> mMyInforLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> mUpdateMyInforLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> mMyHeadImageLivaData = new DataReduceLiveData<>();
    public ObservableField<String> mName = new ObservableField<>();
    public ObservableField<String> mSex2 = new ObservableField<>();
    public ObservableField<String> mAddress = new ObservableField<>();
    public ObservableField<String> mPhone = new ObservableField<>();

    private int mSex;
    public void getMyInfor() {
        // The fetch always sends type 1 alongside the account's token and mid.
        HashMap<String, String> params = Params
                .newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .put("type", "1")
                .params();
        Api.getDataService()
                .getMyInfor(params)
                .subscribe(mMyInforLiveData);
    }
    public void myHeadImage(File file){
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("avatar\"; filename=\"" + file.getName(), body);
        params.put("token",RequestBody.create(MediaType.parse("token"),AccountHelper.getToken()));
        params.put("mid",RequestBody.create(MediaType.parse("token"),AccountHelper.getUserId()));
        Api.getDataService()
                .myHeadImage(params)
                .subscribe(mMyHeadImageLivaData);
    }
    public void updateMyInfor(String phone,String address){
       // Throws if mSex2 is null, which is why the activity checks it first. 男 maps to 1 and any
       // other text to 0; for example, 女 is sent as "0".
       mSex = mSex2.get().equals("男")?1:0;
        String sex = mSex+"";
        HashMap<String, String> params = Params
                .newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .put("nickname",mName.get())
                .put("sex", sex)
                .put("mobile", phone)
                .put("addr", address)
                .params();
        Api.getDataService()
                .myInfor(params)
                .subscribe(mUpdateMyInforLiveData);
    }
}
