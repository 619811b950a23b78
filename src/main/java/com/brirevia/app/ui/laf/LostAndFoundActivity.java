/*
 * Shows the lost-and-found list as a two-column staggered grid with pull-to-refresh and load-more
 * paging. Both gestures call the view model's list request. One observer on its LiveData replaces
 * or appends the returned page, then stops both loading indicators. Tapping a card marks it read
 * and opens the detail screen with its ID.
 */
package com.brirevia.app.ui.laf;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityLostAndFoundBinding;
import com.brirevia.app.fragment.MainFragment;
import com.brirevia.app.ui.laf.adapter.LostAndFounAdapter;
import com.brirevia.app.utils.ViewModelFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldarel.app.common.ui.recyclerview.divider.ItemDecor;

/**
 * 失物招领
 */
public class LostAndFoundActivity extends BaseActivity<ActivityLostAndFoundBinding> {
    private LostAndFounAdapter mAdapter;
    private LostAndFoundViewModel mViewModel;


    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_lost_and_found;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelFactory.provide(this, LostAndFoundViewModel.class);
        binding.smartLayout.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.smartLayout.recyclerView.addItemDecoration(ItemDecor.Companion.gridDefault(getActivity()));
        binding.smartLayout.recyclerView.setAdapter(mAdapter = new LostAndFounAdapter(R.layout.item_lost_found));

        // Pull-to-refresh asks for the first page again; load-more below passes false to get the
        // next page.
        binding.smartLayout.srlFresh.setOnRefreshListener(refreshLayout -> mViewModel.getListLostFound(true));
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mViewModel.getListLostFound(false);
            }
        },binding.smartLayout.recyclerView);
        // Keeps load-more from firing when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage(binding.smartLayout.recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The read flag is set on the local item and its cell redrawn, so the card updates
            // without a reload; the ID goes as a string under the key the detail screen reads.
            mAdapter.getData().get(position).setIs_read(1);
            mAdapter.notifyItemChanged(position);
            Intent intent = new Intent(this, LostAndFoundInfoActivity.class);
            intent.putExtra("LOSTFOUN_ID", "" + mAdapter.getData().get(position).getId());
            startActivity(intent);
        });
        mViewModel.listLostFoundLiveData.observe(this, bean -> {
            if (bean != null && bean.getData() != null) {
                // A refresh replaces the whole list, while any later page is appended.
                if (mViewModel.isFirstPage()) {
                    mAdapter.setNewData(bean.getData());
                } else {
                    mAdapter.addData(bean.getData());
                }
                // An empty page turns load-more off, so paging stops once the server returns no
                // items.
                mAdapter.setEnableLoadMore(bean.getData().size() != 0);
            }
            // Both indicators stop even when the response or its data is null, so no spinner is
            // left running.
            binding.smartLayout.srlFresh.finishRefresh();
            mAdapter.loadMoreComplete();
        });
        mViewModel.getListLostFound(true);
        binding.topBar.setCenterText(MainFragment.moduleName());
    }

    @Override
    public boolean requestPermissions() {
        return true;
    }


}
