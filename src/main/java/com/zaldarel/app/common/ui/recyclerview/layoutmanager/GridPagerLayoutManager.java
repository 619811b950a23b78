package com.zaldarel.app.common.ui.recyclerview.layoutmanager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

/**
 * GridLayoutManager that comes to rest on whole lines: after a scroll or fling one row (or, when
 * horizontal, one column) is snapped into place, as pages are.
 */
public class GridPagerLayoutManager extends GridLayoutManager {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public GridPagerLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // A RecyclerView takes one fling listener only; it is released again on detach, so the
        // list can switch between this and another layout manager.
        if (view.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(view);
        }
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        snapHelper.attachToRecyclerView(null);
    }
}
