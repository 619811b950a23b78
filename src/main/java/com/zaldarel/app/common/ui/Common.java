/*
 * Shared UI helpers for showing and hiding the soft keyboard, hit-testing touches against views,
 * and a throttled toast. toastInit must set a context before any toast can appear.
 * hideInputWhenTouchOtherView uses isTouchView and isShouldHideInput to hide the keyboard when a
 * press lands outside the focused EditText and outside every exempt view. showToast moves to the
 * main thread when needed and keeps the last message and its time in static fields, so it can drop
 * the same text repeated within one second.
 */
package com.zaldarel.app.common.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class Common {
    /**
     * Time in milliseconds of the last toast actually shown; together with lastShotMsg it drives
     * the one-second duplicate filter in showToast.
     */
    static long lastShowTime = 0;
    static CharSequence lastShotMsg = null;
    /**
     * Set only by toastInit; while it is null, every showToast call returns without showing
     * anything.
     */
    static Context context;

    public static void hideInputPad(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Returns true only when it actually hid the keyboard; in every other case it returns false.
     */
    public static boolean hideInputWhenTouchOtherView(Activity activity, MotionEvent event, List<View> exclusiveViewList) {
        // 0 is MotionEvent.ACTION_DOWN, so moves and releases never hide the keyboard.
        if (event.getAction() == 0) {
            if (exclusiveViewList != null && !exclusiveViewList.isEmpty()) {
                for (int i = 0; i < exclusiveViewList.size(); ++i) {
                    // A press inside any exempt view leaves the keyboard up and returns false at
                    // once.
                    if (isTouchView(exclusiveViewList.get(i), event)) {
                        return false;
                    }
                }
            }

            View view = activity.getCurrentFocus();
            // If focus is null or not on an EditText, nothing is hidden.
            if (isShouldHideInput(view, event)) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    return true;
                }
            }
        }

        return false;
    }

    public static final boolean isShouldHideInput(View v, MotionEvent event) {
        // 监听到用户touch事件，用户点击除EditText之外的区域时，首先判断焦点是否在EditText控件上，表明用户此刻正在编辑
        if (v != null && v instanceof EditText) {       // 判断焦点为EditText，且用户点击事件不在EditText的范围以内，说明需要隐藏键盘
            return !isTouchView(v, event);
        }

        return false;
    }

    /**
     * Tests the press against the view's bounds using strict comparisons, so a press exactly on an
     * edge counts as outside; a null view or event gives false. Example: left 100 and width 50
     * give right 150, so rawX 120 is inside and 150 is not.
     */
    public static final boolean isTouchView(View view, MotionEvent event) {
        boolean result = false;
        if (view != null) {
            if (event == null) {
                return result;
            }

            int[] leftTop = new int[]{0, 0};
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if (event.getRawX() > (float) left && event.getRawX() < (float) right && event.getRawY() > (float) top && event.getRawY() < (float) bottom) {
                result = true;
            }
        }

        return result;
    }

    public static void showInputPad(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    public static void showToast(int resId) {
        if (context == null) {
            return;
        }

        showToast(context.getString(resId));
    }

    public static void showToast(CharSequence msg) {
        if (context == null) {
            return;
        }

        // Off the main thread, the call reposts itself through the RxAndroid main-thread scheduler
        // and returns, so the throttle fields are only read and written on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                showToast(msg);
            });

            return;
        }

        if (lastShotMsg != null) {
            // Text is compared by toString, so a String and a Spannable with the same characters
            // match. Example: shown at t=5000, the same text at t=5800 is skipped and at t=6000 it
            // shows; different text always shows.
            if (lastShotMsg.toString().equals(msg.toString()) && System.currentTimeMillis() < lastShowTime + 1000) {
                return;
            }
        }

        // Only toasts that are shown are recorded, so a skipped duplicate does not extend the
        // one-second window.
        lastShotMsg = msg;
        lastShowTime = System.currentTimeMillis();

        ToastUtil.showCenter(context, msg);
    }

    public static void toastInit(Context context) {
        Common.context = context;
    }
}
