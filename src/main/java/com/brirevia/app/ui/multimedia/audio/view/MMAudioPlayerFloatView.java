/*
 * Shows a one-bar mini player as a system overlay window pinned to the bottom of the screen. There
 * is one shared instance, built lazily from the application context by get(). Building it sets up
 * the window parameters, inflates the layout and creates a controller that is registered with
 * AudioPlayer for play events. show() and hide() add the view to the WindowManager and slide the
 * inner layout in or out, with the actual removal done when the slide-out ends. quickShow() and
 * quickHide() do the same without animation. Every one of these calls reports the resulting
 * isShowing to MMAudioPlayerUtil, even when the state did not change.
 */
package com.brirevia.app.ui.multimedia.audio.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.brirevia.app.MyApp;
import com.brirevia.app.R;
import com.brirevia.app.ui.audio.service.AudioPlayer;
import com.brirevia.app.ui.audio.util.Utils;
import com.brirevia.app.ui.multimedia.audio.api.MMAudioPlayerUtil;

public class MMAudioPlayerFloatView extends LinearLayout {
    /**
     * Set only by get(); instances made through the public constructors do not replace it.
     */
    private static MMAudioPlayerFloatView instance;
    /**
     * isShowing changes as soon as show or hide is called, while attached tracks whether the view
     * is really in the WindowManager. During a slide-out, isShowing is false but attached is still
     * true. So a show() in that window skips addView, and the pending onAnimationEnd sees
     * isShowing true and leaves the view in place.
     */
    private boolean isShowing;
    private boolean attached;

    /**
     * Read once at construction; only the width is used, as the overlay width.
     */
    private int screenWidth;
    private int screenHeight;
    private Context mContext;
    //布局参数
    private WindowManager.LayoutParams mWmParams;
    private WindowManager mWindowManager;

    View playerLayout;

    /**
     * Created after inflation because it looks up the child views by id; it stays registered with
     * AudioPlayer as a play event listener.
     */
    MMAudioPlayerFloatViewController controller;

    public MMAudioPlayerFloatView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Returns true once get() has created the shared instance, without creating one.
     */
    public static boolean checkNull() {
        return instance != null;
    }

    public MMAudioPlayerFloatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MMAudioPlayerFloatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Uses the application context, so the overlay is not bound to any Activity's window or
     * lifetime.
     */
    public static MMAudioPlayerFloatView get() {
        if (instance == null) {
            instance = new MMAudioPlayerFloatView(MyApp.getInstance());
        }
        return instance;
    }

    /**
     * The order matters: the window params exist before any show call, and the layout must be
     * inflated before the controller is built, since its constructor calls findViewById.
     */
    private void init(Context context) {
        mContext = context;
        screenWidth = Utils.getScreenWidth(mContext);
        screenHeight = Utils.getScreenHeight(mContext);
        initWindowManager();
        initVIew(mContext);


        controller = new MMAudioPlayerFloatViewController(this);
        AudioPlayer.get().addOnPlayEventListener(controller);

    }


    private void initVIew(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_mm_audio_player_float, this);
        playerLayout = findViewById(R.id.playerLayout);
    }

    /**
     * Android O and later require TYPE_APPLICATION_OVERLAY for app overlays, and older releases
     * use TYPE_SYSTEM_ALERT. FLAG_NOT_FOCUSABLE leaves key input and focus with the app
     * underneath. The bar spans the full screen width, wraps its height and sits at the
     * bottom-left.
     */
    private void initWindowManager() {
        mWindowManager = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE));
        mWmParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mWmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mWmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        mWmParams.format = PixelFormat.RGBA_8888;
        mWmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mWmParams.width = screenWidth;
        mWmParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mWmParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
    }


    /**
     * Marks the view hidden at once, then slides playerLayout down; the window is removed only in
     * onAnimationEnd, so the exit animation stays visible.
     */
    public void hide() {
        if (mWmParams != null && isShowing) {
            isShowing = false;
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_bottom);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Skips removal if show() ran again during the animation, or if quickHide
                    // already detached the view.
                    if (!isShowing && attached) {
                        attached = false;
                        mWindowManager.removeView(MMAudioPlayerFloatView.this);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            playerLayout.startAnimation(animation);
        }
        MMAudioPlayerUtil.get().onFloatViewStatusChanged(isShowing);
    }

    /**
     * Read and written through synchronized accessors; only quickShow consults it, and show()
     * ignores it.
     */
    boolean alwaysHide;

    public synchronized boolean isAlwaysHide() {
        return alwaysHide;
    }

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Removes the window immediately with no animation; does nothing beyond reporting status if
     * the view is already hidden.
     */
    public void quickHide() {
        if (mWmParams != null && isShowing) {
            isShowing = false;
            attached = false;
            mWindowManager.removeView(MMAudioPlayerFloatView.this);

        }
        MMAudioPlayerUtil.get().onFloatViewStatusChanged(isShowing);
    }

    public void quickShow() {
        // Returns before reporting status, so MMAudioPlayerUtil is not notified while the
        // always-hide flag is set.
        if (isAlwaysHide()) {
            return;
        }
        if (mWmParams != null && !isShowing) {
            isShowing = true;
            if (!attached) {
                attached = true;
                mWindowManager.addView(MMAudioPlayerFloatView.this, mWmParams);
            }
        }
        MMAudioPlayerUtil.get().onFloatViewStatusChanged(isShowing);
    }

    public synchronized void setAlwaysHide(boolean alwaysHide) {
        this.alwaysHide = alwaysHide;
    }


    /**
     * Attaches the window first and then animates only playerLayout, so the overlay takes its full
     * size at once while its contents slide up.
     */
    public void show() {
        if (mWmParams != null && !isShowing) {
            isShowing = true;
            if (!attached) {
                attached = true;
                mWindowManager.addView(MMAudioPlayerFloatView.this, mWmParams);
            }
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom);
            playerLayout.startAnimation(animation);
        }
        MMAudioPlayerUtil.get().onFloatViewStatusChanged(isShowing);
    }
}
