package com.zaldarel.app.common.ui.discretescrollview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.zaldarel.app.common.ui.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal carousel that always comes to rest with one item centred on a vertical line (the
 * view's middle unless setRecyclerScaleViewCenterX moves it). The centred item is the current
 * one; listeners hear when it changes.
 */
public class DiscreteScrollView extends RecyclerView {

    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private ScaleTransformer itemTransformer;
    private boolean slideOnFling;
    private int itemTransitionTimeMillis = 150;
    /**
     * -1 means the middle of the view.
     */
    private int centerX = -1;
    private int currentPosition = NO_POSITION;
    private int pendingPosition = NO_POSITION;

    public interface OnItemChangedListener {
        /**
         * viewHolder may be null when the item is not laid out yet.
         */
        void onCurrentItemChanged(@Nullable ViewHolder viewHolder, int adapterPosition);
    }

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setClipToPadding(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                applyItemTransformation();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    snapToClosest();
                }
            }
        });
    }

    public void setSlideOnFling(boolean slideOnFling) {
        this.slideOnFling = slideOnFling;
    }

    public void setItemTransitionTimeMillis(int millis) {
        this.itemTransitionTimeMillis = millis;
    }

    public void setRecyclerScaleViewCenterX(int centerX) {
        this.centerX = centerX;
        requestLayout();
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        this.itemTransformer = transformer;
        applyItemTransformation();
    }

    public void addOnItemChangedListener(OnItemChangedListener listener) {
        itemChangedListeners.add(listener);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * A new adapter starts without a current item, so the listeners hear about its first one.
     */
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        currentPosition = NO_POSITION;
        super.setAdapter(adapter);
    }

    /**
     * Jumps without animation; the item is centred on the next layout.
     */
    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        super.scrollToPosition(position);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        if (getLayoutManager() == null || getAdapter() == null
                || position < 0 || position >= getAdapter().getItemCount()) {
            return;
        }
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return getCenterX() - (viewStart + viewEnd) / 2;
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                return Math.max(1, itemTransitionTimeMillis);
            }
        };
        scroller.setTargetPosition(position);
        getLayoutManager().startSmoothScroll(scroller);
    }

    /**
     * Without slideOnFling a fling moves exactly one item in its direction.
     */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        if (slideOnFling) {
            return super.fling(velocityX, velocityY);
        }
        int closest = findClosestPosition();
        if (closest == NO_POSITION || velocityX == 0) {
            return false;
        }
        smoothScrollToPosition(closest + (velocityX > 0 ? 1 : -1));
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() == 0) {
            return;
        }
        // Padding lets the first and the last item reach the centre line.
        int childWidth = getChildAt(0).getWidth();
        int left = Math.max(0, getCenterX() - childWidth / 2);
        int right = Math.max(0, getWidth() - getCenterX() - childWidth / 2);
        if (left != getPaddingLeft() || right != getPaddingRight()) {
            setPadding(left, getPaddingTop(), right, getPaddingBottom());
            return;
        }
        if (pendingPosition != NO_POSITION) {
            View target = getLayoutManager().findViewByPosition(pendingPosition);
            if (target != null) {
                scrollBy(centerOf(target) - getCenterX(), 0);
                pendingPosition = NO_POSITION;
            }
        }
        applyItemTransformation();
        updateCurrentPosition();
    }

    private int getCenterX() {
        return centerX >= 0 ? centerX : getWidth() / 2;
    }

    private int centerOf(View child) {
        return (getLayoutManager().getDecoratedLeft(child) + getLayoutManager().getDecoratedRight(child)) / 2;
    }

    private int findClosestPosition() {
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(centerOf(child) - getCenterX());
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest == null ? NO_POSITION : getChildAdapterPosition(closest);
    }

    private void snapToClosest() {
        int closest = findClosestPosition();
        if (closest == NO_POSITION) {
            return;
        }
        View view = getLayoutManager().findViewByPosition(closest);
        if (view != null && centerOf(view) != getCenterX()) {
            smoothScrollToPosition(closest);
            return;
        }
        updateCurrentPosition();
    }

    private void updateCurrentPosition() {
        int closest = findClosestPosition();
        if (closest == NO_POSITION || closest == currentPosition) {
            return;
        }
        currentPosition = closest;
        ViewHolder holder = findViewHolderForAdapterPosition(closest);
        for (OnItemChangedListener listener : itemChangedListeners) {
            listener.onCurrentItemChanged(holder, closest);
        }
    }

    private void applyItemTransformation() {
        if (itemTransformer == null || getLayoutManager() == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float width = Math.max(1, child.getWidth());
            float position = (centerOf(child) - getCenterX()) / width;
            itemTransformer.transformItem(child, Math.max(-1f, Math.min(1f, position)));
        }
    }
}
