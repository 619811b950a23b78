/*
 * Shows one class's attendance for a date: a header with the class, head teacher, date and a count
 * for each absence type, above a paged list of students. The activity stores the class id from its
 * intent in the view model. That model is the paging helper's request source and publishes each
 * page to classDetailData. The observer here copies the header values into the model's bound
 * fields and passes the student list back to the helper. The top bar opens the student search, and
 * a row tap opens that student's attendance detail.
 */
package com.brirevia.app.ui.attendance;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AttendanceDetailListAdapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.AttendanceDetailListBean;
import com.brirevia.app.databinding.ActivityAttendanceClassDetailLayoutBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syralio.oceans.pagingload.PagingLoadHelper;

@Deprecated
public class AttendanceClassDetailActivity extends BaseActivity<ActivityAttendanceClassDetailLayoutBinding> {

    String classId = "";
    private AttendanceClassDetailViewModel mModel;
    private PagingLoadHelper helper;
    @Override
    public int getLayoutRes() {
        return R.layout.activity_attendance_class_detail_layout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The intent carries the id as text; the search screen is given the same value.
        classId = intent.getStringExtra("classId");

        mModel = ViewModelFactory.provide(AttendanceClassDetailActivity.this, AttendanceClassDetailViewModel.class);
        binding.setViewModel(mModel);
        // The view model is the helper's request source, and the helper pages the results into the
        // swipe refresh view.
        helper = new PagingLoadHelper(binding.swipeRefreshView,mModel);

        AttendanceDetailListAdapter mAdapter = new AttendanceDetailListAdapter(R.layout.item_attendance_detail_layout);
        binding.swipeRefreshView.setAdapter(mAdapter);
        mModel.classDetailData.observe(this, new Observer<BaseBean<AttendanceDetailListBean>>() {
            @Override
            public void onChanged(@Nullable BaseBean<AttendanceDetailListBean> result) {
                // Only status 200 is handled; any other result leaves the header and the list as
                // they were.
                if (result != null && result.getStatus() == 200){
                    AttendanceDetailListBean.TeacherBean teacher = result.getData().getTeacher();
                    mModel.date.set(result.getData().getDate());//签到日期
                    mModel.mainThecherName.set(teacher.getNickname());//班主任
                    mModel.classname.set(teacher.getCname());//班级名称
                    mModel.kuangKeNumber.set(""+result.getData().getNum().getCut_num());//旷课
                    mModel.xNumber.set(""+result.getData().getNum().getEl_num());//X
                    mModel.jiaNumber.set(""+result.getData().getNum().getL_num());//请假
                    mModel.chiNumber.set(""+result.getData().getNum().getLate_num());//迟到
                    // Each response's student list completes the helper's current page.
                    helper.onComplete(result.getData().getStudent());

                }
            }
        });

        // Stores the class id in the model before paging starts, so every page request built in
        // onRequest includes it.
        mModel.getStuAttendList(classId);
        helper.start();
        binding.topBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 搜索
                 */
                Intent intent=new Intent(AttendanceClassDetailActivity.this,AttendanceSeacrchStudentActivity.class);
                intent.putExtra("classId",classId);//班级id
                // Takes the class name from the header of the last loaded page; concatenation
                // turns a name that was never set into the text "null".
                intent.putExtra("s_className",""+mModel.classname.get());//上一页班级名称
                startActivity(intent);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                /**
                 * 跳转到学生考勤详情页面
                 */
                if (adapter==null || adapter.getData().size()<=0){
                    return;
                }
                AttendanceDetailListBean.StudentBean student =  (AttendanceDetailListBean.StudentBean) adapter.getData().get(
                        position);
                Intent intent=new Intent(AttendanceClassDetailActivity.this, AttendanceStudentDetailNewActivity.class);
                // Each extra is forced to a string, so a null field arrives as the text "null".
                intent.putExtra("s_num", ""+student.getS_number());//上一页学生编号
                intent.putExtra("s_name", ""+student.getNickname());//上一页学生名称
                intent.putExtra("s_className", ""+mModel.classname.get());//上一页班级名称
                intent.putExtra("avatarUrl", ""+student.getAvatar());//上一页头像
                startActivity(intent);
            }
        });

    }
}
