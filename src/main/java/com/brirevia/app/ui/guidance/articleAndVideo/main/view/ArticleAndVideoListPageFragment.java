/*
 * Shows one tab of the article and video list for a nav id, paging through a SmartRefreshLayout.
 * Pull-to-refresh asks the view model for the first page, and load-more asks for the next. The
 * observer either replaces or appends adapter data and marks the end when a page comes back empty.
 * Item clicks open the article or video detail screen by content_type. loadData and
 * loadDataIfNoData let the host start a load, and initView must have created the adapter before
 * initListener attaches to it.
 */
package com.brirevia.app.ui.guidance.articleAndVideo.main.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.bean.ArticleAndVideoListBean;
import com.brirevia.app.databinding.LayoutCommonSmartRecyclerviewBinding;
import com.brirevia.app.ui.guidance.articleAndVideo.article.view.ArticleDetailActivity;
import com.brirevia.app.ui.guidance.articleAndVideo.main.adapter.ArticleAndVideoListAdapter;
import com.brirevia.app.ui.guidance.articleAndVideo.main.viewmodel.ArticleAndVideoListPageViewModel;
import com.brirevia.app.ui.guidance.articleAndVideo.video.view.VideoDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ArticleAndVideoListPageFragment extends BaseFragment<LayoutCommonSmartRecyclerviewBinding> {

    @SuppressLint("ValidFragment")
    public ArticleAndVideoListPageFragment() {
    }

    /**
     * nav_id goes both into the arguments and straight into the view model, so a new instance can
     * load at once. initView restores it from the arguments when the system recreates the fragment
     * through the empty constructor.
     */
    public static ArticleAndVideoListPageFragment newInstance(String navId) {
        ArticleAndVideoListPageFragment pageFragment = new ArticleAndVideoListPageFragment();

        Bundle args = new Bundle();
        args.putString("nav_id", navId);
        pageFragment.setArguments(args);
        pageFragment.viewModel.nav_id.set(navId);

        return pageFragment;
    }

    /**
     * Created with new rather than through a ViewModel provider, so it lives and dies with this
     * fragment instance.
     */
    ArticleAndVideoListPageViewModel viewModel = new ArticleAndVideoListPageViewModel();

    ArticleAndVideoListAdapter mAdapter;

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.layout_common_smart_recyclerview;
    }

    @Override
    protected void initListener() {
        super.initListener();

        binding.srlFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getList(true);
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArticleAndVideoListBean articleAndVideoListBean = mAdapter.getItem(position);

            // content_type 2 opens the article screen, 4 opens the video screen with the extra
            // video_id, and any other value does nothing.
            if (articleAndVideoListBean.content_type == 2)
                ArticleDetailActivity.action(getActivity(), articleAndVideoListBean.id);
            else if (articleAndVideoListBean.content_type == 4)
                VideoDetailActivity.action(getActivity(), articleAndVideoListBean.id, articleAndVideoListBean.video_id);
        });

        viewModel.liveData.observe(this, model -> {
            // Both refresh and load-more are finished on every result, so neither spinner keeps
            // running after a failure. A failure then returns without touching the list.
            binding.srlFresh.finishRefresh();
            binding.srlFresh.finishLoadMore();

            if (model == null || !model.isSuccess()) {
                return;
            }

            // The view model's page state decides whether this result replaces the list (first
            // page) or is appended to it.
            if (viewModel.isFirstPage()) {
                mAdapter.setNewData(model.getData());
            } else {
                mAdapter.addData(model.getData());
            }

            // An empty page turns off further load-more; a later page that returns items turns it
            // back on.
            binding.srlFresh.setNoMoreData(model.getData().size() == 0);
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null)
            viewModel.nav_id.set(getArguments().getString("nav_id"));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter((mAdapter = new ArticleAndVideoListAdapter()));
        mAdapter.bindDefaultEmptyView(binding.recyclerView);
    }

    public void loadData() {
        binding.srlFresh.autoRefresh();
    }

    public void loadDataIfNoData() {
        // Waits 200 ms before checking, then starts the same auto refresh as loadData only if the
        // adapter exists and holds no items. Repeated calls therefore do not reload a list that
        // already has data.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mAdapter != null && mAdapter.getData().size() == 0)
                    loadData();
            }
        }, 200);
    }
}
