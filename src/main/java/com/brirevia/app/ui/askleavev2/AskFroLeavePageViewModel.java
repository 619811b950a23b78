/*
 * Keeps the leave form's state in observable fields and makes the two network calls the form
 * needs. Each call subscribes a DataReduceLiveData that the fragment observes. getLeaveType fills
 * LeaveTypeBeanData. goLeave builds a multipart map from the fields, account data and chosen
 * photos and fills leaveData.
 */
package com.brirevia.app.ui.askleavev2;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.LeaveTypeBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AskFroLeavePageViewModel extends BaseViewModel {
    //请假类型
    public final ObservableField<Integer> leaveType = new ObservableField<>(0);
    /**
     * Text fields start as empty strings, so the fragment's length checks and goLeave read a value
     * even before anything is picked.
     */
    public final ObservableField<String> startTime = new ObservableField<>("");
    public final ObservableField<String> endTime = new ObservableField<>("");
    public final ObservableField<String> timeSpace = new ObservableField<>("");
    public final ObservableField<String> check = new ObservableField<>("");
    public final ObservableField<String> copy = new ObservableField<>("");
    public final DataReduceLiveData<BaseBean<List<LeaveTypeBean>>> LeaveTypeBeanData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> leaveData = new DataReduceLiveData<>();

    public void getLeaveType() {
        HashMap<String, String> params = new HashMap<>();
        Api.getDataService().LeaveType(params).subscribe(LeaveTypeBeanData);
    }

    /**
     * Wraps each form value and account value as its own RequestBody; copy is sent as an empty
     * string when no recipients were chosen.
     */
    public void goLeave(String conment, List<LocalMedia> imageUpData) {
        String token = AccountHelper.getToken();
        String userId = AccountHelper.getUserId();
        HashMap<String, RequestBody> maps = new HashMap<String, RequestBody>();
        maps.put("token", RequestBody.create(MediaType.parse("token"), token));
        maps.put("mid", RequestBody.create(MediaType.parse("token"), userId));
        maps.put("cid", RequestBody.create(MediaType.parse("token"), AccountHelper.getStudentId() + ""));
        maps.put("leave_type", RequestBody.create(MediaType.parse("token"), String.valueOf(leaveType.get())));
        maps.put("sdate", RequestBody.create(MediaType.parse("token"), startTime.get()));
        maps.put("edate", RequestBody.create(MediaType.parse("token"), endTime.get()));
        maps.put("content", RequestBody.create(MediaType.parse("token"), conment));
        maps.put("copy_person", RequestBody.create(MediaType.parse("token"), copy.get()));
        if (imageUpData != null && imageUpData.size() > 0) {
            for (int i = 0; i < imageUpData.size(); i++) {
                LocalMedia media = imageUpData.get(i);
                File file = new File(media.getPath());
                // Each photo gets an indexed key with the file name appended, e.g. for i = 0 and
                // a.jpg: pic[0]"; filename="a.jpg.
                String key = "pic[" + i + "]\"; filename=\"" + file.getName();
                // Each photo's body uses the media type reported by the picker for that file.
                maps.put(key, RequestBody.create(MediaType.parse(media.getPictureType()), file));
            }
        }
        Api.getDataService().applyLeave2(maps).subscribe(leaveData);
    }



}
