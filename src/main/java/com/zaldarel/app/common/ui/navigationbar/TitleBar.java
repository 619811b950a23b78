/*
 * Builds a title bar from the cmui_layout_titlebar layout and lets callers fill its left, centre
 * and right areas. Each constructor runs one of two init methods. One installs the layout as the
 * window's custom title, the other inflates it into a given parent; both then cache the same views
 * by id and load the default button colour. Every later method works on those cached views, so the
 * layout must contain all these ids. Buttons are plain TextViews from getNewButton, and the back
 * button is built the same way.
 */
package com.zaldarel.app.common.ui.navigationbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldarel.app.common.ui.R;

public class TitleBar {
    public Context   mContext;
    /**
     * Colour given to each button getNewButton creates; changing it affects only buttons made
     * afterwards.
     */
    public int       textColor;
    public Activity  activity;
    private TextView titleTextView;

    private ViewGroup allLayout;
    private ViewGroup titleBarLayout;
    private LinearLayout leftLayout;
    private LinearLayout titleLayout;
    private LinearLayout rightLayout;

    // ========== 构造方法 ==========

    public TitleBar(Context context) {
        init(context);
    }

    public TitleBar(Context context, String title) {
        init(context);
        setTitleAsTextView(title);
    }

    public TitleBar(Context context, String title, boolean withBackBtn) {
        init(context);
        setTitleAsTextView(title);
        if (withBackBtn) {
            addLeftBtnAsBack();
        }
    }

    public TitleBar(Context context, ViewGroup parent) {
        init(context, parent);
    }

    public TitleBar(Context context, ViewGroup parent, String title) {
        init(context, parent);
        setTitleAsTextView(title);
    }

    public TitleBar(Context context, ViewGroup parent, String title, boolean withBackBtn) {
        init(context, parent);
        setTitleAsTextView(title);
        if (withBackBtn) {
            addLeftBtnAsBack();
        }
    }

