/*
 * Lets the user choose the period for an attendance statistics query and hands that choice back as
 * an RxBus event. The caller passes the current selection and header data as intent extras, and
 * initExtra copies them into fields. initView fills the header for class or personal mode, and
 * resetView repaints the four choice controls from the shared selectIndex/selectStr/selectStrTwo
 * state. The week buttons and the month and semester pickers overwrite that state and call
 * resetView. The query button posts the state with tag TAG_ATTEND_REFRESH and closes the screen.
 */
package com.brirevia.app.ui.attendancev2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityAttendanceStatisticsOptionLayoutBinding;
import com.brirevia.app.utils.DateUtils;
import com.brirevia.app.widget.pickerview.PickerUtil;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hwangjr.rxbus.RxBus;
import com.luck.picture.lib.tools.ScreenUtils;
import com.syralio.oceans.uits.ImageLoader;

import java.util.ArrayList;

public class AttendanceStatisticsOptionActivity extends BaseActivity<ActivityAttendanceStatisticsOptionLayoutBinding> {

    private String class_name; //个人考勤统计中的班级名称
    private String avatar;//个人考勤统计 头像地址
    private String nickname;//个人考勤统计 昵称
    private int student_count;//班级考勤统计 班级总人数
    /**
     * Kind of period chosen, as written by the handlers below: 0 for a week button, 1 for a month
     * from the month picker, 2 for a half-year from the semester picker. Both resetView and the
     * query bundle depend on it.
     */
    private int selectIndex;
    /**
     * Main label of the choice: the week button text, or a year label such as "2000年" taken from a
     * picker list.
     */
    private String selectStr;
    /**
     * Second label: empty for week choices, otherwise a month label like "3月" or a half-year
     * label.
     */
    private String selectStrTwo;
    private int type; //0 班级考勤统计    1 个人考勤统计

    /**
     * Each argument is stored under the same key that initExtra reads back, so the key names on
     * both sides must stay identical.
     */
    public static void action(Context context,String className,String avatar,String nickname, int studentCount, int selectIndex, String selectStr, String selectStrTwo,int type) {
        Intent intent = new Intent(context, AttendanceStatisticsOptionActivity.class);
        intent.putExtra("class_name", className);
        intent.putExtra("avatar", avatar);
        intent.putExtra("nickname", nickname);
        intent.putExtra("student_count", studentCount);
        intent.putExtra("selectIndex", selectIndex);
        intent.putExtra("selectStr", selectStr);
        intent.putExtra("selectStrTwo", selectStrTwo);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_attendance_statistics_option_layout;
    }

