/*
 * Shows a small popup menu with edit and delete entries and reports the tapped entry to a
 * listener. The constructor inflates the layout, registers both entries on this class, then sets
 * the window up. The host activity is dimmed from construction and restored when the popup closes.
 * Each tap dismisses the popup before the listener is told which entry was chosen.
 */
package com.brirevia.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.brirevia.app.R;

/**
 * 删除菜单
 */
public class DelAndEditPopWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View tvEdit;
    private View tvDelete;
    private DelAndEditDialogListener delAndEditDialogListener;


    public DelAndEditPopWindow(Context context) {
        super(context);
        this.context = context;
        initalize();
    }

    /**
     * 设置窗口的相关属性
     */
    private void initWindow() {
        // The width is 35% of the screen width, truncated: 1080 pixels give 378.
        setWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.35));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);// 激活点击
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));/* 为了点击屏幕消失,需要setBackgroundDrawable */
        // The cast means only an Activity can host this window, and the dimming starts here,
        // before any show call.
        backgroundAlpha((Activity) context, 0.8f);
        //添加pop窗口关闭事件
        setOnDismissListener(() -> backgroundAlpha((Activity) context, 1f));
    }

    /**
     * 初始化数据
     */

    private void initalize() {
        View view = LayoutInflater.from(context).inflate(R.layout.class_table_del_edit_popwindow,
                null);
        tvEdit = view.findViewById(R.id.tv_edit);
        tvDelete = view.findViewById(R.id.tv_delete);

        tvEdit.setOnClickListener(this);
        tvDelete.setOnClickListener(this);

        setContentView(view);
        initWindow();
    }

    /**
     * Changes the alpha of the whole activity window, 0.8 while the popup is alive and 1 after
     * dismissal, and adds FLAG_DIM_BEHIND each time.
     */
    public void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the switch closes the menu on any tap, even when no listener is set.
        dismiss();
        switch (v.getId()) {
            case R.id.tv_delete:
                if (delAndEditDialogListener != null){
                    delAndEditDialogListener.delete();
                }
                break;

            case R.id.tv_edit:
                if (delAndEditDialogListener != null){
                    delAndEditDialogListener.edit();
                }
                break;
            default:
                break;
        }
    }


    public interface DelAndEditDialogListener {

        void edit();
        void delete();// 删除功能
    }

    public void setDelAndEditDialogListener(DelAndEditDialogListener delAndEditDialogListener){
        this.delAndEditDialogListener = delAndEditDialogListener;
    }

    public void showAtBottom(View view) {
        // Anchors the popup below the view, 10 pixels down and shifted 270 pixels to the left.
        showAsDropDown(view, -270, 10);

        showAsDropDown(view, -Math.abs((view.getWidth() - getWidth()) / 1), 10);
    }
}
