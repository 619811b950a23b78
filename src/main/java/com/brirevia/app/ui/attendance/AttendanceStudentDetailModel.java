/*
 * Holds the request state and LiveData outputs for the attendance detail screen, and serves as the
 * IRequest source for paged timesheet loading. The token, account id and student number are read
 * from AccountHelper once, when the model is built. checkTimeSheet replaces the student number and
 * date without sending anything, so a request must follow it. onRequest, getData and the other
 * fetchers each build a parameter map and subscribe the service call into their own LiveData,
 * which the screen observes.
 */
package com.brirevia.app.ui.attendance;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.AttendanceStudentInfoBean;
import com.brirevia.app.bean.ChildNameBean;
import com.brirevia.app.bean.FacilityDetailBean;
import com.brirevia.app.bean.MonthTimeSheetBean;
import com.syralio.oceans.pagingload.IRequest;

import java.util.HashMap;
import java.util.List;

public class AttendanceStudentDetailModel extends ViewModel implements IRequest {


    /**
     * Receives every timesheet page, whether it was requested through onRequest or through
     * getData.
     */
    public final DataReduceLiveData<BaseBean<List<AttendanceStudentInfoBean>>> data = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean<FacilityDetailBean>> facilityDetailLiveData = new DataReduceLiveData<>();

    public final DataReduceLiveData<BaseBean> datacheckTimeImgLiveData = new DataReduceLiveData<>();
    /**
     * checkTimeImg 请求所用的记录id
     */
    public final ObservableField<String> a_id = new ObservableField<>();

    /**
     * 获取用户名称
     */
    public final DataReduceLiveData<BaseBean<ChildNameBean>> mChildNameLiveData = new DataReduceLiveData<>();

    /**
     * 开始请求数据
     */
    public void getData() {
        // Same parameters as onRequest, but the page number is read from the page field instead of
        // being passed in.
        HashMap<String, String> params = Params.newParams()
                .put("token", token)
                .put("mid", mid)
                .put("s_num", sNum)
                .put("date", date)
                .put("page", String.valueOf(page.get()))
                .params();
        Api.getDataService().checkTimeSheet(params).subscribe(data);
    }

    /**
     * Moves one page forward, then requests that page.
     */
    public void nextPage() {
        page.set(page.get() + 1);
        getData();
    }

    /**
     * Resets to page 1, then requests it.
     */
    public void firstPage() {
        page.set(1);
        getData();
    }


    /**
     * pageIndex comes from the paging helper. pageSize is not sent, so the server decides how many
     * rows a page holds.
     */
    @Override
    public void onRequest(int pageIndex, int pageSize) {
        HashMap<String, String> params = Params.newParams()
                .put("token", token)
                .put("mid", mid)
                .put("s_num", sNum)
                .put("date", date)
                .put("page", String.valueOf(pageIndex))
                .params();
        Api.getDataService().checkTimeSheet(params).subscribe(data);
    }

    /**
     * 按 a_id 获取考勤图片
     */
    public void checkTimeImg() {
        // Reads a_id at call time, so the caller must set it first. The token is fetched fresh
        // from AccountHelper here, not taken from the cached field.
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", mid)
                .put("a_id",a_id.get())
                .params();
        Api.getDataService().checkTimeImg(params).subscribe(datacheckTimeImgLiveData);
    }

    /**
     * The given student id is sent as cid, and the result goes to facilityDetailLiveData.
     */
    public void getFacilityDetail(String studentId){

        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("cid", studentId)
                .params();

        Api.getDataService().getFacilityDetail(params).subscribe(facilityDetailLiveData);
    }

    /**
     * These are captured once at construction, so requests that use them keep the values the
     * account had at that moment.
     */
    private String token = AccountHelper.getToken();
    private String mid = AccountHelper.getUserId();
    private String sNum = AccountHelper.getSNum();

    /**
     * Only stores the values. The next onRequest, getData or month query sends them.
     */
    public void checkTimeSheet(String sNum, String date) {
        this.sNum = sNum;
        this.date = date;
    }

    public final ObservableField<Integer> page = new ObservableField<>();
    /**
     * Stays null until checkTimeSheet sets it.
     */
    private String date;

    public void getChildName() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("cid", AccountHelper.getStudentId() + "")
                .params();
        Api.getDataService().getChildName(params).subscribe(mChildNameLiveData);
    }

    public final DataReduceLiveData<BaseBean<List<MonthTimeSheetBean>>> monthTimeSheetResponse = new DataReduceLiveData<>();

    /**
     * Uses the cached token and sNum, so the month query follows any student number set through
     * checkTimeSheet.
     */
    public void getMonthTimesheetList(String month) {
        HashMap<String, String> params = Params.newParams()
                .put("token", token)
                .put("s_num", sNum)
                .put("month", month)
                .params();
        Api.getDataService().getMonthTimesheetList(params).subscribe(monthTimeSheetResponse);
    }
}
