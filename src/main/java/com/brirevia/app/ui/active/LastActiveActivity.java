/*
 * Paged list of activities with pull-to-refresh and load-more. Refresh and the first load ask the
 * view model for the first page, and load-more asks for the next. Each reply arrives on
 * lastActiveLiveData, where the view model's isFirstPage decides whether the adapter's data is
 * replaced or added to. Tapping a row marks it read and opens LastActiveInfoActivity with its id.
 */
package com.brirevia.app.ui.active;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.ActiveBean;
import com.brirevia.app.databinding.ActivityLastActiveBinding;
import com.brirevia.app.fragment.MainFragment;
import com.brirevia.app.ui.active.adapter.ActiveAdapter;
import com.brirevia.app.utils.ViewModelFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

public class LastActiveActivity extends BaseActivity<ActivityLastActiveBinding> {

    private LastActiveViewModel mViewModel;

    private ActiveAdapter mAdapter;

    @Override
    public boolean requestPermissions() {
        return true;
    }

    @Override
    @NonNull
    public int getLayoutRes() {
        return R.layout.activity_last_active;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        mViewModel = ViewModelFactory.provide(this, LastActiveViewModel.class);

        binding.smartLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.smartLayout.recyclerView.setAdapter(mAdapter = new ActiveAdapter(R.layout.item_active_content));
        binding.smartLayout.srlFresh.setOnRefreshListener(refreshLayout -> mViewModel.getLastActive(true));
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mViewModel.getLastActive(false);

            }
        }, binding.smartLayout.recyclerView);

        // Turns load-more off while the items do not fill the list, so a short first page does not
        // trigger another request at once.
        mAdapter.disableLoadMoreIfNotFullPage(binding.smartLayout.recyclerView);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            ActiveBean bean = mAdapter.getData().get(position);

            // The bean is marked read and passed back through setData, so that row redraws before
            // the detail screen opens.
            bean.setRead("1");

            mAdapter.setData(position, bean);

            Intent intent = new Intent(this, LastActiveInfoActivity.class);
            // The extra is the string -1 when the item's title is null, and the item's id
            // otherwise. The detail screen reads it back with getStringExtra.
            intent.putExtra("ACTIVITE_ID", mAdapter.getData().get(position).getTitle() == null ? (Serializable) String.valueOf(-1) : (Serializable) mAdapter.getData().get(position).getId());
            startActivity(intent);
        });

        mViewModel.lastActiveLiveData.observe(this, basePagingBean -> {
            if (basePagingBean != null && basePagingBean.getData() != null) {
                if (mViewModel.isFirstPage()) {
                    mAdapter.setNewData(basePagingBean.getData());
                } else {
                    mAdapter.addData(basePagingBean.getData());
                }
                // An empty page turns load-more off, which is how the end of the list is detected.
                mAdapter.setEnableLoadMore(basePagingBean.getData().size() != 0);
            }
            // Both spinners stop on every reply, including null or dataless ones.
            binding.smartLayout.srlFresh.finishRefresh();
            mAdapter.loadMoreComplete();

        });
        // The first load is sent after the observer is attached, so its reply is not missed.
        mViewModel.getLastActive(true);

        binding.topBar.setCenterText(MainFragment.moduleName());


    }


}
