/*
 * Lets the user pick a statistics interval and hands it back to the calling screen. Three fields
 * carry the choice: ptime ("w", "m" or "s"), section and yr. The click handlers switch on the
 * clicked view's id, and the wheel listeners update the fields as the user picks. onQueryListener
 * copies the three into the result intent and closes the screen. The student header starts from
 * intent extras and is then overwritten by the facility detail that the model loads for the
 * logged-in student.
 */
package com.brirevia.app.ui.attendance;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.FacilityDetailBean;
import com.brirevia.app.databinding.ActivityAttendanceStatisticsIntervalLayoutBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.brirevia.app.widget.calendarview.utils.CalendarUtil;
import com.brirevia.app.widget.datepickwheelview.MonthPicker;
import com.brirevia.app.widget.datepickwheelview.SemesterView;
import com.brirevia.app.widget.datepickwheelview.YearPicker;
import com.orhanobut.logger.Logger;

/**
 * 该界面已废弃
 */
@Deprecated
public class AttendanceStatisticsIntervalActivity extends BaseActivity<ActivityAttendanceStatisticsIntervalLayoutBinding> {

    /**
     * 时间类型：w：周， m：月， s：学期
     * onSelectItemListener
     */
    private String ptime = "w";

    /**
     * section：周：0：最近一周，1：最近两周；月：月份；学期：0：上半学期，1：下半学期
     */
    private String section = "0";

    /**
     * 选中的年份，默认当前年份：onYearSelected
     */
    private String yr = ""+ CalendarUtil.getCurrentDate()[0];

    /**
     * Created in initView through ViewModelFactory; it owns the facility detail request and the
     * LiveData this screen observes.
     */
    private AttendanceStatisticsIntervalModel mModel;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_attendance_statistics_interval_layout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        intent.getStringExtra("avatarUrl");
        String stuName = intent.getStringExtra("s_name");
        String className = intent.getStringExtra("s_className");
        String stuNumber = intent.getStringExtra("s_num");

        // Each extra is applied only when non-empty, so a missing value leaves the layout's own
        // text in place.
        if (!TextUtils.isEmpty(stuName)){
            binding.stuName.setText(stuName);
        }

        if (!TextUtils.isEmpty(stuNumber)){
            binding.stuNumber.setText(stuNumber);
        }

        if (!TextUtils.isEmpty(className)){
            binding.className.setText(className);
        }

        mModel = ViewModelFactory.provide(this, AttendanceStatisticsIntervalModel.class);

        binding.monthPickerYear.setShowCurtainBorder(false);
        binding.monthPickerMonth.setShowCurtainBorder(false);
        binding.semesterPickerYear.setShowCurtainBorder(false);
        binding.semesterPickerSemester.setShowCurtainBorder(false);

        binding.monthPickerYear.setRequestDisallowInterceptView(binding.scrollview);
        binding.monthPickerMonth.setRequestDisallowInterceptView(binding.scrollview);
        binding.semesterPickerYear.setRequestDisallowInterceptView(binding.scrollview);
        binding.semesterPickerSemester.setRequestDisallowInterceptView(binding.scrollview);

        // The month panel's year wheel and the semester panel's year wheel both write yr, so
        // whichever year was picked last goes into the result.
        binding.monthPickerYear.setOnYearSelectedListener(new YearPicker.OnYearSelectedListener() {
            @Override
            public void onYearSelected(int year) {
                binding.monthSelectedYearText.setText(String.valueOf(year));
                yr = String.valueOf(year);
            }
        });

        // For the month interval, section holds the month number itself, so picking 9 makes the
        // result carry section "9".
        binding.monthPickerMonth.setOnMonthSelectedListener(new MonthPicker.OnMonthSelectedListener() {
            @Override
            public void onMonthSelected(int month) {
                binding.monthSelectedMonthText.setText(String.valueOf(month));
                section = String.valueOf(month);
            }
        });

        binding.semesterPickerYear.setOnYearSelectedListener(new YearPicker.OnYearSelectedListener() {
            @Override
            public void onYearSelected(int year) {
                binding.semesterSelectedYearText.setText(String.valueOf(year));
                yr = String.valueOf(year);
            }
        });

        binding.semesterPickerSemester.setOnSemesterSelectedListener(new SemesterView.OnSemesterSelectedListener() {
            @Override
            public void onSemesterSelected(String semester) {
                binding.semesterSelectedSemesterText.setText(semester);
                // Only these two labels change section; any other text from the wheel updates the
                // label but keeps the previous section.
                if (TextUtils.equals(semester,"上半学期")){
                    section = "0";
                }
                if (TextUtils.equals(semester,"下半学期")){
                    section = "1";
                }
            }
        });

