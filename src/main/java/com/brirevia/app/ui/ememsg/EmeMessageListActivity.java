/*
 * Lists emergency messages with pull-to-refresh and load-more paging, and opens the detail screen
 * for a tapped item. Refresh calls firstPage() and scrolling to the end calls nextPage(). A single
 * observer on the view model's liveData replaces the list when page is 1 and appends otherwise.
 * The initial load runs at the end of initView, after the observer is registered.
 */
package com.brirevia.app.ui.ememsg;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.brirevia.app.R;
import com.brirevia.app.adapter.EmeMessageListAdapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.constants.Sys;
import com.brirevia.app.databinding.ActivityEmeMessageListBinding;
import com.brirevia.app.utils.ViewModelFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class EmeMessageListActivity extends BaseActivity<ActivityEmeMessageListBinding> {

    private EmeMessageListAdapter adapter;
    private EmeMessageListViewModel viewModel;

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_eme_message_list;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        viewModel = ViewModelFactory.provide(this, EmeMessageListViewModel.class);

        adapter = new EmeMessageListAdapter(R.layout.item_eme_message);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        binding.srlFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.firstPage();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                viewModel.nextPage();
            }
        }, binding.recyclerView);
        // Stops the adapter from asking for more when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage(binding.recyclerView);


        viewModel.liveData.observe(this, (data) -> {
            if (data != null && data.getData() != null) {
                if (viewModel.page.get() == 1) {
                    adapter.setNewData(data.getData());
                } else {
                    adapter.addData(data.getData());
                }
                // An empty page turns load-more off; for example, if page 3 returns no items,
                // scrolling to the end no longer calls nextPage().
                adapter.setEnableLoadMore(data.getData().size() != 0);
            }

            // Both indicators are closed even when the response has no data, so neither spinner is
            // left running.
            binding.srlFresh.finishRefresh();
            adapter.loadMoreComplete();
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(EmeMessageListActivity.this, EmeMessageDetailsActivity.class);
            // Passes the tapped item's id; the detail activity reads it with the same key and
            // stores it as msg_id.
            intent.putExtra(Sys.EME_HTML_TEXT_DATA, adapter.getData().get(position).getId());
            startActivity(intent);
        });

        viewModel.firstPage();
    }
}
