package com.syralio.oceans.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The "get code" button: startCountDown counts 60 seconds down once a second. Without a listener
 * it shows the seconds left ("59s") and is not clickable until the count ends, when its first
 * text comes back; with a listener, the listener decides.
 */
public class CountDownButton extends AppCompatTextView {

    private static final long COUNT_MILLIS = 60 * 1000L;
    private static final long TICK_MILLIS = 1000L;

    private OnCountListener onCountListener;
    private CountDownTimer timer;
    private CharSequence idleText;

    public CountDownButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountDown() {
        if (timer != null) {
            timer.cancel();
        }
        idleText = getText();
        timer = new CountDownTimer(COUNT_MILLIS, TICK_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the first tick shows 60s rather than 59s.
                String countdown = ((millisUntilFinished + 999) / 1000) + "s";
                if (onCountListener != null) {
                    onCountListener.onTick(CountDownButton.this, countdown);
                } else {
                    setText(countdown);
                    setClickable(false);
                }
            }

            @Override
            public void onFinish() {
                timer = null;
                if (onCountListener != null) {
                    onCountListener.onFinish(CountDownButton.this);
                } else {
                    setText(idleText);
                    setClickable(true);
                }
            }
        };
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void setOnCountListener(OnCountListener onCountListener) {
        this.onCountListener = onCountListener;
    }

    public interface OnCountListener {
        void onTick(CountDownButton button, String countdown);

        void onFinish(CountDownButton button);
    }
}
