/*
 * Searches the students of one class by typed text and opens the attendance detail of a tapped
 * student. Each non-empty edit stores the class id and query in the view model and restarts the
 * paging helper, which uses the model as its request source. The observer feeds each response page
 * back to the helper. A centered hint covers the search box until the box gains focus, and the
 * class name from the previous screen is passed on to the detail screen.
 */
package com.brirevia.app.ui.attendance;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AttendanceSearchStudentListAdapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.AttendanceSearchStudentListBean;
import com.brirevia.app.databinding.ActivityAttendanceSearchStudentLayoutBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syralio.oceans.pagingload.PagingLoadHelper;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生考情 搜索学生列表
 */
public class AttendanceSeacrchStudentActivity extends BaseActivity<ActivityAttendanceSearchStudentLayoutBinding>  implements View.OnFocusChangeListener, BaseQuickAdapter.OnItemClickListener{

    private AttendanceSearchStudentViewModel mModel;
    private PagingLoadHelper helper;
    /**
     * Copied into each student detail intent so that screen can show the class name.
     */
    private String s_clsName="";//上一页班级名称，传递到学生详情中

    @Override
    public int getLayoutRes() {
        return R.layout.activity_attendance_search_student_layout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Intent intent=getIntent();
        final String clsId=intent.getStringExtra("classId");
        s_clsName =intent.getStringExtra("s_className");

        mModel=ViewModelFactory.provide(this,AttendanceSearchStudentViewModel.class);
        helper=new PagingLoadHelper(binding.attendanceSearchSwipeRefreshView,mModel);
        final AttendanceSearchStudentListAdapter searchStudentAdapter=new AttendanceSearchStudentListAdapter(R.layout.item_attendance_detail_layout);
        binding.attendanceSearchSwipeRefreshView.setAdapter(searchStudentAdapter);
        binding.attendanceSearchEdit.setOnFocusChangeListener(this);
        searchStudentAdapter.setOnItemClickListener(this);
        // Every change to the text starts a new search, so there is one request per keystroke.
        binding.attendanceSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box starts no search, so the last results stay in the list.
                if (s.length()>0){
                    // The query must be set in the model before helper.start so the first page
                    // uses it.
                    mModel.searchStudentList(clsId,s.toString());
                    helper.start();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mModel.searchStuListData.observe(this, new Observer<BaseBean<List<AttendanceSearchStudentListBean>>>() {
            @Override
            public void onChanged(@Nullable BaseBean<List<AttendanceSearchStudentListBean>> result) {
                // Results with a status other than 200 are logged, and paging is ended with no new
                // items.
                if (result != null && result.getStatus() == 200){
                    Logger.d(result.getMessage());
                    List<AttendanceSearchStudentListBean> list = result.getData();
                    helper.onComplete(list);
                }else {
                    Logger.d("null");
                    helper.onComplete(new ArrayList<AttendanceSearchStudentListBean>());
                }
            }
        });

    }

    /**
     * Brings the search box into focus and toggles the soft keyboard; focusing the box then hides
     * the hint through onFocusChange.
     */
    public void onCenterSearchHintClick(View view){

        binding.attendanceSearchEdit.setFocusable(true);
        binding.attendanceSearchEdit.setFocusableInTouchMode(true);
        binding.attendanceSearchEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown, so a
        // second call closes it.
        imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);//切换软键盘的显示状态
    }

    /**
     * 获取焦点的回调
     * @param v
     * @param hasFocus
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The hint is only hidden here; losing focus does not bring it back.
        if (v.getId()==R.id.attendanceSearchEdit && hasFocus){
            binding.centerSearchHitLayout.setVisibility(View.GONE);
        }
    }

    /**
     * item点击 跳转到学生详情界面
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Guards against empty data before indexing into it.
        if(adapter!=null && adapter.getData().size() > 0){
            AttendanceSearchStudentListBean student=(AttendanceSearchStudentListBean)adapter.getData().get(position);
            Intent intent=new Intent(AttendanceSeacrchStudentActivity.this, AttendanceStudentDetailNewActivity.class);
            // Unlike the avatar, the number and name are passed as returned, so a null value stays
            // null.
            intent.putExtra("s_num", student.getS_number());
            intent.putExtra("s_name", student.getNickname());
            intent.putExtra("s_className", s_clsName);
            intent.putExtra("avatarUrl", ""+student.getAvatar());
            startActivity(intent);

        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }


}
