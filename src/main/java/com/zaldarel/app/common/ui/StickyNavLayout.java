package com.zaldarel.app.common.ui;

import android.content.Context;
import android.support.v4.view.NestedScrollingParent;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Vertical layout of three children: a header, a nav bar and a scrolling content view. Scrolling
 * the content first pushes the header up until the nav bar sticks navHeight pixels below the top
 * (under a floating title bar); scrolling down brings the header back once the content is at its
 * top. The content must scroll with nested scrolling, as RecyclerView does.
 */
public class StickyNavLayout extends LinearLayout implements NestedScrollingParent {

    private int navHeight;
    private OnScrollListener onScrollListener;

    public interface OnScrollListener {
        /**
         * top is the current scroll offset, between boundTop (0) and boundBottom (the height the
         * header can scroll).
         */
        void onScrollChanged(View headerView, int left, int top, int boundTop, int boundBottom);
    }

    public StickyNavLayout(Context context) {
        this(context, null);
    }

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * Height kept free above the stuck nav bar, e.g. for a title bar drawn over this layout.
     */
    public void setNavHeight(int navHeight) {
        if (this.navHeight != navHeight) {
            this.navHeight = navHeight;
            requestLayout();
        }
    }

    /**
     * How far the header can scroll: its height less the kept nav height, never below 0.
     */
    public int getCanScrollHeight() {
        if (getChildCount() == 0) {
            return 0;
        }
        return Math.max(0, getChildAt(0).getMeasuredHeight() - navHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() < 3) {
            return;
        }
        // The content fills what is left below the stuck nav bar, so it is fully visible once the
        // header has scrolled away.
        View nav = getChildAt(1);
        View content = getChildAt(2);
        int contentHeight = getMeasuredHeight() - nav.getMeasuredHeight() - navHeight;
        content.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.max(0, contentHeight), MeasureSpec.EXACTLY));
        setMeasuredDimension(getMeasuredWidth(), getChildAt(0).getMeasuredHeight() + nav.getMeasuredHeight() + content.getMeasuredHeight());
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        boolean hideHeader = dy > 0 && getScrollY() < getCanScrollHeight();
        // The header comes back only after the content has returned to its own top.
        boolean showHeader = dy < 0 && getScrollY() > 0 && !target.canScrollVertically(-1);
        if (hideHeader || showHeader) {
            int before = getScrollY();
            scrollTo(0, before + dy);
            consumed[1] = getScrollY() - before;
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        int clamped = Math.max(0, Math.min(y, getCanScrollHeight()));
        super.scrollTo(x, clamped);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null && getChildCount() > 0) {
            onScrollListener.onScrollChanged(getChildAt(0), l, t, 0, getCanScrollHeight());
        }
    }
}
