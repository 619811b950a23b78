// Stand-in for jaaksi PickerView (org.jaaksi.pickerview, not served): a bottom dialog holding a top
// bar over a row of PickerViews. Confirm reports the choice (onConfirm) and closes; cancel closes.
package org.jaaksi.pickerview.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.topbar.DefaultTopBar;
import org.jaaksi.pickerview.topbar.ITopBar;
import org.jaaksi.pickerview.widget.PickerView;

public abstract class BasePicker {

    /** Called with each PickerView the picker makes, after it is tagged, to style it. */
    public interface Interceptor {
        void intercept(PickerView pickerView);
    }

    protected final Context mContext;
    private final LinearLayout mRootLayout;
    protected final LinearLayout mPickerContainer;
    private ITopBar mTopBar;
    private Dialog mDialog;

    protected BasePicker(Context context) {
        mContext = context;
        mRootLayout = new LinearLayout(context);
        mRootLayout.setOrientation(LinearLayout.VERTICAL);
        mRootLayout.setBackgroundColor(Color.WHITE);
        mPickerContainer = new LinearLayout(context);
        mPickerContainer.setOrientation(LinearLayout.HORIZONTAL);
        mRootLayout.addView(mPickerContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setTopBar(new DefaultTopBar(mRootLayout));
    }

    /** The layout holding the top bar and the wheels. */
    public ViewGroup getRootLayout() {
        return mRootLayout;
    }

    public void setTopBar(ITopBar topBar) {
        if (mTopBar != null) {
            mRootLayout.removeView(mTopBar.getTopBarView());
        }
        mTopBar = topBar;
        mRootLayout.addView(topBar.getTopBarView(), 0, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (topBar.getBtnCancel() != null) {
            topBar.getBtnCancel().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        if (topBar.getBtnConfirm() != null) {
            topBar.getBtnConfirm().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onConfirm();
                    dismiss();
                }
            });
        }
    }

    protected PickerView addPicker(Object tag, Interceptor interceptor) {
        PickerView pickerView = new PickerView(mContext);
        pickerView.setTag(tag);
        if (interceptor != null) {
            interceptor.intercept(pickerView);
        }
        mPickerContainer.addView(pickerView, new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return pickerView;
    }

    protected abstract void onConfirm();

    public void show() {
        if (mDialog == null) {
            mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mRootLayout);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
