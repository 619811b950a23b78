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
import com.brirevia.app.databinding.DialogPublishCircleQuitTipsBinding;

/**
 * Asked when leaving the publish screen: 不保留 reports 1 (drop the draft), 保留 reports 0 (keep
 * it); 取消 only closes the dialog.
 */
public class PublishCircleQuitTipsDialog extends Dialog {

    private OnClickListener mOnClickListener;

    public PublishCircleQuitTipsDialog(@NonNull Context context) {
        super(context);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_publish_circle_quit_tips, null);
        setContentView(view);
        DialogPublishCircleQuitTipsBinding binding = DataBindingUtil.bind(view);
        binding.tvQuit.setOnClickListener(v -> click(1));
        binding.tvSave.setOnClickListener(v -> click(0));
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    private void click(int res) {
        dismiss();
        if (mOnClickListener != null) {
            mOnClickListener.onClick(res);
        }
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

    public interface OnClickListener {
        void onClick(int res);
    }
}
