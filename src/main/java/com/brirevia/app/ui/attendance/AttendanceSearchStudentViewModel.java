/*
 * Runs a paged search of students for attendance. The paging loader calls onRequest with a page,
 * and onRequest sends the token, class id, page and keyword filter, then feeds the reply into
 * searchStuListData for observers. The filter setters only store values and start no request, so a
 * new page load must follow them.
 */
package com.brirevia.app.ui.attendance;

import android.arch.lifecycle.ViewModel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.AttendanceSearchStudentListBean;
import com.syralio.oceans.pagingload.IRequest;

import java.util.HashMap;
import java.util.List;

public class AttendanceSearchStudentViewModel extends ViewModel implements IRequest {

    /**
     * Read once when the ViewModel is built, so later requests keep this token even if the
     * account's token changes.
     */
    private String token = AccountHelper.getToken();

    private String classId = "";

    private String keyWords = "";

    public final DataReduceLiveData<BaseBean<List<AttendanceSearchStudentListBean>>> searchStuListData = new DataReduceLiveData<>();

    @Override
    public void onRequest(int page, int number) {
        HashMap<String, String> map = Params.newParams()
                .put("token", token)
                .put("class_id", classId)
                .put("page", String.valueOf(page))
                .put("keywords", "" + keyWords)
                .params();
        Api.getDataService().searchAttendanceStuList(map)
                .subscribe(searchStuListData);
    }

    /**
     * Stores both filter values for the next onRequest call.
     */
    public void searchStudentList(String clsId, String keyWords) {
        this.classId = clsId;
        this.keyWords = keyWords;
    }

    public void setClsId(String id){
        classId = id;
    }
}
