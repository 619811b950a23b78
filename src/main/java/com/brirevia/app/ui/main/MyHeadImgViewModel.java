/*
 * Uploads an avatar for the logged-in account as a multipart request, subscribing the response
 * with mMyHeadImageLivaData. It builds the same parts as FacilityDetailViewModel.myHeadImage,
 * except that mid is the account's user id.
 */
package com.brirevia.app.ui.main;

import android.arch.lifecycle.ViewModel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.base.BaseBean;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyHeadImgViewModel extends ViewModel {

    public final DataReduceLiveData<BaseBean> mMyHeadImageLivaData = new DataReduceLiveData<>();


    /**
     * 头像上传
     *
     * @param file
     */
    public void myHeadImage(File file) {
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("avatar\"; filename=\"" + file.getName(), body);
        map.put("token", RequestBody.create(MediaType.parse("text/plain"), AccountHelper.getToken()));
        // mid here is the logged-in user's id, read at call time.
        map.put("mid", RequestBody.create(MediaType.parse("text/plain"), AccountHelper.getUserId()));
        Api.getDataService().myHeadImage(map)
                .subscribe(mMyHeadImageLivaData);
    }
}
