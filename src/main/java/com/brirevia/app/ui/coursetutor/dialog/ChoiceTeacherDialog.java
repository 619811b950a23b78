/*
 * Shows a list of strings on a wheel picker in a dialog and reports the chosen index to a caller.
 * The constructor builds the content and wires two buttons. Cancel only dismisses. Confirm passes
 * the wheel's current position to the optional OnChoiceListener and then dismisses. show() then
 * sizes the window to full width, with a transparent background, a bottom animation style and
 * centred gravity.
 */
package com.brirevia.app.ui.coursetutor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.brirevia.app.R;
import com.brirevia.app.databinding.DialogChoiceTeacherBinding;

import java.util.ArrayList;

import noman.weekcalendar.wheelview.WheelView;

public class ChoiceTeacherDialog extends Dialog {

    private DialogChoiceTeacherBinding mBinding;

    private OnChoiceListener mOnChoiceListener;

    public void setOnChoiceListener(OnChoiceListener onChoiceListener) {
        mOnChoiceListener = onChoiceListener;
    }

    public ChoiceTeacherDialog(@NonNull Context context, ArrayList<String> list) {
        super(context);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_choice_teacher, null);
        setContentView(view);

        mBinding = DataBindingUtil.bind(view);

        // Index 0 preselects the first entry, so confirming without scrolling reports position 0.
        mBinding.wheelview.setItems(list, 0);
        mBinding.wheelview.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {

            }
        });

        mBinding.tvCancel.setOnClickListener(view1 -> dismiss());
        mBinding.tvSure.setOnClickListener(view1 -> {
            if (mOnChoiceListener != null) {
                // Reports an index into the list given to the constructor, not the string itself.
                mOnChoiceListener.sure(mBinding.wheelview.getSelectedPosition());
            }
            dismiss();
        });
    }

    @Override
    public void show() {
        // Window attributes are changed after super.show() so they apply to the window that is now
        // displayed.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        getWindow().setWindowAnimations(R.style.AnimBottom);
        getWindow().setGravity(Gravity.CENTER);
    }

    public interface OnChoiceListener {
        void sure(int pos);
    }
}
