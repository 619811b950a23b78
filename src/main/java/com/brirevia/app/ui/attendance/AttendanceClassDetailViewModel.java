/*
 * Holds the class attendance header values as bindable fields and answers paged requests for a
 * class's students. getStuAttendList only records the class id. Each later onRequest call posts
 * the token, class id and page number and delivers the response into classDetailData.
 */
package com.brirevia.app.ui.attendance;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.AttendanceDetailListBean;
import com.syralio.oceans.pagingload.IRequest;

import java.util.HashMap;

@Deprecated
public class AttendanceClassDetailViewModel extends ViewModel implements IRequest {

    public final ObservableField<String> classname = new ObservableField<>();
    public final ObservableField<String> mainThecherName = new ObservableField<>();
    public final ObservableField<String> date = new ObservableField<>();
    public final ObservableField<String> kuangKeNumber = new ObservableField<>();
    public final ObservableField<String> jiaNumber = new ObservableField<>();
    public final ObservableField<String> chiNumber = new ObservableField<>();
    public final ObservableField<String> xNumber = new ObservableField<>();
    public final DataReduceLiveData<BaseBean<AttendanceDetailListBean>> classDetailData = new DataReduceLiveData<>();

    /**
     * Read once when the model is created, so every page uses that token.
     */
    private String token = AccountHelper.getToken();
    private String classId = "";
    //考勤详情
    public void getStuAttendList(String classId) {
        // Does not fetch anything; the request happens only when the paging helper asks for a
        // page.
        this.classId = classId;
    }

    @Override
    public void onRequest(final int page, int pageSize) {
        // pageSize is not sent; only the page number goes to the server.
        String pg = String.valueOf(page);
        HashMap<String, String> params = Params.newParams()
                .put("token",token)
                .put("class_id",classId)//根据班级id查找
                .put("page", pg)
                .params();
        Api.getDataService().getAttendanceStuList(params).subscribe(classDetailData);
    }


}
