/*
 * Shows attendance totals for a class or for one person, in the mode each launcher puts in the
 * intent, and sends taps on a total to the detail screen. initExtra copies the intent extras into
 * the view model. initView lays out the header for the mode, observes the model's data and starts
 * the first request. The observer fills in the counts and caches the class info that onClick later
 * forwards. A bus event tagged TAG_ATTEND_REFRESH carries a new period selection, which is written
 * into the model before the same request runs again.
 */
package com.brirevia.app.ui.attendancev2;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.AttendanceStatisticsBean;
import com.brirevia.app.databinding.ActivityAttendanceStatisticsLayoutBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.luck.picture.lib.tools.ScreenUtils;
import com.syralio.oceans.uits.ImageLoader;

public class AttendanceStatisticsActivity extends BaseActivity<ActivityAttendanceStatisticsLayoutBinding> {

    private AttendanceStatisticsViewModel mModel;
    /**
     * Class info cached from the last successful response; these are null and zero until then, and
     * onClick forwards them as they stand to the option and detail screens.
     */
    private String class_name, nickname, avatar;
    private int student_count;
    /**
     * Page mode from the intent: 0 for a class, 1 when launched by teacher number, 2 by student
     * number; it picks the header layout and is passed on to the detail screen as its type.
     */
    private int type;

    /**
     * Class mode sends only class_id, so the model's number stays null; the two number launchers
     * below leave classId null instead.
     */
    public static void actionByClass(Context context, String class_id) {
        Intent intent = new Intent(context, AttendanceStatisticsActivity.class);
        intent.putExtra("class_id", class_id);
        intent.putExtra("type", 0);
        context.startActivity(intent);
    }

    public static void actionByTeacher(Context context, String number) {
        Intent intent = new Intent(context, AttendanceStatisticsActivity.class);
        intent.putExtra("number", number);
        intent.putExtra("type", 1);
        context.startActivity(intent);
    }

    public static void actionByStudent(Context context, String number) {
        Intent intent = new Intent(context, AttendanceStatisticsActivity.class);
        intent.putExtra("number", number);
        intent.putExtra("type", 2);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_attendance_statistics_layout;
    }

    @Override
    protected void initExtra() {
        super.initExtra();
        mModel = ViewModelFactory.provide(this, AttendanceStatisticsViewModel.class);
        mModel.classId.set(getIntent().getStringExtra("class_id"));
        mModel.number.set(getIntent().getStringExtra("number"));
        // A missing type extra reads as 0, the class mode.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected boolean registerBus() {
        return true;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (type == 0) {
            binding.topBar.setCenterText("考勤统计");
            binding.avatarImg.setVisibility(View.GONE);
        } else {
            binding.topBar.setCenterText("个人考勤统计");
            binding.avatarImg.setVisibility(View.VISIBLE);
        }
        // Needs mModel, which initExtra assigns, to build the option text from the current
        // selection.
        resetStatisticsOption();
        binding.setListener(this::onClick);
        mModel.data.observe(this, new Observer<BaseBean<AttendanceStatisticsBean>>() {
            @Override
            public void onChanged(@Nullable BaseBean<AttendanceStatisticsBean> bean) {
                dismissLoading();
                // A null bean or any status other than 200 leaves the previous numbers on screen;
                // loading is dismissed first so the spinner ends either way.
                if (bean == null || bean.getStatus() != 200) {
                    return;
                }
                AttendanceStatisticsBean data = bean.getData();
                binding.yNumberText.setText(data.getS_day() + "");
                binding.shijiNumberText.setText(data.getA_day() + "");
                binding.yiChangNumberText.setText(data.getAbnormal_num() + "");
                binding.kuangkeNumberText.setText(data.getCut_num() + "");
                binding.chiDaoNumberText.setText(data.getLate_num() + "");
                binding.zaoTuiNumberText.setText(data.getEl_num() + "");
                binding.qingJiaNumberText.setText(data.getL_num() + "");


                class_name = data.class_info.class_name;
                nickname = data.class_info.teacher_name;
                avatar = data.class_info.avatar;
                student_count = data.class_info.student_count;

                // Class mode shows the class name and a student count in a 60dp header; the person
                // modes show avatar, name and class name in an 80dp header.
                if (type == 0) {
                    binding.avatarImg.setVisibility(View.GONE);
                    binding.subTitleText.setVisibility(View.GONE);
                    binding.countText.setVisibility(View.VISIBLE);

                    ViewGroup.LayoutParams params = binding.infoLayout.getLayoutParams();
                    params.height = ScreenUtils.dip2px(getActivity(), 60);
                    binding.infoLayout.setLayoutParams(params);

                    binding.titleText.setText(class_name);
                    binding.countText.setText(String.format("共%d人", student_count));

                } else {
                    binding.avatarImg.setVisibility(View.VISIBLE);
                    binding.subTitleText.setVisibility(View.VISIBLE);
                    binding.countText.setVisibility(View.GONE);

                    ViewGroup.LayoutParams params = binding.infoLayout.getLayoutParams();
                    params.height = ScreenUtils.dip2px(getActivity(), 80);
                    binding.infoLayout.setLayoutParams(params);

                    ImageLoader.loadImage(binding.avatarImg, avatar);
                    binding.titleText.setText(nickname);
                    binding.subTitleText.setText(class_name);
                }
            }
        });
        showLoading();
        mModel.getStatistics();
    }

