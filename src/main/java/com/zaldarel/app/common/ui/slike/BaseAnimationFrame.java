package com.zaldarel.app.common.ui.slike;

import java.util.ArrayList;
import java.util.List;

/**
 * Frame of a like animation that runs for a fixed duration from a start point. Subclasses build
 * their elements in prepare; nextFrame moves them along and reports the end once.
 */
public abstract class BaseAnimationFrame implements AnimationFrame {

    protected List<Element> elements = new ArrayList<>();
    private final long duration;
    private long passedTime;
    private boolean running;
    private int startX;
    private int startY;
    private AnimationEndListener endListener;

    public BaseAnimationFrame(long duration) {
        this.duration = duration;
    }

    protected abstract List<Element> generatedElements(int startX, int startY, BitmapProvider.Provider provider);

    protected void setStartPoint(int x, int y) {
        startX = x;
        startY = y;
    }

    /**
     * Adds passedMilliScecond (the time since the previous call) to the running time. Once the
     * duration is reached the frame stops, tells its end listener, and returns no elements.
     */
    @Override
    public List<Element> nextFrame(long passedMilliScecond) {
        if (!running) {
            return new ArrayList<>();
        }
        passedTime += passedMilliScecond;
        if (passedTime >= duration) {
            running = false;
            if (endListener != null) {
                endListener.onAnimationEnd(this);
            }
            return new ArrayList<>();
        }
        for (Element element : elements) {
            element.evaluate(startX, startY, passedTime);
        }
        return elements;
    }

    /**
     * Rewinds to the start and marks the frame as running.
     */
    @Override
    public void reset() {
        passedTime = 0;
        running = true;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /**
     * Several frames of one type may run at once.
     */
    @Override
    public boolean onlyOne() {
        return false;
    }

    @Override
    public void setAnimationEndListener(AnimationEndListener endListener) {
        this.endListener = endListener;
    }
}
