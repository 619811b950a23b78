/*
 * Shows the user's collected audio tracks in a pull-to-refresh list and lets the user play, select
 * and delete them. Data arrives through the view model's LiveData. The observers in initListener
 * turn it into adapter updates and report a count to the parent MultimediaMinePageFragment.
 * Tapping a row hands the whole list and the tapped position to AudioPlayerService. A player
 * listener and an event-bus subscription redraw rows when the playing track or a collect flag
 * changes. initListener dereferences the adapter and view model that initView creates, so it
 * relies on initView having run first.
 */
package com.brirevia.app.ui.multimedia.audio.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseFragment;
import com.brirevia.app.databinding.FragmentMmAudioCollectListPageBinding;
import com.brirevia.app.ui.audio.api.OnPlayerChangeMusicListener;
import com.brirevia.app.ui.audio.model.Music;
import com.brirevia.app.ui.audio.permission.FloatWindowPermissionCheck;
import com.brirevia.app.ui.audio.service.AudioPlayer;
import com.brirevia.app.ui.audio.service.AudioPlayerService;
import com.brirevia.app.ui.multimedia.audio.adapter.MMAudioCollectListAdapter;
import com.brirevia.app.ui.multimedia.audio.model.MMAudioModel;
import com.brirevia.app.ui.multimedia.audio.viewmodel.MMAudioCollectListPageViewModel;
import com.brirevia.app.ui.multimedia.main.view.MultimediaMinePageFragment;
import com.brirevia.app.utils.ViewModelFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zaldarel.app.common.ui.Common;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MMAudioCollectListPageFragment extends BaseFragment<FragmentMmAudioCollectListPageBinding> {

    MMAudioCollectListPageViewModel viewModel;
    MMAudioCollectListAdapter audioCollectListItemAdapter;
    /**
     * Kept so onDestroyView can remove the same instance that onCreateView registered.
     */
    OnPlayerChangeMusicListener onPlayerChangeMusicListener;
    /**
     * May stay null, so every use below is guarded.
     */
    MultimediaMinePageFragment multimediaMinePageFragment;
    /**
     * Position of this page in the parent's tabs, passed back with every updateRecordNumber call.
     */
    int superTabIndex;

    /**
     * The index is also kept in the arguments, and the parent is looked up again, so a recreated
     * instance still has both.
     */
    public static MMAudioCollectListPageFragment newInstance(MultimediaMinePageFragment multimediaMinePageFragment, int index) {
        MMAudioCollectListPageFragment fragment = new MMAudioCollectListPageFragment();
        Bundle args = new Bundle();
        args.putInt("super_tab_index", index);
        fragment.setArguments(args);
        fragment.superTabIndex = index;
        fragment.multimediaMinePageFragment = multimediaMinePageFragment;
        return fragment;
    }

    @Override
    @NonNull
    public int getLayoutRes() {
        return R.layout.fragment_mm_audio_collect_list_page;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The current field value is the default, so a missing key keeps whatever newInstance
            // set.
            superTabIndex = getArguments().getInt("super_tab_index", superTabIndex);
        }
        // Only fills the field when newInstance did not, and only when the parent has the expected
        // type; otherwise it stays null.
        if (multimediaMinePageFragment == null && getParentFragment() instanceof MultimediaMinePageFragment) {
            multimediaMinePageFragment = (MultimediaMinePageFragment) getParentFragment();
        }
        viewModel = ViewModelFactory.provide(this, MMAudioCollectListPageViewModel.class);

        // The assignment inside the call stores the adapter for every later method.
        binding.smartLayout.recyclerView.setAdapter(audioCollectListItemAdapter = new MMAudioCollectListAdapter());
        binding.smartLayout.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) binding.smartLayout.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.smartLayout.srlFresh.setEnableRefresh(true);
        // With load-more off, every load in this class passes true, both here and in loadData and
        // the delete observer.
        binding.smartLayout.srlFresh.setEnableLoadMore(false);
        binding.smartLayout.srlFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getMMAudioCollectList(true);
            }
        });
        loadData();
    }

    /**
     * Only fetches while the adapter is empty, so repeated calls do not refetch a filled list. The
     * null check covers calls made before initView.
     */
    public void loadData() {
        if (audioCollectListItemAdapter != null && audioCollectListItemAdapter.getItemCount() == 0) {
            viewModel.getMMAudioCollectList(true);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Any track change or pause redraws the whole list so the rows reflect the player's
        // current state.
        AudioPlayer.get().addOnPlayEventListener(onPlayerChangeMusicListener = new OnPlayerChangeMusicListener() {
            @Override
            public void onChange(Music music) {
                audioCollectListItemAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPlayerPause() {
                audioCollectListItemAdapter.notifyDataSetChanged();
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected boolean registerBus() {
        return true;
    }

    /**
     * Example: audio_id "a,b" with c_type "1" maps both ids to "1", so rows a and b become
     * collected and other rows are untouched. Any c_type other than "1" marks them uncollected. If
     * c_type is missing, the map values are null, the check below never passes and no row changes.
     */
    @Subscribe(tags = {@Tag("TAG_MM_CHANGE_COLLECT")}, thread = EventThread.MAIN_THREAD)
    public void changeCollect(HashMap<String, String> params) {
        String audioIds = params.get("audio_id");
        String cType = params.get("c_type");
        Map<String, String> audioIdMap = new HashMap<>();
        if (audioIds != null) {
            for (String audioId : audioIds.split(",")) {
                audioIdMap.put(audioId, cType);
            }
        }
        for (MMAudioModel audioModel : audioCollectListItemAdapter.getData()) {
            if (audioIdMap.get(audioModel.getMusicId()) != null) {
                audioModel.setCollected("1".equals(cType));
            }
        }
        audioCollectListItemAdapter.notifyDataSetChanged();
    }

    private void playAudio(int position) {
        // Nothing happens when the float-window permission check returns false.
        if (FloatWindowPermissionCheck.checkPermission(getActivity())) {
            List<MMAudioModel> musicList = audioCollectListItemAdapter.getData();
            if (musicList != null && musicList.size() > 0) {
                // Passing the whole list with the position lets the player move to neighbouring
                // tracks.
                AudioPlayerService.start(getActivity(), musicList, position);
            } else {
                showToast("播放失败");
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        audioCollectListItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                playAudio(position);
            }
        });

        audioCollectListItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Read before the removal below so the id is still available.
                Music audio = audioCollectListItemAdapter.getItem(position);
                if (view.getId() == R.id.deleteLayout) {
                    // The row is removed locally before the server call, so the count sent to the
                    // parent drops at once.
                    audioCollectListItemAdapter.remove(position);
                    viewModel.removeCollectAudio(audio.getMusicId());
                    if (multimediaMinePageFragment != null) {
                        multimediaMinePageFragment.updateRecordNumber(superTabIndex, audioCollectListItemAdapter.getItemCount());
                    }
                } else if (view.getId() == R.id.checkImage) {
                    audioCollectListItemAdapter.getItem(position);
                    audioCollectListItemAdapter.toggleSelectPosition(position);
                    // The select-all icon reflects whether every row is selected after this
                    // toggle.
                    binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(audioCollectListItemAdapter.isSelectAll() ? R.drawable.check : R.drawable.uncheck), null, null, null);
                }
            }
        });

        viewModel.getMMAudioCollectListLiveData.observe(this, neCooCloudUserRecordModelApiModel -> {
            // Both indicators are finished whatever the outcome; on failure the list is left as it
            // was.
            binding.smartLayout.srlFresh.finishRefresh();
            binding.smartLayout.srlFresh.finishLoadMore();
            if (neCooCloudUserRecordModelApiModel != null && neCooCloudUserRecordModelApiModel.isSuccess()) {
                // A first-page response replaces the rows, and any other response appends to them.
                if (viewModel.isFirstPage()) {
                    audioCollectListItemAdapter.setNewData(neCooCloudUserRecordModelApiModel.getData());
                } else {
                    audioCollectListItemAdapter.addData(neCooCloudUserRecordModelApiModel.getData());
                }
                // An empty page marks the list as having no more data.
                binding.smartLayout.srlFresh.setNoMoreData(neCooCloudUserRecordModelApiModel.getData().size() == 0);
                if (multimediaMinePageFragment != null) {
                    multimediaMinePageFragment.updateRecordNumber(superTabIndex, audioCollectListItemAdapter.getItemCount());
                }
            }
        });

        viewModel.removeCollectAudioLiveData.observe(this, httpDataBaseBean -> {
            // Loading is hidden on either outcome. On success the parent leaves edit mode; either
            // way a reload replaces the local list with the server's.
            hideLoading();
            // Default failure message, replaced only on success.
            String msg = "删除失败";
            if (httpDataBaseBean != null && httpDataBaseBean.isSuccess()) {
                msg = "删除成功";
                if (multimediaMinePageFragment != null) {
                    multimediaMinePageFragment.changeMode(false);
                }
            }
            viewModel.getMMAudioCollectList(true);
            Common.showToast(msg);
        });

        binding.selectAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audioCollectListItemAdapter.isSelectAll()) {
                    audioCollectListItemAdapter.clearAll();
                    binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.uncheck), null, null, null);
                } else {
                    audioCollectListItemAdapter.selectAll();
                    binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.check), null, null, null);
                }
                // Redraws every row so the checkboxes match the new selection.
                audioCollectListItemAdapter.notifyDataSetChanged();

            }
        });

        binding.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection shows a toast and sends no request.
                if (audioCollectListItemAdapter.getSelectedList().size() <= 0) {
                    Common.showToast("请选中需要删除音频");
                    return;
                }
                // The loading shown here is hidden by the removeCollectAudioLiveData observer.
                showLoading();
                // The same view-model call as the single-row delete, here given the ids of every
                // selected row.
                viewModel.removeCollectAudio(audioCollectListItemAdapter.getSelectedIds());
            }
        });

    }

    @Override
    public void onDestroyView() {
        // Removed before super because the anonymous listener holds this fragment. Left
        // registered, AudioPlayer would keep the fragment reachable and keep notifying its adapter
        // after the view is gone.
        AudioPlayer.get().removeOnPlayEventListener(onPlayerChangeMusicListener);
        super.onDestroyView();
    }

    public void changeMode(boolean show) {
        // The selection is cleared on every mode switch, so edit mode always starts with nothing
        // selected. The delete bar is visible only while editing.
        audioCollectListItemAdapter.clearAll();
        audioCollectListItemAdapter.setEditing(show);
        audioCollectListItemAdapter.notifyDataSetChanged();
        binding.deleteLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
