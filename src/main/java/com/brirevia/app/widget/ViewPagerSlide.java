/*
 * ViewPager whose finger swiping stays off until setScroll(true) is called. While it is off,
 * touches are consumed without paging and children keep all gestures. setCurrentItem jumps without
 * smooth scrolling whatever the flag.
 */
package com.brirevia.app.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPagerSlide extends ViewPager {

    private boolean isScroll = false;

    public ViewPagerSlide(Context context) {
        super(context);
    }

    public ViewPagerSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isScroll) return super.onTouchEvent(ev);
        // Returning true consumes the gesture while paging is locked.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isScroll) return super.onInterceptTouchEvent(event);
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public void setScroll(boolean scroll) {
        this.isScroll = scroll;
    }
}
