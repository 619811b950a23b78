/*
 * Builds the paged request for the detail list from the period selection and hands each response
 * to responseLiveData, which the detail activity observes. firstPage and nextPage set page before
 * calling getData, and the activity steps page back when a later page fails.
 */
package com.brirevia.app.ui.attendancev2;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.LeaveTotalDetailsBean;

import java.util.HashMap;
import java.util.List;

public class AttendanceStatisticsDetailViewModel extends ViewModel {
    public final ObservableField<String> classId = new ObservableField<>();
    public final ObservableField<String> number = new ObservableField<>();

    /**
     * Default selection is period index 0 with the initial week label, which getData maps to
     * section "0".
     */
    public final ObservableField<Integer> selectIndex = new ObservableField<>(0);
    public final ObservableField<String> selectStr = new ObservableField<>("最近一周");
    public final ObservableField<String> selectStrTwo = new ObservableField<>("");
    public final ObservableField<Integer> page = new ObservableField<>(1);


    public final DataReduceLiveData<BaseBean<List<LeaveTotalDetailsBean>>> responseLiveData = new DataReduceLiveData<>();

    public void firstPage() {
        page.set(1);
        getData();
    }

    public void getData() {
        String ptime = "", year = "", section = "";

        //index: 0 = 周统计， 1= 月统计， 2=学期统计
        if (selectIndex.get() == 0) {
            ptime = "w";
            // Week mode sends section "0" only when the label equals the default text; any other
            // text gives "1".
            section = "最近一周".equals(selectStr.get()) ? "0" : "1";
        } else if (selectIndex.get() == 1) {
            ptime = "m";
            // Month and term modes drop the last character of each label, so a label of digits
            // plus one unit character sends just the digits; both strings must be non-empty here,
            // since substring(0, -1) throws.
            year = selectStr.get().substring(0, selectStr.get().length() - 1);
            section = selectStrTwo.get().substring(0, selectStrTwo.get().length() - 1);
        } else if (selectIndex.get() == 2) {
            ptime = "s";
            year = selectStr.get().substring(0, selectStr.get().length() - 1);
            // The term section is "0" only for the first-half label and "1" for any other text,
            // including an empty one.
            section = "上半学期".equals(selectStrTwo.get()) ? "0" : "1";
        }
        // An index outside 0 to 2 sends ptime, year and section as empty strings.
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .put("class_id", classId.get())
                .put("s_num", number.get())
                .put("ptime", ptime)
                .put("section", section)
                .put("year", year)
                .put("page", page.get())
                .params();
        Api.getDataService().getLeaveTotalDetails(params).subscribe(responseLiveData);
    }

    public void nextPage() {
        // page advances before the request, so the activity's observer sees the new number when it
        // decides whether to append.
        page.set(page.get() + 1);
        getData();
    }
}
