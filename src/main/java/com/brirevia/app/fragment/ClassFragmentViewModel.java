package com.brirevia.app.fragment;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.ChatGroupBean;
import com.brirevia.app.bean.MemberBean;
import com.brirevia.app.bean.NoticesBean;

import java.util.HashMap;
import java.util.List;

/**
 * The class tab's requests, all for the account's current class: its chat groups (the class
 * group's entry), its members (teachers and the others) and the latest class notice.
 */
public class ClassFragmentViewModel extends BaseViewModel {

    public final DataReduceLiveData<BaseBean<List<ChatGroupBean>>> groupLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean<List<MemberBean>>> memberLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean<NoticesBean>> noticeLiveData = new DataReduceLiveData<>();

    public void getChatGroupList() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .params();
        Api.getDataService().getChatGroupList(params).subscribe(groupLiveData);
    }

    /**
     * The members of the current child's class; type 0 as GroupsActivity's first load.
     */
    public void getMemberList() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .put("cid", String.valueOf(AccountHelper.getStudentId()))
                .put("class_id", AccountHelper.getClassId())
                .put("type", "0")
                .params();
        Api.getDataService().getMemberList(params).subscribe(memberLiveData);
    }

    public void getNewNotice() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .put("class_id", AccountHelper.getClassId())
                .params();
        Api.getDataService().getNewNotice(params).subscribe(noticeLiveData);
    }
}
