/*
 * Builds a title bar from the top_bar_layout resource and sets it up once from TopBar XML
 * attributes: theme colours and backgrounds, texts, an optional right icon, the add button, the
 * search box and the back action. The constructor inflates the layout, looks up each child and
 * applies the attributes. It then recycles the attribute array and wires the search listeners.
 * Focusing the search field hides the two right-hand labels and shows the search button. Clearing
 * the field, tapping search or pressing the keyboard search action drops focus, hides the keyboard
 * and hands the field's text to the registered SearchCallback.
 */
package com.syralio.oceans.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renlavex.widget.ClearableEditText;
import com.syralio.oceans.R;

/**
 * 头部导航条
 */
public class TopBar extends FrameLayout {
    private final View titleBarLayout;
    private final TextView tvCenter;
    private final TextView tvRight;
    private final TextView tvRight2;
    private final ImageView ivFinish;
    private final ImageView ivRight;
    private final ImageView iv_right_add;
    private final TextView tvLeft;
    private final LinearLayout llFinish;
    private final LinearLayout searchLayout;
    private final RelativeLayout searchEditLayout;
    private final ClearableEditText searchEdit;
    private final TextView searchText;
    private final LinearLayout centerLayout;

    /**
     * Defaults to true when the lightTheme attribute is absent; true gives black text, a white bar
     * and the black back icon, and false gives the reverse.
     */
    private boolean lightTheme = true;
    /**
     * Visibilities of the two right labels, saved when the search field gains focus and restored
     * when it loses focus.
     */
    private int tvRightVisibility;
    private int tvRight2Visibility;

