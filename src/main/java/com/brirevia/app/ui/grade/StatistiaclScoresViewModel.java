/*
 * Loads score statistics for the signed-in student into statistiaclScores, either unfiltered or
 * limited by a start and end date. Both overloads send the token, school id and student id from
 * AccountHelper and subscribe the same LiveData. One observer in the activity therefore renders
 * either result.
 */
package com.brirevia.app.ui.grade;

import android.arch.lifecycle.ViewModel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.StatisticalScoresBean;

import java.util.HashMap;
import java.util.Map;

public class StatistiaclScoresViewModel extends ViewModel {
    public final DataReduceLiveData<BaseBean<StatisticalScoresBean>> statistiaclScores = new DataReduceLiveData<>();

    public void statistiaclScores() {
        Map<String, String> params = new HashMap<>(3);
        params.put("token", AccountHelper.getToken());
        params.put("s_id", AccountHelper.getSid());
        params.put("st_id", AccountHelper.getStudentId() + "");
        Api.getDataService().statistiaclScores(params)
                .subscribe(statistiaclScores);

    }

    /**
     * Adds s_date and e_date to the three shared parameters; the date dialog passes both dates as
     * chosen.
     */
    public void statistiaclScores(String s_date,String e_date) {
        Map<String, String> params = new HashMap<>(5);
        params.put("token", AccountHelper.getToken());
        params.put("s_id", AccountHelper.getSid());
        params.put("st_id", AccountHelper.getStudentId() + "");
        params.put("s_date",s_date);
        params.put("e_date",e_date);
        Api.getDataService().statistiaclScores(params)
                .subscribe(statistiaclScores);

    }
}