    // ========== 初始化 ==========
    private void init(Context context) {
        mContext = context;
        // Both init methods cast the context to Activity, so any other Context throws
        // ClassCastException.
        activity = (Activity) context;
        Window window = activity.getWindow();
        // Android accepts FEATURE_CUSTOM_TITLE only when the activity requested that feature
        // before setting its content, and the activity lookups below need the layout already in
        // the window.
        window.setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.cmui_layout_titlebar);
        leftLayout = activity.findViewById(R.id.leftLayout);
        titleLayout = activity.findViewById(R.id.titleLayout);
        rightLayout = activity.findViewById(R.id.rightLayout);
        allLayout = activity.findViewById(R.id.allLayout);
        titleBarLayout = activity.findViewById(R.id.titleBarLayout);
        titleTextView = activity.findViewById(R.id.title);
        // Loaded during construction so a back button added by a constructor already uses it.
        textColor = mContext.getResources().getColor(R.color.color_333333);
    }

    private void init(Context context, ViewGroup viewGroup) {
        mContext = context;
        activity = (Activity) context;
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflating with a null root drops the layout root's own layout attributes; addView then
        // gives the bar the parent's default layout params.
        View titleBar = inflater.inflate(R.layout.cmui_layout_titlebar, null);
        viewGroup.addView(titleBar);

        // Lookups go through the inflated view, not the activity, so each bar finds its own views
        // even when several bars share the same ids.
        leftLayout = titleBar.findViewById(R.id.leftLayout);
        titleLayout = titleBar.findViewById(R.id.titleLayout);
        rightLayout = titleBar.findViewById(R.id.rightLayout);
        allLayout = titleBar.findViewById(R.id.allLayout);
        titleBarLayout = titleBar.findViewById(R.id.titleBarLayout);
        titleTextView = titleBar.findViewById(R.id.title);
        textColor = context.getResources().getColor(R.color.color_333333);
    }

    public static TitleBar create(Activity activity, int parentId, String title, boolean hasBackBtn) {
        // parentId must identify a ViewGroup in the activity's current view hierarchy.
        ViewGroup viewGroup = activity.findViewById(parentId);
        return new TitleBar(activity, viewGroup, title, hasBackBtn);
    }

    public static TitleBar create(Context context, String title, boolean hasBackBtn) {
        return new TitleBar(context, title, hasBackBtn);
    }

    // ========== 标题栏 ==========

    /** 设置标题栏背景 */
    public void setTitleBarBackground(int res) {
        titleBarLayout.setBackgroundResource(res);
    }

    /** 设置标题背景透明度 */
    public void setTitleBarBackgroundAlpha(int alpha) {
        // mutate gives this view its own drawable state, so the alpha (0 to 255) does not change
        // other views sharing the resource. It acts on whatever background is current, such as one
        // from setTitleBarBackground.
        titleBarLayout.getBackground().mutate().setAlpha(alpha);
    }

    // ========== 标题 TextView ==========

    public TextView setTitleAsTextView(String title) {
        titleTextView.setText(title);
        return titleTextView;
    }

    public void setTitleView(View contentView) {
        // Existing params are cast to LinearLayout.LayoutParams; a view without params is given
        // MATCH_PARENT both ways so it fills titleLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            contentView.setLayoutParams(layoutParams);
        }
        // Clearing first makes the new view replace any earlier title view instead of sitting
        // beside it.
        titleLayout.removeAllViews();
        titleLayout.addView(contentView);
    }

    public TextView setTitleAsTextView(int resId) {
        return setTitleAsTextView(mContext.getString(resId));
    }

    // ========== Left、Right 按钮 ==========

    public void addRightBtn(View contentView) {
        // Index 0 places each new right button before those added earlier, so the newest comes
        // first in rightLayout.
        rightLayout.addView(contentView, 0);
    }

    public void addRightBtn(View contentView, View.OnClickListener onClickListener) {
        contentView.setOnClickListener(onClickListener);
        addRightBtn(contentView);
    }

    public TextView addRightBtn(String title, View.OnClickListener onClickListener) {
        TextView rightButton = getNewButton();
        rightButton.setText(title);
        rightButton.setOnClickListener(onClickListener);
        rightLayout.addView(rightButton, 0);
        return rightButton;
    }

    public TextView addRightBtn(int imageResId, View.OnClickListener onClickListener) {
        TextView rightButton = getImageBtn(imageResId);
        addRightBtn(rightButton, onClickListener);
        return rightButton;
    }

    public void addLeftBtn(View contentView) {
        // Left buttons are appended and keep the order they were added in, unlike right buttons.
        leftLayout.addView(contentView);
    }

    public void addLeftBtn(View contentView, View.OnClickListener onClickListener) {
        contentView.setOnClickListener(onClickListener);
        addLeftBtn(contentView);
    }

    public TextView addLeftBtn(String title, View.OnClickListener onClickListener) {
        TextView leftButton = getNewButton();
        leftButton.setText(title);
        leftButton.setOnClickListener(onClickListener);
        leftLayout.addView(leftButton);
        return leftButton;
    }

    public TextView getNewButton() {
        TextView button = new TextView(mContext);
        button.setTextColor(textColor);
        button.setClickable(true);
        // Padding is in raw pixels; createBackButton replaces it.
        button.setPadding(15, 15, 15, 15);
        // getDimension already returns pixels for the current density, so PX units avoid scaling
        // the size twice.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.sp_15));
        // A new TextView has no layout params, so this branch runs every time; getImageBtn relies
        // on these params being present.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            button.setLayoutParams(layoutParams);
        }
        return button;
    }

    public void removeLeftBtnAtIndex(int index) {
        leftLayout.removeViewAt(index);
    }

    public void removeAllLeftBtn() {
        leftLayout.removeAllViews();
    }


    public void removeRightBtnAtIndex(int index) {
        // Right buttons are stored newest first, so the index is counted from the end to follow
        // insertion order. After adding A, B and C the children are C, B, A, and index 0 maps to
        // child 3 - 1 - 0 = 2, which removes A.
        rightLayout.removeViewAt(rightLayout.getChildCount() - 1 - index);
    }

    public void removeAllRightBtn() {
        rightLayout.removeAllViews();
    }

    // ========== Back 按钮 ===========

    public TextView addLeftBtnAsBack() {
        return addLeftBtnAsBack(null);
    }

    /**
     * With a null listener the button calls onBackPressed; otherwise the listener alone decides
     * what happens to the activity.
     */
    public TextView addLeftBtnAsBack(final FinishListener listener) {
        TextView leftButton = createBackButton();
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFinish(activity);
                } else {
                    activity.onBackPressed();
                }
            }
        });
        leftLayout.addView(leftButton);
        return leftButton;
    }

    public TextView createBackButton() {
        return createBackButton(R.drawable.title_back);
    }

    public TextView createBackButton(int resID) {
        TextView button = getNewButton();
        // Overrides getNewButton's padding; the wide right padding enlarges the clickable area
        // beside the icon.
        button.setPadding(10,20,100,20);
        Drawable drawable = mContext.getResources().getDrawable(resID);
        // Draws the icon at its intrinsic size to the left of the empty text.
        button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return button;
    }

    public TextView getImageBtn(int resID) {
        TextView button = getNewButton();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) button.getLayoutParams();
        // The cast is safe here because getNewButton always sets LinearLayout params. The
        // dimension values are already pixels.
        lp.setMarginStart((int) mContext.getResources().getDimension(R.dimen.dp_10));
        lp.width = (int) mContext.getResources().getDimension(R.dimen.dp_25);
        lp.height = (int) mContext.getResources().getDimension(R.dimen.dp_25);
        // The image is set as the background, so it is stretched to fill the 25dp square.
        button.setBackgroundResource(resID);
        return button;
    }

    public interface FinishListener {
        void onFinish(Activity activity);
    }
}
