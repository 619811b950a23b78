/*
 * Loads the detail of one question or answer for the current student and publishes the result
 * through detailBean, which the screen observes.
 */
package com.brirevia.app.ui.coursetutor.viewmodel;

import android.arch.lifecycle.ViewModel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.ui.coursetutor.bean.QuizOrAnswerDetailBean;

import java.util.HashMap;
import java.util.Map;

public class QuizOrAnswerDetailViewModel extends ViewModel {
    public final DataReduceLiveData<BaseBean<QuizOrAnswerDetailBean>> detailBean = new DataReduceLiveData<>();

    /**
     * Both ids come from the caller, and the token and student id from AccountHelper; each call
     * issues a new request.
     */
    public void askDetail(String askId, String askStatusId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", AccountHelper.getToken());
        map.put("ask_id", askId);
        map.put("ask_status_id", askStatusId);
        map.put("s_id", "" + AccountHelper.getStudentId());
        Api.getDataService().askDetail(map).subscribe(detailBean);
    }

}
