/*
 * Shows one exam record for the signed-in student: a collapsible list of subject scores, grouped
 * teacher comments, and header fields such as title, time, class and rankings. onResume asks
 * RecordDetailsViewModel for the default record, and the recordDetails observer fills every view
 * and dismisses the loading indicator. Tapping the time selector fetches the list of exam dates;
 * its observer fills the shared cardItem list and opens the options picker. Moving the wheel
 * fetches the exam title for the highlighted date into the picker header, and confirming requests
 * the record for that date through the same recordDetails LiveData.
 */
package com.brirevia.app.ui.grade;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.GradeAdapter;
import com.brirevia.app.adapter.TeacherEvaluationAdapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.CardBean;
import com.brirevia.app.bean.ExamNameBean;
import com.brirevia.app.bean.RecordDetailsBean;
import com.brirevia.app.bean.TeacherEvaluationOne;
import com.brirevia.app.bean.TeacherEvaluationTwo;
import com.brirevia.app.databinding.ActivityDetailsRecordBinding;
import com.brirevia.app.fragment.MainFragment;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class RecordDetailsActivity extends BaseActivity<ActivityDetailsRecordBinding> implements View.OnClickListener {

    /**
     * Fed the raw achieve_json list of each loaded record.
     */
    private GradeAdapter gradeAdapter;
    /**
     * Expandable adapter fed the groups built by initTeacherEvalyateData.
     */
    private TeacherEvaluationAdapter taAdapter;
    private RecordDetailsViewModel recordDetailsViewModel;

    /**
     * 选择时间滚轮
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Backing list for the picker wheel. It only grows: each exam-date response appends the dates
     * not already present, as judged by CardBean's equals.
     */
    private ArrayList<CardBean> cardItem = new ArrayList<>();
    /**
     * Header label inside the picker's custom layout. It is assigned in customLayout and updated
     * with the exam title for the highlighted date.
     */
    TextView titelName;

    /**
     * This holds the date of the last highlighted or confirmed picker entry, with "." replaced by
     * "-". It stays null until the wheel moves or an entry is confirmed.
     */
    private String time1;

    private void initRecyclerView() {

        gradeAdapter = new GradeAdapter();
        binding.rcChengjiXiangqin.setLayoutManager(new LinearLayoutManager(this));
        binding.rcChengjiXiangqin.setAdapter(gradeAdapter);

        taAdapter = new TeacherEvaluationAdapter(null);
        binding.rcTeacherEvaluate.setLayoutManager(new LinearLayoutManager(this));
        binding.rcTeacherEvaluate.setAdapter(taAdapter);
        taAdapter.expandAll();
    }

    /**
     * Builds one group per subject with a non-empty teacher comment, holding the subject and
     * teacher names, with the comment as its single child. For example, three entries whose
     * comments are null, "" and "Good" yield one group with one child. An empty achieve_json gives
     * an empty list.
     */
    private List<MultiItemEntity> initTeacherEvalyateData(RecordDetailsBean bean) {
        List<MultiItemEntity> list = new ArrayList<>();

        for (int i = 0; i < bean.getAchieve_json().size(); i++) {
            RecordDetailsBean.AchieveJsonBean achieveJsonBean = bean.getAchieve_json().get(i);
            if (bean.getAchieve_json().get(i).getTcomment() != null) {
                String sb_name = achieveJsonBean.getSb_name();
                String tname = achieveJsonBean.getTname();
                String tcomment = achieveJsonBean.getTcomment();
                TeacherEvaluationOne evaluationOne = new TeacherEvaluationOne(sb_name, tname);
                evaluationOne.addSubItem(new TeacherEvaluationTwo(tcomment));
                if (!TextUtils.isEmpty(tcomment)) {
                    list.add(evaluationOne);
                }
            }
        }
        return list;
    }

    /**
     * 弹出时间选择
     */
    private void showTimeSelectDialog() {
        // Builds the picker once, from initView; later date lists are pushed into it with
        // setPicker.
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                time1 = cardItem.get(option1).getPickerViewText().replace(".", "-");
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int option1, int option2, int option3) {
                String s = cardItem.get(option1).getPickerViewText();
                time1 = s.replace(".", "-");
                showLoading("刷新中");
                recordDetailsViewModel.examNames(time1);
                // Removing earlier observers before adding a new one keeps a single title
                // observer. Otherwise every wheel change would add another, and each response
                // would be handled once per observer.
                recordDetailsViewModel.examNames.removeObservers(RecordDetailsActivity.this);
                recordDetailsViewModel.examNames.observe(RecordDetailsActivity.this, examNameBeanBaseBean -> {
                    dismissLoading();
                    // A null response still ends the loading indicator, since dismissLoading runs
                    // first.
                    if (examNameBeanBaseBean == null) return;
                    if (examNameBeanBaseBean.getData() == null) return;
                    ExamNameBean bean1 = examNameBeanBaseBean.getData();
                    titelName.setText(bean1.getTitle());
                });
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = v.findViewById(R.id.tv_tclOk);
                final LinearLayout tvLinear = v.findViewById(R.id.tv_toto);
                // Runs when the picker inflates pickerview_custom_options, so titelName is set
                // here rather than in initView.
                titelName = v.findViewById(R.id.tv_tilte_name);
                TextView ivCancel = (TextView) v.findViewById(R.id.tv_tclCancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击传递时间
                        showLoading("加载中");
                        // returnData() sets time1 from the confirmed entry. The recordDetails
                        // observer in initView dismisses the loading indicator.
                        pvCustomOptions.returnData();
                        recordDetailsViewModel.recordDetails(time1);
                        pvCustomOptions.dismiss();
                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions.dismiss();
                    }
                });
                tvLinear.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                    }
                });

            }
        })
                .setDividerColor(0x00000000)
                .setLineSpacingMultiplier(1.5f)
                .setContentTextSize(25)
                .isDialog(false)
                .setOutSideCancelable(true)
                .build();

        // cardItem is empty at this point; the wheel gets real entries when the getExamNames
        // observer calls setPicker again.
        pvCustomOptions.setPicker(cardItem);
    }


    @Override
    public boolean requestPermissions() {
        return true;
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_details_record;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        // The ViewModel must exist before showTimeSelectDialog, whose listeners call it, and
        // before the observers below are attached.
        recordDetailsViewModel = ViewModelProviders.of(this).get(RecordDetailsViewModel.class);
        initRecyclerView();

        //选取器
        showTimeSelectDialog();

        binding.topBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RecordDetailsActivity.this, StatisticalScoresActivity.class);
                startActivity(intent);
            }
        });


        // Receives both the default load from onResume and the date-filtered loads from the
        // picker, since both overloads publish to recordDetails.
        recordDetailsViewModel.recordDetails.observe(this, recordDetailsBeanBaseBean -> {
            dismissLoading();
            if (recordDetailsBeanBaseBean == null) return;
            if (recordDetailsBeanBaseBean.getData() == null) return;
            RecordDetailsBean bean = recordDetailsBeanBaseBean.getData();
            bean.getEi_id();

            List<RecordDetailsBean.AchieveJsonBean> list = bean.getAchieve_json();

            // Subject scores go to gradeAdapter unchanged, while only commented subjects reach the
            // evaluation list.
            List<MultiItemEntity> multiItemEntities = initTeacherEvalyateData(bean);

            gradeAdapter.setNewData(list);
            taAdapter.setNewData(multiItemEntities);
            binding.tvGradeTitle.setText(bean.getTitle());
            binding.tvGradeTime.setText(bean.getExam_time());
            binding.tvGradeName.setText(bean.getNickname());
            // Grade and class names are joined with no separator.
            binding.tvClassName.setText(bean.getG_name() + bean.getC_name());
            binding.tvGradeNamber1.setText(bean.getG_ranking());
            binding.tvGradeNamber2.setText(bean.getC_ranking());
            // Concatenating "" turns the average score into a String for setText.
            binding.tvGradeNamber3.setText(bean.getAvg_tscore() + "");
        });

        // Null, dataless or empty responses leave the picker closed. Otherwise the new dates are
        // merged into cardItem, and the picker is refreshed and shown.
        recordDetailsViewModel.getExamNames.observe(this, stringBaseBean -> {
            if (stringBaseBean == null) return;
            if (stringBaseBean.getData() == null)
                return;
            if (stringBaseBean.getData().size() <= 0) return;

            List<String> strings = stringBaseBean.getData();
            for (String string : strings) {
                CardBean cardBean = new CardBean(string);
                if (!cardItem.contains(cardBean)) {
                    cardItem.add(cardBean);
                }
            }
            pvCustomOptions.setPicker(cardItem);
            pvCustomOptions.show();
        });

        binding.tvGradeMore.setOnClickListener(this);
        binding.clGradeTimeselect.setOnClickListener(this);
        binding.imvGradeMore.setOnClickListener(this);
        binding.topBar.setCenterText(MainFragment.moduleName());
    }

    @Override
    public void onClick(View v) {
        // The text and the arrow both toggle the score list; the arrow rotates to 180 degrees when
        // expanded and back to 0 when collapsed.
        switch (v.getId()) {
            case R.id.tv_grade_more:
            case R.id.imv_grade_more:

                if (binding.rcChengjiXiangqin.getVisibility() == View.VISIBLE) {
                    binding.tvGradeMore.setText("展开");
                    binding.imvGradeMore.setRotation(0);
                    binding.rcChengjiXiangqin.setVisibility(View.GONE);


                } else if (binding.rcChengjiXiangqin.getVisibility() == View.GONE) {
                    binding.tvGradeMore.setText("折叠");
                    binding.imvGradeMore.setRotation(180);
                    binding.rcChengjiXiangqin.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.cl_grade_timeselect:
                // Only starts the request; the picker opens from the getExamNames observer once
                // the dates arrive.
                recordDetailsViewModel.getExamNames();
                break;
        }
    }

    @Override
    protected void onResume() {

        super.onResume();
        // Runs on every resume, including on return from StatisticalScoresActivity, so the undated
        // record replaces any record chosen through the picker. The observer dismisses the loading
        // indicator.
        showLoading("加载中");
        recordDetailsViewModel.recordDetails();
    }
}
