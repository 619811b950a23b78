/*
 * Holds the group id, class id and do-not-disturb value that a chat screen binds to, and turns
 * them into server requests built with the signed-in account's token and user id. Each public
 * method sends one request and passes its response to one of the live-data fields, so a screen
 * observes the matching field and sets chat_id or class_id before calling. chat_id is sent as
 * group_id by most calls but as stu_id by getParentList.
 */
package com.brirevia.app.ui.chat;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.ChatGroupBean;
import com.brirevia.app.bean.MemberBean;
import com.brirevia.app.bean.ParentListBean;

import java.util.HashMap;
import java.util.List;

public class GroupChatDetailsViewModel extends BaseViewModel {

    //群组id
    public ObservableField<String> chat_id = new ObservableField<>();;

    /**
     * 班级id
     */
    public ObservableField<String> class_id = new ObservableField<>();

    /**
     * Sent unchanged as the disturb parameter of chatFree.
     */
    public ObservableField<String> disturb = new ObservableField<>();

    public final DataReduceLiveData<BaseBean> dataChatFreeBaseBeanLiveData = new DataReduceLiveData<>();




    public final DataReduceLiveData<BaseBean<List<MemberBean>>> baseBeanDataReduceLiveData = new DataReduceLiveData<>();

    public final DataReduceLiveData<BaseBean<List<ParentListBean>>> personBeanLiveData = new DataReduceLiveData<>();

    public final DataReduceLiveData<BaseBean<List<ChatGroupBean>>> dataReduceLiveData = new DataReduceLiveData<>();

    /**
     *消息免打扰
     */
    public void chatFree(){
        // The class id here comes from AccountHelper, not from the class_id field, so setting
        // class_id does not change this request.
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .put("group_id",chat_id.get())
                .put("class_id",AccountHelper.getClassId())
                .put("disturb",disturb.get())
                .params();

        Api.getDataService().chatFrees(params).subscribe(dataChatFreeBaseBeanLiveData);

    }

//群列表信息

        public void getChatGroupList(){

            HashMap<String, String> params = Params.newParams()
                    .put("token", AccountHelper.getToken())
                    .put("mid", AccountHelper.getUserId())
                    .params();

            Api.getDataService().getChatGroupList(params).subscribe(dataReduceLiveData);


        }



    /**
     * 获取聊天成员列表
     */

    public void getGroupMemberList(int type) {

        // cid is the account's student id as text, and type is sent as a number string, such as
        // the 0 or 1 that GroupsActivity passes.
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .put("cid", String.valueOf(AccountHelper.getStudentId()))
                .put("class_id", class_id.get())
                .put("group_id", chat_id.get())
                .put("type", String.valueOf(type))
                .params();
        Api.getDataService().getMemberList(params).subscribe(baseBeanDataReduceLiveData);

    }

    //获取家长身份
    public void getParentList(){
        // Reuses chat_id as the student id, so a caller such as MemberDetailsActivity stores a
        // student id in chat_id before calling.
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("stu_id", chat_id.get())
                .params();

        Api.getDataService().getParentList(params).subscribe(personBeanLiveData);
    }


}
