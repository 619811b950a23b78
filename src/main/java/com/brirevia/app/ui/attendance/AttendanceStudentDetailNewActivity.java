/*
 * Shows one student's attendance for a chosen day: a header with name, number, class and avatar, a
 * collapsible week/month calendar, and a paged list of attendance records below it. A day is
 * chosen by tapping the calendar, from the wheel date picker, or through the today labels. The
 * last two move the calendar with jumpDate. The calendar's change listener refreshes the labels
 * and asks the view model for that day's records and the month's marked days. View-model LiveData
 * feeds the header, the list adapter and the calendar dots, so the adapters and the picker are
 * built before those observers are registered.
 */
package com.brirevia.app.ui.attendance;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.adapter.AttendanceStudentDetailInfoListAdapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.AttendanceStudentInfoBean;
import com.brirevia.app.bean.MonthTimeSheetBean;
import com.brirevia.app.databinding.ActivityAttendanceStudentDetailNewLayoutBinding;
import com.brirevia.app.fragment.MainFragment;
import com.brirevia.app.ui.attendancev2.AttendanceStatisticsActivity;
import com.brirevia.app.utils.DateUtils;
import com.brirevia.app.utils.Utils;
import com.brirevia.app.utils.ViewModelFactory;
import com.brirevia.app.widget.CustomTopBar;
import com.brirevia.app.widget.calendarview.listener.OnPagerChangeListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.CalendarState;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarStateChangedListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zaldarel.app.common.ui.calendar.SPCalendarAdapter;
import com.zaldarel.app.common.ui.photopreview.PhotoPreviewUtils;
import com.zaldarel.app.common.ui.recyclerview.divider.ItemDecor;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.picker.TimePicker;
import org.jaaksi.pickerview.util.Util;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;

