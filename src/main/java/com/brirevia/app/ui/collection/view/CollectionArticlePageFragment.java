/*
 * Shows the user's collected articles as a pull-to-refresh, load-more list and opens an article's
 * detail screen when one is tapped. Pull-to-refresh and loadData ask the view model for the first
 * page, and load-more asks for the next one. Every result arrives through the contentPushData
 * observer, which either replaces or appends the adapter's data. The observer uses the adapter
 * created in initView, so view setup has to run before any result is delivered.
 */
package com.brirevia.app.ui.collection.view;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.adapter.HomePushContentAdapter;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.bean.BasePagingBean;
import com.brirevia.app.bean.HomeContentPushBean;
import com.brirevia.app.databinding.LayoutCommonSmartRecyclerviewBinding;
import com.brirevia.app.ui.collection.viewmodel.CollectionArticlePageViewModel;
import com.brirevia.app.ui.main.MainPushContentDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CollectionArticlePageFragment extends BaseFragment<LayoutCommonSmartRecyclerviewBinding> {

    HomePushContentAdapter homePushContentAdapter;
    /**
     * It is created directly with new, so it shares this fragment instance's lifetime.
     */
    CollectionArticlePageViewModel viewModel = new CollectionArticlePageViewModel();

    @Override
    public int getLayoutRes() {
        return R.layout.layout_common_smart_recyclerview;
    }

    @Override
    protected void initListener() {
        super.initListener();
        viewModel.contentPushData.observe(this, new Observer<BasePagingBean<List<HomeContentPushBean>>>() {
            @Override
            public void onChanged(@Nullable BasePagingBean<List<HomeContentPushBean>> data) {
                // A null or failed result leaves the list as it was.
                if (data != null && data.isSuccess()) {
                    // The view model's paging state decides the case. A first page, as after
                    // pull-to-refresh, replaces the list, while any later page is appended to it.
                    if (viewModel.isFirstPage()) {
                        homePushContentAdapter.setNewData(data.getData());
                    } else {
                        homePushContentAdapter.addData(data.getData());
                    }
                    // An empty page turns load-more off, so reaching the end stops requesting
                    // pages until a later non-empty result turns it back on.
                    homePushContentAdapter.setEnableLoadMore(data.getData().size()!=0);
                }

                // Both indicators are stopped for every delivery, including null or failed ones,
                // so neither the refresh spinner nor the load-more footer keeps spinning.
                binding.srlFresh.finishRefresh();
                homePushContentAdapter.loadMoreComplete();
            }
        });

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(homePushContentAdapter = new HomePushContentAdapter(R.layout.item_home_push_layout));
        initRecyclerView();
    }

    private void initRecyclerView() {
        binding.srlFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getCollectList(true);
            }
        });
        homePushContentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                viewModel.getCollectList(false);
            }
        }, binding.recyclerView);
        // Stops load-more from firing when the first page of rows does not fill the screen.
        homePushContentAdapter.disableLoadMoreIfNotFullPage(binding.recyclerView);
        homePushContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is turned into a String by concatenation and passed to the detail
                // activity under the extra key itemId.
                String itemId = "" + ((HomeContentPushBean) adapter.getData().get(position)).getId();
                Intent intent = new Intent(getActivity(), MainPushContentDetailActivity.class);
                intent.putExtra("itemId", itemId);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * CollectionListActivity calls this whenever this page becomes current. It always requests the
     * first page, so returning to the tab reloads from the start.
     */
    public void loadData() {
        viewModel.getCollectList(true);
    }
}
