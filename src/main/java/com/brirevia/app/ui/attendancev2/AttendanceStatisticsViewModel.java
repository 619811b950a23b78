/*
 * Holds the filters for an attendance statistics request and turns the selected period into API
 * parameters. Views write classId, number and the three selection fields. getStatistics then
 * converts these values and subscribes data to the timeStatistics call, so observers of data
 * receive the response.
 */
package com.brirevia.app.ui.attendancev2;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.AttendanceStatisticsBean;

import java.util.HashMap;

public class AttendanceStatisticsViewModel extends ViewModel {
    public final ObservableField<String> classId = new ObservableField<>();
    public final ObservableField<String> number = new ObservableField<>();
    /**
     * With these defaults, a first request asks for the most recent week.
     */
    public final ObservableField<Integer> selectIndex = new ObservableField<>(0);//0 最近一周    1 月份   2 学期
    public final ObservableField<String> selectStr = new ObservableField<>("最近一周");
    public final ObservableField<String> selectStrTwo = new ObservableField<>("");
    public final DataReduceLiveData<BaseBean<AttendanceStatisticsBean>> data = new DataReduceLiveData<>();

    /**
     * token and mid are read once, when this ViewModel is constructed, so later account changes
     * are not seen by this instance.
     */
    String token = AccountHelper.getToken();
    String mid = AccountHelper.getUserId();

    public void getStatistics(){
        //时间类型：s 学期，m 月，w 周
        String dateType = "";
        String section = "";
        String year = "";
        // Week choices send section 0 for "最近一周" and 1 for anything else, so "最近二周" from the
        // option screen sends 1; year stays empty.
        if (selectIndex.get() == 0) {//一周
            dateType = "w";
            section = "最近一周".equals(selectStr.get()) ? "0":"1";
        }else if (selectIndex.get() == 1) {//月
            dateType = "m";
            // Drops the last character: "2000年" becomes "2000" and "12月" becomes "12". This needs
            // non-empty labels.
            year = selectStr.get().substring(0, selectStr.get().length() - 1);
            section = selectStrTwo.get().substring(0, selectStrTwo.get().length() - 1);
        }else if (selectIndex.get() == 2) {//学期
            dateType = "s";
            // The year is stripped the same way as for months; any half-year label other than 上半学期
            // sends section 1.
            year = selectStr.get().substring(0, selectStr.get().length() - 1);
            //学期（0：上半学期，1：下半学期）
            section = "上半学期".equals(selectStrTwo.get())?"0":"1";
        }
        HashMap<String, String> map = Params.newParams()
                .put("token", token)
                .put("mid", mid)
                .put("class_id", classId.get())//班级ID
                .put("s_num", number.get())//学号
                .put("ptime",dateType)
                .put("section",section)
                .put("year",year)
                .params();
        // data is passed as the subscriber, so the response is delivered into it.
        Api.getDataService().timeStatistics(map).subscribe(data);
    }
}