    @Override
    protected void initExtra() {
        // Missing int extras fall back to 0, so an absent type shows class mode and an absent
        // selectIndex is treated as a week choice.
        super.initExtra();
        class_name = getIntent().getStringExtra("class_name");
        avatar = getIntent().getStringExtra("avatar");
        nickname = getIntent().getStringExtra("nickname");
        student_count = getIntent().getIntExtra("student_count", 0);
        selectIndex = getIntent().getIntExtra("selectIndex", 0);
        selectStr = getIntent().getStringExtra("selectStr");
        selectStrTwo = getIntent().getStringExtra("selectStrTwo");
        type = getIntent().getIntExtra("type",0);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.lastOneWeekText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both week buttons share index 0 and differ only by selectStr. resetView then
                // highlights whichever week button's shown text equals selectStr, and the month
                // and semester controls return to the placeholder.
                selectIndex = 0;
                selectStr = "最近一周";
                selectStrTwo = "";
                resetView();
            }
        });

        binding.lastTwoWeekText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex = 0;
                selectStr = "最近二周";
                selectStrTwo = "";
                resetView();
            }
        });

        binding.monthText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonthPickerDialog();
            }
        });

        binding.semesterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSemesterPickerDialog();
            }
        });

        binding.queryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the three selection values are sent; the header data stays in this screen.
                Bundle bundle = new Bundle();
                bundle.putInt("selectIndex",selectIndex);
                bundle.putString("selectStr",selectStr);
                bundle.putString("selectStrTwo",selectStrTwo);
                RxBus.get().post("TAG_ATTEND_REFRESH",bundle);
                onBackPressed();
            }
        });
    }

    /**
     * 重置按钮状态
     */
    private void resetView(){
       // Every control is first set to unselected colours and placeholder text, then the branch
       // below highlights at most one. For index 0, a selectStr that matches neither week button
       // text leaves both unhighlighted, and an index outside 0–2 leaves everything cleared.
       binding.lastOneWeekText.setTextColor(getResources().getColor(R.color.black));
       binding.lastOneWeekText.setBackgroundColor(getResources().getColor(R.color.white));
       binding.lastTwoWeekText.setTextColor(getResources().getColor(R.color.black));
       binding.lastTwoWeekText.setBackgroundColor(getResources().getColor(R.color.white));
       binding.monthText.setText("请选择");
       binding.monthText.setTextColor(getResources().getColor(R.color.black));
       binding.monthText.setBackgroundColor(getResources().getColor(R.color.white));
       binding.semesterText.setText("请选择");
       binding.semesterText.setTextColor(getResources().getColor(R.color.black));
       binding.semesterText.setBackgroundColor(getResources().getColor(R.color.white));

       if (selectIndex == 0){
           binding.lastOneWeekText.setTextColor(getResources().getColor(binding.lastOneWeekText.getText().equals(selectStr) ? R.color.white :R.color.black));
           binding.lastOneWeekText.setBackgroundColor(getResources().getColor(binding.lastOneWeekText.getText().equals(selectStr) ? R.color.color_F5821F :R.color.white));
           binding.lastTwoWeekText.setTextColor(getResources().getColor(binding.lastTwoWeekText.getText().equals(selectStr) ? R.color.white :R.color.black));
           binding.lastTwoWeekText.setBackgroundColor(getResources().getColor(binding.lastTwoWeekText.getText().equals(selectStr) ? R.color.color_F5821F :R.color.white));
       }else if (selectIndex == 1){
           // Shows both labels separated by two spaces, for example "2000年  3月".
           binding.monthText.setText(String.format("%s  %s",selectStr,selectStrTwo));
           binding.monthText.setTextColor(getResources().getColor(R.color.white));
           binding.monthText.setBackgroundColor(getResources().getColor(R.color.color_F5821F));
       }else if (selectIndex == 2){
           binding.semesterText.setText(String.format("%s  %s",selectStr,selectStrTwo));
           binding.semesterText.setTextColor(getResources().getColor(R.color.white));
           binding.semesterText.setBackgroundColor(getResources().getColor(R.color.color_F5821F));
       }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Class mode shows the class name and a head count such as "共30人" in a 60dp header. Any
        // type other than 0 is treated as personal mode, which shows the avatar, nickname and
        // class name in an 80dp header.
        if (type == 0){
            binding.topBar.setCenterText("考勤统计");
            binding.avatarImg.setVisibility(View.GONE);
            binding.subTitleText.setVisibility(View.GONE);
            binding.countText.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = binding.infoLayout.getLayoutParams();
            layoutParams.height = ScreenUtils.dip2px(getActivity(), 60);
            binding.infoLayout.setLayoutParams(layoutParams);
            binding.titleText.setText(class_name);
            binding.countText.setText(String.format("共%d人",student_count));
        }else {
            binding.topBar.setCenterText("个人考勤统计");
            binding.avatarImg.setVisibility(View.VISIBLE);
            binding.subTitleText.setVisibility(View.VISIBLE);
            binding.countText.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = binding.infoLayout.getLayoutParams();
            layoutParams.height = ScreenUtils.dip2px(getActivity(), 80);
            binding.infoLayout.setLayoutParams(layoutParams);
            ImageLoader.loadImage(binding.avatarImg, avatar);
            binding.titleText.setText(nickname);
            binding.subTitleText.setText(class_name);
        }
        // Runs after the header setup so the selection passed in through the extras is highlighted
        // on first display.
        resetView();
    }

    /**
     * 月份弹出框
     */
    private void showMonthPickerDialog(){
        // Years 2000 to 2099 inclusive, 100 labels, each ending in 年; the ViewModel strips that
        // last character to get the number.
        ArrayList<String> options1Items = new ArrayList<>();
        for (int i = 2000; i < 2100; i++) {
            options1Items.add(String.format("%d年",i));
        }

        ArrayList<String> options2Items = new ArrayList<>();
        // Month labels are unpadded, "1月" through "12月".
        for (int i = 1; i <= 12; i++){
            options2Items.add(String.format("%s月",i));
        }

        // The listener indexes the same two lists that setNPicker receives, so picker positions
        // map directly to labels. On reopening, the previous month is preselected only when
        // selectIndex is 1; otherwise the labels built by getCurrentYear and getCurrentMonth are
        // looked up.
        OptionsPickerView<String> pickerView = PickerUtil.getDefaultPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                selectIndex = 1;
                selectStr = options1Items.get(options1);
                selectStrTwo = options2Items.get(options2);
                resetView();
            }
        }).setTitleText("").build();
        //默认选中当前月份
        pickerView.setSelectOptions(PickerUtil.getSelectedIndex(options1Items,selectIndex == 1? selectStr : getCurrentYear()),PickerUtil.getSelectedIndex(options2Items,selectIndex == 1? selectStrTwo : getCurrentMonth()));
        pickerView.setNPicker(options1Items, options2Items, null);
        pickerView.show();
    }

    /**
     * 学期弹出框
     */
    private void showSemesterPickerDialog(){
        // Uses the same year range as the month picker; the second column holds only the two
        // half-year labels.
        ArrayList<String> options1Items = new ArrayList<>();
        for (int i = 2000; i < 2100; i++) {
            options1Items.add(String.format("%d年",i));
        }

        ArrayList<String> options2Items = new ArrayList<>();
        options2Items.add("上半学期");
        options2Items.add("下半学期");

        // Preselection reuses the stored half-year only when selectIndex is 2; otherwise it uses
        // the current year label and getCurrentSemester.
        OptionsPickerView<String> pickerView = PickerUtil.getDefaultPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                selectIndex = 2;
                selectStr = options1Items.get(options1);
                selectStrTwo = options2Items.get(options2);
                resetView();
            }
        }).setTitleText("").build();
        //默认选中当前学期
        pickerView.setSelectOptions(PickerUtil.getSelectedIndex(options1Items,selectIndex == 2? selectStr : getCurrentYear()),PickerUtil.getSelectedIndex(options2Items,selectIndex == 2? selectStrTwo : getCurrentSemester()));
        pickerView.setNPicker(options1Items, options2Items, null);
        pickerView.show();
    }

    private String getCurrentYear(){
        // Builds a label in the same "N年" form as the picker lists so that getSelectedIndex can
        // look it up.
        return String.format("%s年",DateUtils.getCurrentYear());
    }

    private String getCurrentMonth(){
        return String.format("%s月",DateUtils.getCurrentMonth());
    }

    private String getCurrentSemester(){
        // Months 1–6 map to the first half and 7–12 to the second, so month 6 gives 上半学期 and month
        // 7 gives 下半学期. The month string must parse as an integer.
        if (Integer.parseInt(DateUtils.getCurrentMonth()) <= 6){
            return "上半学期";
        }else {
            return "下半学期";
        }
    }
}
