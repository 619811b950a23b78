package com.brirevia.app.ui.guidance.readcommon.utility;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

/**
 * 阅读器的通用方法
 */
public class Utility {

    /**
     * dp 转 px（按系统密度）
     */
    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 扩大 SeekBar 的触摸范围：a touch anywhere on the bar's parent row moves the bar, at the
     * same horizontal position.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void addSeekBarTouchPoint(final SeekBar seekBar) {
        if (seekBar == null || !(seekBar.getParent() instanceof View)) {
            return;
        }
        View parent = (View) seekBar.getParent();
        parent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Rect rect = new Rect();
                seekBar.getHitRect(rect);
                float x = event.getX() - rect.left;
                float y = rect.height() / 2f;
                MotionEvent seekEvent = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
                        event.getAction(), x, y, event.getMetaState());
                boolean handled = seekBar.onTouchEvent(seekEvent);
                seekEvent.recycle();
                return handled;
            }
        });
    }
}
