/*
 * Each method sends one request, with parameters built from the token and user id in AccountHelper
 * plus any bound or passed values, and subscribes the Api call to its own DataReduceLiveData
 * field, which a screen observes for the result. chat_id and class_id are read when a request is
 * built, so the caller must set them first.
 */
package com.brirevia.app.ui.chat;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.MemberDetailsBean;
import com.brirevia.app.bean.ParentListBean;

import java.util.HashMap;
import java.util.List;

public class ContanctsDetailsViewModel extends BaseViewModel {

    /**
     * Read as the chat id for member details, but sent as the student id ("stu_id") by
     * getParentList.
     */
    public ObservableField<String> chat_id = new ObservableField<>();
    public ObservableField<String> class_id = new ObservableField<>();
    /**
     * Each of these four fields receives the responses of exactly one request method below, so
     * observers can tell the requests apart.
     */
    public final DataReduceLiveData<BaseBean<List<ParentListBean>>> personBeanLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean<MemberDetailsBean>> detailsBeanDataReduceLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> responseBean = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> responseSetAlreadyReadBean = new DataReduceLiveData<>();

    /**
     * 获取群聊人员详情
     */
    public void getContanctsDetails(){
        // Sends the current user as "mid" together with both bound ids; an unset field is read as
        // null.
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .put("class_id", class_id.get())
                .put("chat_id", chat_id.get())
                .params();
        Api.getDataService().getMembeDetails(params).subscribe(detailsBeanDataReduceLiveData);
    }

    /**
     * Loads the parents of a student, where the student id comes from chat_id and the current user
     * is sent as the teacher ("t_id").
     */
    public void getParentList(){
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("stu_id", chat_id.get())
                .put("t_id", AccountHelper.getUserId())
                .params();
        Api.getDataService().getParentList(params).subscribe(personBeanLiveData);
    }

    //设置消息为已读
    public void setAlreadyRead(String accept_id){
        // Marks the messages from the current user (sender) to accept_id as read; class_id is not
        // sent here.
        HashMap<String,String> par= Params.newParams()
                .put("token",AccountHelper.getToken())
                .put("send_id",AccountHelper.getUserId())
                .put("accept_id",accept_id)
                .params();
        Api.getDataService().setAlreadyRead(par).subscribe(responseSetAlreadyReadBean);
    }

    //写便签提交
    public void setWriteNote(String parentId,String content){
        // The current user is the sender, parentId the receiver and class_id the bound field, so
        // class_id must be set before this is called.
        HashMap<String, String> map= Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("send_id", AccountHelper.getUserId())
                .put("accept_id",parentId)
                .put("class_id",class_id.get())
                .put("msg",content)
                .params();
        Api.getDataService().setWriteNote(map).subscribe(responseBean);
    }
}
