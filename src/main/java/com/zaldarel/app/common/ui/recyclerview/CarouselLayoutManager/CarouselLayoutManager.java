package com.zaldarel.app.common.ui.recyclerview.CarouselLayoutManager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Horizontal carousel: items of equal size side by side, one centred in the list. The centred
 * item is drawn on top; up to maxVisibleItems items are laid out on each side of it. In a circle
 * layout the first item follows the last one, so the list scrolls endlessly both ways.
 * Only the horizontal orientation is laid out.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 0;

    private final boolean circleLayout;
    private final List<OnCenterItemSelectionListener> selectionListeners = new ArrayList<>();
    private CarouselZoomAndCallbackPostLayoutListener postLayoutListener;
    private int maxVisibleItems = 2;
    private int itemWidth;
    private int itemHeight;
    /**
     * Pixels scrolled from item 0 being centred; item n is centred at n * itemWidth.
     */
    private int scrollOffset;
    private int centerItemPosition = RecyclerView.NO_POSITION;

    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        if (orientation != HORIZONTAL) {
            throw new IllegalArgumentException("only HORIZONTAL is supported");
        }
        this.circleLayout = circleLayout;
    }

    /**
     * Items laid out on each side of the centred one.
     */
    public void setMaxVisibleItems(int maxVisibleItems) {
        this.maxVisibleItems = maxVisibleItems;
        requestLayout();
    }

    public void setPostLayoutListener(CarouselZoomAndCallbackPostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        selectionListeners.add(listener);
    }

    public int getCenterItemPosition() {
        return centerItemPosition;
    }

    /**
     * Pixels to scroll so that the nearest item is exactly centred; 0 when one already is.
     */
    public int getOffsetCenterView() {
        if (itemWidth == 0) {
            return 0;
        }
        int target = Math.round((float) scrollOffset / itemWidth) * itemWidth;
        return target - scrollOffset;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        removeAllViews();
        scrollOffset = 0;
        centerItemPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        if (count == 0) {
            removeAndRecycleAllViews(recycler);
            scrollOffset = 0;
            return;
        }
        // Every item is taken to be the size of item 0.
        View first = recycler.getViewForPosition(0);
        addView(first);
        measureChildWithMargins(first, 0, 0);
        itemWidth = getDecoratedMeasuredWidth(first);
        itemHeight = getDecoratedMeasuredHeight(first);
        detachAndScrapView(first, recycler);
        if (!circleLayout) {
            scrollOffset = Math.max(0, Math.min(scrollOffset, (count - 1) * itemWidth));
        } else if (itemWidth > 0) {
            scrollOffset = floorMod(scrollOffset, count * itemWidth);
        }
        fill(recycler, count);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        if (count == 0 || itemWidth == 0 || getChildCount() == 0) {
            return 0;
        }
        int consumed = dx;
        if (circleLayout) {
            scrollOffset = floorMod(scrollOffset + dx, count * itemWidth);
        } else {
            int target = Math.max(0, Math.min(scrollOffset + dx, (count - 1) * itemWidth));
            consumed = target - scrollOffset;
            scrollOffset = target;
        }
        fill(recycler, count);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        scrollOffset = position * itemWidth;
        requestLayout();
    }

    /**
     * Scrolls the shorter way round in a circle layout.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        int count = state.getItemCount();
        if (count == 0 || itemWidth == 0) {
            return;
        }
        float diff = position - (float) scrollOffset / itemWidth;
        if (circleLayout) {
            while (diff > count / 2f) {
                diff -= count;
            }
            while (diff < -count / 2f) {
                diff += count;
            }
        }
        recyclerView.smoothScrollBy(Math.round(diff * itemWidth), 0);
    }

    private void fill(RecyclerView.Recycler recycler, int count) {
        detachAndScrapAttachedViews(recycler);
        int centerIndex = Math.round((float) scrollOffset / itemWidth);
        // Nearest first, so each position is placed at its closest slot when a small circle would
        // show it twice; then added farthest first, so the centre item is drawn on top.
        List<int[]> slots = new ArrayList<>();
        Set<Integer> used = new HashSet<>();
        for (int step = 0; step <= maxVisibleItems; step++) {
            for (int index : step == 0 ? new int[]{centerIndex} : new int[]{centerIndex - step, centerIndex + step}) {
                int position = circleLayout ? floorMod(index, count) : index;
                if (position < 0 || position >= count || !used.add(position)) {
                    continue;
                }
                slots.add(new int[]{index, position});
            }
        }
        int parentCenter = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - itemHeight) / 2;
        for (int i = slots.size() - 1; i >= 0; i--) {
            int index = slots.get(i)[0];
            View child = recycler.getViewForPosition(slots.get(i)[1]);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int left = parentCenter + index * itemWidth - scrollOffset - itemWidth / 2;
            layoutDecoratedWithMargins(child, left, top, left + itemWidth, top + itemHeight);
            if (postLayoutListener != null) {
                postLayoutListener.transformChild(child, index == centerIndex);
            }
        }
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }

        int center = circleLayout ? floorMod(centerIndex, count) : centerIndex;
        if (center != centerItemPosition) {
            centerItemPosition = center;
            for (OnCenterItemSelectionListener listener : selectionListeners) {
                listener.onCenterItemChanged(center);
            }
        }
    }

    private static int floorMod(int value, int mod) {
        return ((value % mod) + mod) % mod;
    }
}
