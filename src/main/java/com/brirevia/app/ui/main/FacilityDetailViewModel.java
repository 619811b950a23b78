/*
 * Sends the device-detail request and the avatar upload for FacilityDetailActivity. Each call
 * subscribes the response stream with one of the two public live data fields, which the activity
 * observes. The token is read from AccountHelper at call time.
 */
package com.brirevia.app.ui.main;

import android.arch.lifecycle.ViewModel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.FacilityDetailBean;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FacilityDetailViewModel extends ViewModel {

    public final DataReduceLiveData<BaseBean<FacilityDetailBean>> mFacilityDetailLiveData = new DataReduceLiveData<>();

    public final DataReduceLiveData<BaseBean> mMyHeadImageLivaData = new DataReduceLiveData<>();

    /**
     * 获取设备详情
     *
     * @param cid
     */
    public void getFacilityDetail(String cid) {
        HashMap<String, String> stringStringMap = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("cid", cid)
                .params();

        Api.getDataService().getFacilityDetail(stringStringMap)
                .subscribe(mFacilityDetailLiveData);
    }

    /**
     * 头像上传
     *
     * @param file
     * @param mid
     */
    public void myHeadImage(File file, String mid) {
        // The whole file becomes one multipart body; the map keys become the part names.
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        HashMap<String, RequestBody> map = new HashMap<>();
        // Quoted as a part name, the key reads avatar"; filename="a.jpg" for a file named a.jpg,
        // so the part also carries the file name.
        map.put("avatar\"; filename=\"" + file.getName(), body);
        map.put("token", RequestBody.create(MediaType.parse("text/plain"), AccountHelper.getToken()));
        // mid is the cid the activity passes in, not the account's user id.
        map.put("mid", RequestBody.create(MediaType.parse("text/plain"), mid));
        Api.getDataService().myHeadImage(map)
                .subscribe(mMyHeadImageLivaData);
    }
}
