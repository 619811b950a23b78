/*
 * Shows score statistics: a bar per subject for its average rate, and a list of exams with a count
 * and a date-range label. Each resume requests unfiltered statistics, and the top bar's right
 * button opens a two-date dialog whose selection requests statistics for that range. Both requests
 * feed one observer, which fills the two adapters, sets the range label and dismisses the loading
 * indicator. Separate text and arrow controls collapse or expand each list.
 */
package com.brirevia.app.ui.grade;

import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.StatisticalScoresBean;
import com.brirevia.app.databinding.ActivityScoresStatisticalBinding;
import com.brirevia.app.dialog.TimeSelectDialog.DoubleTimeSelectDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.moos.library.HorizontalProgressView;

import java.util.List;

public class StatisticalScoresActivity extends BaseActivity<ActivityScoresStatisticalBinding> implements View.OnClickListener {

    private GradelAdapter gradelAdapter;
    private ExanInfoAdapter exanInfoAdapter;
    private StatistiaclScoresViewModel statistiaclScoresViewModel;
    /**
     * Created lazily on first use and reused afterwards, so its listeners are attached once.
     */
    private DoubleTimeSelectDialog mDoubleTimeSelectDialog;
    /**
     * Passed to the dialog only when it is first created.
     */
    public String defaultWeekBegin;
    public String defaultWeekEnd;

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_scores_statistical;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        statistiaclScoresViewModel = ViewModelProviders.of(this).get(StatistiaclScoresViewModel.class);

