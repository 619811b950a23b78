package com.brirevia.app.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * A RecyclerView under a pull-down refresh (setOnRefreshListener and setRefreshing come from
 * SwipeRefreshLayout). The list gets a vertical LinearLayoutManager unless another is set.
 * PagingLoadHelper drives it: it listens to the list in getRecyclerView() for the next page and
 * reads isPullupEnable() to know whether further pages may be asked for.
 */
public class SwipeRefreshView extends SwipeRefreshLayout {

    private final RecyclerView recyclerView;
    private boolean pullupEnable = true;

    public SwipeRefreshView(Context context) {
        this(context, null);
    }

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    /** Whether scrolling to the last row may ask for the next page; on by default. */
    public void setPullupEnable(boolean pullupEnable) {
        this.pullupEnable = pullupEnable;
    }

    public boolean isPullupEnable() {
        return pullupEnable;
    }
}
