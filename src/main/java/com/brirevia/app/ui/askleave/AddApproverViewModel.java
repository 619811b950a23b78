/*
 * Serves as the paging request for the teacher picker. onRequest posts the session id, token,
 * student id and the current search text, then routes the response into teacherListData, which
 * AddApproverActivity observes. setTeacherName changes the filter used by the next request.
 */
package com.brirevia.app.ui.askleave;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.CopyCheckPersionBean;
import com.syralio.oceans.pagingload.IRequest;

import java.util.HashMap;
import java.util.List;

/**
 * 请假、公示抄送人员列表ViewModel
 */
public class AddApproverViewModel extends BaseViewModel implements IRequest {

    public final DataReduceLiveData<BaseBean<List<CopyCheckPersionBean>>> teacherListData = new DataReduceLiveData<>();
    /**
     * Starts as an empty string, so the first load sends an empty search.
     */
    private String search = "";

    public String getTeacherName() {
        return search;
    }

    public void setTeacherName(String nikeName) {
        this.search = nikeName;
    }

    @Override
    public void onRequest(int pageNo, int pageSize) {

        HashMap<String, String> postMap = new HashMap<>();
        postMap.put("s_id", AccountHelper.getSid());

        postMap.put("token", AccountHelper.getToken());
        // The student id is concatenated to a string because the post map holds only strings.
        postMap.put("u_id", AccountHelper.getStudentId() + "");
        postMap.put("search", search);

        Api.getDataService().getTeacherList(postMap).subscribe(teacherListData);
    }
}
