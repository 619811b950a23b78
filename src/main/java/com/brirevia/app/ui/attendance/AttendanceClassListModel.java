/*
 * Fetches the attendance class list for the signed-in account and publishes the response through
 * classListData for the activity to observe. The request sends the token, the user id as mid and
 * the student id as cid.
 */
package com.brirevia.app.ui.attendance;

import android.arch.lifecycle.ViewModel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.AttendanceClassListBean;

import java.util.HashMap;

@Deprecated
public class AttendanceClassListModel extends ViewModel {

    public final DataReduceLiveData<BaseBean<AttendanceClassListBean>> classListData = new DataReduceLiveData<>();//班级列表信息

    public void getClassList(){
        String token = AccountHelper.getToken();
        String user_id = AccountHelper.getUserId();//用户id
        // Concatenated with "" so the id is sent as text, whatever type the getter returns.
        String student_id = AccountHelper.getStudentId()+"";//学生id

        HashMap<String, String> params = Params.newParams()
                .put("token",token)
                .put("mid",user_id)
                .put("cid",student_id)
                .params();
        Api.getDataService().getClassList(params).subscribe(classListData);


    }
}
