package com.syralio.oceans.pagingload;

import android.support.v7.widget.RecyclerView;

import com.brirevia.app.widget.SwipeRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages a list shown in a SwipeRefreshView: a pull-down (or start) asks the request for the first
 * page, scrolling to the end asks for the next one, and onComplete puts the page's rows into the
 * list's adapter. A page holding fewer rows than the page size is the last one.
 */
public class PagingLoadHelper {

    public static final int FIRST_PAGE = 1;
    public static final int DEFAULT_PAGE_SIZE = 10;

    private final SwipeRefreshView swipeRefreshView;
    private final RecyclerView recyclerView;
    private final IRequest request;

    private int page = FIRST_PAGE;
    private int pageSize = DEFAULT_PAGE_SIZE;
    private boolean hasMoreEnable = true;
    private boolean hasMore = true;
    private boolean loading;
    private boolean staleReply;

    public PagingLoadHelper(SwipeRefreshView swipeRefreshView, IRequest request) {
        this.request = request;
        this.swipeRefreshView = swipeRefreshView;
        this.recyclerView = swipeRefreshView.getRecyclerView();
        swipeRefreshView.setOnRefreshListener(this::onPulldown);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Only a scroll towards the end that cannot go further asks for the next page.
                if (dy > 0 && !view.canScrollVertically(1)) {
                    onPullup();
                }
            }
        });
    }

    /**
     * Loads the first page with the refresh indicator showing.
     */
    public void start() {
        swipeRefreshView.setRefreshing(true);
        onPulldown();
    }

    /**
     * Asks for the first page again; its rows replace the list when they arrive.
     */
    public void onPulldown() {
        if (loading && page != FIRST_PAGE) {
            // The next-page reply still on its way is dropped when it comes.
            staleReply = true;
        }
        page = FIRST_PAGE;
        hasMore = true;
        loading = true;
        request.onRequest(page, pageSize);
    }

    /**
     * Asks for the page after the current one, unless a request is running, the last page has
     * arrived, or paging is switched off (here or by the view's setPullupEnable).
     */
    void onPullup() {
        if (loading || !hasMore || !hasMoreEnable || !swipeRefreshView.isPullupEnable()) {
            return;
        }
        page++;
        loading = true;
        request.onRequest(page, pageSize);
    }

    /**
     * Completes the page last asked for. The first page replaces the adapter's rows and later
     * pages are appended; a null or short page (fewer rows than the page size) is the last.
     */
    @SuppressWarnings("unchecked")
    public void onComplete(List<?> list) {
        if (staleReply) {
            // The first page is still on its way, so loading stays set.
            staleReply = false;
            swipeRefreshView.setRefreshing(false);
            return;
        }
        loading = false;
        swipeRefreshView.setRefreshing(false);
        List<Object> rows = list == null ? new ArrayList<>() : new ArrayList<>(list);
        hasMore = rows.size() >= pageSize;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof BaseQuickAdapter) {
            if (page == FIRST_PAGE) {
                ((BaseQuickAdapter) adapter).setNewData(rows);
            } else if (!rows.isEmpty()) {
                ((BaseQuickAdapter) adapter).addData(rows);
            }
        }
    }

    /**
     * Switches loading of further pages on or off; the first page always loads.
     */
    public void setHasMoreEnable(boolean hasMoreEnable) {
        this.hasMoreEnable = hasMoreEnable;
    }

    /**
     * The number of rows a full page holds, passed to each request.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
