/*
 * Lists the attendance classes in a divided vertical list and opens the class detail screen for
 * the tapped class. The model's getClassList fetches the data into classListData. The observer
 * hides the loading indicator for every result and, on status 200, shows the single returned class
 * as a one-item list. A tap on the row, or on a child view that has a click listener, leads to the
 * same detail screen with the class id.
 */
package com.brirevia.app.ui.attendance;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AttendanceClassListAdapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.AttendanceClassListBean;
import com.brirevia.app.databinding.ActivityAttendanceClassListLayoutBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class AttendanceClassListActivity extends BaseActivity<ActivityAttendanceClassListLayoutBinding> {

    private AttendanceClassListModel mModel;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_attendance_class_list_layout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        mModel = ViewModelFactory.provide(this, AttendanceClassListModel.class);
        binding.recyclerViewClassList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewClassList.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));

        /**
         * 设置点击事件
         */
        final AttendanceClassListAdapter classListAdapter = new AttendanceClassListAdapter(R.layout.item_attendance_class_list);
        binding.recyclerViewClassList.setAdapter(classListAdapter);
        // Child clicks follow the same path as row clicks and pass the class id as text.
        classListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Guards against missing or empty data before indexing into it.
                if(adapter.getData() != null && adapter.getData().size() > 0){
                    final AttendanceClassListBean classListBean = (AttendanceClassListBean) adapter.getData().get(i);
                    Intent intent=new Intent(AttendanceClassListActivity.this, AttendanceClassDetailActivity.class);
                    intent.putExtra("classId",""+classListBean.getId());
                    startActivity(intent);
                }
            }
        });
        classListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                /**
                 * 跳转到这个班级的详情页面
                 */
                if(adapter.getData() != null && adapter.getData().size() > 0){
                    final AttendanceClassListBean classListBean = (AttendanceClassListBean) adapter.getData().get(position);
                    Intent intent=new Intent(AttendanceClassListActivity.this, AttendanceClassDetailActivity.class);
                    intent.putExtra("classId",""+classListBean.getId());
                    startActivity(intent);
                }
            }
        });

        mModel.classListData.observe(this, new Observer<BaseBean<AttendanceClassListBean>>() {
            @Override
            public void onChanged(@Nullable BaseBean<AttendanceClassListBean> result) {
                // Dismissed before the status check, so a failed or null result also ends the
                // loading state.
                AttendanceClassListActivity.this.dismissLoading();
                if (result != null  && result.getStatus() == 200){
                    List<AttendanceClassListBean> list = new ArrayList<>();
                    // The response carries one class object, not a list, so it is wrapped to fit
                    // the adapter.
                    list.add(result.getData());
                    classListAdapter.setNewData(list);
                }else {
                    Logger.d("null");
                }
            }
        });
        // The request is sent before the loading indicator is shown; the observer is already
        // registered, so the response is delivered through it.
        mModel.getClassList();
        showLoading(getString(R.string.loading));

    }
}
