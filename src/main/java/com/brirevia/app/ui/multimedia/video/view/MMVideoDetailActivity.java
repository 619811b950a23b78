/*
 * Shows one video of a multimedia collection. It is launched with multId and videoId extras, which
 * it stores in the view model before requesting the detail; when the LiveData delivers a
 * successful MMVideoDetailModel, updateUI starts the player and fills the episode strip, info row,
 * recommend tab and comment tab. detailModel is shared state whose select_index picks the current
 * episode, and every episode switch (strip tap, player episode controls or the dialog) goes
 * through changeEpisode, which re-sets the player and videoId and reloads comments. Collect and
 * praise clicks flip flags on the current MMVideoModel, notify the view model, then redraw through
 * configVideoInfoLayout.
 */
package com.brirevia.app.ui.multimedia.video.view;

import android.arch.lifecycle.Observer;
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
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.brirevia.app.R;
import com.brirevia.app.adapter.CommonViewPagerAdapter;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.VideoBean;
import com.brirevia.app.databinding.ActivityMmVideoDetailBinding;
import com.brirevia.app.ui.audio.service.AudioPlayerService;
import com.brirevia.app.ui.guidance.articleAndVideo.main.view.CommentReviewsView;
import com.brirevia.app.ui.guidance.articleAndVideo.video.adapter.VideoEpisodeAdapter;
import com.brirevia.app.ui.guidance.articleAndVideo.video.view.VideoCommentListPageFragment;
import com.brirevia.app.ui.guidance.articleAndVideo.video.view.VideoEpisodeDialog;
import com.brirevia.app.ui.multimedia.video.model.MMVideoDetailModel;
import com.brirevia.app.ui.multimedia.video.model.MMVideoModel;
import com.brirevia.app.ui.multimedia.video.viewmodel.MMVideoDetailViewModel;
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

public class MMVideoDetailActivity extends BaseActivity<ActivityMmVideoDetailBinding> implements JZAGVideo.JzVideoListener {
    /**
     * Stops AudioPlayerService before opening the screen so audio playback does not run alongside
     * the video, then passes both ids as string extras that initExtra reads back.
     */
    public static void action(Context context, String multId, String videoId) {
        AudioPlayerService.stop(context);
        Intent intent = new Intent(context, MMVideoDetailActivity.class);
        intent.putExtra("multId", multId);
        intent.putExtra("videoId", videoId);
        context.startActivity(intent);
    }

    MMVideoDetailViewModel viewModel;
    MMVideoDetailModel detailModel;

    /**
     * Both loaders read the ids from the view model, so they must run after initExtra and, on an
     * episode switch, after changeEpisode updates videoId; loadRecommend is only called from
     * updateUI, so switching episodes refreshes comments but keeps the recommend tab.
     */
    void loadComment() {
        videoCommentListPageFragment.loadData(viewModel.multId.get(), viewModel.videoId.get());
    }

    void loadRecommend() {
        videoRecommendListPageFragment.loadData(viewModel.multId.get(), viewModel.videoId.get());
    }

    /**
     * Runs on every successful detail response, including ones triggered by onNewIntent;
     * detailModel must already be assigned because each step reads it.
     */
    private void updateUI() {
        playerSetUpAndStart();

        configEpisode();
        configVideoInfoLayout();
        loadRecommend();

        loadComment();

        binding.videoIntroView.setVideoDetailModel(detailModel);
    }

    VideoEpisodeAdapter episodeAdapter;       //剧集适配器
    CenterLayoutManager centerLayoutManager;          //剧集列表layoutManager
    JZAGVideo.JzVideoSelectedEpisodeListener jzVideoSelectedEpisodeListener;    //剧集切换
    VideoEpisodeDialog dialog;
    /**
     * Both page fragments are created in initMagicIndicator during initView, before any detail
     * response can reach loadComment or loadRecommend.
     */
    VideoCommentListPageFragment videoCommentListPageFragment;
    MMVideoRecommendListPageFragment videoRecommendListPageFragment;
    /**
     * Created in initView, registered in onResume and unregistered in onPause, so the
     * accelerometer is only listened to while the activity is in the foreground.
     */
    JZAutoFullscreenListener sensorEventListener;
    SensorManager sensorManager;
    CommonViewPagerAdapter viewPagerAdapter;
    ScaleTransitionPagerTitleView simplePagerTitleView;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every Jzvd player so playback started here does not outlive this screen.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(sensorEventListener);

