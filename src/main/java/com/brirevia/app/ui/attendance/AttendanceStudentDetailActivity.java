/*
 * Shows one student's attendance records for a day picked on a calendar that sits in the list
 * header. Intent extras fill the name, number and class labels. Picking a day, or opening the
 * screen, first stores the student number and a zero-padded date on the view model, then calls
 * helper.start() so the model's request runs. Each response reaches the helper through the model's
 * data observer. Tapping a record's image asks the model for that record's image and shows it in
 * an overlay, and the top bar's right button opens the statistics screen with the same extras.
 */
package com.brirevia.app.ui.attendance;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.adapter.AttendanceStudentDetailInfoListAdapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.AttendanceStudentInfoBean;
import com.brirevia.app.bean.FacilityDetailBean;
import com.brirevia.app.databinding.ActivityAttendanceStudentDetailLayoutBinding;
import com.brirevia.app.databinding.ItemAttendanceCalendarRecyclerHeadLayoutBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.brirevia.app.widget.calendarview.bean.DateBean;
import com.brirevia.app.widget.calendarview.listener.OnPagerChangeListener;
import com.brirevia.app.widget.calendarview.listener.OnSingleChooseListener;
import com.brirevia.app.widget.calendarview.utils.CalendarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syralio.oceans.pagingload.PagingLoadHelper;
import com.syralio.oceans.uits.ImageLoader;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class AttendanceStudentDetailActivity extends BaseActivity<ActivityAttendanceStudentDetailLayoutBinding>
        implements View.OnClickListener, OnPagerChangeListener {

    /**
     * Inflated against the recycler so it gets matching layout params but not attached there
     * (attachToRoot false), because the adapter adds it as a header view further down.
     */
    ItemAttendanceCalendarRecyclerHeadLayoutBinding headBinding;
    /**
     * Sent as s_num with every timesheet request and forwarded to the statistics screen.
     */
    private String currStuNum = "";
    private PagingLoadHelper helper;
    private AttendanceStudentDetailModel mModel;

    private String sName = "";
    private String sClassName = "";

    private String avatarUrl;

    /**
     * Indexed as year, month and day throughout, both for the calendar setup and for the first
     * query's date string.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_attendance_student_detail_layout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        // getStringExtra returns null for a missing extra, and the TextUtils.isEmpty checks below
        // leave the default label text in place then.
        Intent e = getIntent();
        currStuNum = e.getStringExtra("s_num");
        sName = e.getStringExtra("s_name");
        sClassName = e.getStringExtra("s_className");
        avatarUrl = e.getStringExtra("avatarUrl");
        Boolean isGoneInfoLayout = e.getBooleanExtra("isGoneInfoLayout", false);

        headBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.item_attendance_calendar_recycler_head_layout,
                binding.attendStuDetailSwipeRefreshView.getRecyclerView(),
                false);
        mModel = ViewModelFactory.provide(this, AttendanceStudentDetailModel.class);
        binding.setViewModel(mModel);
        // The model implements IRequest, so the helper can drive its onRequest and take the
        // results back through onComplete in the data observer.
        helper = new PagingLoadHelper(binding.attendStuDetailSwipeRefreshView, mModel);

        AttendanceStudentDetailInfoListAdapter adapter = new AttendanceStudentDetailInfoListAdapter(R.layout.item_attendance_student_detail_info_layout);
        binding.attendStuDetailSwipeRefreshView.setAdapter(adapter);

        if(!TextUtils.isEmpty(sName)){
            binding.attenDetailName.setText(sName);
        }
        if(!TextUtils.isEmpty(currStuNum)){
            binding.attenDetailNumber.setText(currStuNum);
        }
        if(!TextUtils.isEmpty(sClassName)){
            binding.attenDetailClsName.setText(sClassName);
        }

        adapter.addHeaderView(headBinding.getRoot());
        // The calendar range ends in December of the current year, opens on the current month and
        // pre-selects today.
        headBinding.calendar
                .setStartEndDate("2010.1", cDate[0] + ".12")
                .setDisableStartEndDate("2016.10.10", "2028.10.10")
                .setInitDate(cDate[0] + "." + cDate[1])
                .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2])
                .init();
        String tvMount = cDate[0] + "年" + cDate[1] + "月";
        headBinding.attenCurrYearMonth.setText(tvMount);//设置当前年月
        // Shown without zero padding, unlike the date string the request uses.
        headBinding.showDateText.setText(cDate[0] + "-" + cDate[1] + "-" + cDate[2]);
        headBinding.calendar.setOnPagerChangeListener(this);
        headBinding.lastMonthImg.setOnClickListener(this);
        headBinding.nextMonthImg.setOnClickListener(this);

        View view11 = getLayoutInflater().inflate(R.layout.item_dialog_show_img_layout, null);


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the image button inside a row reacts, so other child clicks are ignored.
                if (view.getId() == R.id.atten_click_img_view) {
                    AttendanceStudentInfoBean attendanceStudentInfoBean = (AttendanceStudentInfoBean) adapter.getData().get(position);
                    String cardImage = attendanceStudentInfoBean.getImgUrl();
                    // a_id must be set before checkTimeImg, because that request reads it from the
                    // field. The request is sent even when the row has no image URL, and only the
                    // overlay is skipped in that case.
                    binding.getViewModel().a_id.set(attendanceStudentInfoBean.getId() + "");
                    binding.getViewModel().checkTimeImg();
                    if (TextUtils.isEmpty(cardImage)) {
                        Toast.makeText(AttendanceStudentDetailActivity.this, "无图片", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    binding.imgLayout.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(binding.showImage, cardImage);

                }
            }
        });

        headBinding.calendar.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                // Builds a yyyy-MM-dd string with zero-padded month and day, so month 3 and day 7
                // give "-03-07", while 11 and 25 stay "-11-25".
                String dateStr = date.getSolar()[0] + "-";
                if (date.getSolar()[1] < 10) {
                    dateStr += "0" + date.getSolar()[1] + "-";
                } else {
                    dateStr += date.getSolar()[1] + "-";
                }
                if (date.getSolar()[2] < 10) {
                    dateStr += "0" + date.getSolar()[2];
                } else {
                    dateStr += "" + date.getSolar()[2];
                }

                // The model must hold the new date before helper.start(), since the request it
                // triggers reads the stored student number and date.
                mModel.checkTimeSheet(currStuNum, dateStr);
                helper.start();
                headBinding.showDateText.setText(date.getSolar()[0] + "-" + date.getSolar()[1] + "-" + date.getSolar()[2]);
            }

        });

        binding.topBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the statistics screen with the same student extras, always with
                // isGoneInfoLayout set to true.
                Intent intent = new Intent(AttendanceStudentDetailActivity.this, AttendanceStatisticsStudentActivity.class);
                intent.putExtra("s_num", currStuNum + "");
                intent.putExtra("s_name", sName + "");
                intent.putExtra("s_className", sClassName + "");
                intent.putExtra("avatarUrl", avatarUrl + "");
                intent.putExtra("isGoneInfoLayout", true);
                startActivity(intent);
            }
        });

        mModel.data.observe(this, new Observer<BaseBean<List<AttendanceStudentInfoBean>>>() {
            @Override
            public void onChanged(@Nullable BaseBean<List<AttendanceStudentInfoBean>> listBaseBean) {
                // Null or non-200 responses complete the helper with an empty list.
                if (listBaseBean == null || listBaseBean.getStatus() != 200) {
                    helper.onComplete(new ArrayList<AttendanceStudentInfoBean>());
                    return;
                }
                // Logs the server message followed by whether the list is null or empty.
                Logger.d(listBaseBean.getMessage() + (listBaseBean.getData() == null || listBaseBean.getData().isEmpty()));
                List<AttendanceStudentInfoBean> data = listBaseBean.getData();
                // An empty result is replaced by one bean flagged empty, so the list gets a single
                // placeholder row instead of nothing.
                if (data == null || data.isEmpty()) {
                    data = new ArrayList<>();
                    AttendanceStudentInfoBean bean = new AttendanceStudentInfoBean();
                    bean.setEmpty(true);
                    data.add(bean);
                    helper.onComplete(data);
                    return;
                }

                helper.onComplete(data);

            }
        });


        // Same zero padding as the calendar listener, applied to today's date for the first load.
        String timeFormat = "";
        timeFormat += cDate[0] + "-";
        if (cDate[1] < 10) {
            timeFormat += "0" + cDate[1] + "-";
        } else {
            timeFormat += cDate[1] + "-";
        }
        if (cDate[2] < 10) {
            timeFormat += "0" + cDate[2];
        } else {
            timeFormat += "" + cDate[2];
        }

        // Initial query for today, run once during setup.
        mModel.checkTimeSheet(currStuNum, timeFormat);
        helper.start();

        // The id comes from the signed-in account, not from the intent. The response's nickname
        // and grade plus class then overwrite the labels filled from the extras.
        String childId = AccountHelper.getStudentId() + "";

        mModel.getFacilityDetail(childId);
        mModel.facilityDetailLiveData.observe(this, new Observer<BaseBean<FacilityDetailBean>>() {
            @Override
            public void onChanged(@Nullable BaseBean<FacilityDetailBean> facilityDetailBeanBaseBean) {
                if(facilityDetailBeanBaseBean != null && facilityDetailBeanBaseBean.getData() != null) {
                    binding.attenDetailName.setText(facilityDetailBeanBaseBean.getData().getNickname());
                    // Grade and class names are joined with no separator.
                    binding.attenDetailClsName.setText(facilityDetailBeanBaseBean.getData().getGrade_name() + facilityDetailBeanBaseBean.getData().getClass_name());
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Paging the calendar triggers onPagerChanged, which refreshes the year-month label.
            case R.id.lastMonthImg:
                headBinding.calendar.lastMonth();
                break;
            case R.id.nextMonthImg:
                headBinding.calendar.nextMonth();
                break;
            // Hides the image overlay that the row image click made visible.
            case R.id.imgLayout:
                v.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onPagerChanged(int[] date) {
        // Rebuilds the header label from the year and month of the page the calendar moved to.
        String dateStr = date[0] + "年" + (date[1]++) + "月";
        headBinding.attenCurrYearMonth.setText(dateStr);
    }

}
