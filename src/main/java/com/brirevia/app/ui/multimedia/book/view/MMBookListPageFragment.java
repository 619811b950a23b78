/*
 * Shows one refreshable vertical list of book groups that comes from the view model. The list
 * reloads when the view is created, on pull-to-refresh, and when loadData gets a tag that differs
 * from the view model's current search value. Every LiveData result finishes the refresh indicator
 * and, if it has data, replaces the adapter contents. Tapping an item's moreText child opens
 * MMBookMoreListActivity with that group's nav_id and title.
 */
package com.brirevia.app.ui.multimedia.book.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.databinding.FragmentMmBookListPageBinding;
import com.brirevia.app.ui.multimedia.book.adapter.MMBookListAdapter;
import com.brirevia.app.ui.multimedia.book.model.MMBookListModel;
import com.brirevia.app.ui.multimedia.book.viewmodel.MMBookListPageViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MMBookListPageFragment extends BaseFragment<FragmentMmBookListPageBinding> {

    /**
     * Created together with the fragment, so its state, including the search value checked by
     * loadData, belongs to this instance.
     */
    MMBookListPageViewModel viewModel = new MMBookListPageViewModel();

    MMBookListAdapter bookListAdapter;

    /**
     * Public, so the system can recreate the fragment; callers use newInstance.
     */
    @SuppressLint("ValidFragment")
    public MMBookListPageFragment() {
    }

    public static MMBookListPageFragment newInstance() {
        MMBookListPageFragment fragment = new MMBookListPageFragment();
        return fragment;
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_mm_book_list_page;
    }

    @Override
    protected void initListener() {
        super.initListener();

        // The refresh indicator is finished on every result; the list changes only when both
        // result and its data are non-null.
        viewModel.getMMBookListListLiveData.observe(this, result -> {
            binding.smartLayout.srlFresh.finishRefresh();
            if (null != result && null != result.getData()) {
                bookListAdapter.setNewData(result.getData());
            }
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.smartLayout.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is assigned inside the setAdapter call. The observer in initListener calls
        // setNewData on this field, so it must be set before any result arrives.
        binding.smartLayout.recyclerView.setAdapter(bookListAdapter = new MMBookListAdapter(getActivity()));
        bookListAdapter.bindDefaultEmptyView(binding.smartLayout.recyclerView);
        bookListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MMBookListModel model = bookListAdapter.getItem(position);
                // Only the moreText child leads anywhere; clicks on any other child view are
                // ignored.
                if (view.getId() == R.id.moreText) {
                    MMBookMoreListActivity.action(getActivity(), model.nav_id, model.nav_title);
                }
            }
        });

        // Load-more is turned off because each result replaces the whole list rather than adding a
        // page.
        binding.smartLayout.srlFresh.setEnableLoadMore(false);
        binding.smartLayout.srlFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getMMBookList();
            }
        });
        // Initial load; pull-to-refresh repeats the same call with whatever search value is
        // current.
        viewModel.getMMBookList();
    }

    public void loadData(String tag) {
        // Fetches again only when the tag changes. With search "a", loadData("a") does nothing,
        // while loadData("b") stores "b" and then fetches. The tag must be non-null, because
        // equals is called on it.
        if (!tag.equals(viewModel.search.get())) {
            viewModel.search.set(tag);
            viewModel.getMMBookList();
        }
    }
}
