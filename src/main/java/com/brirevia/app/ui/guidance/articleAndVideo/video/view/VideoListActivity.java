/*
 * A list screen marked deprecated that plays videos inline in a paged feed. action passes a detail
 * id and a video id through the intent. These go into the view model, and requestData then loads
 * the first page. The liveData observer replaces the rows on the first page and appends them on
 * later pages. Row buttons update favourite and like state locally and then notify the view model,
 * and the comment button opens the detail screen. The player is released when the auto-play row
 * scrolls out of view. The accelerometer listener runs only between onResume and onPause, and bus
 * events adjust the screen only while the activity is in front.
 */
package com.brirevia.app.ui.guidance.articleAndVideo.video.view;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;

import cn.jzvd.Jzvd;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.VideoBean;
import com.brirevia.app.bean.VideoListBean;
import com.brirevia.app.databinding.ActivityVideoListBinding;
import com.brirevia.app.ui.guidance.articleAndVideo.video.adapter.VideoListAdapter;
import com.brirevia.app.ui.guidance.articleAndVideo.video.viewmodel.VideoListViewModel;
import com.brirevia.app.widget.jzvideo.JZAGVideo;
import com.brirevia.app.widget.slike.SLikeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zaldarel.app.common.ui.jz.JZAutoFullscreenListener;
import com.zaldarel.app.common.ui.recyclerview.divider.ItemDecor;

@Deprecated
public class VideoListActivity extends BaseActivity<ActivityVideoListBinding> implements JZAGVideo.JzVideoListener {
    /**
     * Holds the live instance from initView until onDestroy, and is null otherwise.
     */
    public static VideoListActivity Activity;
    VideoListViewModel viewModel;

    VideoListAdapter videoListAdapter;
    LinearLayoutManager linearLayoutManager;

    JZAutoFullscreenListener sensorEventListener;
    SensorManager sensorManager;

    /**
     * True between onResume and onPause. It makes onVideoSizeChange ignore events while the screen
     * is not in front.
     */
    boolean isTop;

    String detailId;
    String videoId;

