/*
 * Supplies pages of the student's question and answer list, filtered by status, to a paging loader
 * through IRequest, and publishes each page's response through askListBean.
 */
package com.brirevia.app.ui.coursetutor.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.ui.coursetutor.bean.AskAnswerListBean;
import com.brirevia.app.ui.coursetutor.bean.BaseListBean;
import com.syralio.oceans.pagingload.IRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TutorAnswerListViewModel extends ViewModel implements IRequest {
    public final DataReduceLiveData<BaseListBean<List<AskAnswerListBean>>> askListBean = new DataReduceLiveData<>();
    /**
     * Read on every request, so set it before the first page loads; changing it affects later
     * pages only.
     */
    public final ObservableField<String> status = new ObservableField<>();


    public void askList(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", AccountHelper.getToken());
        map.put("s_id", "" + AccountHelper.getStudentId());
        map.put("status", this.status.get());
        map.put("page", String.valueOf(page));

        Api.getDataService().askList(map).subscribe(askListBean);

    }

    @Override
    public void onRequest(int page, int pageSize) {
        // pageSize is not forwarded; only the page number reaches the request.
        askList(page);
    }
}
