/*
 * Shows the user's collected audio entries in a refreshable, paged list and starts playback of an
 * entry when it is tapped. Refresh and loadData request the first page from
 * CollectionAudioPageViewModel, and load-more requests the next one. Each result comes back
 * through liveData, whose observer fills CollectionAudioAdapter. Tapping a row hands that entry to
 * AudioPlayerService and then opens the player controller screen.
 */
package com.brirevia.app.ui.collection.view;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.bean.BasePagingBean;
import com.brirevia.app.databinding.LayoutCommonSmartRecyclerviewBinding;
import com.brirevia.app.ui.audio.model.AXCollectionAudioModel;
import com.brirevia.app.ui.audio.service.AudioPlayerService;
import com.brirevia.app.ui.audio.view.AudioPlayerControllerActivity;
import com.brirevia.app.ui.collection.adapter.CollectionAudioAdapter;
import com.brirevia.app.ui.collection.viewmodel.CollectionAudioPageViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CollectionAudioPageFragment extends BaseFragment<LayoutCommonSmartRecyclerviewBinding> {

    CollectionAudioAdapter collectionAudioAdapter;
    CollectionAudioPageViewModel viewModel = new CollectionAudioPageViewModel();

    @Override
    public int getLayoutRes() {
        return R.layout.layout_common_smart_recyclerview;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The observer dereferences collectionAudioAdapter, which is created in initView, so
        // results must not arrive before the view is set up.
        viewModel.liveData.observe(this, new Observer<BasePagingBean<List<AXCollectionAudioModel>>>() {
            @Override
            public void onChanged(@Nullable BasePagingBean<List<AXCollectionAudioModel>> data) {
                if (data != null && data.isSuccess()) {
                    // For a first-page request the list is replaced, which drops stale rows after
                    // a refresh. Otherwise the page is appended after the rows already shown.
                    if (viewModel.isFirstPage()) {
                        collectionAudioAdapter.setNewData(data.getData());
                    } else {
                        collectionAudioAdapter.addData(data.getData());
                    }
                    // A page with zero entries disables further load-more requests. A later
                    // non-empty result enables them again.
                    collectionAudioAdapter.setEnableLoadMore(data.getData().size() != 0);
                }
                // This runs for every delivery, successful or not, so a failed request still ends
                // the refresh and load-more states.
                binding.srlFresh.finishRefresh();
                collectionAudioAdapter.loadMoreComplete();

            }
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(collectionAudioAdapter = new CollectionAudioAdapter());
        initRecyclerView();
    }

    private void initRecyclerView() {
        binding.srlFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getCollectList(true);
            }
        });
        collectionAudioAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                viewModel.getCollectList(false);
            }
        }, binding.recyclerView);
        // Load-more is kept off while the rows do not fill the recycler view.
        collectionAudioAdapter.disableLoadMoreIfNotFullPage(binding.recyclerView);
        collectionAudioAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read by adapter position, and the service is started with a list
                // built from this tapped entry alone before the controller screen opens.
                AXCollectionAudioModel audio = collectionAudioAdapter.getItem(position);
                AudioPlayerService.start(getActivity(), AXCollectionAudioModel.toMusicList(audio));
                AudioPlayerControllerActivity.action();
            }
        });
    }

    /**
     * The activity calls this each time the audio page becomes current, always asking for the
     * first page again.
     */
    public void loadData() {
        viewModel.getCollectList(true);
    }
}