    public static void action(Context context, String detailId, String videoId) {
        Intent intent = new Intent(context, VideoListActivity.class);
        intent.putExtra("detailId", detailId);
        intent.putExtra("videoId", videoId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        // initView copies these intent extras into the view model, which uses them to request the
        // list.
        detailId = getIntent().getStringExtra("detailId");
        videoId = getIntent().getStringExtra("videoId");
    }

    @Override
    protected boolean registerBus() {
        return true;
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        Activity = this;
        viewModel = new VideoListViewModel();
        viewModel.content_id.set(detailId);
        viewModel.video_id.set(videoId);
        binding.smartLayout.recyclerView.setAdapter(videoListAdapter = new VideoListAdapter());
        binding.smartLayout.recyclerView.setLayoutManager(linearLayoutManager = new LinearLayoutManager(this));
        binding.smartLayout.recyclerView.addItemDecoration(ItemDecor.Companion.horizontal1px(this));
        ((SimpleItemAnimator) binding.smartLayout.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        videoListAdapter.setJzVideoListener(this);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorEventListener = new JZAutoFullscreenListener(this);

        binding.superLikeLayout.setProvider(SLikeUtils.Companion.getDefaultBitmapProvider(getActivity()));
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Only load-more is enabled; the first page comes from requestData.
        binding.smartLayout.srlFresh.setEnableRefresh(false);
        binding.smartLayout.srlFresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getList(false);
            }
        });
        videoListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            VideoListBean videoBean = videoListAdapter.getItem(position);
            VideoBean videoBeanItem = videoBean.currentVideoBean();
            if (view.getId() == R.id.collectText) {
                // The flag is flipped locally before the request, so 1 becomes 0 and any other
                // value becomes 1. The row is then rebound from the new value.
                videoBeanItem.is_collect = (videoBeanItem.is_collect == 1 ? 0 : 1);
                viewModel.collect(videoBeanItem.video_id, videoBeanItem.is_collect == 1);
                adapter.notifyItemChanged(position);
            } else if (view.getId() == R.id.commentText) {
                VideoDetailActivity_20210224.action(getActivity(), videoBean);
            } else if (view.getId() == R.id.praiseText) {
                // isLiked reports the row's current state. onLike and onDisLike change the flag
                // and the count locally, so praise_num goes from 5 to 6 or back to 5, then tell
                // the view model and rebind that row.
                SLikeUtils.Companion.like(binding.superLikeLayout, view, new SLikeUtils.LikeCallback() {
                    @Override
                    public boolean isLiked() {
                        return videoBeanItem.is_praise == 1;
                    }

                    @Override
                    public void onDisLike() {
                        videoBeanItem.is_praise = 0;
                        videoBeanItem.praise_num -= 1;
                        viewModel.praise(videoBeanItem.video_id, false);
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onLike() {
                        videoBeanItem.is_praise = 1;
                        videoBeanItem.praise_num += 1;
                        viewModel.praise(videoBeanItem.video_id, true);
                        adapter.notifyItemChanged(position);
                    }
                });
            }
        });
        viewModel.liveData.observe(this, listBaseBean -> {
            // Both indicators are stopped before the result is checked, so a failed or null
            // response still ends the spinner.
            binding.smartLayout.srlFresh.finishRefresh();
            binding.smartLayout.srlFresh.finishLoadMore();
            if (null == listBaseBean || !listBaseBean.isSuccess()) return;

            if (viewModel.isFirstPage()) {
                videoListAdapter.setNewData(listBaseBean.getData());
            } else {
                videoListAdapter.addData(listBaseBean.getData());
            }
            // Only an empty page stops further loading; a short page that is not empty still
            // allows one more request.
            binding.smartLayout.srlFresh.setNoMoreData(listBaseBean.getData().size() == 0);
        });
        binding.smartLayout.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This runs only when scrolling stops. If the auto-play index falls outside
                    // the visible range, every player is released; for example, index 2 with rows
                    // 5 to 8 visible releases playback.
                    if (videoListAdapter.getAutoPlayIndex() < linearLayoutManager.findFirstVisibleItemPosition()
                            || videoListAdapter.getAutoPlayIndex() > linearLayoutManager.findLastVisibleItemPosition()) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected void requestData() {
        super.requestData();
        viewModel.getList(true);
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, for example by leaving fullscreen, the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void backClick() {
        // The toolbar back button only leaves fullscreen here; outside fullscreen it does nothing.
        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen == Jzvd.SCREEN_FULLSCREEN) {
            Jzvd.backPress();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
        Activity = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        isTop = false;
        // The sensor listener is removed on pause so the accelerometer does not keep reporting in
        // the background. onResume registers it again.
        sensorManager.unregisterListener(sensorEventListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTop = true;
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * 根据全屏/普通状态调整屏幕适配
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("TAG_VIDEO_SCREEN_FULLSCREEN"),
                    @Tag("TAG_VIDEO_SCREEN_NORMAL")
            }
    )
    public void onVideoSizeChange(String tag) {
        if (!isTop) {
            return;
        }
        // Any tag other than the fullscreen tag is treated as a return to normal.
        if (tag.equals("TAG_VIDEO_SCREEN_FULLSCREEN")) {
            ScreenUtils.adaptScreen4HorizontalSlide(this, 500);
        } else {
            ScreenUtils.adaptScreen4VerticalSlide(this, 500);
        }
    }

    @Subscribe(tags = {@Tag("TAG_VIDEO_LIST_REFRESH")}, thread = EventThread.MAIN_THREAD)
    public void refreshVideoList(String tag) {
        // Rebinds every row from the current data when another screen posts the refresh tag.
        videoListAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean swipeBackEnable() {
        return false;
    }
}
