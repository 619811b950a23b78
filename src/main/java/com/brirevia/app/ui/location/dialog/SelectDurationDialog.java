package com.brirevia.app.ui.location.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.brirevia.app.R;
import com.brirevia.app.databinding.DialogSelectDurationBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks how many seconds the device records. The binding sends the cancel and sure clicks here
 * (variable handler).
 */
public class SelectDurationDialog extends Dialog implements View.OnClickListener {

    /**
     * Record lengths offered, in seconds.
     */
    public static final int[] DURATIONS = {10, 20, 30, 40, 50, 60};

    public interface OnDurationSelectedListener {
        void onDurationSelected(int seconds);
    }

    private DialogSelectDurationBinding mBinding;
    private OnDurationSelectedListener mListener;

    public SelectDurationDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_duration, null);
        setContentView(view);
        mBinding = DataBindingUtil.bind(view);
        mBinding.setHandler(this);
        mBinding.wheelDuration.setItems(durationItems(), 0);
    }

    static List<String> durationItems() {
        List<String> items = new ArrayList<>();
        for (int d : DURATIONS) {
            items.add(d + "秒");
        }
        return items;
    }

    public SelectDurationDialog setOnDurationSelectedListener(OnDurationSelectedListener listener) {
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
                if (mListener != null) {
                    mListener.onDurationSelected(DURATIONS[mBinding.wheelDuration.getSelectedPosition()]);
                }
                dismiss();
                break;
        }
    }
}
