/*
 * Sends the timetable's network requests and exposes each response stream as LiveData: loads feed
 * classTableBeanLiveData, memo additions baseBeanLiveData and memo deletions dealBeanLiveData. The
 * x, y and c fields are staging values that the screen sets before calling addClasstableMemo or
 * delClasstableMemo, which read them when building the request parameters.
 */
package com.brirevia.app.ui.classtable;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.ClassTableBean;

import java.util.HashMap;

/**
 * 课程表
 */
public class ClassTableViewModel extends BaseViewModel {
    private DataReduceLiveData<BaseBean> baseBeanLiveData = new DataReduceLiveData<>();
    private DataReduceLiveData<BaseBean> dealBeanLiveData = new DataReduceLiveData<>();
    private DataReduceLiveData<BaseBean<ClassTableBean>> classTableBeanLiveData = new DataReduceLiveData<>();

    /**
     * Column index, row index and memo text, held as strings. They keep the last values set, so
     * each add or delete needs them set first.
     */
    private ObservableField<String> x_data = new ObservableField<>();
    private ObservableField<String> y_data = new ObservableField<>();
    private ObservableField<String> c_data = new ObservableField<>();

    public ObservableField<String> getX_data() {
        return x_data;
    }

    public ObservableField<String> getY_data() {
        return y_data;
    }

    public ObservableField<String> getC_data() {
        return c_data;
    }

    /**
     * 获取课程表数据
     */
    public void getClassTable() {
        // Identifies the token, s_id, class and student; the student id is turned into a string by
        // appending "".
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("s_id", AccountHelper.getSid())
                .put("c_id", AccountHelper.getClassId())
                .put("m_id", AccountHelper.getStudentId() + "")
                .params();
        // Each reload publishes its response into the same LiveData, which the screen observes
        // once.
        Api.getDataService().getClassTable(params).subscribe(classTableBeanLiveData);
    }

    /**
     * 添加备忘录
     */
    public void addClasstableMemo() {
        // Same identity fields as the load request, plus the cell's coordinates and memo text.
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("s_id", AccountHelper.getSid())
                .put("c_id", AccountHelper.getClassId())
                .put("m_id", AccountHelper.getStudentId() + "")
                .put("x_data", x_data.get())
                .put("y_data", y_data.get())
                .put("c_data", c_data.get())
                .params();
        Api.getDataService().addClasstableMemo(params).subscribe(baseBeanLiveData);
    }

    /**
     * 删除备忘
     */
    public void delClasstableMemo() {
        // Unlike the add request, this one carries no c_id and always sends an empty c_data, so
        // only x_data and y_data locate the memo.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", AccountHelper.getToken());// 登录验证
        params.put("s_id", AccountHelper.getSid());// 学校id
        params.put("m_id", AccountHelper.getStudentId() + "");// 用户id
        params.put("x_data", x_data.get());
        params.put("y_data", y_data.get());
        params.put("c_data", "");
        Api.getDataService().delClasstableMemo(params).subscribe(dealBeanLiveData);
    }

    public DataReduceLiveData<BaseBean> getBaseBeanLiveData() {
        return baseBeanLiveData;
    }

    public DataReduceLiveData<BaseBean> getDealBeanLiveData() {
        return dealBeanLiveData;
    }

    public DataReduceLiveData<BaseBean<ClassTableBean>> getClassTableBeanLiveData() {
        return classTableBeanLiveData;
    }
}