        // Saves position and duration as play history each time the activity leaves the
        // foreground; onStartVideo also reports once, one second after playback starts.
        viewModel.updateHistoryPlay(binding.jzVideo.getCurrentPositionWhenPlaying(), binding.jzVideo.getDuration());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The default accelerometer is registered at normal delay on each resume, pairing with the
        // unregister in onPause.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation is read from the activity's current resources rather than from newConfig;
        // landscape adapts for horizontal slide and any other value (portrait or undefined) for
        // vertical slide, with 500 passed to both.
        Configuration mConfiguration = this.getResources().getConfiguration();
        int ori = mConfiguration.orientation;
        //屏幕方向
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            //全屏
            ScreenUtils.adaptScreen4HorizontalSlide(getActivity(), 500);
        } else {
            //竖屏
            ScreenUtils.adaptScreen4VerticalSlide(getActivity(), 500);
        }
    }


    private void configEpisode() {
        // video_type 1 means the detail carries an episode list: the strip is shown and the
        // player's episode controls enabled; any other value hides the strip and disables them.
        if (detailModel.video_type == 1) {
            binding.episodeRecyclerView.setVisibility(View.VISIBLE);
            binding.jzVideo.setEpisodeEnable(true);
            // The play index is set before the new data so the adapter can mark the current
            // episode when it binds the list.
            episodeAdapter.setPlayIndex(detailModel.select_index);
            episodeAdapter.setNewData(detailModel.getVideoEpisodeList());
            // The scroll is delayed 100 ms so the RecyclerView has laid out the newly set items
            // first; with select_index 7 the strip scrolls to item 7.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    centerLayoutManager.smoothScrollToPosition(binding.episodeRecyclerView, new RecyclerView.State(), detailModel.select_index);
                }
            }, 100);
        } else {
            binding.episodeRecyclerView.setVisibility(View.GONE);
            binding.jzVideo.setEpisodeEnable(false);
        }
    }

    private void configVideoInfoLayout() {
        MMVideoModel videoModel = detailModel.currentVideoModel();
        binding.authorNameText.setText(videoModel.video_author);

        TextView episodeNameText = binding.episodeNameText;
        // For episode lists the label joins title and episode name with a space, e.g. title "A"
        // and video_name "Ep 3" give "A Ep 3"; single videos show only video_name.
        episodeNameText.setText(detailModel.video_type == 1 ? String.format("%s %s", videoModel.title, videoModel.video_name) : videoModel.video_name);
        // The colour is chosen from is_play before the next line sets it to 1, so the first render
        // of an unplayed episode uses the orange colour and any later redraw of the same episode
        // (after collect, praise or dialog changes) shows grey.
        episodeNameText.setTextColor(getResources().getColor(videoModel.is_play == 1 ? R.color.color_999999 : R.color.color_F5821F));
        videoModel.is_play = 1;

        if (detailModel.video_type == 1) {
            binding.episodeCountLayout.setVisibility(View.VISIBLE);
            // When the_end is 1 only video_num is shown, e.g. 20 gives "20集全"; otherwise both
            // counts appear, e.g. video_num 12 and the_total 30 give "更新至12集 共30集".
            binding.episodeCountText.setText(detailModel.the_end == 1 ? String.format("%d集全", detailModel.video_num) : String.format("更新至%d集 共%d集", detailModel.video_num, detailModel.the_total));
        } else {
            binding.episodeCountLayout.setVisibility(View.GONE);
        }

        // Collect and praise state comes from the current episode's MMVideoModel, not from
        // detailModel, so each episode keeps its own flags across switches.
        boolean isCollected = videoModel.is_collect == 1;
        binding.collectText.setText(isCollected ? "已收藏" : "收藏");
        binding.collectText.setTextColor(getResources().getColor(isCollected ? R.color.color_F5821F : R.color.color_999999));
        binding.collectText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(isCollected ? R.drawable.icon_video_collected_big : R.drawable.icon_video_not_collect_big), null, null);

        boolean isPraised = videoModel.is_praise == 1;
        // The count is shown as a number only when positive; zero or below falls back to the "点赞"
        // label.
        binding.praiseText.setText(videoModel.praise_num > 0 ? String.valueOf(videoModel.praise_num) : "点赞");
        binding.praiseText.setTextColor(getResources().getColor(isPraised ? R.color.color_F5821F : R.color.color_999999));
        binding.praiseText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(isPraised ? R.drawable.icon_video_praised_big : R.drawable.icon_video_not_praise_big), null, null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent so initExtra reads the new ids; the fresh request's
        // result arrives through the observer registered in initListener and rebuilds this same
        // activity through updateUI.
        setIntent(intent);
        initExtra();
        requestData();
    }

    @Override
    protected void initExtra() {
        super.initExtra();
        String multId = getIntent().getStringExtra("multId");
        String videoId = getIntent().getStringExtra("videoId");

        viewModel = ViewModelFactory.provide(this, MMVideoDetailViewModel.class);

        viewModel.multId.set(multId);
        viewModel.videoId.set(videoId);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // initMagicIndicator creates the page fragments that later loads use; the sensor objects
        // created below are used by onResume and onPause.
        initPlayer();
        initEpisode();
        initMagicIndicator();

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorEventListener = new JZAutoFullscreenListener(this);

        binding.superLikeLayout.setProvider(SLikeUtils.Companion.getDefaultBitmapProvider(getActivity()));
    }

    @Override
    protected void initListener() {
        super.initListener();

        // hideLoading runs on every emission to end the showLoading from requestData; a null bean
        // does nothing else, a failed bean shows its message, and only a success replaces
        // detailModel and rebuilds the screen.
        viewModel.getVideoDetailLiveData.observe(this, new Observer<BaseBean<MMVideoDetailModel>>() {
            @Override
            public void onChanged(BaseBean<MMVideoDetailModel> mmVideoDetailModelBaseBean) {
                hideLoading();
                if (mmVideoDetailModelBaseBean != null && mmVideoDetailModelBaseBean.isSuccess()) {
                    detailModel = mmVideoDetailModelBaseBean.getData();
                    updateUI();
                } else if (mmVideoDetailModelBaseBean != null) {
                    showToast(mmVideoDetailModelBaseBean.getMessage());
                }
            }
        });

        binding.collectText.setOnClickListener(v -> {
            // Clicks before the first successful response are ignored because there is no current
            // episode yet.
            if (detailModel == null) {
                return;
            }
            MMVideoModel videoModel = detailModel.currentVideoModel();
            boolean is_collect = videoModel.is_collect == 1;
            // The flag is flipped before the request is sent: 1 becomes 0 with a "取消收藏" toast and
            // collect(false), 0 becomes 1 with collect(true); the redraw below then reads the new
            // flag.
            videoModel.is_collect = is_collect ? 0 : 1;
            Common.showToast(is_collect ? "取消收藏" : "收藏成功");
            viewModel.collect(!is_collect);
            //刷新UI
            configVideoInfoLayout();
        });

        binding.praiseText.setOnClickListener(v -> {
            if (detailModel == null) {
                return;
            }
            MMVideoModel videoModel = detailModel.currentVideoModel();
            // SLikeUtils chooses onLike or onDisLike through isLiked, which reads the captured
            // episode's is_praise; each branch changes the flag and moves the count by one locally
            // before notifying the view model and redrawing. videoModel is captured at click time,
            // so the callbacks change that episode even if the selection moves meanwhile.
            SLikeUtils.Companion.like(binding.superLikeLayout, binding.praiseText, new SLikeUtils.LikeCallback() {
                @Override
                public boolean isLiked() {
                    return videoModel.is_praise == 1;
                }

                @Override
                public void onLike() {
                    videoModel.is_praise = 1;
                    videoModel.praise_num += 1;
                    viewModel.praise(true);
                    configVideoInfoLayout();
                }

                @Override
                public void onDisLike() {
                    videoModel.is_praise = 0;
                    videoModel.praise_num -= 1;
                    viewModel.praise(false);
                    configVideoInfoLayout();
                }
            });

        });

        binding.introLayout.setOnClickListener(v -> binding.videoIntroView.animationIn());

        // A new dialog is built on each click from the current detailModel; an episode pick goes
        // through changeEpisode, and a collect change is written into video_list at the given
        // index before the info row is redrawn.
        binding.episodeText.setOnClickListener(v -> {
            dialog = VideoEpisodeDialog.newInstance(detailModel, new VideoEpisodeDialog.VideoEpisodeDialogListener() {
                @Override
                public void onEpisodeChanged(int index) {
                    changeEpisode(index);
                }

                @Override
                public void onCollectChanged(int index, boolean is_collect) {
                    detailModel.video_list.get(index).is_collect = is_collect ? 1 : 0;
                    configVideoInfoLayout();
                }
            });
            dialog.show(getSupportFragmentManager());
        });
    }

    private JZDataSource buildDataSource(MMVideoModel videoModel) {
        // LinkedHashMap keeps clarities in the order of videoModel.url, so local_clarity_index
        // selects by that position; a repeated clarity_name keeps the later URL at the first
        // entry's position. Each URL is rewritten through the HTTP proxy cache helper before
        // playback.
        LinkedHashMap<String, String> videoUrlModels = new LinkedHashMap<>();

        for (VideoBean.VideoClarityBean videoClarityBean : videoModel.url) {
            String url = HttpProxyCacheServerUtil.getVideoHttpProxyUrl(videoClarityBean.video_url);
            videoUrlModels.put(videoClarityBean.clarity_name, url);
        }

        JZDataSource jzDataSource = new JZDataSource(videoUrlModels, videoModel.video_name);
        jzDataSource.currentUrlIndex = videoModel.local_clarity_index;
        jzDataSource.headerMap.put("key", "value");
        return jzDataSource;
    }

    private void changeEpisode(int select_index) {
        // Re-selecting the current episode returns early, so tapping the playing item does not
        // restart it.
        if (detailModel.select_index == select_index) {
            return;
        }
        detailModel.select_index = select_index;

        episodeAdapter.setPlayIndex(detailModel.select_index);
        episodeAdapter.notifyDataSetChanged();

        centerLayoutManager.smoothScrollToPosition(binding.episodeRecyclerView, new RecyclerView.State(), select_index);
        MMVideoModel videoModel = detailModel.currentVideoModel();
        // Passes the player's current screen mode so an episode switch in fullscreen stays
        // fullscreen, whereas playerSetUpAndStart always uses 0.
        binding.jzVideo.setUp(buildDataSource(videoModel), binding.jzVideo.screen);
        binding.jzVideo.startVideo();

        // videoId must change before loadComment so comments load for the new episode; an open
        // dialog is then told to refresh.
        viewModel.videoId.set(videoModel.video_id);
        configVideoInfoLayout();

        loadComment();

        if (dialog != null) {
            dialog.onEpisodeChanged();
        }

    }

    private void initMagicIndicator() {
        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            // Titles map by position to the fragments added below: index 0 is the recommend page,
            // index 1 the comment page.
            String[] title = new String[]{"推荐", "讨论"};

            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A new title view is built for each index and stored in the shared field, so the
                // field ends up holding whichever title the navigator built last.
                simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(title[index]);
                simplePagerTitleView.setMinScale(0.9f);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.ts_x_16sp));
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_999999));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_F5821F));

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title only moves the pager; the page change listener below
                        // forwards scroll and selection back to the indicator, keeping both in
                        // step.
                        binding.viewPager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY fixes the line at the 14 dp width set below instead of following
                // the title width; the line is 5 dp high with 2.5 dp corners.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 5));
                indicator.setLineWidth(UIUtil.dip2px(context, 14));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.5));
                indicator.setColors(getResources().getColor(R.color.color_F5821F));

                return indicator;
            }

        });

        binding.magicIndicator.setNavigator(commonNavigator);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.magicIndicator.onPageScrollStateChanged(state);
            }
        });

        // The fragment order must match the title array above, or tabs and pages would not line
        // up.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(videoRecommendListPageFragment = new MMVideoRecommendListPageFragment());
        fragments.add(videoCommentListPageFragment = new VideoCommentListPageFragment(1));

        binding.viewPager.setAdapter(viewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments));
    }

    private void initEpisode() {
        // The strip starts hidden with episodes enabled until configEpisode decides from
        // video_type.
        binding.episodeRecyclerView.setVisibility(View.GONE);
        binding.episodeRecyclerView.setAdapter(newEpisodeAdapter());
        binding.episodeRecyclerView.setLayoutManager(centerLayoutManager = new CenterLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        binding.jzVideo.setEpisodeEnable(true);
        // The listener is kept in a field so strip taps in newEpisodeAdapter take the same
        // onChanged path as the player's episode controls.
        binding.jzVideo.setJzVideoSelectedEpisodeListener(jzVideoSelectedEpisodeListener = new JZAGVideo.JzVideoSelectedEpisodeListener() {
            @Override
            public VideoEpisodeInfoModel getVideoEpisodeModel() {
                return detailModel;
            }

            @Override
            public boolean hasNext() {
                return detailModel.hasNext();
            }

            @Override
            public void playNext() {
                // Advances by one only while hasNext allows it, e.g. select_index 4 moves to 5
                // through changeEpisode; at the last episode nothing happens.
                if (detailModel.hasNext())
                    onChanged(detailModel.select_index + 1);
            }

            @Override
            public void onChanged(int index) {
                changeEpisode(index);
            }
        });
    }

    private VideoEpisodeAdapter newEpisodeAdapter() {
        episodeAdapter = new VideoEpisodeAdapter(0);
        episodeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps arriving before initEpisode assigns the listener are ignored.
            if (null != jzVideoSelectedEpisodeListener)
                jzVideoSelectedEpisodeListener.onChanged(position);
        });
        return episodeAdapter;
    }

    @Override
    protected void requestData() {
        super.requestData();

        // The loading indicator shown here is hidden by the LiveData observer when any result
        // arrives.
        showLoading();
        viewModel.getVideoDetail();
    }

    private void initPlayer() {
        binding.jzVideo.setMediaInterface(JZMediaIjk.class);

        // PROGRESS_DRAG_RATE is a static on Jzvd, so it applies to every player in the process,
        // not just this one; widthRatio and heightRatio give this player a 16:9 shape.
        Jzvd.PROGRESS_DRAG_RATE = 2;
        binding.jzVideo.widthRatio = 16;
        binding.jzVideo.heightRatio = 9;

        binding.jzVideo.setShowTopLayoutInScreenNormal(true);
        binding.jzVideo.setJzVideoListener(this);
    }

    public void playerSetUpAndStart() {
        MMVideoModel videoModel = detailModel.currentVideoModel();
        binding.jzVideo.setUp(buildDataSource(videoModel), 0);
        // The status listener is attached before startVideo so onStartVideo fires for this
        // playback; onResetVideo is left empty.
        binding.jzVideo.setJzVideoStatusListener(new JZAGVideo.JzVideoStatusListener() {
            @Override
            public void onResetVideo() {

            }

            @Override
            public void onStartVideo() {
                // Waits one second after start, then records the position and duration at that
                // moment as play history; the Handler posts to the looper of the thread that
                // called onStartVideo.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.updateHistoryPlay(binding.jzVideo.getCurrentPositionWhenPlaying(), binding.jzVideo.getDuration());
                    }
                }, 1000);
            }
        });
        binding.jzVideo.startVideo();
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_mm_video_detail;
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
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the press, in which case the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void backClick() {
        // screen 1: the player is in fullscreen
        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen == Jzvd.SCREEN_FULLSCREEN) {
            // In fullscreen the title-bar back button only leaves fullscreen; otherwise the
            // activity closes.
            Jzvd.backPress();
        } else {
            finish();
        }
    }

    public CommentReviewsView getCommentReviewsView() {
        // setWType(1) is applied on every call before the view is returned.
        binding.commentReviewListView.setWType(1);
        return binding.commentReviewListView;
    }

    public SuperLikeLayout getSuperLikeLayout() {
        return binding.superLikeLayout;
    }
}
