/*
 * Shows one video or an episode series with a player, an episode strip, collect and praise
 * buttons, and a two-tab pager of recommendations and discussion. action passes the content id,
 * video id and nav title as extras. initExtra copies the ids into VideoDetailViewModel, and
 * requestData asks it for the detail. The LiveData observer then stores the result in detailBean
 * and calls updateUI, which starts playback and fills the views. detailBean and its select_index
 * are the shared state: episode picks from the strip, the player and the episode dialog all go
 * through changeEpisode.
 */
package com.brirevia.app.ui.guidance.articleAndVideo.video.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.brirevia.app.R;
import com.brirevia.app.adapter.CommonViewPagerAdapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.VideoBean;
import com.brirevia.app.bean.VideoListBean;
import com.brirevia.app.databinding.ActivityVideoDetailBinding;
import com.brirevia.app.ui.audio.service.AudioPlayerService;
import com.brirevia.app.ui.guidance.articleAndVideo.main.view.CommentReviewsView;
import com.brirevia.app.ui.guidance.articleAndVideo.video.adapter.VideoEpisodeAdapter;
import com.brirevia.app.ui.guidance.articleAndVideo.video.viewmodel.VideoDetailViewModel;
import com.brirevia.app.ui.guidance.main.view.CourseGuidanceMainActivity;
import com.brirevia.app.utils.HttpProxyCacheServerUtil;
import com.brirevia.app.utils.ViewModelFactory;
import com.brirevia.app.widget.jzvideo.JZAGVideo;
import com.brirevia.app.widget.jzvideo.VideoEpisodeInfoModel;
import com.brirevia.app.widget.slike.SLikeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zaldarel.app.common.ui.Common;
import com.zaldarel.app.common.ui.jz.JZAutoFullscreenListener;
import com.zaldarel.app.common.ui.jz.JZMediaIjk;
import com.zaldarel.app.common.ui.recyclerview.layoutmanager.CenterLayoutManager;
import com.zaldarel.app.common.ui.slike.SuperLikeLayout;
import com.zaldarel.app.common.ui.third.magicindicator.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class VideoDetailActivity extends BaseActivity<ActivityVideoDetailBinding> implements JZAGVideo.JzVideoListener {

    ScaleTransitionPagerTitleView simplePagerTitleView;
    CenterLayoutManager centerLayoutManager;
    VideoEpisodeAdapter episodeAdapter;
    boolean isTop;//布局生命周期是否在界面上
    SensorManager sensorManager;//注册重力感应器
    JZAutoFullscreenListener sensorEventListener;//监听每个生命周期里的旋转角度

    String navTitle;
    VideoEpisodeDialog dialog;
    VideoDetailViewModel viewModel;
    /**
     * Null until the first successful detail response; the collect, praise and episode handlers
     * return early while it is null, and its select_index marks the episode currently playing.
     */
    VideoListBean detailBean;
    VideoCommentListPageFragment videoCommentListPageFragment;
    VideoRecommendListPageFragment videoRecommendListPageFragment;
    CommonViewPagerAdapter viewPagerAdapter;
    /**
     * Kept in a field so clicks on the episode strip reach the same handler the player uses; it is
     * assigned in initEpisode after the adapter is created, hence the null check in the click
     * handler.
     */
    JZAGVideo.JzVideoSelectedEpisodeListener jzVideoSelectedEpisodeListener;

    /**
     * Reads the nav title at launch time and stops the audio player service before starting this
     * screen; all three values travel as intent extras that initExtra reads back.
     */
    public static void action(Context context, String contentId, String videoId) {
        String navTitle = CourseGuidanceMainActivity.getNavTitle();
        AudioPlayerService.stop(context);
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("contentId", contentId);
        intent.putExtra("videoId", videoId);
        intent.putExtra("navTitle", navTitle);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_video_detail;
    }

    @Override
    protected void initExtra() {
        super.initExtra();
        // Also re-run from onNewIntent after setIntent, so these reads pick up the newest launch's
        // ids.
        String contentId = getIntent().getStringExtra("contentId");
        String videoId = getIntent().getStringExtra("videoId");
        navTitle = getIntent().getStringExtra("navTitle");
        viewModel = ViewModelFactory.provide(this, VideoDetailViewModel.class);
        viewModel.contentId.set(contentId);
        viewModel.videoId.set(videoId);
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .titleBar(R.id.titleBarLayout)
                .statusBarDarkFont(false, 0.2f)
                .keyboardEnable(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initPlayer();
        initEpisode();
        initMagicIndicator();

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorEventListener = new JZAutoFullscreenListener(this);
        binding.superLikeLayout.setProvider(SLikeUtils.Companion.getDefaultBitmapProvider(getActivity()));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads the orientation from the resources rather than from newConfig; landscape and
        // portrait each get their own ScreenUtils adaptation with the same 500 argument.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            ScreenUtils.adaptScreen4HorizontalSlide(getActivity(), 500);
        else
            ScreenUtils.adaptScreen4VerticalSlide(getActivity(), 500);
    }

    @Override
    protected void requestData() {
        super.requestData();
        // The observer in initListener hides the loader again whatever the response is.
        showLoading();
        viewModel.getVideoDetail();
    }

    private JZDataSource buildDataSource(VideoBean videoBean) {
        // Entries keep the order the server sends them in, because currentUrlIndex selects by
        // position: with local_clarity_index 1 and clarities [SD, HD], HD plays first. Each URL is
        // routed through the local proxy cache. A repeated clarity_name overwrites the earlier URL
        // but keeps its first slot, so the map shrinks and later positions shift down by one.
        LinkedHashMap<String, String> urlMap = new LinkedHashMap<>();
        for (VideoBean.VideoClarityBean bean : videoBean.url) {
            String url = HttpProxyCacheServerUtil.getVideoHttpProxyUrl(bean.video_url);
            urlMap.put(bean.clarity_name, url);
        }
        JZDataSource jzDataSource = new JZDataSource(urlMap, videoBean.video_name);
        jzDataSource.currentUrlIndex = videoBean.local_clarity_index;
        jzDataSource.headerMap.put("key", "value");
        return jzDataSource;
    }

    private VideoEpisodeAdapter newEpisodeAdapter() {
        episodeAdapter = new VideoEpisodeAdapter(0);
        // The click position reaches changeEpisode through jzVideoSelectedEpisodeListener; the
        // null check covers clicks before initEpisode assigns it.
        episodeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (jzVideoSelectedEpisodeListener != null) {
                jzVideoSelectedEpisodeListener.onChanged(position);
            }
        });
        return episodeAdapter;
    }

    public SuperLikeLayout getSuperLikeLayout() {
        return binding.superLikeLayout;
    }

    public CommentReviewsView getCommentReviewsView() {
        // Sets type 0 on every call before handing the view out.
        binding.commentReviewListView.setWType(0);
        return binding.commentReviewListView;
    }

    void loadComment() {
        // Comments are keyed by both content and video id, so they reload on every episode change;
        // recommendations use only the video id and load once per detail response.
        videoCommentListPageFragment.loadData(viewModel.contentId.get(), viewModel.videoId.get());
    }

    void loadRecommend() {
        videoRecommendListPageFragment.loadData(viewModel.videoId.get());
    }

    @Override
    protected void initListener() {
        super.initListener();
        // A null response only hides the loader. A failed one shows its message and leaves any
        // earlier detailBean and UI in place. Success replaces detailBean and rebuilds everything.
        viewModel.getVideoDetailLiveData.observe(VideoDetailActivity.this, bean -> {
            hideLoading();
            if (bean != null && bean.isSuccess()) {
                detailBean = bean.getData();
                updateUI();
            } else if (bean != null) {
                showToast(bean.getMessage());
            }
        });

        binding.collectText.setOnClickListener(v -> {
            if (detailBean == null) {
                return;
            }
            VideoBean videoBean = detailBean.currentVideoBean();
            // The flag is flipped locally and the layout is redrawn from it; the request carries
            // the new state, so collecting sends true and uncollecting sends false.
            boolean isCollected = videoBean.is_collect == 1;
            videoBean.is_collect = isCollected ? 0 : 1;
            Common.showToast(isCollected ? "取消收藏" : "收藏成功");
            viewModel.collect(!isCollected);
            configVideoInfoLayout();
        });

        binding.praiseText.setOnClickListener(v -> {
            if (detailBean == null) {
                return;
            }
            VideoBean videoBean = detailBean.currentVideoBean();

            // The callback reads and updates the current episode's praise state; onLike and
            // onDisLike move the count by one, e.g. 3 becomes 4 and back, then send the new state
            // and redraw.
            SLikeUtils.Companion.like(binding.superLikeLayout, binding.praiseText, new SLikeUtils.LikeCallback() {
                @Override
                public boolean isLiked() {
                    return videoBean.is_praise == 1;
                }

                @Override
                public void onLike() {
                    videoBean.is_praise = 1;
                    videoBean.praise_num++;
                    viewModel.praise(true);
                    configVideoInfoLayout();
                }

                @Override
                public void onDisLike() {
                    videoBean.is_praise = 0;
                    videoBean.praise_num--;
                    viewModel.praise(false);
                    configVideoInfoLayout();
                }
            });
        });

        binding.introLayout.setOnClickListener(v -> binding.videoIntroView.animationIn());

        binding.episodeText.setOnClickListener(v -> {
            if (detailBean == null) {
                return;
            }
            // A new dialog is built on each tap from the current detailBean and kept in dialog so
            // changeEpisode can notify it.
            dialog = VideoEpisodeDialog.newInstance(detailBean, new VideoEpisodeDialog.VideoEpisodeDialogListener() {
                @Override
                public void onEpisodeChanged(int episode) {
                    changeEpisode(episode);
                }

                @Override
                public void onCollectChanged(int episode, boolean isCollect) {
                    // Writes into the episode at the dialog's index, which may differ from the one
                    // playing; configVideoInfoLayout shows only the current episode, so the
                    // buttons change only when the indexes match.
                    detailBean.video_list.get(episode).is_collect = isCollect ? 1 : 0;
                    configVideoInfoLayout();
                }
            });
            dialog.show(getSupportFragmentManager());
        });
    }

    private void changeEpisode(int episode) {
        // Choosing the episode already selected does nothing, so the player is not restarted.
        if (detailBean.select_index == episode) {
            return;
        }

        detailBean.select_index = episode;
        episodeAdapter.setPlayIndex(detailBean.select_index);
        episodeAdapter.notifyDataSetChanged();
        centerLayoutManager.smoothScrollToPosition(binding.episodeRecyclerView, new RecyclerView.State(), episode);

        VideoBean currentVideoBean = detailBean.currentVideoBean();
        // Passes the player's current screen mode instead of 0, unlike playerSetUpAndStart, so
        // switching episodes in fullscreen stays in fullscreen.
        binding.jzVideo.setUp(buildDataSource(currentVideoBean), binding.jzVideo.screen);
        binding.jzVideo.startVideo();
        // videoId must be updated before loadComment, which reads it from the view model.
        viewModel.videoId.set(currentVideoBean.video_id);
        viewModel.updateHistoryPlay();

        configVideoInfoLayout();
        loadComment();

        // The dialog is notified last, after select_index and the info layout already reflect the
        // new episode.
        if (dialog != null) {
            dialog.onEpisodeChanged();
        }
    }

    private void updateUI() {
        // Starts the selected episode on the normal screen, then rebuilds the strip, the info row
        // and both tabs; the intro view receives the nav title and the whole detail.
        playerSetUpAndStart();
        configEpisode();
        configVideoInfoLayout();

        loadRecommend();
        loadComment();

        binding.videoIntroView.setNavTitle(navTitle);
        binding.videoIntroView.setVideoListBean(detailBean);
    }

    private void configEpisode() {
        // Only video_type 1 shows the episode strip and the player's episode control; any other
        // value hides both.
        if (detailBean.video_type == 1) {
            binding.episodeRecyclerView.setVisibility(View.VISIBLE);
            binding.jzVideo.setEpisodeEnable(true);

            episodeAdapter.setPlayIndex(detailBean.select_index);
            episodeAdapter.setNewData(detailBean.getVideoEpisodeList());
            // The scroll to the selected episode is posted to run 100 ms later rather than
            // straight after setNewData.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    centerLayoutManager.smoothScrollToPosition(binding.episodeRecyclerView, new RecyclerView.State(), detailBean.select_index);
                }
            }, 100);
        } else {
            binding.episodeRecyclerView.setVisibility(View.GONE);
            binding.jzVideo.setEpisodeEnable(false);
        }
    }

    private void configVideoInfoLayout() {
        VideoBean videoBean = detailBean.currentVideoBean();
        binding.authorNameText.setText(videoBean.video_author);
        // For a series the title is prefixed with essay_title.
        binding.episodeNameText.setText(detailBean.video_type == 1 ? String.format("%s %s", videoBean.essay_title, videoBean.video_name) : videoBean.video_name);
        // is_play is read before it is set to 1, so the first render of an unplayed episode uses
        // the orange colour. Any later call, including those from the collect and praise buttons,
        // turns it grey.
        binding.episodeNameText.setTextColor(getResources().getColor(videoBean.is_play == 1 ? R.color.color_999999 : R.color.color_F5821F));
        videoBean.is_play = 1;

        if (detailBean.video_type == 1) {
            binding.episodeCountLayout.setVisibility(View.VISIBLE);
            // When the_end is 1, only video_num is shown as the full count; otherwise both counts
            // show, e.g. video_num 5 and the_total 12 give 更新至5集 共12集.
            if (detailBean.the_end == 1) {
                binding.episodeCountText.setText(String.format("%d集全", detailBean.video_num));
            } else {
                binding.episodeCountText.setText(String.format("更新至%d集 共%d集", detailBean.video_num, detailBean.the_total));
            }
        } else {
            binding.episodeCountLayout.setVisibility(View.GONE);
        }

        boolean isCollected = videoBean.is_collect == 1;
        binding.collectText.setText(isCollected ? "已收藏" : "收藏");
        binding.collectText.setTextColor(getResources().getColor(isCollected ? R.color.color_F5821F : R.color.color_999999));
        binding.collectText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(isCollected ? R.drawable.icon_video_collected_big : R.drawable.icon_video_not_collect_big), null, null);

        boolean isPraised = videoBean.is_praise == 1;
        // A count of zero or less shows the praise label instead of a number.
        binding.praiseText.setText(videoBean.praise_num > 0 ? String.valueOf(videoBean.praise_num) : "点赞");
        binding.praiseText.setTextColor(getResources().getColor(isPraised ? R.color.color_F5821F : R.color.color_999999));
        binding.praiseText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(isPraised ? R.drawable.icon_video_praised_big : R.drawable.icon_video_not_praise_big), null, null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before initExtra, which reads getIntent(); otherwise the old ids
        // would be reloaded.
        setIntent(intent);
        initExtra();
        requestData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTop = true;
        // Accelerometer events reach JZAutoFullscreenListener only between onResume and onPause,
        // so rotation is ignored while the screen is not shown.
        Sensor mSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorEventListener, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        isTop = false;
        sensorManager.unregisterListener(sensorEventListener);
    }

    public void playerSetUpAndStart() {
        VideoBean videoBean = detailBean.currentVideoBean();
        // Screen 0 is passed here, unlike changeEpisode, which keeps the current screen.
        binding.jzVideo.setUp(buildDataSource(videoBean), 0);
        binding.jzVideo.startVideo();
        viewModel.updateHistoryPlay();
    }

    private void initEpisode() {
        // The strip stays hidden until configEpisode decides from video_type; the layout manager
        // is kept in centerLayoutManager for the programmatic scrolls.
        binding.episodeRecyclerView.setVisibility(View.GONE);
        binding.episodeRecyclerView.setAdapter(newEpisodeAdapter());
        binding.episodeRecyclerView.setLayoutManager(centerLayoutManager = new CenterLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.jzVideo.setEpisodeEnable(true);
        binding.jzVideo.setJzVideoSelectedEpisodeListener(jzVideoSelectedEpisodeListener = new JZAGVideo.JzVideoSelectedEpisodeListener() {

            @Override
            public void onChanged(int selectedEpisode) {
                changeEpisode(selectedEpisode);
            }

            @Override
            public boolean hasNext() {
                return detailBean.hasNext();
            }

            @Override
            public void playNext() {
                // hasNext is checked again so a call at the last episode does nothing; otherwise
                // select_index + 1, e.g. 2 to 3, goes through onChanged to changeEpisode.
                if (detailBean.hasNext()) {
                    onChanged(detailBean.select_index + 1);
                }
            }

            @Override
            public VideoEpisodeInfoModel getVideoEpisodeModel() {
                // detailBean itself serves as the episode model.
                return detailBean;
            }
        });
    }

    private void initPlayer() {
        //使用自定义内核
        binding.jzVideo.setMediaInterface(JZMediaIjk.class);
        // PROGRESS_DRAG_RATE is a static Jzvd field, so it applies to every player in the process,
        // not just this one.
        Jzvd.PROGRESS_DRAG_RATE = 2;
        binding.jzVideo.widthRatio = 16;
        binding.jzVideo.heightRatio = 9;
        binding.jzVideo.setShowTopLayoutInScreenNormal(true);
        binding.jzVideo.setJzVideoListener(this);
    }

    @Override
    public void backClick() {
        // In fullscreen the back button leaves fullscreen instead of closing the screen.
        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen == Jzvd.SCREEN_FULLSCREEN) {
            Jzvd.backPress();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returning true means the player consumed the press, so the activity stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases all Jzvd players once the activity is destroyed.
        Jzvd.releaseAllVideos();
    }

    private void initMagicIndicator() {
        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            // Titles must stay in the same order as the fragments added below: index 0 is
            // recommendations and 1 is discussion; getCount hard-codes their number.
            String[] title = {"推荐", "讨论"};

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // The field is overwritten on each call, so it holds only the last title view
                // built.
                simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(title[index]);
                simplePagerTitleView.setMinScale(0.9f);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.ts_x_16sp));
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_999999));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_F5821F));
                simplePagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 5));
                indicator.setLineWidth(UIUtil.dip2px(context, 14));
                // 5 / 2d divides as a double, giving a 2.5 dp radius, where integer 5 / 2 would
                // give 2.
                indicator.setRoundRadius(UIUtil.dip2px(context, 5 / 2d));
                indicator.setColors(getResources().getColor(R.color.color_F5821F));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);

        // Pager and indicator are linked by hand: title clicks move the pager, and this listener
        // forwards every pager event to the indicator.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                binding.magicIndicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                binding.magicIndicator.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                binding.magicIndicator.onPageScrollStateChanged(i);
            }
        });

        ArrayList<Fragment> items = new ArrayList<>();
        // The order matches the titles, with the recommend fragment on page 0 and the comment
        // fragment on page 1; both are kept in fields for loadRecommend and loadComment.
        items.add(videoRecommendListPageFragment = new VideoRecommendListPageFragment());
        items.add(videoCommentListPageFragment = new VideoCommentListPageFragment(0));
        binding.viewPager.setAdapter(viewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), items));
    }

}
