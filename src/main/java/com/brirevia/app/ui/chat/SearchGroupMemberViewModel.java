/*
 * Holds a search keyword and sends it, with the account's token, user id and class id, as one
 * member-search request. The response is passed to liveData, which SearchGroupMemberActivity
 * observes.
 */
package com.brirevia.app.ui.chat;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.MemberBean;

import java.util.HashMap;
import java.util.List;

public class SearchGroupMemberViewModel extends BaseViewModel {

    /***搜索关键字****/
    public  final ObservableField<String> keywords = new ObservableField<>();

    /***成员列表****/
    public final DataReduceLiveData<BaseBean<List<MemberBean>>> liveData = new DataReduceLiveData<>();

    /**
     * keywords is read at call time, so it is set first; SearchGroupMemberActivity sets it from
     * the submitted query just before calling.
     */
    public void searchMemberList(){
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .put("class_id", AccountHelper.getClassId())
                .put("keywords", keywords.get())
                .params();

        Api.getDataService().searchMemberList(params).subscribe(liveData);
    }

}
