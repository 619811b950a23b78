/*
 * Requests attendance statistics for one student and period, and publishes the response through
 * the date LiveData that the activity observes. getStatistics builds the parameter map from the
 * stored account token and user id plus the caller's student number, period type, section and
 * year. It logs a copy of the map without the token, then subscribes date to the service call so
 * the result reaches observers.
 */
package com.brirevia.app.ui.attendance;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.AttendanceStatisticsBean;
import com.orhanobut.logger.Logger;

import java.util.HashMap;

@Deprecated
public class AttendanceStatisticsStudentViewModel extends ViewModel {
    public final ObservableField<String> yNumber = new ObservableField<>();
    public final ObservableField<String> shijiNumber = new ObservableField<>();
    public final ObservableField<String> chidaoNumber = new ObservableField<>();
    public final ObservableField<String> zaotuiNumber = new ObservableField<>();
    public final ObservableField<String> qingjiaNumber = new ObservableField<>();
    public final ObservableField<String> kuangkeNumber = new ObservableField<>();
    public final ObservableField<String> YiChangNumber = new ObservableField<>();

    /**
     * Every getStatistics call subscribes this same instance, so each response is delivered to
     * whoever observes it.
     */
    public final DataReduceLiveData<BaseBean<AttendanceStatisticsBean>> date = new DataReduceLiveData<>();

    /**
     * Both values are read once when the view model is created, and every later request reuses
     * them.
     */
    String token = AccountHelper.getToken();
    String mid = AccountHelper.getUserId();

    public void getStatistics(String currStuNum, String ptime, String section, String year) {
        HashMap<String, String> p = Params.newParams()
                .put("token", token)
                .put("mid", mid)
                .put("s_num", currStuNum)
                .put("ptime", ptime)
                .put("section", section)
                .put("year", year)
                .params();
        // the token is kept out of the log
        HashMap<String, String> logged = new HashMap<>(p);
        // Removing the token from the copy leaves the map p, which is sent to the server,
        // unchanged.
        logged.remove("token");
        Logger.d(logged.toString());
        Api.getDataService().timeStatistics(p)
                .subscribe(date);
    }
}
