package com.brirevia.app.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * A RecyclerView under a pull-down refresh. Pulling down calls the refresh listener
 * (setOnRefreshListener, from SwipeRefreshLayout); scrolling up to the last row calls the load
 * listener once, while pull-up is enabled and no load is running. The list gets a vertical
 * LinearLayoutManager unless another is set.
 */
public class SwipeRefreshView extends SwipeRefreshLayout {

    private final RecyclerView recyclerView;
    private boolean pullupEnable = true;
    private boolean loading;
    private OnLoadListener onLoadListener;

    public SwipeRefreshView(Context context) {
        this(context, null);
    }

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy > 0 && isAtLastRow()) {
                    loadMore();
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    /** Whether reaching the last row asks for more; on by default. */
    public void setPullupEnable(boolean pullupEnable) {
        this.pullupEnable = pullupEnable;
    }

    public boolean isPullupEnable() {
        return pullupEnable;
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    /** Whether a load of more rows is running; set false when its result has arrived. */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }

    private boolean isAtLastRow() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (adapter == null || adapter.getItemCount() == 0 || !(manager instanceof LinearLayoutManager)) {
            return false;
        }
        return ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= adapter.getItemCount() - 1;
    }

    /**
     * Asks the load listener for more rows, unless pull-up is off, a refresh or a load is running,
     * or there is no listener. Marks the view as loading.
     */
    private void loadMore() {
        if (!pullupEnable || loading || isRefreshing() || onLoadListener == null) {
            return;
        }
        loading = true;
        onLoadListener.onLoad();
    }

    /** Called when the list is scrolled to its last row. */
    public interface OnLoadListener {
        void onLoad();
    }
}
