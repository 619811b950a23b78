package com.brirevia.app.ui.location.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.brirevia.app.R;
import com.brirevia.app.databinding.DialogSelectTimeAndDurationBinding;
import com.brirevia.app.ui.location.view.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Picks when the device starts recording (year, month, day, hour, minute, from now on) and for
 * how many seconds. The binding sends the cancel and sure clicks here (variable handler).
 */
public class SelectTimeAndDurationDialog extends Dialog implements View.OnClickListener {

    public interface OnTimeAndDurationSelectedListener {
        /**
         * @param startTime "yyyy-MM-dd HH:mm"
         */
        void onTimeAndDurationSelected(String startTime, int seconds);
    }

    private DialogSelectTimeAndDurationBinding mBinding;
    private OnTimeAndDurationSelectedListener mListener;
    private final int firstYear;

    public SelectTimeAndDurationDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_time_and_duration, null);
        setContentView(view);
        mBinding = DataBindingUtil.bind(view);
        mBinding.setHandler(this);

        Calendar now = Calendar.getInstance();
        firstYear = now.get(Calendar.YEAR);
        mBinding.dpvYear.setData(numbers(firstYear, firstYear + 1, "%d年"));
        mBinding.dpvMonth.setData(numbers(1, 12, "%02d月"));
        mBinding.dpvMonth.setSelected(now.get(Calendar.MONTH));
        fillDays();
        mBinding.dpvDay.setSelected(now.get(Calendar.DAY_OF_MONTH) - 1);
        mBinding.dpvHour.setData(numbers(0, 23, "%02d时"));
        mBinding.dpvHour.setSelected(now.get(Calendar.HOUR_OF_DAY));
        mBinding.dpvMinute.setData(numbers(0, 59, "%02d分"));
        mBinding.dpvMinute.setSelected(now.get(Calendar.MINUTE));
        mBinding.wheelDuration.setItems(SelectDurationDialog.durationItems(), 0);

        PickerView.OnSelectListener dayChange = (position, item) -> {
            // The day list follows the month's length (28 to 31 days).
            fillDays();
            showChoice();
        };
        mBinding.dpvYear.setOnSelectListener(dayChange);
        mBinding.dpvMonth.setOnSelectListener(dayChange);
        mBinding.dpvDay.setOnSelectListener((position, item) -> showChoice());
        mBinding.dpvHour.setOnSelectListener((position, item) -> showChoice());
        mBinding.dpvMinute.setOnSelectListener((position, item) -> showChoice());
        mBinding.wheelDuration.setOnItemSelectedListener((index, item) -> showChoice());
        showChoice();
    }

    private static List<String> numbers(int from, int to, String format) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.format(Locale.CHINA, format, i));
        }
        return list;
    }

    private void fillDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(firstYear + mBinding.dpvYear.getSelectedPosition(), mBinding.dpvMonth.getSelectedPosition(), 1);
        mBinding.dpvDay.setData(numbers(1, c.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d日"));
    }

    /**
     * The chosen start as "yyyy-MM-dd HH:mm".
     */
    public String getStartTime() {
        return String.format(Locale.CHINA, "%d-%02d-%02d %02d:%02d",
                firstYear + mBinding.dpvYear.getSelectedPosition(),
                mBinding.dpvMonth.getSelectedPosition() + 1,
                mBinding.dpvDay.getSelectedPosition() + 1,
                mBinding.dpvHour.getSelectedPosition(),
                mBinding.dpvMinute.getSelectedPosition());
    }

    private int getDuration() {
        return SelectDurationDialog.DURATIONS[mBinding.wheelDuration.getSelectedPosition()];
    }

    private boolean isBeforeNow() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(firstYear + mBinding.dpvYear.getSelectedPosition(), mBinding.dpvMonth.getSelectedPosition(),
                mBinding.dpvDay.getSelectedPosition() + 1, mBinding.dpvHour.getSelectedPosition(),
                mBinding.dpvMinute.getSelectedPosition());
        Calendar now = Calendar.getInstance();
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        return c.before(now);
    }

    private void showChoice() {
        mBinding.tvRecordTime.setText(getStartTime());
        mBinding.tvRecordDuration.setText(getDuration() + "秒");
    }

    public SelectTimeAndDurationDialog setOnTimeAndDurationSelectedListener(OnTimeAndDurationSelectedListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                if (isBeforeNow()) {
                    break;
                }
                if (mListener != null) {
                    mListener.onTimeAndDurationSelected(getStartTime(), getDuration());
                }
                dismiss();
                break;
        }
    }
}
