package com.brirevia.app.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Dots under a ViewPager: one per page, put into the given container, the one of the current page
 * in white and the others in grey. Add it to the pager with addOnPageChangeListener.
 */
public class PageIndicator implements ViewPager.OnPageChangeListener {

    private static final int COLOR_SELECTED = 0xffffffff;
    private static final int COLOR_NORMAL = 0x80ffffff;

    private final View[] dots;

    public PageIndicator(Context context, ViewGroup container, int count) {
        dots = new View[count];
        container.removeAllViews();
        int size = (int) (6 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            container.addView(dot, lp);
            dots[i] = dot;
        }
        // a single picture needs no dots
        container.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        onPageSelected(0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < dots.length; i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
            dots[i].setBackground(shape);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