        // The "" prefix turns the student id into a string; when the reply carries data, it
        // replaces the header values taken from the intent.
        mModel.getFacilityDetail(""+AccountHelper.getStudentId());
        mModel.facilityDetailLiveData.observe(this, new Observer<BaseBean<FacilityDetailBean>>() {
            @Override
            public void onChanged(@Nullable BaseBean<FacilityDetailBean> facilityDetailBeanBaseBean) {
                // A null response or one without data is skipped.
                if (facilityDetailBeanBaseBean!=null && facilityDetailBeanBaseBean.getData()!=null){
                    binding.stuName.setText(facilityDetailBeanBaseBean.getData().getNickname());
                    binding.stuNumber.setText(facilityDetailBeanBaseBean.getData().getS_number());
                    // Grade and class names are joined with no separator, so "Grade 3" and "Class
                    // 2" show as "Grade 3Class 2".
                    binding.className.setText(facilityDetailBeanBaseBean.getData().getGrade_name()+
                            facilityDetailBeanBaseBean.getData().getClass_name());
                }
            }
        });
    }

    /**
     * Cancelling only hides the panel; ptime, section and yr keep their values, so a later query
     * still sends the interval picked before cancelling.
     */
    public void onPickerCancle(View view){
        switch (view.getId()){
            case R.id.monthPickerCancle:
                binding.monthIntervalTabLayout.setVisibility(View.GONE);
                break;

            case R.id.statisticsPickerCancle:
                binding.semesterIntervalTabLayout.setVisibility(View.GONE);
                break;

            default:

                break;
        }
    }

    public void onQueryListener(View view){
        Logger.d(ptime+"   "+section+"  "+yr);
        Intent intent = new Intent();
        intent.putExtra("ptime",ptime);
        intent.putExtra("section",section);
        intent.putExtra("year",yr);
        // The caller receives result code 2 and must read the "ptime", "section" and "year"
        // extras; the activity closes right after.
        setResult(2,intent);
        finish();
    }

    /**
     * Every icon and panel is reset first, and then only the clicked option is marked and opened,
     * so at most one panel shows; an unknown id leaves all panels hidden and ptime unchanged.
     */
    public void onSelectItemListener(View view){
        binding.weekImg.setImageResource(R.drawable.moren);
        binding.monthImg.setImageResource(R.drawable.moren);
        binding.semesterImg.setImageResource(R.drawable.moren);
        binding.weekIntervalTabLayout.setVisibility(View.GONE);
        binding.monthIntervalTabLayout.setVisibility(View.GONE);
        binding.semesterIntervalTabLayout.setVisibility(View.GONE);
        switch (view.getId()){
            case R.id.weekSelectItemLayout:
                // Week starts at the last-one-week tab with section "0" but leaves yr as it was.
                ptime = "w";
                binding.weekImg.setImageResource(R.drawable.select);
                binding.weekIntervalTabLayout.setVisibility(View.VISIBLE);
                binding.lastOneWeekLabel.setVisibility(View.VISIBLE);
                binding.lastTwoWeekLabel.setVisibility(View.INVISIBLE);
                section = "0";
                break;

            case R.id.monthSelectItemLayout:
                // Month resets both wheels, both labels, yr and section to the current year and
                // month from CalendarUtil, discarding any earlier pick.
                ptime = "m";
                binding.monthImg.setImageResource(R.drawable.select);
                binding.monthIntervalTabLayout.setVisibility(View.VISIBLE);
                binding.monthSelectedYearText.setText(CalendarUtil.getCurrentDate()[0]+"");
                binding.monthSelectedMonthText.setText(CalendarUtil.getCurrentDate()[1]+"");
                binding.monthPickerYear.setSelectedYear(CalendarUtil.getCurrentDate()[0]);
                binding.monthPickerMonth.setSelectedMonth(CalendarUtil.getCurrentDate()[1]);
                yr = CalendarUtil.getCurrentDate()[0]+"";
                section = CalendarUtil.getCurrentDate()[1]+"";
                break;

            case R.id.semesterSelectItemLayout:
                ptime = "s";
                binding.semesterImg.setImageResource(R.drawable.select);
                binding.semesterIntervalTabLayout.setVisibility(View.VISIBLE);
                binding.semesterPickerYear.setSelectedYear(CalendarUtil.getCurrentDate()[0]);
                // The label and section are set here directly to the first half, so they agree
                // with section "0".
                binding.semesterPickerSemester.setSelectedDefaultSemester();
                binding.semesterSelectedSemesterText.setText("上半学期");
                yr = CalendarUtil.getCurrentDate()[0]+"";
                section = "0";
                break;

            default:
                break;
        }
    }

    /**
     * Switching tabs shows one label and hides the other with INVISIBLE, which keeps its layout
     * space, and sets section to the matching index.
     */
    public void onSelectWeekTabListener(View view){
        switch (view.getId()){
            case R.id.lastOneWeek:
                binding.lastOneWeekLabel.setVisibility(View.VISIBLE);
                binding.lastTwoWeekLabel.setVisibility(View.INVISIBLE);
                section = "0";
                break;

            case R.id.lastTwoWeek:
                binding.lastTwoWeekLabel.setVisibility(View.VISIBLE);
                binding.lastOneWeekLabel.setVisibility(View.INVISIBLE);
                section = "1";
                break;

            default:
                break;
        }
    }


}
