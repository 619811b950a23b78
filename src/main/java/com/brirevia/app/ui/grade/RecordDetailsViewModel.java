/*
 * Holds three LiveData fields that the record screen observes, and sends the matching requests.
 * Each request is built from the token and student id stored in AccountHelper, plus the school id
 * where one is sent. Each method subscribes its LiveData to the service call, so responses reach
 * whatever observers the activity has attached. Both recordDetails overloads share one LiveData,
 * so the screen renders undated and dated records through the same observer.
 */
package com.brirevia.app.ui.grade;

import android.arch.lifecycle.ViewModel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.ExamNameBean;
import com.brirevia.app.bean.RecordDetailsBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordDetailsViewModel extends ViewModel {

    public final DataReduceLiveData<BaseBean<RecordDetailsBean>> recordDetails = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean<ExamNameBean>> examNames = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean<List<String>>> getExamNames = new DataReduceLiveData<>();


    /**
     * Requests the exam title for one date; the picker header shows the result.
     */
    public void examNames(String date) {
        Map<String, String> params = new HashMap<>(4);
        params.put("token", AccountHelper.getToken());
        params.put("s_id", AccountHelper.getSid());
        params.put("st_id", AccountHelper.getStudentId() + "");
        params.put("date", date);
        Api.getDataService().examName(params)
                .subscribe(examNames);

    }

    /**
     * Sends only the token and student id, with no s_id, and receives the list of exam date
     * strings.
     */
    public void getExamNames() {
        Map<String, String> params = new HashMap<>(2);
        params.put("token", AccountHelper.getToken());
        params.put("st_id", AccountHelper.getStudentId() + "");
        Api.getDataService().getExamName(params)
                .subscribe(getExamNames);
    }

    public void recordDetails() {
        Map<String, String> params = new HashMap<>(3);
        params.put("token", AccountHelper.getToken());
        params.put("s_id", AccountHelper.getSid());
        params.put("st_id", AccountHelper.getStudentId() + "");
        Api.getDataService().recordDetails(params)
                .subscribe(recordDetails);

    }

    /**
     * Same as recordDetails() plus a date, in the form the picker produces with dots replaced by
     * dashes.
     */
    public void recordDetails(String date) {
        Map<String, String> params = new HashMap<>(4);
        params.put("token", AccountHelper.getToken());
        params.put("s_id", AccountHelper.getSid());
        params.put("st_id", AccountHelper.getStudentId() + "");
        params.put("date", date);
        Api.getDataService().recordDetails(params)
                .subscribe(recordDetails);

    }

}
