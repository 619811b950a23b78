/*
 * A three-column grid of videos recommended for a given video id, with pull-to-refresh and
 * load-more paging. loadData stores the id and requests the first page, and pull-to-refresh also
 * requests the first page. The liveData observer replaces the rows on the first page and appends
 * them on later pages. Tapping a tile opens the detail screen with that item's content id and
 * video id. initListener uses the adapter that initView creates.
 */
package com.brirevia.app.ui.guidance.articleAndVideo.video.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.bean.VideoBean;
import com.brirevia.app.databinding.FragmentVideoRecommendListPageBinding;
import com.brirevia.app.ui.guidance.articleAndVideo.video.adapter.VideoRecommendAdapter;
import com.brirevia.app.ui.guidance.articleAndVideo.video.viewmodel.VideoRecommendListPageViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldarel.app.common.ui.recyclerview.divider.ItemDecor;

public class VideoRecommendListPageFragment extends BaseFragment<FragmentVideoRecommendListPageBinding> {
    VideoRecommendAdapter recommendAdapter;

    /**
     * Created with the fragment, so loadData can set the id and request a page before the list
     * view exists.
     */
    VideoRecommendListPageViewModel viewModel = new VideoRecommendListPageViewModel();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_video_recommend_list_page;
    }

    @Override
    protected void initListener() {
        super.initListener();
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoBean videoBean = recommendAdapter.getItem(position).currentVideoBean();
            VideoDetailActivity.action(getActivity(), videoBean.content_id, videoBean.video_id);
        });
        binding.srlFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getCoachVideoRecommendList(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getCoachVideoRecommendList(false);
            }
        });
        viewModel.liveData.observe(this, listBaseBean -> {
            binding.srlFresh.finishRefresh();
            binding.srlFresh.finishLoadMore();
            // Both indicators stop first. A null response or null data then leaves the current
            // rows as they are.
            if (listBaseBean == null || listBaseBean.getData() == null) return;
            if (viewModel.isFirstPage()) {
                recommendAdapter.setNewData(listBaseBean.getData());
            } else {
                recommendAdapter.addData(listBaseBean.getData());
            }
            // Only an empty page turns off load-more.
            binding.srlFresh.setNoMoreData(listBaseBean.getData().size() == 0);
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.addItemDecoration(ItemDecor.Companion.gridDefault(getActivity(), 5));
        binding.recyclerView.setAdapter(recommendAdapter = new VideoRecommendAdapter());
        // Shows the default empty view while the grid has no items.
        recommendAdapter.bindDefaultEmptyView(binding.recyclerView);
    }

    public void loadData(String videoId) {
        viewModel.video_id.set(videoId);
        viewModel.getCoachVideoRecommendList(true);
    }
}
