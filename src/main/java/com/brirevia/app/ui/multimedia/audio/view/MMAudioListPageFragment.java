/*
 * Lists audio sections from the view model and shows them in a pull-to-refresh list. The list is
 * requested once in initView, again on each pull, and again when loadData receives a different
 * keyword. Every response replaces the adapter data. A section's "more" button opens
 * MMAudioMoreListActivity with that section's nav id and title. A player listener added in
 * onAttach and removed in onDetach redraws the rows whenever the track changes.
 */
package com.brirevia.app.ui.multimedia.audio.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.databinding.FragmentMmAudioListPageBinding;
import com.brirevia.app.ui.audio.api.OnPlayerChangeMusicListener;
import com.brirevia.app.ui.audio.model.Music;
import com.brirevia.app.ui.audio.service.AudioPlayer;
import com.brirevia.app.ui.multimedia.audio.adapter.MMAudioListAdapter;
import com.brirevia.app.ui.multimedia.audio.model.MMAudioListModel;
import com.brirevia.app.ui.multimedia.audio.viewmodel.MMAudioListPageViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Callers use newInstance; the constructor is public so the system can recreate the fragment.
 */
@SuppressLint("ValidFragment")
public class MMAudioListPageFragment extends BaseFragment<FragmentMmAudioListPageBinding> {

    MMAudioListAdapter mAdapter;
    MMAudioListPageViewModel viewModel = new MMAudioListPageViewModel();
    /**
     * The listener instance is kept so the same object can be removed in onDetach.
     */
    OnPlayerChangeMusicListener mOnPlayerChangeMusicListener;

    public MMAudioListPageFragment() {
    }

    private void addOnPlayerChangeMusicListener() {
        AudioPlayer.get().addOnPlayEventListener(mOnPlayerChangeMusicListener = new OnPlayerChangeMusicListener() {
            @Override
            public void onChange(Music music) {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    public static MMAudioListPageFragment newInstance() {
        return new MMAudioListPageFragment();
    }

    private void removeOnPlayerChangeMusicListener() {
        AudioPlayer.get().removeOnPlayEventListener(mOnPlayerChangeMusicListener);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.smartLayout.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.smartLayout.recyclerView.setAdapter(mAdapter = new MMAudioListAdapter(getActivity()));
        mAdapter.bindDefaultEmptyView(binding.smartLayout.recyclerView);
        // Only the "more" button is handled. It passes the row's nav_id and nav_title to the next
        // screen.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MMAudioListModel item = mAdapter.getItem(position);
            if (view.getId() == R.id.moreText) {
                MMAudioMoreListActivity.action(getActivity(), item.nav_id, item.nav_title);
            }
        });
        // Load-more is off, so each request returns the whole list. A pull to refresh repeats the
        // request with the current search value.
        binding.smartLayout.srlFresh.setEnableLoadMore(false);
        binding.smartLayout.srlFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getMMAudioList();
            }
        });
        // First load when the view is built, using whatever search value the view model already
        // holds.
        viewModel.getMMAudioList();
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_mm_audio_list_page;
    }

    @Override
    protected void initListener() {
        super.initListener();
        viewModel.getMMAudioListLiveData.observe(this, listModelBaseBean -> {
            // The refresh indicator ends on every response. A null response leaves the list
            // unchanged.
            binding.smartLayout.srlFresh.finishRefresh();
            if (listModelBaseBean != null) {
                if(listModelBaseBean.getData() != null) {
                    mAdapter.setNewData(listModelBaseBean.getData());
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        addOnPlayerChangeMusicListener();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        removeOnPlayerChangeMusicListener();
    }

    /**
     * Requests only when the keyword differs from the stored search. For example, calling with
     * "piano" twice sends one request. keyword must not be null, since equals is called on it.
     */
    public void loadData(String keyword) {
        if (!keyword.equals(viewModel.search.get())) {
            viewModel.search.set(keyword);
            viewModel.getMMAudioList();
        }
    }


}
