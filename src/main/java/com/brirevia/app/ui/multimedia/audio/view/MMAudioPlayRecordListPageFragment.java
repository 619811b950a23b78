/*
 * Shows the play-record list as one tab page inside MultimediaMinePageFragment, which it tells the
 * current record count through updateRecordNumber. The parent switches edit mode with changeMode.
 * In edit mode rows can be selected one by one or all at once, and deleteBtn sends the selected
 * ids for removal. A row's own delete and collect buttons act on that row right away. A finished
 * delete exits edit mode on success and always fetches page one again. Collect toggles are posted
 * on the "TAG_MM_CHANGE_COLLECT" bus tag, and changeCollect, which handles that same tag, updates
 * rows by id. An AudioPlayer listener, registered in onCreateView and removed in onDestroyView,
 * redraws the rows whenever the track changes or playback pauses.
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
import com.brirevia.app.databinding.FragmentMmAudioPlayRecordListPageBinding;
import com.brirevia.app.ui.audio.api.OnPlayerChangeMusicListener;
import com.brirevia.app.ui.audio.model.Music;
import com.brirevia.app.ui.audio.permission.FloatWindowPermissionCheck;
import com.brirevia.app.ui.audio.service.AudioPlayer;
import com.brirevia.app.ui.audio.service.AudioPlayerService;
import com.brirevia.app.ui.multimedia.audio.adapter.MMAudioPlayRecordListAdapter;
import com.brirevia.app.ui.multimedia.audio.model.MMAudioModel;
import com.brirevia.app.ui.multimedia.audio.viewmodel.MMAudioPlayRecordListPageViewModel;
import com.brirevia.app.ui.multimedia.main.view.MultimediaMinePageFragment;
import com.brirevia.app.utils.ViewModelFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zaldarel.app.common.ui.Common;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MMAudioPlayRecordListPageFragment extends BaseFragment<FragmentMmAudioPlayRecordListPageBinding> {

    MultimediaMinePageFragment multimediaMinePageFragment;
    MMAudioPlayRecordListPageViewModel viewModel;

    int superTabIndex;

    MMAudioPlayRecordListAdapter audioPlayRecordListItemAdapter;

    /**
     * Both values are kept in fields, but only the index is also put in the arguments. After the
     * fragment is recreated, initView restores the index from the arguments and looks up the
     * parent again through getParentFragment.
     */
    public static MMAudioPlayRecordListPageFragment newInstance(MultimediaMinePageFragment multimediaMinePageFragment,int superTabIndex){
        MMAudioPlayRecordListPageFragment fragment=new MMAudioPlayRecordListPageFragment();
        fragment.superTabIndex=superTabIndex;
        fragment.multimediaMinePageFragment=multimediaMinePageFragment;
        Bundle args=new Bundle();
        args.putInt("superTabIndex",superTabIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean registerBus() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_mm_audio_play_record_list_page;
    }

    @Override
    protected void initListener() {
        super.initListener();
        audioPlayRecordListItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                MMAudioPlayRecordListPageFragment.this.playAudio(i);
            }
        });

        audioPlayRecordListItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Music music=audioPlayRecordListItemAdapter.getItem(i);
                // The row is removed locally and the tab count is updated at once, before the
                // server answers. The removePlayRecordLiveData observer then fetches page one
                // again, which undoes the local removal if the server did not delete the record.
                if(view.getId()==R.id.deleteLayout){
                    audioPlayRecordListItemAdapter.remove(i);
                    //删除播放记录
                    viewModel.removePlayRecord(music.getMusicId());
                    //更新tab栏数字
                    multimediaMinePageFragment.updateRecordNumber(superTabIndex,audioPlayRecordListItemAdapter.getItemCount());
                }else if(view.getId()==R.id.collectLayout){
                    // Items in this adapter are MMAudioModel, so the cast holds. The returned map
                    // goes out on the bus, and changeCollect in this fragment handles the same tag
                    // as well.
                    HashMap<String,String> map=viewModel.collectAudio((MMAudioModel) music);
                    //通知播放列表去改变收藏图标的状态
                    RxBus.get().post("TAG_MM_CHANGE_COLLECT",map);
                    //改变自己列表的收藏图标的状态
                    music.setCollected(!music.isCollected());
                    audioPlayRecordListItemAdapter.notifyItemChanged(i);
                    //提示用户
                    Common.showToast(music.isCollected()?"收藏成功":"取消收藏");
                }else if(view.getId()==R.id.checkImage){
                    audioPlayRecordListItemAdapter.getItem(i);
                    audioPlayRecordListItemAdapter.toggleSelectPosition(i);
                    // After a row's selection changes, the select-all icon is redrawn to show
                    // whether every row is now selected.
                    binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(audioPlayRecordListItemAdapter.isSelectAll()?R.drawable.check:R.drawable.uncheck),null,null,null);
                }
            }
        });

        viewModel.getPlayRecordListLiveData.observe(this,baseBean -> {
            // The spinners are stopped before the result is checked, so a failed or null response
            // still ends the refresh animation.
            binding.smartLayout.srlFresh.finishRefresh();
            binding.smartLayout.srlFresh.finishLoadMore();
            if(baseBean!=null && baseBean.isSuccess()){
                if(viewModel.isFirstPage()){
                    audioPlayRecordListItemAdapter.setNewData(baseBean.getData());
                }else{
                    audioPlayRecordListItemAdapter.addData(baseBean.getData());
                }
                // Load more is turned off in initView, so this flag only decides what the footer
                // shows. The tab count is refreshed from the adapter after every successful load.
                binding.smartLayout.srlFresh.setNoMoreData(baseBean.getData().size()==0);
                multimediaMinePageFragment.updateRecordNumber(superTabIndex,audioPlayRecordListItemAdapter.getItemCount());
            }
        });

        viewModel.removePlayRecordLiveData.observe(this,baseBean->{
            hideLoading();
            // On success the parent leaves edit mode. Either way page one is fetched again, so the
            // list matches the server.
            if(baseBean!=null && baseBean.isSuccess()){
                multimediaMinePageFragment.changeMode(false);
            }else{
                Common.showToast("操作失败");
            }
            //重新获取浏览记录
            viewModel.getPlayRecordList(true);
        });

        binding.selectAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts as a toggle: if every row is selected it clears them all, otherwise it
                // selects them all. The icon is set directly, and notifyDataSetChanged redraws
                // every checkbox.
                if(audioPlayRecordListItemAdapter.isSelectAll()){
                    audioPlayRecordListItemAdapter.clearAll();
                    binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.uncheck),null,null,null);
                }else{
                    audioPlayRecordListItemAdapter.selectAll();
                    binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.check),null,null,null);
                }
                audioPlayRecordListItemAdapter.notifyDataSetChanged();
            }
        });

        binding.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing selected the user gets a toast and no request is sent. Without
                // that, a delete request with an empty id list would go out.
                if(audioPlayRecordListItemAdapter.getSelectedList().size()<=0){
                    Common.showToast("请选中需要删除音频");
                    return;
                }
                // The loading dialog is hidden in the removePlayRecordLiveData observer once the
                // delete result comes back.
                showLoading();
                viewModel.removePlayRecord(audioPlayRecordListItemAdapter.getSelectedIds());
            }
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if(getArguments()!=null){
            superTabIndex=getArguments().getInt("superTabIndex",superTabIndex);
        }
        // This fallback is needed after the fragment is recreated, when newInstance has not set
        // the field.
        if(multimediaMinePageFragment==null && getParentFragment() instanceof MultimediaMinePageFragment){
            multimediaMinePageFragment=(MultimediaMinePageFragment)getParentFragment();
        }
        viewModel=ViewModelFactory.provide(this,MMAudioPlayRecordListPageViewModel.class);

        binding.smartLayout.recyclerView.setAdapter(audioPlayRecordListItemAdapter=new MMAudioPlayRecordListAdapter());
        binding.smartLayout.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        ((SimpleItemAnimator)binding.smartLayout.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.smartLayout.srlFresh.setEnableRefresh(true);
        // Load more is disabled, so this page only ever asks for page one.
        binding.smartLayout.srlFresh.setEnableLoadMore(false);
        binding.smartLayout.srlFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getPlayRecordList(true);
            }
        });

        // loadData requests only when the adapter is empty, so calling it again never throws away
        // rows already shown.
        loadData();
    }

    OnPlayerChangeMusicListener onPlayerChangeMusicListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registering here and removing in onDestroyView ties the listener to the view's lifetime,
        // so the player does not keep redrawing the adapter of a destroyed view.
        AudioPlayer.get().addOnPlayEventListener(onPlayerChangeMusicListener = new OnPlayerChangeMusicListener() {
            @Override
            public void onChange(Music music) {
                audioPlayRecordListItemAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPlayerPause() {
                audioPlayRecordListItemAdapter.notifyDataSetChanged();
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        AudioPlayer.get().removeOnPlayEventListener(onPlayerChangeMusicListener);
        super.onDestroyView();
    }

    /**
     * It is public so it can also be called from outside. It does nothing before initView has
     * created the adapter or once rows are shown.
     */
    public void loadData(){
        if(audioPlayRecordListItemAdapter!=null && audioPlayRecordListItemAdapter.getItemCount()==0){
            viewModel.getPlayRecordList(true);
        }
    }

    private void playAudio(int position) {
        // Returns silently when the float-window permission check fails.
        if (!FloatWindowPermissionCheck.checkPermission(getActivity())) {
            return;
        }
        List<MMAudioModel> musicList = audioPlayRecordListItemAdapter.getData();
        if (musicList != null && musicList.size() > 0) {
            // The whole list goes to the service together with the tapped index, so playback
            // starts at that row and can move on to the others.
            AudioPlayerService.start(getActivity(), musicList, position);
        } else {
            showToast("播放失败");
        }
    }

    public void changeMode(boolean selectMode){
        // The selection is cleared when the mode changes either way, so selections never carry
        // over between edit sessions.
        audioPlayRecordListItemAdapter.clearAll();
        audioPlayRecordListItemAdapter.setEditing(selectMode);
        audioPlayRecordListItemAdapter.notifyDataSetChanged();
        binding.deleteLayout.setVisibility(selectMode?View.VISIBLE:View.GONE);
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("TAG_MM_CHANGE_COLLECT")
            }
    )
    public void changeCollect(HashMap<String,String> map){
        // "audio_id" may hold several ids separated by commas. For example, "a,b" with c_type "1"
        // marks both rows as collected, and c_type "0" marks both as not collected. If c_type is
        // missing, every map value is null and no row changes.
        String audioId=map.get("audio_id");
        String collectType=map.get("c_type");
        Map<String,String> selectMap=new HashMap<>();
        if(audioId!=null){
            String[] audioArray=audioId.split(",");
            for(String audio:audioArray){
                selectMap.put(audio,collectType);
            }
        }

        for(MMAudioModel model:audioPlayRecordListItemAdapter.getData()){
            // Rows whose id is not in the map keep their current collected flag.
            if(selectMap.get(model.getMusicId())!=null){
                model.setCollected("1".equals(collectType));
            }
        }
        audioPlayRecordListItemAdapter.notifyDataSetChanged();
    }
}
