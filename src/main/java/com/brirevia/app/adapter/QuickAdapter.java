/*
 * Extends the quick adapter with an optional SwipeRefreshLayout link so list code can end a
 * pull-to-refresh through the adapter once loading finishes.
 */
package com.brirevia.app.adapter;

import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class QuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    public QuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public QuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public QuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    /**
     * Does nothing until bindSwipeRefreshLayout has supplied a layout; after that, it turns the
     * layout's refreshing indicator off.
     */
    public void refreshComplete() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private SwipeRefreshLayout swipeRefreshLayout;

    public void bindSwipeRefreshLayout(SwipeRefreshLayout refresh) {
        this.swipeRefreshLayout = refresh;
    }
}