        binding.topBarll.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomTimePicker();
            }
        });

        gradelAdapter = new GradelAdapter();
        binding.rcChengjiXiangqin.setLayoutManager(new LinearLayoutManager(this));
        binding.rcChengjiXiangqin.setAdapter(gradelAdapter);

        exanInfoAdapter = new ExanInfoAdapter();
        binding.rcTeacherEvaluate.setLayoutManager(new LinearLayoutManager(this));
        binding.rcTeacherEvaluate.setAdapter(exanInfoAdapter);

        // Also handles the range query, since both ViewModel overloads publish to
        // statistiaclScores.
        statistiaclScoresViewModel.statistiaclScores.observe(this, statisticalScoresBean -> {
            dismissLoading();
            if (statisticalScoresBean == null) return;
            if (statisticalScoresBean.getData() == null)
                return;

            StatisticalScoresBean bean = statisticalScoresBean.getData();
            List<StatisticalScoresBean.AvgScoreBean> avgScore = bean.getAvg_score();
            List<StatisticalScoresBean.ExamBean> examBean = bean.getExam();

            // Every pass writes the same text, so the label depends only on the first and last
            // exams. An empty list leaves the label unchanged and shows a count of 0.
            for (int i = 0; i < examBean.size(); i++) {
                String startTime = examBean.get(0).getExam_time();
                String endTime = examBean.get(examBean.size() - 1).getExam_time();
                // The last exam's time comes first, then the first exam's, with dashes shown as
                // dots.
                binding.tvScpresTime.setText(endTime.replace("-", ".") + " - " + startTime.replace("-", "."));
            }

            gradelAdapter.setNewData(avgScore);
            exanInfoAdapter.setNewData(examBean);
            int size = examBean.size();
            // The count is the number of exams in the response.
            binding.tvScoresNumber.setText("考试信息（" + size + ")");
        });

        binding.tvZhankai1.setOnClickListener(this);
        binding.tvZhankai2.setOnClickListener(this);
        binding.imvZhankai2.setOnClickListener(this);
        binding.imvZhankai1.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_zhankai1:
            case R.id.imv_zhankai1:
                // Only VISIBLE and GONE are handled, so a list in the INVISIBLE state would not
                // toggle.
                if (binding.rcChengjiXiangqin.getVisibility() == View.VISIBLE) {
                    binding.tvZhankai1.setText("展开");
                    binding.imvZhankai1.setRotation(0);
                    binding.rcChengjiXiangqin.setVisibility(View.GONE);

                } else if (binding.rcChengjiXiangqin.getVisibility() == View.GONE) {
                    binding.tvZhankai1.setText("折叠");
                    binding.imvZhankai1.setRotation(180);
                    binding.rcChengjiXiangqin.setVisibility(View.VISIBLE);
                }
                break;


            case R.id.tv_zhankai2:
            case R.id.imv_zhankai2:
                // Same toggle for the exam list, using its own text and arrow.
                if (binding.rcTeacherEvaluate.getVisibility() == View.VISIBLE) {
                    binding.tvZhankai2.setText("展开");
                    binding.imvZhankai2.setRotation(0);
                    binding.rcTeacherEvaluate.setVisibility(View.GONE);
                } else if (binding.rcTeacherEvaluate.getVisibility() == View.GONE) {
                    binding.tvZhankai2.setText("折叠");
                    binding.imvZhankai2.setRotation(180);
                    binding.rcTeacherEvaluate.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    @Override
    protected void onResume() {

        super.onResume();
        // Reloads unfiltered statistics on each resume, so a range chosen earlier is replaced once
        // the screen returns to the foreground.
        showLoading("加载中");
        statistiaclScoresViewModel.statistiaclScores();
    }


    /**
     * Renders each subject's name and score, and a progress bar coloured by band.
     */
    public class GradelAdapter extends BaseQuickAdapter<StatisticalScoresBean.AvgScoreBean, BaseViewHolder> {
        public GradelAdapter() {
            super(R.layout.item_grade_chengji);
        }

        @Override
        protected void convert(BaseViewHolder helper, StatisticalScoresBean.AvgScoreBean item) {
            helper.setText(R.id.tv_course_title, item.getSb_name());
            helper.setText(R.id.tv_course_number, item.getScore() + "");
            // The rate is scaled to a percentage and truncated. For example, 0.856 gives 85.6 and
            // then 85, which falls in the top band; 0.599 gives 59, which falls in the lowest
            // band.
            double rate = (item.getRate()) * 100;
            int i = new Double(rate).intValue();
            HorizontalProgressView progressView =
                    helper.getView(R.id.progressView_horizontal);
            // The bands are below 60, 60 to 84, and 85 or more, and each uses one colour for both
            // ends of the gradient.
            if (i < 60) {
                progressView.setProgress(i);
                progressView.setStartColor(Color.parseColor("#F5821F"));
                progressView.setEndColor(Color.parseColor("#F5821F"));
            } else if (i >= 60 && i < 85) {
                progressView.setProgress(i);
                progressView.setStartColor(Color.parseColor("#1FD1F5"));
                progressView.setEndColor(Color.parseColor("#1FD1F5"));
            } else if (i >= 85) {
                progressView.setProgress(i);
                progressView.setStartColor(Color.parseColor("#05C279"));
                progressView.setEndColor(Color.parseColor("#05C279"));
            }
        }
    }

    /**
     * 考试信息
     */
    public class ExanInfoAdapter extends BaseQuickAdapter<StatisticalScoresBean.ExamBean, BaseViewHolder> {
        public ExanInfoAdapter() {
            super(R.layout.item_grade_exaninfo);
        }

        @Override
        protected void convert(BaseViewHolder helper, StatisticalScoresBean.ExamBean item) {
            helper.setText(R.id.tv_grade_eftitel, item.getTitle());
            helper.setText(R.id.tv_grade_eftime, item.getExam_time());
        }
    }

    public void showCustomTimePicker() {
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleTimeSelectDialog(this,
                    "2017-01-01",defaultWeekBegin,defaultWeekEnd);
            mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleTimeSelectDialog.OnDateSelectFinished() {
                @Override
                public void onSelectFinished(String startDate, String endDate) {
                    showLoading("加载中");
                    statistiaclScoresViewModel.statistiaclScores(startDate,endDate);
                    binding.tvScpresTime.setText(startDate.replace("-", ".") + "-" +endDate.replace("-", "."));
                }
            });
            mDoubleTimeSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
        // Keeps the dialog from being shown twice if it is already on screen.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.recoverButtonState();
            mDoubleTimeSelectDialog.show();
        }
    }
}
