/*
 * Holds the leave screens' server calls. LeaveType fetches the type list into LeaveTypeBeanData,
 * getLeaveDetails fetches one leave into leaveDetailsBean, and goLeave posts a multipart request
 * into leaveData. Each call subscribes one of these DataReduceLiveData fields to the API result,
 * and the screens observe those fields.
 */
package com.brirevia.app.ui.askleave;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.LeaveDetailsBean;
import com.brirevia.app.bean.LeaveTypeBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AskForLeaveViewModel extends BaseViewModel {
    public final ObservableField<String> duration = new ObservableField<>();
    public final ObservableField<String> cause = new ObservableField<>();
    public final ObservableField<List<File>> files = new ObservableField<>(new ArrayList<File>());
    public final DataReduceLiveData<BaseBean<List<LeaveTypeBean>>> LeaveTypeBeanData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> leaveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean<LeaveDetailsBean>> leaveDetailsBean = new DataReduceLiveData<>();

    /**
     * 获取假期类型
     */
    public void LeaveType() {
        HashMap<String, String> postMap = new HashMap<>();

        // The map is empty, so the type request carries no fields.
        Api.getDataService().LeaveType(postMap)
                .subscribe(LeaveTypeBeanData);
    }

    //请假详情
    public void getLeaveDetails(String leaveId, String type) {
        HashMap<String, String> map = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("t_type", type)
                .put("leave_id", leaveId)
                .params();
        Api.getDataService().getLeaveDetails(map).subscribe(leaveDetailsBean);
    }


    public void goLeave(final String isType, String start_time, String end_time, String reason, String check, String timeLength, String copy, String pic, List<LocalMedia> upLoadFiles) {

        HashMap<String, RequestBody> postMap = new HashMap<>();
        postMap.put("token", RequestBody.create(MediaType.parse("token"), AccountHelper.getToken()));
        postMap.put("mid", RequestBody.create(MediaType.parse("token"), AccountHelper.getUserId()));
        // The student id is made a string so it can form a text part.
        postMap.put("cid", RequestBody.create(MediaType.parse("token"), AccountHelper.getStudentId() + ""));
        postMap.put("leave_type", RequestBody.create(MediaType.parse("token"), isType));
        postMap.put("sdate", RequestBody.create(MediaType.parse("token"), start_time));
        postMap.put("edate", RequestBody.create(MediaType.parse("token"), end_time));
        postMap.put("content", RequestBody.create(MediaType.parse("token"), reason));
        // copy is the comma-separated id string returned by AddApproverActivity.
        postMap.put("copy_person", RequestBody.create(MediaType.parse("token"), copy));

        // A null or empty photo list adds no file parts.
        if (upLoadFiles != null && upLoadFiles.size() > 0) {

            // 逐个添加图片文件
            for (int i = 0; i < upLoadFiles.size(); i++) {
                LocalMedia file = upLoadFiles.get(i);
                File file1 = new File(file.getPath());
                // The part key carries the file name: for i = 0 and a file a.jpg, the key is
                // pic[0]"; filename="a.jpg. Wrapped in a form-data name="…" header, this yields
                // name="pic[0]"; filename="a.jpg". Each part's media type comes from the photo's
                // picture type.
                postMap.put("pic[" + i + "]\"; filename=\"" + file1.getName(), RequestBody.create(MediaType.parse(file.getPictureType()), file1));
            }
        }
        // The reply is delivered to leaveData, which AskForLeaveActivity watches to close the
        // form.
        Api.getDataService().applyLeave2(postMap).subscribe(leaveData);

    }

}
