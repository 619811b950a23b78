/*
 * Builds the request maps for the tutor question list and for sending a reply, and pushes each
 * service result into a DataReduceLiveData that observers watch. Callers fill the ObservableFields
 * first, because onRequest and getTutorResponse read them only at call time.
 */
package com.brirevia.app.ui.coursetutor;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.TutorTeacherListBean;
import com.syralio.oceans.pagingload.IRequest;

import java.util.HashMap;
import java.util.List;

public class TutorAnswerListViewModel extends ViewModel implements IRequest {

    public DataReduceLiveData<BaseBean<List<TutorTeacherListBean>>> tutorTeacherListBean = new DataReduceLiveData<>();
    public DataReduceLiveData<BaseBean> getTutorResponse = new DataReduceLiveData<>();
    public ObservableField<String> id = new ObservableField<>();
    public ObservableField<String> status = new ObservableField<>();
    public ObservableField<String> a_id = new ObservableField<>();
    public ObservableField<String> u_id = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();

    /**
     * Posts a reply built from a_id, u_id and content. Because of the string concatenation, an
     * unset field is sent as the text "null".
     */
    public void getTutorResponse() {

        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("a_id", "" + a_id.get())
                .put("u_id", "" + u_id.get())
                .put("content", "" + content.get())
                .params();
        Api.getDataService().tutorResponse(params).subscribe(getTutorResponse);
    }

    /**
     * The paging helper calls this with the page to load. size is not put into the map, only
     * current is sent as page, and t_id is always the current user's id.
     */
    @Override
    public void onRequest(int current, int size) {
        HashMap map = new HashMap<>();
        map.put("token", AccountHelper.getToken());
        map.put("t_id", AccountHelper.getUserId());
        map.put("id", "" + id.get());
        map.put("status", "" + status.get());
        map.put("page", String.valueOf(current));
        Api.getDataService().tutorTeacherList(map).subscribe(tutorTeacherListBean);
    }

}