    private void resetStatisticsOption() {
        // Joins the two selection parts with no separator, so an empty second part shows the first
        // part alone.
        binding.statisticsOptionText.setText(String.format("%s%s", mModel.selectStr.get(), mModel.selectStrTwo.get()));
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("TAG_ATTEND_REFRESH")
            })
    public void onSelectedOption(Bundle bundle) {
        // Writes the three selection values into the model, so the next getStatistics call and any
        // screen launched from here afterwards use the new period.
        mModel.selectIndex.set(bundle.getInt("selectIndex"));
        mModel.selectStr.set(bundle.getString("selectStr"));
        mModel.selectStrTwo.set(bundle.getString("selectStrTwo"));
        resetStatisticsOption();
        showLoading();
        mModel.getStatistics();
    }

    public void onClick(View view) {
        String statisticsCount = "0";
        // Local category that shadows the mode field; 1 to 5 match the statisticsType cases the
        // detail screen turns into a label and color, while this.type still carries the page mode.
        int type = 1;
        switch (view.getId()) {
            // Opens the option screen with the current selection and returns, so no detail screen
            // starts.
            case R.id.optionLayout:
                AttendanceStatisticsOptionActivity.action(getActivity(), class_name, avatar, nickname, student_count, mModel.selectIndex.get(), mModel.selectStr.get(), mModel.selectStrTwo.get(), this.type);
                return;
            case R.id.yiChangLayout:
                type = 1;
                // The count is read back from the text the observer set, not from the response
                // object.
                statisticsCount = binding.yiChangNumberText.getText().toString();
                break;
            case R.id.kuangKeLayout:
                type = 2;
                statisticsCount = binding.kuangkeNumberText.getText().toString();
                break;
            case R.id.chiDaoLayout:
                type = 3;
                statisticsCount = binding.chiDaoNumberText.getText().toString();
                break;
            case R.id.zaoTuiLayout:
                type = 4;
                statisticsCount = binding.zaoTuiNumberText.getText().toString();
                break;
            case R.id.qingJiaLayout:
                type = 5;
                statisticsCount = binding.qingJiaNumberText.getText().toString();
                break;
        }
        // Reached for every id except optionLayout; an id not listed in the switch still launches
        // with category 1 and count "0".
        AttendanceStatisticsDetailActivity.action(getActivity(), mModel.classId.get(), class_name, mModel.number.get(), avatar, nickname, student_count, mModel.selectIndex.get(), mModel.selectStr.get(), mModel.selectStrTwo.get(), this.type, type, statisticsCount);
    }


}
