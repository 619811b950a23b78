/*
 * Edits a do-not-disturb rule: which weekdays it covers plus a start and end time. When launched
 * with an "id" extra, the intent's stime, etime and sdata prefill the times and day flags;
 * otherwise every day starts selected. A seven-column grid of SimpleBean rows lets the user toggle
 * days, and two TimePickerDialogs rewrite the time fields. The top bar's right button joins the
 * chosen day indices, sends them with both times through EditorViewModel.setNodisturb, and closes
 * the screen once the server reports success.
 */
package com.brirevia.app.ui.main.setting;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TimePicker;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityEditorBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldarel.app.common.ui.Common;

import java.util.ArrayList;
import java.util.List;

public class EditorActivity extends BaseActivity<ActivityEditorBinding> implements View.OnClickListener{
    private EditorViewModel mEditorViewModel;
    private String chooseWeek;
    private List<SimpleBean> listWeek = new ArrayList<>();
    private EditorAdapter adapter;
    /**
     * A day's position in this array is the number stored in sdata and sent as sdate, so the order
     * must not change.
     */
    private String[] weeks = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * Start and end hours and minutes seed each picker's initial time; a picker overwrites them,
     * and for an existing rule they come from the intent.
     */
    private int startHour = 22;
    private int startMin = 00;
    private int endHour = 7;
    private int endMin = 00;
    /**
     * -1 marks a new rule; any other value is the existing rule's id, which is also sent back as
     * dis_id.
     */
    private int mId;
    private String mStime;
    private String mEtime;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_editor;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.setListener(this);
        mEditorViewModel = ViewModelFactory.provide(this, EditorViewModel.class);
        binding.setViewModel(mEditorViewModel);

        mId = getIntent().getIntExtra("id", -1);
        if (mId != -1) {
            mStime = getIntent().getStringExtra("stime");
            mEtime = getIntent().getStringExtra("etime");
            // Each non-empty entry is a day index into listWeek, e.g. ["0","3"] checks the first
            // and fourth days; the list is filled with all-unchecked items first so those indices
            // resolve.
            List<String> sdata = (List<String>) getIntent().getSerializableExtra("sdata");
            for (int i = 0; i < weeks.length; i++) {
                listWeek.add(new SimpleBean(weeks[i], false));
            }
            for (int i = 0; i < sdata.size(); i++) {
                String num = sdata.get(i);
                if (!TextUtils.isEmpty(num)) {
                    int n = Integer.parseInt(num);
                    listWeek.get(n).setIsChoose(true);
                }
            }

            // Times are expected as "hour:minute"; e.g. "22:30" gives startHour 22, startMin 30,
            // and the original text is shown unchanged.
            String[] stimes = mStime.split(":");
            int hour = Integer.parseInt(stimes[0]);
            int min = Integer.parseInt(stimes[1]);
            startHour = hour;
            startMin = min;
            binding.elStartTime.setContent(mStime);
            String[] etimes = mEtime.split(":");
            int ehour = Integer.parseInt(etimes[0]);
            int emin = Integer.parseInt(etimes[1]);
            endHour = ehour;
            endMin = emin;
            binding.elEndTime.setContent(mEtime);
        } else {
            // A new rule defaults to every day checked.
            for (int i = 0; i < weeks.length; i++) {
                listWeek.add(new SimpleBean(weeks[i], true));
            }
        }


        // Seven columns put the whole week on one row.
        binding.recycleView.setLayoutManager(new GridLayoutManager(this, 7));
        adapter = new EditorAdapter(R.layout.layout_editor);
        binding.recycleView.setAdapter(adapter);
        adapter.setNewData(listWeek);
        // Only the tv_content child is registered in convert, so this callback flips the chosen
        // flag on the bean behind the tapped cell; the save handler later reads those flags.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_content:
                        if (listWeek.get(position).getIsChoose()) {
                            listWeek.get(position).setIsChoose(false);
                        } else {
                            listWeek.get(position).setIsChoose(true);
                        }
                        break;
                }
            }
        });

        // Builds a comma list of checked indices, e.g. days 1, 2 and 5 give "1,2,5,", and the
        // trailing comma is trimmed below.
        binding.topBar.setOnRightClickListener(v -> {
            chooseWeek = "";
            for (int i = 0; i < listWeek.size(); i++) {
                if (listWeek.get(i).getIsChoose()) {
                    chooseWeek += i + ",";
                }
            }
            if (chooseWeek.length() != 0) {
                chooseWeek = chooseWeek.substring(0, chooseWeek.length() - 1);
            }
            String stime = binding.elStartTime.getContent();
            String etime = binding.elEndTime.getContent();
            // With no day chosen nothing is sent, and only a toast is shown.
            if (chooseWeek.length() == 0) {
                Common.showToast("请选择日期");
            } else {
                // A null dis_id goes with a new rule, while the rule's id goes with an edit.
                if (mId == -1) {
                    mEditorViewModel.setNodisturb(chooseWeek, stime, etime, null);
                } else {
                    mEditorViewModel.setNodisturb(chooseWeek, stime, etime, mId + "");
                }
                // Removing earlier observers first keeps repeated saves from stacking callbacks
                // that would each toast and finish.
                mEditorViewModel.mEditorLiveData.removeObservers(this);
                mEditorViewModel.mEditorLiveData.observe(this, baseBean -> {
                    if (baseBean != null && baseBean.isSuccess()) {
                        Common.showToast("设置成功");
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.el_startTime:
                // The picker opens at the last chosen start time and uses 24-hour mode, so hours
                // run from 0 to 23.
                TimePickerDialog dialog = new TimePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                        startHour = hour;
                        startMin = minute;
                        // Only minutes are zero-padded: 9:05 is shown as "9:05" and 21:30 as
                        // "21:30"; the hour is left unpadded.
                        if (minute < 10) {
                            binding.elStartTime.setContent(hour + ":" + "0" + minute);
                        } else {
                            binding.elStartTime.setContent(hour + ":" + minute);
                        }
                    }
                }, startHour, startMin, true);
                dialog.setTitle("选择时间");
                dialog.show();
                break;
            case R.id.el_endTime:
                // Same as the start picker, but it reads and writes the end fields.
                TimePickerDialog endTime = new TimePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                        endHour = hour;
                        endMin = minute;
                        if (minute < 10) {
                            binding.elEndTime.setContent(hour + ":" + "0" + minute);
                        } else {
                            binding.elEndTime.setContent(hour + ":" + minute);
                        }
                    }
                }, endHour, endMin, true);
                endTime.setTitle("选择时间");
                endTime.show();
                break;
        }
    }

    /**
     * Binds each SimpleBean to a CheckBox, setting its label and checked state from the bean.
     */
    public class EditorAdapter extends BaseQuickAdapter<SimpleBean, BaseViewHolder> {

        public EditorAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, SimpleBean item) {
            CheckBox textView = helper.getView(R.id.tv_content);
            textView.setText(item.getDay());
            textView.setChecked(item.getIsChoose());
            // Registering the child click is what routes taps to the activity's onItemChildClick.
            helper.addOnClickListener(R.id.tv_content);
        }
    }

    /**
     * One weekday cell: its label and whether the rule covers that day.
     */
    public class SimpleBean {
        private String day;
        private boolean isChoose;

        public SimpleBean(String day, boolean isChoose) {
            this.day = day;
            this.isChoose = isChoose;
        }

        public String getDay() {
            return day;
        }

        public boolean getIsChoose() {
            return isChoose;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setIsChoose(boolean choose) {
            isChoose = choose;
        }
    }
}
