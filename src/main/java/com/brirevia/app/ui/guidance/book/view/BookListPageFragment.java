/*
 * Shows one category of books in a list with pull-to-refresh and load-more. The category id goes
 * into the view model's nav_id, set by newInstance and restored from the arguments in onCreate.
 * Refresh asks the view model for the first page and load-more for the next one. A single observer
 * replaces the rows or appends them, depending on viewModel.isFirstPage(). Callers start loading
 * with loadData or loadDataIfNoData, and tapping a row opens BookDetailActivity with the row's id.
 */
package com.brirevia.app.ui.guidance.book.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.databinding.LayoutCommonSmartRecyclerviewBinding;
import com.brirevia.app.ui.guidance.book.adapter.BookListAdapter;
import com.brirevia.app.ui.guidance.book.model.BookListModel;
import com.brirevia.app.ui.guidance.book.viewmodel.BookListPageViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldarel.app.common.ui.recyclerview.divider.ItemDecor;

/**
 * 绘本页列表
 */
public class BookListPageFragment extends BaseFragment<LayoutCommonSmartRecyclerviewBinding> {
    // 列表适配器
    BookListAdapter mAdapter;
    // View Model
    BookListPageViewModel viewModel;

    /**
     * Instances come from newInstance, which sets nav_id on the view model created here and keeps
     * it in the arguments so a recreated fragment restores it. The view model lives with this
     * fragment instance.
     */
    @SuppressLint("ValidFragment")
    public BookListPageFragment() {
        // The view model exists from construction, so newInstance can set nav_id on it before any
        // lifecycle call.
        this.viewModel = new BookListPageViewModel();
    }

    /**
     * 创建实例
     * @param navId 分类
     */
    public static BookListPageFragment newInstance(String navId) {
        BookListPageFragment navPageFragment = new BookListPageFragment();
        navPageFragment.viewModel.nav_id.set(navId);
        Bundle args = new Bundle();
        args.putString(ARG_NAV_ID, navId);
        navPageFragment.setArguments(args);
        return navPageFragment;
    }

    /**
     * The same key is used by newInstance to store the category and by onCreate to restore it.
     */
    private static final String ARG_NAV_ID = "nav_id";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // For a fresh instance this writes the value newInstance already set; for a recreated
            // one it is the only source of nav_id.
            viewModel.nav_id.set(getArguments().getString(ARG_NAV_ID));
        }
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.layout_common_smart_recyclerview;
    }

    @Override
    protected void initListener() {
        super.initListener();

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BookListModel itemModel = mAdapter.getItem(position);
            BookDetailActivity.action(getActivity(), itemModel.id);
        });

        // 下拉刷新
        binding.srlFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getBookList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getBookList(true);
            }
        });

        viewModel.getBookListLiveData.observe(this, response -> {
            // One observer serves both gestures, so both indicators are stopped on every result,
            // including a null response.
            binding.srlFresh.finishRefresh();
            binding.srlFresh.finishLoadMore();

            // A null response or null data leaves the rows and the no-more-data state unchanged.
            if (response != null && response.getData() != null) {
                if (viewModel.isFirstPage()) {
                    mAdapter.setNewData(response.getData());
                } else {
                    mAdapter.addData(response.getData());
                }

                // An empty page marks the end. A later non-empty page sets the flag back to false
                // and turns load-more on again.
                binding.srlFresh.setNoMoreData(response.getData().size() == 0);
            }
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(ItemDecor.Companion.horizontal1px(getActivity()));
        binding.recyclerView.setAdapter(mAdapter = new BookListAdapter());
        // The adapter shows its default empty view while it holds no rows.
        mAdapter.bindDefaultEmptyView(binding.recyclerView);
    }

    // 重新加载数据
    public void loadData() {
        // true requests the first page, so the observer replaces the rows instead of appending.
        viewModel.getBookList(true);
    }

    /**
     * 延迟加载无数据
     */
    public void loadDataIfNoData() {
        // The Handler uses the calling thread's Looper, so callers need one, such as the main
        // thread. After 200 ms it reloads only when the adapter exists and holds no rows, so a
        // page that already has rows is not fetched again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mAdapter != null) {
                    if (mAdapter.getData().size() == 0) {
                        loadData();
                    }
                }
            }
        }, 200);
    }
}
