package com.brirevia.app.base;

import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens' base: NewBaseActivity's binding, lifecycle subject, loading dialog and keyboard,
 * plus the hooks run in this order on create: initExtra (inside initBefore), initView,
 * resultData, initListener, requestData.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends NewBaseActivity<B> {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListener();
        requestData();
    }

    /**
     * Subclasses that override initBefore call super first, so the extras are read before
     * initView uses them.
     */
    @Override
    protected void initBefore() {
        super.initBefore();
        initExtra();
    }

    /**
     * Reads the intent's extras; run again by screens that take a new intent.
     */
    protected void initExtra() {
    }

    protected void initListener() {
    }

    /**
     * Loads the screen's data from the server; run again on refresh by some screens.
     */
    protected void requestData() {
    }

    /**
     * Whether the screen may be closed by a swipe from the edge; the screens with a map or a
     * pager of their own say no.
     */
    public boolean swipeBackEnable() {
        return true;
    }

    /**
     * Whether the screen asks for runtime permissions of its own.
     */
    public boolean requestPermissions() {
        return false;
    }

    /**
     * Views that a touch may land on without closing the keyboard, e.g. a send button beside the
     * input.
     */
    protected List<View> getKeepKeyboardViews() {
        return new ArrayList<>();
    }

    public BaseActivity<B> getActivity() {
        return this;
    }

    public void showLoading() {
        showLoading("加载中");
    }

    public void hideLoading() {
        dismissLoading();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A touch outside the focused input and outside getKeepKeyboardViews closes the keyboard.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText && !isTouchIn(focus, ev) && !isTouchInKeepViews(ev)) {
                hideSoftKeyBoard();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isTouchInKeepViews(MotionEvent ev) {
        List<View> keep = getKeepKeyboardViews();
        if (keep != null) {
            for (View view : keep) {
                if (view != null && isTouchIn(view, ev)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isTouchIn(View view, MotionEvent ev) {
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }
        return rect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }
}
