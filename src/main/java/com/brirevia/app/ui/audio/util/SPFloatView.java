package com.brirevia.app.ui.audio.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A view shown in its own overlay window over every screen. It can be dragged, and animToEdge()
 * slides it to the nearer side of the screen. Subclasses give the layout and the width.
 */
public abstract class SPFloatView extends FrameLayout {
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams wmParams;
    private final int touchSlop;
    private boolean isShowing;

    private float downRawX;
    private float downRawY;
    private int downX;
    private int downY;
    private boolean isDragging;

    public SPFloatView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wmParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        wmParams.format = PixelFormat.RGBA_8888;
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;
        wmParams.x = 0;
        wmParams.y = getDefaultY();

        LayoutInflater.from(context).inflate(getLayoutId(), this);
        initSubView();
    }

    protected abstract int getLayoutId();

    /**
     * Called once the layout is inflated, to look up the child views.
     */
    protected abstract void initSubView();

    /**
     * The top of the window when first shown, in pixels from the top of the screen.
     */
    protected abstract int getDefaultY();

    /**
     * The width the view has (or is animating to), used to place it on the right edge.
     */
    public abstract int getFloatWidth();

    public boolean isShowing() {
        return isShowing;
    }

    public void show() {
        if (!isShowing) {
            windowManager.addView(this, wmParams);
            isShowing = true;
        }
    }

    public void hide() {
        if (isShowing) {
            windowManager.removeView(this);
            isShowing = false;
        }
    }

    /**
     * Slides the view (200 ms) to the left or right edge, whichever its centre is nearer.
     */
    protected void animToEdge() {
        if (!isShowing) {
            return;
        }
        int screenWidth = Utils.getScreenWidth(getContext());
        int width = getFloatWidth();
        int toX = wmParams.x + width / 2 < screenWidth / 2 ? 0 : screenWidth - width;
        startValAnim(wmParams.x, toX, 200, animation -> {
            wmParams.x = (int) animation.getAnimatedValue();
            updateWindow();
        }, null);
    }

    /**
     * An int animation from "from" to "to" over duration ms; either listener may be null.
     */
    protected void startValAnim(int from, int to, int duration, ValueAnimator.AnimatorUpdateListener updateListener, Animator.AnimatorListener listener) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        if (updateListener != null) {
            animator.addUpdateListener(updateListener);
        }
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    private void updateWindow() {
        if (isShowing) {
            windowManager.updateViewLayout(this, wmParams);
        }
    }

    /**
     * A move beyond the touch slop becomes a drag of the whole window, so the child views still get
     * their taps.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = wmParams.x;
                downY = wmParams.y;
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getRawX() - downRawX) > touchSlop || Math.abs(event.getRawY() - downRawY) > touchSlop) {
                    isDragging = true;
                }
                break;
            default:
                break;
        }
        return isDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // onInterceptTouchEvent has kept the start; a drag may begin on the background.
                return true;
            case MotionEvent.ACTION_MOVE:
                isDragging = true;
                wmParams.x = downX + (int) (event.getRawX() - downRawX);
                wmParams.y = downY + (int) (event.getRawY() - downRawY);
                updateWindow();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    isDragging = false;
                    animToEdge();
                }
                return true;
            default:
                return isDragging;
        }
    }
}
