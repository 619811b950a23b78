package com.zaldarel.app.common.ui.slike;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Transparent overlay that plays like animations: each launch throws the provider's pictures out
 * from a point and lets them fall and fade. Several launches can play at once.
 */
public class SuperLikeLayout extends View {

    private static final int ELEMENT_COUNT = 10;
    private static final long DURATION = 700;

    private final List<AnimationFrame> frames = new ArrayList<>();
    private BitmapProvider.Provider provider;
    private long lastDrawTime;

    public SuperLikeLayout(Context context) {
        this(context, null);
    }

    public SuperLikeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Touches pass through to the views below.
        setClickable(false);
    }

    public void setProvider(BitmapProvider.Provider provider) {
        this.provider = provider;
    }

    /**
     * Starts an animation at x, y in this layout's coordinates. Without a provider nothing plays.
     */
    public void launch(int x, int y) {
        if (provider == null) {
            return;
        }
        AnimationFrame frame = new EruptionAnimationFrame(ELEMENT_COUNT, DURATION);
        frame.setAnimationEndListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(AnimationFrame ended) {
                frames.remove(ended);
            }
        });
        frame.prepare(x, y, provider);
        if (frames.isEmpty()) {
            lastDrawTime = SystemClock.uptimeMillis();
        }
        frames.add(frame);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frames.isEmpty()) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        long passed = now - lastDrawTime;
        lastDrawTime = now;
        // A copy, because a frame that ends removes itself from the list.
        for (AnimationFrame frame : new ArrayList<>(frames)) {
            for (Element element : frame.nextFrame(passed)) {
                element.drawInCanvas(canvas);
            }
        }
        if (!frames.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        frames.clear();
        super.onDetachedFromWindow();
    }
}