    public TopBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopBar);
        String centerText = typedArray.getString(R.styleable.TopBar_centerText);
        String leftText = typedArray.getString(R.styleable.TopBar_leftText);
        boolean isAddMore = typedArray.getBoolean(R.styleable.TopBar_is_add_more, false);
        boolean isSearchEnable = typedArray.getBoolean(R.styleable.TopBar_searchEnable, false);
        Drawable addmore = typedArray.getDrawable(R.styleable.TopBar_right_add_icom);
        Drawable rightIconId = typedArray.getDrawable(R.styleable.TopBar_rightIcon);
        lightTheme = typedArray.getBoolean(R.styleable.TopBar_lightTheme, lightTheme);
        // Assigns the field declared further down; every label starts with this colour, and it is
        // also the default for centerTextColor.
        defaultTextColor = Color.parseColor(lightTheme ? "#000000" : "#ffffff");
        int centerTextColor = typedArray.getColor(R.styleable.TopBar_centerTextColor, defaultTextColor);
        // Read as an int and later passed to setTextSize, which treats it as sp, so the default
        // title size is 23sp.
        int centerTextSize = typedArray.getInt(R.styleable.TopBar_centerTextSize, 23);



        // Inflating into this must happen before the findViewById calls below, which search the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.top_bar_layout, this);
        titleBarLayout = findViewById(R.id.titleBarLayout);
        //中间tv
        tvCenter = (TextView) findViewById(R.id.tv_center);
        //右边tv
        tvRight = (TextView) findViewById(R.id.tv_right);
        tvRight2 = (TextView) findViewById(R.id.tv_right2);
        //左边按钮
        ivFinish = (ImageView) findViewById(R.id.iv_finish);
        //右边按钮
        ivRight = (ImageView) findViewById(R.id.iv_right);
        //右边Add
        iv_right_add = (ImageView) findViewById(R.id.iv_right_add);
        //左边文字
        tvLeft = (TextView) findViewById(R.id.tv_left);
        //返回 layout
        llFinish = (LinearLayout) findViewById(R.id.ll_finish);

        searchLayout = (LinearLayout) findViewById(R.id.search_layout);
        searchEditLayout = (RelativeLayout) findViewById(R.id.search_edit_layout);
        searchEdit = (ClearableEditText) findViewById(R.id.searchEdit);
        searchText = (TextView) findViewById(R.id.searchText);
        centerLayout = (LinearLayout) findViewById(R.id.centerLayout);

        if (lightTheme) {
            ivFinish.setImageResource(R.drawable.icon_back_black);
            searchEditLayout.setBackgroundResource(R.drawable.bg_round_search_cccccc);
            titleBarLayout.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            ivFinish.setImageResource(R.drawable.icon_back_white);
            searchEditLayout.setBackgroundResource(R.drawable.bg_round_search_white);
            titleBarLayout.setBackgroundColor(getResources().getColor(R.color.black));
        }
        // Applied to every label first; tvCenter's colour is overwritten further down by
        // centerTextColor, so that later call must stay after this block.
        tvCenter.setTextColor(defaultTextColor);
        tvRight.setTextColor(defaultTextColor);
        tvRight2.setTextColor(defaultTextColor);
        tvLeft.setTextColor(defaultTextColor);
        searchText.setTextColor(defaultTextColor);
        searchEdit.setTextColor(defaultTextColor);

        searchLayout.setVisibility(isSearchEnable ? VISIBLE : GONE);

        if (rightIconId != null) {
            ivRight.setVisibility(VISIBLE);
            ivRight.setImageDrawable(rightIconId);
        }
        // The add icon takes the place of the right text label; without a right_add_icom drawable
        // it keeps whatever image the layout gives it.
        if (isAddMore) {
            tvRight.setVisibility(GONE);
            iv_right_add.setVisibility(VISIBLE);
            if (addmore != null)
                iv_right_add.setImageDrawable(addmore);
        }

        boolean hideBack = typedArray.getBoolean(R.styleable.TopBar_hideBack, false);
        // The default back action calls onBackPressed only when the context is an Activity; with
        // hideBack the icon turns INVISIBLE, keeping its space, and no click listener is set.
        if (!hideBack) {
            llFinish.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context instanceof Activity) {
                        ((Activity) context).onBackPressed();
                    }
                }
            });
        } else {
            ivFinish.setVisibility(INVISIBLE);
        }
        if (!TextUtils.isEmpty(leftText)) {
            tvLeft.setText(leftText);
        }
        tvLeft.setVisibility(GONE);

        if (!TextUtils.isEmpty(centerText)) {
            tvCenter.setText(centerText);
        }
        tvCenter.setTextSize(centerTextSize);
        tvCenter.setTextColor(centerTextColor);

        String rightText = typedArray.getString(R.styleable.TopBar_rightText);
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
        }
        String rightText2 = typedArray.getString(R.styleable.TopBar_rightText2);
        // The second right label is shown only when rightText2 has text, unlike tvRight, whose
        // visibility is changed here only by isAddMore.
        if (!TextUtils.isEmpty(rightText2)) {
            tvRight2.setText(rightText2);
            tvRight2.setVisibility(VISIBLE);
        } else {
            tvRight2.setVisibility(GONE);
        }

        // Must come after the last attribute read (hideBack, rightText and rightText2 above); the
        // array cannot be read once it is recycled.
        typedArray.recycle();
        // ViewCompat.setElevation takes pixels, so the bar gets an elevation of 5px.
        ViewCompat.setElevation(this, 5);
        searchEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Saves the current visibilities before hiding the labels, so a label that was
                // already GONE, such as tvRight2 with no rightText2, stays GONE when focus leaves.
                if (hasFocus) {
                    tvRightVisibility = tvRight.getVisibility();
                    tvRight2Visibility = tvRight2.getVisibility();
                    tvRight.setVisibility(GONE);
                    tvRight2.setVisibility(GONE);
                } else {
                    tvRight.setVisibility(tvRightVisibility);
                    tvRight2.setVisibility(tvRight2Visibility);
                }
                searchText.setVisibility(hasFocus ? VISIBLE : GONE);
            }
        });
        // Clearing the field also reruns the search, passing whatever text the field holds after
        // the clear.
        searchEdit.setOnTextClearListener(new ClearableEditText.OnTextClearListener() {
            @Override
            public void onTextClear(ClearableEditText view) {
                searchEdit.clearFocus();
                hideKeyboard();
                if (searchCallback != null)
                    searchCallback.loadData(searchEdit.getText().toString());
            }
        });
        searchText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.clearFocus();
                hideKeyboard();
                if (searchCallback != null)
                    searchCallback.loadData(searchEdit.getText().toString());
            }
        });
        // Focus and keyboard are dropped for any editor action, but only IME_ACTION_SEARCH
        // triggers the callback and returns true; other actions return false so default handling
        // still runs.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            searchEdit.clearFocus();
            hideKeyboard();
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (searchCallback != null)
                    searchCallback.loadData(searchEdit.getText().toString());
                return true;
            }
            return false;
        });
    }

    /**
     * Hides the soft keyboard using the search field's window token; the flags value 0 asks for no
     * special handling.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
    }

    public TextView getCenterTextView() {
        return tvCenter;
    }

    public ImageView getIvFinish() {
        return ivFinish;
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    public ClearableEditText getSearchEdit() {
        return searchEdit;
    }

    public TextView getSearchText() {
        return searchText;
    }

    public TextView getTvCenter() {
        return tvCenter;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public TextView getTvRight2() {
        return tvRight2;
    }

    /**
     * Replaces every child of the centre container with the given view, so repeated calls keep
     * only the last view.
     */
    public void setCenterLayout(View view) {
        centerLayout.removeAllViews();
        centerLayout.addView(view);
    }

    public void setCenterText(String centerText) {
        this.tvCenter.setText(centerText);
    }

    /**
     * Replaces the back-action listener set in the constructor, and also adds one when hideBack
     * left it unset.
     */
    public void setLefiLinearCliclListtener(OnClickListener listener) {
        this.llFinish.setOnClickListener(listener);
    }

    public void setLeftText(String leftText) {
        this.tvLeft.setText(leftText);
    }

    public void setOnCenterTextClick(OnClickListener clickListener) {
        this.tvCenter.setOnClickListener(clickListener);
    }

    public void setOnLeftClickListener(OnClickListener clickListener) {
        this.ivFinish.setOnClickListener(clickListener);
    }

    public void setOnRightClickListener(OnClickListener clickListener) {
        this.tvRight.setOnClickListener(clickListener);
    }

    public void setOnRightIconClickListener(OnClickListener clickListener) {
        this.ivRight.setOnClickListener(clickListener);
    }

    public void setRighIconVisible(boolean visible) {
        this.ivRight.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightAddImageListener(OnClickListener clickListener) {
        this.iv_right_add.setOnClickListener(clickListener);
    }

    public void setRightIcon(int rightIconId) {
        ivRight.setImageResource(rightIconId);
    }

    public void setRightText(String rightText) {
        this.tvRight.setText(rightText);
    }

    /**
     * Null until setSearchCallback is called; each search trigger checks for null and skips
     * loading if it is.
     */
    private SearchCallback searchCallback;

    public void setSearchCallback(SearchCallback searchCallback) {
        this.searchCallback = searchCallback;
    }

    public void setTitleBarBackground(int res) {
        this.titleBarLayout.setBackgroundResource(res);
    }

    /**
     * Black or white depending on lightTheme; set once in the constructor.
     */
    int defaultTextColor;


    /**
     * Expects alpha from 0 to 1, scaled to 0–255, so 0.5 gives 127 after truncation; mutate keeps
     * the change on this bar's background rather than on drawable state shared with other views.
     */
    public void setTitleBarBackgroundAlpha(float alpha) {
        titleBarLayout.getBackground().mutate().setAlpha((int) (alpha * 255));
        new StringBuilder().append(titleBarLayout).append("----").append(titleBarLayout.getMeasuredHeight());
    }

    /**
     * Receives the search field's current text, which may be empty.
     */
    public interface SearchCallback {
        void loadData(String key);
    }
}