//考勤记录
public class AttendanceStudentDetailNewActivity extends BaseActivity<ActivityAttendanceStudentDetailNewLayoutBinding>
        implements View.OnClickListener, OnPagerChangeListener, TimePicker.OnTimeSelectListener {
    /**
     * Student number from the s_num extra; getStringExtra returns null when the extra is absent,
     * which is why the labels below are tested with TextUtils.isEmpty rather than relying on the
     * empty default.
     */
    private String currStuNum="";
    private String sName = "";
    private String sClassName = "";
    /**
     * Shared with the layout binding; its LiveData drives the avatar, the nickname labels, the
     * record list and the calendar dots.
     */
    private AttendanceStudentDetailModel mModel;
    /**
     * Created in initRecyclerView, so it is null until that method runs.
     */
    AttendanceStudentDetailInfoListAdapter studentInfoListAdapter;
    /**
     * Created in initCalendar; the month timesheet observer writes the marked dates into it.
     */
    SPCalendarAdapter mSPCalendarAdapter;
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private String avatarUrl;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_attendance_student_detail_new_layout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Intent intent= getIntent();

        currStuNum = intent.getStringExtra("s_num");
        sName = intent.getStringExtra("s_name");
        sClassName = intent.getStringExtra("s_className");
        avatarUrl = intent.getStringExtra("avatarUrl");
        Boolean aBoolean = intent.getBooleanExtra("isGoneInfoLayout",false);

        mModel = ViewModelFactory.provide(this, AttendanceStudentDetailModel.class);

        binding.setViewModel(mModel);
        binding.setListener(this);
        // The picker and the list adapter are built here, before any listener below touches
        // studentInfoListAdapter; calling these later would make the item-click setup fail on a
        // null adapter.
        initTimePicker();
        initRecyclerView();

        binding.topBar.setCenterText(MainFragment.moduleName());

        // With no network the avatar falls back to a bundled drawable instead of loading the URL;
        // a null response or null data leaves the avatar as it was.
        mModel.mChildNameLiveData.observe(this, childNameModelResponseBean -> {

                if (null != childNameModelResponseBean) {
                    if (childNameModelResponseBean.getData() == null) {
                        return;
                    }
                    if (Utils.isNetworkConnected(AttendanceStudentDetailNewActivity.this)) {
                        binding.attenDetailHeadAvatarImg.setImageURL(childNameModelResponseBean.getData().getAvatar());
                    } else {
                        binding.attenDetailHeadAvatarImg.setImageResource(R.drawable.pinglun);
                    }
                }
        });
        mModel.getChildName();
        // Each extra is shown only when non-empty, so a missing extra keeps the layout's text; the
        // facility detail response may overwrite the name and class later.
        if (!TextUtils.isEmpty(sName)) {
            binding.attenDetailName.setText(sName);
        }
        if (!TextUtils.isEmpty(currStuNum)) {
            binding.attenDetailNumber.setText(currStuNum);
        }
        if (!TextUtils.isEmpty(sClassName)) {
            binding.attenDetailClsName.setText(sClassName);
        }

        // Must run before the month timesheet observer is registered, because that observer calls
        // into mSPCalendarAdapter.
        initCalendar();

        // Tapping a record stores its id in the view model's a_id, requests the check-time image
        // and reloads the list. It then previews the record's own image URL, or shows a toast
        // saying there is no image.
        studentInfoListAdapter.setOnItemClickListener((adapter, view, position) -> {
                    AttendanceStudentInfoBean item = (AttendanceStudentInfoBean) adapter.getData().get(position);

                    String itemUrl = item.getImgUrl();
                    binding.getViewModel().a_id.set(item.getId()+"");
                    binding.getViewModel().checkTimeImg();
                    mModel.firstPage();
                    if (!TextUtils.isEmpty(itemUrl)) {
                        PhotoPreviewUtils.show(getActivity(), itemUrl);
                    } else {
                        Toast.makeText(this, "无图片", Toast.LENGTH_SHORT).show();
                    }
                }
        );

        binding.topBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AttendanceStatisticsActivity.actionByStudent(getActivity(), currStuNum);
            }
        });
        //设备编号获取孩子昵称
        mModel.getFacilityDetail(AccountHelper.getStudentId()+"");

        // LiveData hands a newly active observer its latest value, so registering after the
        // request was sent still receives the answer. Grade and class names are joined with no
        // separator: grade "G3" and class "C2" show as "G3C2".
        mModel.facilityDetailLiveData.observe(this, facilityDetailModelResponseBean -> {
                if (facilityDetailModelResponseBean == null || facilityDetailModelResponseBean.getData() == null) {
                    return;
                }
                binding.attenDetailName.setText(facilityDetailModelResponseBean.getData().getNickname());
                binding.attenDetailClsName.setText(facilityDetailModelResponseBean.getData().getGrade_name()+facilityDetailModelResponseBean.getData().getClass_name());
        });

        binding.showDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show();
            }
        });

        binding.kqxiLabel.setOnClickListener(mToTodayListener);
        binding.todayLabel.setOnClickListener(mToTodayListener);

        // Only dates whose status is 1 get a dot. A null or empty list skips setPoints, so the
        // previous dots stay.
        mModel.monthTimeSheetResponse.observe(this, responseBean -> {
            if (responseBean== null || !responseBean.isSuccess()){
                return;
            }

            List<MonthTimeSheetBean> list=responseBean.getData();

            List<String> pointList = new ArrayList<>();

            if (list!=null&&list.size()>0){
                for (MonthTimeSheetBean timeSheetBean : list){
                    if (timeSheetBean.status== 1){
                        pointList.add(timeSheetBean.date);
                    }
                }
                mSPCalendarAdapter.setPoints(pointList);
                // The redraw runs 300 ms later on the thread that created the Handler, the UI
                // thread here.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.calendar.notifyCalendar();
                    }
                },300);
            }
        });
    }


    /**
     * Shared by the kqxi and today labels. It shows the current year and month, writes the current
     * date text and moves the calendar to that day. It applies the orange highlight when DateUtils
     * reports the instant as the current day.
     */
    View.OnClickListener mToTodayListener=new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            DateTime dateTime = new DateTime();
            binding.attenCurrYearMonth.setText(dateTime.getYear() + "年" + dateTime.getMonthOfYear() + "月");
            binding.showDateText.setText(getDate(dateTime.getMillis()));
            binding.calendar.jumpDate(DateUtils.longTime2StringTime(dateTime.getMillis(),"yyyy-MM-dd"));
            if (DateUtils.isCurrentDay(dateTime.getMillis())){
                binding.todayLabel.setTextColor(getResources().getColor(R.color.white));
                binding.todayLabel.setBackgroundResource(R.drawable.bg_circle_orange);

            }else {
                binding.todayLabel.setTextColor(getResources().getColor(R.color.color_999999));
                binding.todayLabel.setBackgroundResource(R.drawable.bg_circle_white_c2);
            }
        }
    };


    private void initCalendar(){
        binding.calendar.setWeekHoldEnable(true);
        mSPCalendarAdapter=new SPCalendarAdapter();
        binding.calendar.setCalendarAdapter(mSPCalendarAdapter);
        // Keeps the arrow in step with the calendar however its state changes, including drags: 0°
        // for week view, 180° for month view.
        binding.calendar.setOnCalendarStateChangedListener(new OnCalendarStateChangedListener(){

            @Override
            public void onCalendarStateChange(CalendarState calendarState) {
                if (binding.calendar.getCalendarState() == CalendarState.WEEK) {
                    binding.calendarArrowImage.setRotation(0);
                } else {
                    binding.calendarArrowImage.setRotation(180);
                }

            }
        });

        binding.calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
                // The calendar reports the month it shows (on opening too): the label above it names it.
                onPagerChanged(new int[]{year, month});
                // Joda's LocalDate.toString gives yyyy-MM-dd, the same form as the tag set just
                // below.
                mModel.checkTimeSheet(currStuNum, localDate.toString());
                binding.showDateText.setText(getDate(localDate.toDate().getTime()));
                // This is the only line that sets the tag show() reads; the picker and today paths
                // change the text but not the tag.
                binding.showDateText.setTag(DateUtils.longTime2StringTime(localDate.toDate().getTime(), "yyyy-MM-dd"));
                if (DateUtils.isCurrentDay(localDate.toDate().getTime())) {
                    binding.todayLabel.setTextColor(getResources().getColor(R.color.white));
                    binding.todayLabel.setBackgroundResource(R.drawable.bg_circle_orange);

                } else {
                    binding.todayLabel.setTextColor(getResources().getColor(R.color.color_999999));
                    binding.todayLabel.setBackgroundResource(R.drawable.bg_circle_white_c2);
                }
                // Records for the new day load from the first page. The month's marked days are
                // then requested with the month number as text, so 5 becomes "5".
                mModel.firstPage();
                mModel.getMonthTimesheetList("" + (month));

            }
        });

        // Toggles between week and month views and turns the arrow at once, without waiting for
        // the state listener.
        binding.calendarArrowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.calendar.getCalendarState() == CalendarState.WEEK) {
                    binding.calendarArrowImage.setRotation(180);
                    binding.calendar.toMonth();
                } else {
                    binding.calendarArrowImage.setRotation(0);
                    binding.calendar.toWeek();
                }
            }
        });
    }




    //日期
    private String getDate(long millis){
        // Builds the yyyy-MM-dd date, a space, then DateUtils' day-of-week text for the same
        // millis.
        final StringBuilder sb = new StringBuilder();
        sb.append(DateUtils.longTime2StringTime(millis, "yyyy-MM-dd"));

        sb.append(" ");
        sb.append(DateUtils.getDayOfWeek(millis));
        return sb.toString();
    }

    private void initRecyclerView() {
        binding.attendStuDetailSwipeRefreshView.setLayoutManager(new LinearLayoutManager(this));
        binding.attendStuDetailSwipeRefreshView.addItemDecoration(ItemDecor.Companion.horizontal1px(getActivity()));
        binding.attendStuDetailSwipeRefreshView.setAdapter(studentInfoListAdapter = new AttendanceStudentDetailInfoListAdapter(R.layout.item_attendance_student_detail_info_layout));
        // Pull-to-refresh restarts paging; the list observer ends the spinner.
        binding.srlFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mModel.firstPage();
            }
        });
        studentInfoListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mModel.nextPage();
            }
        }, binding.attendStuDetailSwipeRefreshView);
        // Load-more stays off while the loaded items do not fill the RecyclerView.
        studentInfoListAdapter.disableLoadMoreIfNotFullPage(binding.attendStuDetailSwipeRefreshView);

        // Page 1 replaces the list and later pages append; an empty page turns load-more off. With
        // 10 rows on page 1 the list is filled; with 0 rows on page 2 nothing is added and further
        // requests stop. Both indicators are finished even for a null or failed response, so a
        // failed call still stops the spinners.
        mModel.data.observe(this, listResponseBean -> {
                    if (listResponseBean != null && listResponseBean.isSuccess()) {
                        if (mModel.page.get() == 1) {
                            studentInfoListAdapter.setNewData(listResponseBean.getData());
                        } else {
                            studentInfoListAdapter.addData(listResponseBean.getData());
                        }
                        studentInfoListAdapter.setEnableLoadMore(listResponseBean.getData().size() != 0);
                    }
                    binding.srlFresh.finishRefresh();
                    studentInfoListAdapter.loadMoreComplete();
                }
        );

    }

    private TimePicker mTimePicker;
    private void initTimePicker() {
        Calendar calendar = Calendar.getInstance();
        // One center decoration is shared by every wheel column: a grey line of width 1, 10dp side
        // margins and -3dp vertical margins.
        DefaultCenterDecoration decoration=new DefaultCenterDecoration(this);
        decoration.setLineColor(Color.parseColor("#999999")).setLineWidth(1).setMargin(Util.dip2px(this, 10), Util.dip2px(this,-3), Util.dip2px(this,10), Util.dip2px(this,-3));
        Date date = new Date(System.currentTimeMillis());
        // Starts at the current time; the activity receives the chosen date through onTimeSelect.
        mTimePicker = new TimePicker.Builder(this, 7, this)
                .setSelectedDate(date.getTime())
                .setInterceptor(
                    new BasePicker.Interceptor() {
                        @Override
                        public void intercept(PickerView child) {
                            // Each wheel shows three rows; columns tagged 1 or 2 wrap around when
                            // scrolled past their ends.
                            child.setVisibleItemCount(3);
                            child.setCenterDecoration(decoration);
                            child.setColor(Color.parseColor("#000000"),Color.parseColor("#999999"));


                            int index=(Integer)child.getTag();
                            if (index== 1||index==2){
                                child.setIsCirculation(true);
                            }
                        }
                    }
                )
               .create();
        // Gives the picker a CustomTopBar built on its root layout, with a light grey divider of
        // height 1.
        CustomTopBar topBar=new CustomTopBar(mTimePicker.getRootLayout());
        topBar.setDividerHeight(1).setDividerColor(Color.parseColor("#eeeeee"));
        mTimePicker.setTopBar(topBar);
    }

    @Override
    public void onClick(View view) {
        // ll_choose_year reaches here through the binding's listener; any other id is ignored.
        switch (view.getId()) {
            case R.id.ll_choose_year:
                show();
                break;
            default:
                break;
        }
    }


    /**
     * Preselects the day held in showDateText's tag, or now when no day has been tagged yet. A tag
     * that fails to parse is logged, and the picker opens at its previous selection.
     */
    void show(){
         if (mTimePicker == null) {
            return;
        }
        try {
            String dateTag=(String)binding.showDateText.getTag();
            if (dateTag == null || dateTag.equals("")) {
                mTimePicker.setSelectedDate(System.currentTimeMillis());
            } else {
                mTimePicker.setSelectedDate(DateUtils.stringTime2LongTime(dateTag, "yyyy-MM-dd"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTimePicker.show();
    }

    @Override
    public void onPagerChanged(int[] dateOfMonth) {
        // Builds the label as year, 年, month, 月 from the two-element array.
        String date = dateOfMonth[0] + "年" + dateOfMonth[1]++ + "月";
        binding.attenCurrYearMonth.setText(date);
    }

    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        // Moves the calendar to the chosen day and rewrites both labels; the today highlight and
        // the showDateText tag are left unchanged.
        DateTime dateTime = new DateTime(date.getTime());
        binding.attenCurrYearMonth.setText(dateTime.getYear() + "年" + dateTime.getMonthOfYear() + "月");
        binding.showDateText.setText(getDate(dateTime.getMillis()));
        binding.calendar.jumpDate(DateUtils.longTime2StringTime(dateTime.getMillis(),"yyyy-MM-dd"));
    }

    @Override
    public boolean requestPermissions() {
        return true;
    }
}
