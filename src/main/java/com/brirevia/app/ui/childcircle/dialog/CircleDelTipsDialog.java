package com.brirevia.app.ui.childcircle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.brirevia.app.R;
import com.brirevia.app.databinding.DialogCircledelTipsBinding;

/**
 * Asks before one's own circle post is deleted; the listener runs only on 删除.
 */
public class CircleDelTipsDialog extends Dialog {

    private OnDelClickListener mOnDelClickListener;

    public CircleDelTipsDialog(@NonNull Context context) {
        super(context);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_circledel_tips, null);
        setContentView(view);
        DialogCircledelTipsBinding binding = DataBindingUtil.bind(view);
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvSure.setOnClickListener(v -> {
            dismiss();
            if (mOnDelClickListener != null) {
                mOnDelClickListener.onDel();
            }
        });
    }

    public void setOnDelClickListener(OnDelClickListener onDelClickListener) {
        mOnDelClickListener = onDelClickListener;
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface OnDelClickListener {
        void onDel();
    }
}
