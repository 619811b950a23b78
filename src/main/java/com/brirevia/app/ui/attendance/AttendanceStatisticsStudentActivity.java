/*
 * Shows one student's attendance statistics: a header (name, class, number, avatar) taken from the
 * launching intent, a pie chart of four counts, and four detail lists that expand when tapped.
 * initView sets up the chart and adapters, observes the view model's date LiveData, then requests
 * statistics for the default period and the current year. Each response with status 200 refills
 * the counters, the chart and the lists. To pick another period, onJumpInterval starts the
 * interval picker for a result. onActivityResult then relabels the period, collapses the lists and
 * requests again, and the same observer redraws the screen.
 */
package com.brirevia.app.ui.attendance;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AttendanceLinearTextAdapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.AttendanceStatisticsBean;
import com.brirevia.app.databinding.ActivityAttendanceStaisticsSutdentLayoutBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.brirevia.app.widget.calendarview.utils.CalendarUtil;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.syralio.oceans.uits.ImageLoader;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class AttendanceStatisticsStudentActivity extends BaseActivity<ActivityAttendanceStaisticsSutdentLayoutBinding> {

    private AttendanceStatisticsStudentViewModel mModel;
    private String currStuNum, sName, sClassName, avatarUrl;
    /**
     * Request code for the interval picker. onActivityResult only reacts when the returned code
     * equals it and the result code is 2.
     */
    private int requestCode = 18;
    /**
     * Read once when the activity is constructed. Only index 0 is used, as the year of the first
     * request.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();
    private String year;
    /**
     * Period type and section for the first request only. onActivityResult passes the picked
     * values straight to the view model and leaves these fields unchanged.
     */
    private String ptime = "w", section = "0";

    @Override
    public int getLayoutRes() {
        return R.layout.activity_attendance_staistics_sutdent_layout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        Intent intent = getIntent();
        currStuNum = intent.getStringExtra("s_num");
        sName = intent.getStringExtra("s_name");
        sClassName = intent.getStringExtra("s_className");
        avatarUrl = intent.getStringExtra("avatarUrl");

        // When the extra is absent it defaults to false, so the info block stays visible.
        Boolean isGoneInfoLayout = intent.getBooleanExtra("isGoneInfoLayout", false);

        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoader.loadImage(binding.staImg, avatarUrl);
        }

        if (isGoneInfoLayout) {
            binding.attenInfoLayout.setVisibility(View.GONE);
        }

        // The view model takes the year as a string, so the int is concatenated onto an empty
        // string.
        year = "" + cDate[0];

        if (!TextUtils.isEmpty(sClassName)) {
            binding.className.setText(sClassName);
        }
        if (!TextUtils.isEmpty(sName)) {
            binding.staNickName.setText(sName);
        }
        if (!TextUtils.isEmpty(currStuNum)) {
            binding.staNumber.setText(currStuNum);
        }

        // The chart is set up with no description, entry labels, legend or hole, and an 800 ms Y
        // animation. Slice data arrive later through refershChart.
        binding.spreadPieChart.getDescription().setEnabled(false);

        binding.spreadPieChart.setDrawEntryLabels(false);

        binding.spreadPieChart.setDrawHoleEnabled(false);
        binding.spreadPieChart.setHoleColor(Color.WHITE);

        binding.spreadPieChart.setHoleRadius(0f);
        binding.spreadPieChart.setDrawCenterText(true);

        binding.spreadPieChart.setRotationAngle(0);

        binding.spreadPieChart.setHighlightPerTapEnabled(true);
        binding.spreadPieChart.animateY(800, Easing.EasingOption.EaseInOutQuad);

        binding.spreadPieChart.getLegend().setEnabled(false);

        // Each of the four lists gets its own adapter with the same row layout. The observer below
        // captures these locals to refill them on every response.
        binding.qingJiaList.setLayoutManager(new LinearLayoutManager(this));
        AttendanceLinearTextAdapter qingJiaTextAdapter = new AttendanceLinearTextAdapter(R.layout.item_attendance_statistics_text_layout);
        binding.qingJiaList.setAdapter(qingJiaTextAdapter);

        binding.chidaoList.setLayoutManager(new LinearLayoutManager(this));
        AttendanceLinearTextAdapter chiDaoTextAdapter = new AttendanceLinearTextAdapter(R.layout.item_attendance_statistics_text_layout);
        binding.chidaoList.setAdapter(chiDaoTextAdapter);

        binding.kuangKeList.setLayoutManager(new LinearLayoutManager(this));
        AttendanceLinearTextAdapter kuangKeListTextAdapter = new AttendanceLinearTextAdapter(R.layout.item_attendance_statistics_text_layout);
        binding.kuangKeList.setAdapter(kuangKeListTextAdapter);

        binding.YiChangList.setLayoutManager(new LinearLayoutManager(this));
        AttendanceLinearTextAdapter YiChangListTextAdapter = new AttendanceLinearTextAdapter(R.layout.item_attendance_statistics_text_layout);
        binding.YiChangList.setAdapter(YiChangListTextAdapter);

        // The observer is registered before the first getStatistics call, so that response reaches
        // onChanged. It stays bound to this activity's lifecycle.
        mModel = ViewModelFactory.provide(this, AttendanceStatisticsStudentViewModel.class);
        mModel.date.observe(this, new Observer<BaseBean<AttendanceStatisticsBean>>() {
            @Override
            public void onChanged(@Nullable BaseBean<AttendanceStatisticsBean> bean) {
                // Loading is dismissed before the checks, so a null or failed response still
                // clears the spinner started in initView or onActivityResult.
                dismissLoading();
                if (bean == null) {
                    return;
                }
                // Only status 200 updates the screen. Any other status leaves the previous
                // numbers, chart and lists in place.
                if (bean.getStatus() != 200) {
                    return;
                }

                AttendanceStatisticsBean data = bean.getData();

                // The two day counts get a day suffix, while the four event counts are shown as
                // bare numbers.
                binding.staYText.setText(data.getS_day() + "天");

                binding.staShiJiText.setText(data.getA_day() + "天");

                binding.staChiText.setText(data.getLate_num() + "");

                binding.staYiChangText.setText(data.getAbnormal_num() + "");

                binding.staQingJiaText.setText(data.getL_num() + "");

                binding.staKuangKeText.setText(data.getCut_num() + "");

                // Arguments go in the order late_num, l_num, cut_num, abnormal_num, which is the
                // slice and colour order inside refershChart. An empty count becomes a 0 slice.
                refershChart(toFloat(data.getLate_num()), toFloat(data.getL_num()), toFloat(data.getCut_num()), toFloat(data.getAbnormal_num()));

                List<String> l_info = bean.getData().getL_info();
                // setNewData replaces each adapter's rows with the matching info list from this
                // response.
                qingJiaTextAdapter.setNewData(l_info);

                List<String> late_info = bean.getData().getLate_info();
                chiDaoTextAdapter.setNewData(late_info);

                List<String> cut_info = bean.getData().getCut_info();
                kuangKeListTextAdapter.setNewData(cut_info);

                List<String> abnormal_info = bean.getData().getAbnormal_info();
                YiChangListTextAdapter.setNewData(abnormal_info);

                bean.getData().getEl_info();
            }
        });
        // The spinner shown here is cleared by the observer when date emits.
        showLoading("加载中");
        mModel.getStatistics(currStuNum, ptime, section, year);
    }


    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        // Only the interval picker's result is handled. Any other request or result code leaves
        // the screen as it is.
        if (this.requestCode == reqCode && resultCode == 2) {

            String ptime_Code = data.getStringExtra("ptime");//类型
            String section_Code = data.getStringExtra("section");//周期
            String year_Code = data.getStringExtra("year");//年份

            Logger.d(ptime_Code + "  " + section_Code + "  " + year_Code);

            showLoading("加载中");

            // The label depends on type and section. For example, "w" with "0" gives the one-week
            // text and "w" with "1" gives the two-week text. A combination matched by no branch
            // keeps the previous label.
            if (TextUtils.equals(ptime_Code, "w")) {
                if (TextUtils.equals(section_Code, "0")) {
                    binding.attenShowInterval.setText("最近一周");
                }
                if (TextUtils.equals(section_Code, "1")) {
                    binding.attenShowInterval.setText("最近二周");
                }
            }
            if (TextUtils.equals(ptime_Code, "m")) {
                // Month periods show the year, a hyphen and the section, so section "3" gives the
                // year followed by "-3".
                binding.attenShowInterval.setText(year_Code + "-" + section_Code);
            }

            if (TextUtils.equals(ptime_Code, "s")) {
                if (TextUtils.equals(section_Code, "0")) {
                    binding.attenShowInterval.setText(year_Code + "年 上半学期");
                }
                if (TextUtils.equals(section_Code, "1")) {
                    binding.attenShowInterval.setText(year_Code + "年 下半学期");
                }
            }

            // All four lists are collapsed before reloading, so a list expanded for the old period
            // does not stay open while the new one loads.
            binding.qingJiaList.setVisibility(View.GONE);
            binding.chidaoList.setVisibility(View.GONE);
            binding.kuangKeList.setVisibility(View.GONE);
            binding.YiChangList.setVisibility(View.GONE);

            // The picked values go straight to the request. The observer set up in initView
            // updates the screen.
            mModel.getStatistics(currStuNum, ptime_Code, section_Code, year_Code);
        }

    }

    // A count the server does not send (late_num may be missing) counts as 0.
    private static float toFloat(String num) {
        // "3" gives 3.0f. A non-numeric string makes Float.parseFloat throw NumberFormatException.
        return TextUtils.isEmpty(num) ? 0f : Float.parseFloat(num);
    }

    /*圆饼图*/
    private void refershChart(float l_num, float a_num, float s_num, float c_num) {
        // Builds four slices in a fixed order, and each slice's label is paired with the matching
        // count argument.
        List<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(l_num, "迟到"));
        entries.add(new PieEntry(a_num, "请假"));
        entries.add(new PieEntry(s_num, "旷课"));
        entries.add(new PieEntry(c_num, "异常"));

        // The data set label is empty because the legend is disabled in initView.
        PieDataSet dataSet = new PieDataSet(entries, "");

        // PieDataSet matches colours to entries by position: the first colour goes to the first
        // slice, and so on for all four.
        Integer[] rgb = {Color.parseColor("#319bd0"), Color.parseColor("#36937e"), Color.parseColor("#f5af37"), Color.parseColor("#e84441")};
        List<Integer> list = new ArrayList<>();
        for (int j : rgb) {
            list.add(j);
        }

        dataSet.setColors(list);
        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.WHITE);

        // setData replaces whatever the previous response drew.
        binding.spreadPieChart.setData(pieData);

        // Clears any slice selected on the previous data before the redraw.
        binding.spreadPieChart.highlightValues(null);

        binding.spreadPieChart.invalidate();
    }


    /**
     * Each row layout and its text share one case, so tapping either one flips the same list
     * between GONE and VISIBLE.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qingjiaLayoutClick:
            case R.id.qingjiaTextClick:
                if (binding.qingJiaList.getVisibility() == View.GONE) {
                    binding.qingJiaList.setVisibility(View.VISIBLE);
                } else {
                    binding.qingJiaList.setVisibility(View.GONE);
                }
                break;
            case R.id.attenChiDaoItemLayout:
            case R.id.attenChiDaoItemText:
                if (binding.chidaoList.getVisibility() == View.GONE) {
                    binding.chidaoList.setVisibility(View.VISIBLE);
                } else {
                    binding.chidaoList.setVisibility(View.GONE);
                }
                break;
            case R.id.attenKuangKeItemLayout:
            case R.id.attenKuangKeItemText:
                if (binding.kuangKeList.getVisibility() == View.GONE) {
                    binding.kuangKeList.setVisibility(View.VISIBLE);
                } else {
                    binding.kuangKeList.setVisibility(View.GONE);
                }
                break;
            case R.id.attenYiChangItemLayout:
            case R.id.attenYiChangItemText:
                if (binding.YiChangList.getVisibility() == View.GONE) {
                    binding.YiChangList.setVisibility(View.VISIBLE);
                } else {
                    binding.YiChangList.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Opens the interval picker with the same student extras this activity received, so that
     * screen can show the same header.
     */
    public void onJumpInterval(View view) {
        Intent intent = new Intent(this, AttendanceStatisticsIntervalActivity.class);
        intent.putExtra("s_name", sName);
        intent.putExtra("s_className", sClassName);
        intent.putExtra("s_num", currStuNum);
        // Concatenating onto an empty string means a null avatarUrl is sent as the text "null".
        intent.putExtra("avatarUrl", "" + avatarUrl);
        // The result comes back to onActivityResult under the same requestCode.
        startActivityForResult(intent, requestCode);
    }
}
