/*
 * Shows recommended videos for one video in a three-column grid, with pull-to-refresh and
 * load-more. A caller supplies the video through loadData, which stores the ids in the view model
 * and requests the first page. Refresh reloads the first page and load-more asks for the next one.
 * The observer replaces the grid on the first page and appends otherwise. The view model is
 * created when the field is initialised, so loadData works even before the observer is registered,
 * and LiveData delivers the latest value once it is observed.
 */
package com.brirevia.app.ui.multimedia.video.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.databinding.FragmentMmVideoRecommendListPageBinding;
import com.brirevia.app.ui.multimedia.video.adapter.MMVideoRecommendAdapter;
import com.brirevia.app.ui.multimedia.video.model.MMVideoModel;
import com.brirevia.app.ui.multimedia.video.viewmodel.MMVideoRecommendListPageViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldarel.app.common.ui.recyclerview.divider.ItemDecor;

public class MMVideoRecommendListPageFragment extends BaseFragment<FragmentMmVideoRecommendListPageBinding> {

    MMVideoRecommendListPageViewModel viewModel = new MMVideoRecommendListPageViewModel();
    MMVideoRecommendAdapter recommendAdapter;
    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_mm_video_recommend_list_page;
    }

    @Override
    protected void initListener() {
        super.initListener();
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each item wraps a group; currentVideoModel() supplies the mult_id and video_id that
            // open the detail screen.
            MMVideoModel videoModel = recommendAdapter.getItem(position).currentVideoModel();
            MMVideoDetailActivity.action(getActivity(), videoModel.mult_id, videoModel.video_id);
        });
        binding.srlFresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getMMVideoRecommendList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getMMVideoRecommendList(true);
            }
        });

        viewModel.liveData.observe(this, listBaseBean -> {
            // Both spinners stop before the null check, so a failed request still ends the
            // animation.
            binding.srlFresh.finishRefresh();
            binding.srlFresh.finishLoadMore();
            if (null == listBaseBean || null == listBaseBean.getData()) {
                return;
            }
            if (viewModel.isFirstPage()) {
                recommendAdapter.setNewData(listBaseBean.getData());
            } else {
                recommendAdapter.addData(listBaseBean.getData());
            }
            // An empty page, as either first page or later page, marks the list as having no more
            // data, and a non-empty page clears that mark.
            binding.srlFresh.setNoMoreData(listBaseBean.getData().size()==0);
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.addItemDecoration(ItemDecor.Companion.gridDefault(getActivity(), 5));
        binding.recyclerView.setAdapter(recommendAdapter = new MMVideoRecommendAdapter());
        recommendAdapter.bindDefaultEmptyView(binding.recyclerView);
    }

    public void loadData(String multId, String videoId) {
        // The ids are set before the request because getMMVideoRecommendList is given no arguments
        // but the page flag; true resets to the first page.
        viewModel.videoId.set(videoId);
        viewModel.multId.set(multId);
        viewModel.getMMVideoRecommendList(true);
    }
}
