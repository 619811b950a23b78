/*
 * Shows a full-width input popup that hands the typed text to a listener when the confirm view is
 * tapped. The constructor inflates the layout, keeps the EditText, then sets the window
 * properties. The host activity is dimmed from construction and restored when the popup is
 * dismissed. Empty input is refused with a toast and leaves the popup open.
 */
package com.brirevia.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.brirevia.app.R;
import com.zaldarel.app.common.ui.Common;

public class ConfirmPopWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private Activity activity;
    private View tvDelete;
    private LayoutInflater layoutInflater;
    private PopupWindow pop;
    private ConfirmListener confirmListener;
    private EditText tvEdit;
    private Button btnYes;
    private EditText inputContent;

    public ConfirmPopWindow(Context context) {
        super(context);
        this.context = context;
        initalize();
    }

    /**
     * 设置窗口的相关属性
     */
    private void initWindow() {
        setWidth(context.getResources().getDisplayMetrics().widthPixels);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);// 激活点击
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));/* 为了点击屏幕消失,需要setBackgroundDrawable */
        // The cast means only an Activity can create this window, and the dimming is applied here,
        // before the popup is shown.
        backgroundAlpha((Activity) context, 0.8f);
        //添加pop窗口关闭事件
        setOnDismissListener(() -> backgroundAlpha((Activity) context, 1f));
    }

    /**
     * 初始化数据
     */

    private void initalize() {

        View view = LayoutInflater.from(context).inflate(R.layout.class_table_popwindow, null);
        tvEdit = (EditText) view.findViewById(R.id.et_input);
        tvDelete = view.findViewById(R.id.tv_queren);
        tvDelete.setOnClickListener(this);
        setContentView(view);
        initWindow();
    }

    /**
     * Sets the alpha of the whole activity window, 0.8 while the popup lives and 1 after
     * dismissal, and adds FLAG_DIM_BEHIND on each call.
     */
    public void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_queren:
                // With no listener set, the tap does nothing: the popup neither closes nor shows
                // the toast.
                if (confirmListener != null) {
                    if (!TextUtils.isEmpty(tvEdit.getText().toString())) {
                        // The popup is dismissed before confirm receives the text.
                        dismiss();
                        confirmListener.confirm(tvEdit.getText().toString());
                    } else {
                        Common.showToast("请输入内容");
                    }
                }
                break;

            default:
                break;
        }
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setContent(String content) {
        tvEdit.setText(content);
    }

    public void showAtBottom(View view) {
        // The x offset is half the width difference as a positive number: an anchor 200 wide and a
        // popup 1080 wide give |(200-1080)/2| = 440.
        showAsDropDown(view, Math.abs((view.getWidth() - getWidth()) / 2), 10);

        showAsDropDown(view, 0, 10);
    }
    public interface ConfirmListener {
        void confirm(String valuse);
    }
}
