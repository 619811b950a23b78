/*
 * Binds a multi-type video feed in which each row's t_type picks one of five layouts and convert
 * hands the row to the matching configure method. Types 1 and 2 share one layout and show one
 * inline player prepared by setupPlayer; type 1 shows title and author, and type 2 shows series
 * progress. Types 3, 4 and 5 each host a nested list of group items: a two-column staggered grid,
 * a horizontal strip whose pull-to-load-more opens a more-list screen, and a scaling carousel
 * whose centred item sets a title and a blurred background. Because views are recycled,
 * decorations, listeners and blur jobs are guarded through decoration counts and view tags so
 * repeated binds do not stack them.
 */
package com.brirevia.app.ui.multimedia.video.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.bean.VideoBean;
import com.brirevia.app.ui.audio.service.AudioPlayer;
import com.brirevia.app.ui.audio.util.ImageUtils;
import com.brirevia.app.ui.multimedia.video.model.MMVideoGroupModel;
import com.brirevia.app.ui.multimedia.video.model.MMVideoListModel;
import com.brirevia.app.ui.multimedia.video.view.MMVideoDetailActivity;
import com.brirevia.app.ui.multimedia.video.view.MMVideoMoreListActivity;
import com.brirevia.app.utils.HttpProxyCacheServerUtil;
import com.brirevia.app.widget.jzvideo.JZAGVideo;
import com.brirevia.app.widget.smoothrefresh.HorizontalLoadMoreView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.zaldarel.app.common.ui.discretescrollview.DiscreteScrollView;
import com.zaldarel.app.common.ui.discretescrollview.transform.ScaleTransformer;
import com.zaldarel.app.common.ui.jz.JZMediaIjk;
import com.zaldarel.app.common.ui.recyclerview.divider.ItemDecor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;
import me.dkzwm.widget.srl.SmoothRefreshLayout;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class MMVideoListAdapter extends AppQuickAdapter<MMVideoListModel> {
    /**
     * These view-type values equal the model's t_type. A t_type outside 1..5 matches no case in
     * convert, so nothing is bound for it.
     */
    private static final int TYPE_1 = 1;
    private static final int TYPE_2 = 2;
    private static final int TYPE_3 = 3;
    private static final int TYPE_4 = 4;
    private static final int TYPE_5 = 5;
    /**
     * This is the row position whose binding adopts the already playing Jzvd.CURRENT_JZVD instead
     * of preparing its own player. It starts at -1.
     */
    int autoPlayIndex = -1;
    FragmentActivity activity;
    /**
     * The latest blur job started by any row.
     */
    Disposable blurImageDispose;

    public MMVideoListAdapter(FragmentActivity activity) {
        // The adapter starts with no data, and rows are supplied later.
        super(null);
        this.activity = activity;
        setMultiTypeDelegate(new MultiTypeDelegate<MMVideoListModel>() {
            @Override
            protected int getItemType(MMVideoListModel model) {
                return model.t_type;
            }
        });
        getMultiTypeDelegate().registerItemType(TYPE_1, R.layout.item_mm_video_list_type1)
                .registerItemType(TYPE_2, R.layout.item_mm_video_list_type1)
                .registerItemType(TYPE_3, R.layout.item_mm_video_list_type3)
                .registerItemType(TYPE_4, R.layout.item_mm_video_list_type4)
                .registerItemType(TYPE_5, R.layout.item_mm_video_list_type5);
    }

    /**
     * Maps each clarity name to its proxied URL in list order; LinkedHashMap keeps that order, so
     * currentUrlIndex 0 selects the first clarity in the list. A repeated clarity name replaces
     * the earlier URL but keeps its original slot. An empty list gives an empty map.
     */
    private JZDataSource buildDataSource(String title, List<VideoBean.VideoClarityBean> clarityList) {
        LinkedHashMap<String, String> urlMap = new LinkedHashMap<>();
        for (VideoBean.VideoClarityBean clarityBean : clarityList) {
            urlMap.put(clarityBean.clarity_name, HttpProxyCacheServerUtil.getVideoHttpProxyUrl(clarityBean.video_url));
        }
        JZDataSource jzDataSource = new JZDataSource(urlMap, title);
        jzDataSource.currentUrlIndex = 0;
        jzDataSource.headerMap.put("key", "value");
        return jzDataSource;
    }


    /**
     * Uses only the first group model, so an empty videoGroupModels list throws
     * IndexOutOfBoundsException. In this library's holder, setGone(id, true) makes the view
     * visible and false hides it. Here title and author are shown and the group layout is hidden.
     */
    private void configType1(BaseViewHolder helper, MMVideoListModel item) {
        MMVideoGroupModel video = item.videoGroupModels.get(0);
        helper.setText(R.id.videoTimeText, video.video_time)
                .setText(R.id.titleText, video.title)
                .setText(R.id.authorText, video.author)
                .setGone(R.id.authorText, true)
                .setGone(R.id.groupLayout, false)
                .addOnClickListener(R.id.coverImageView)
                .addOnClickListener(R.id.titleText)
                .addOnClickListener(R.id.authorText)
                .addOnClickListener(R.id.groupLayout);
        Glide.with(mContext).load(video.cover_image).into((ImageView) helper.getView(R.id.coverImageView));
        setupPlayer(helper, video);
    }

    /**
     * This is the inverse of type 1 on the same layout: title and author are hidden, and the group
     * layout with the watch-history line is shown.
     */
    private void configType2(BaseViewHolder helper, MMVideoListModel item) {
        MMVideoGroupModel video = item.videoGroupModels.get(0);
        helper.setGone(R.id.titleText, false)
                .setGone(R.id.authorText, false)
                .setGone(R.id.groupLayout, true)
                .addOnClickListener(R.id.coverImageView)
                .addOnClickListener(R.id.titleText)
                .addOnClickListener(R.id.authorText)
                .addOnClickListener(R.id.groupLayout);
        Glide.with(mContext).load(video.cover_image).into((ImageView) helper.getView(R.id.coverImageView));
        // A finished series shows its chapter total and an ongoing one shows its update count. For
        // example, the_end 1 with chapter 24 gives "24集全", and the_end 0 with video_count 10 gives
        // "更新至10集".
        helper.setText(R.id.videoTimeText, video.the_end == 1 ? String.format("%d集全", video.chapter) : String.format("更新至%d集", video.video_count));
        helper.setText(R.id.groupTitleText, video.title)
                .setText(R.id.historyText, String.format("观看至%s集 %s", video.video_short, video.video_name))
                .setGone(R.id.historyText, true);
        setupPlayer(helper, video);
    }

    /**
     * A fresh inner adapter and layout manager are set on every bind. Only the decoration is
     * guarded, because added decorations accumulate on a recycled RecyclerView.
     */
    private void configType3(BaseViewHolder helper, MMVideoListModel item) {
        helper.setText(R.id.titleText, item.nav_title)
                .addOnClickListener(R.id.moreText);
        MMVideoListGroupType3Adapter videoListGroupListType3Adapter = new MMVideoListGroupType3Adapter();
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(ItemDecor.Companion.staggeredDefaultSpan2(mContext, 20, 0));
        }
        recyclerView.setAdapter(videoListGroupListType3Adapter);
        videoListGroupListType3Adapter.setNewData(item.videoGroupModels);
        videoListGroupListType3Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                MMVideoGroupModel model = videoListGroupListType3Adapter.getItem(position);
                // The clicked item's mult_id and video_id open the detail screen.
                MMVideoDetailActivity.action(mContext, model.mult_id, model.video_id);
            }
        });
    }

    /**
     * The horizontal strip gets a 15 dp margin at each outer end through the one-time decoration.
     * Pulling past the end triggers load-more, which here opens the more-list screen instead of
     * loading rows.
     */
    private void configType4(BaseViewHolder helper, MMVideoListModel item) {
        helper.setText(R.id.titleText, item.nav_title)
                .addOnClickListener(R.id.moreText);
        MMVideoListGroupType4Adapter videoListGroupListType4Adapter = new MMVideoListGroupType4Adapter();
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        if (recyclerView.getItemDecorationCount() == 0) {
            ItemDecor.SpaceItemDecoration decoration = ItemDecor.Companion.gridDefault(mContext, 5);
            decoration.setLeftMarginDp(15);
            decoration.setRightMarginDp(15);
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setAdapter(videoListGroupListType4Adapter);
        videoListGroupListType4Adapter.setNewData(item.videoGroupModels);
        videoListGroupListType4Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                MMVideoGroupModel model = videoListGroupListType4Adapter.getItem(position);
                MMVideoDetailActivity.action(mContext, model.mult_id, model.video_id);
            }
        });
        SmoothRefreshLayout refreshLayout = helper.getView(R.id.refreshLayout);
        refreshLayout.setFooterView(new HorizontalLoadMoreView(mContext));
        refreshLayout.setDisableLoadMore(false);
        refreshLayout.setDisablePerformLoadMore(false);
        refreshLayout.setEnableKeepRefreshView(true);
        refreshLayout.setDisableWhenAnotherDirectionMove(true);
        // Only load-more does anything. The refresh callback is empty.
        refreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {

            }

            @Override
            public void onLoadingMore() {
                // After 100 ms the footer is closed with refreshComplete before navigating, so the
                // strip is reset when the user returns. The row's nav_id and nav_title identify
                // the list to open.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.refreshComplete();
                        MMVideoMoreListActivity.action(mContext, item.nav_id, item.nav_title);
                    }
                }, 100);
            }
        });
    }

    /**
     * Each bind installs a new inner adapter on the carousel and scrolls to the first item. Item
     * transitions last 150 ms, and side items scale down to 75% of the centred one.
     */
    private void configType5(BaseViewHolder helper, MMVideoListModel item) {
        helper.setText(R.id.titleText, item.nav_title)
                .addOnClickListener(R.id.moreText);
        TextView videoNameText = helper.getView(R.id.videoNameText);
        MMVideoListGroupType5Adapter videoListGroupListType5Adapter = new MMVideoListGroupType5Adapter();
        videoListGroupListType5Adapter.setNewData(item.videoGroupModels);
        DiscreteScrollView discreteScrollView = helper.getView(R.id.discreteScrollView);
        discreteScrollView.setSlideOnFling(true);
        discreteScrollView.setAdapter(videoListGroupListType5Adapter);
        discreteScrollView.scrollToPosition(0);
        discreteScrollView.setItemTransitionTimeMillis(150);
        discreteScrollView.setRecyclerScaleViewCenterX(UIUtil.dip2px(mContext, 98));
        discreteScrollView.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.75f)
                .setMaxScale(1.0f)
                .build());
        if (discreteScrollView.getItemDecorationCount() == 0) {
            discreteScrollView.addItemDecoration(ItemDecor.Companion.gridDefault(mContext, -30));
        }
        // The tag under R.id.discreteScrollView marks that the item-changed listener is already
        // attached. Without it, each rebind of a recycled view would add another listener.
        if (discreteScrollView.getTag(R.id.discreteScrollView) == null) {
        discreteScrollView.setTag(R.id.discreteScrollView, Boolean.TRUE);
        discreteScrollView.addOnItemChangedListener((viewHolder, adapterPosition) -> {
            // The adapter is read from the view when the event fires, not captured, so the
            // listener still finds the items after later binds replace the adapter.
            MMVideoGroupModel model = ((MMVideoListGroupType5Adapter) discreteScrollView.getAdapter()).getItem(adapterPosition);
            videoNameText.setText(model.title);
            // When the centred cover bitmap is ready, it is blurred into the row's background
            // image.
            loadImageUrl(model.cover_image, R.drawable.image_default, new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    showBlurCoverImage(helper.getView(R.id.bgImageView), resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        });
        }
        // Tapping the centred item opens its detail screen. Tapping any other item only scrolls
        // that item to the centre.
        videoListGroupListType5Adapter.setOnItemClickListener((adapter, view, position) -> {
            if (discreteScrollView.getCurrentPosition() == position) {
                MMVideoGroupModel model = videoListGroupListType5Adapter.getItem(position);
                MMVideoDetailActivity.action(mContext, model.mult_id, model.video_id);
            } else {
                discreteScrollView.smoothScrollToPosition(position);
            }
        });
    }

    /**
     * Binds one inline player into the row's container and returns it. If a player is current and
     * this row is autoPlayIndex, that player is moved here and keeps its state without a new
     * setUp. Otherwise the container's existing player is reused, or one is created when the
     * container is empty, and it is given this video's data source, the IJK media engine, a 16:9
     * ratio and a poster. Both paths then reinstall the status and back listeners.
     */
    private JZAGVideo setupPlayer(BaseViewHolder holder, MMVideoGroupModel model) {
        ViewGroup container = holder.getView(R.id.container);
        final JZAGVideo jzVideoPlayerStandard;
        if (Jzvd.CURRENT_JZVD != null && autoPlayIndex == holder.getAdapterPosition()) {
            // Move the currently playing player into this item's container
            ViewParent vp = Jzvd.CURRENT_JZVD.getParent();
            // A view can have only one parent, so the player is detached from its previous
            // container before it is added here.
            if (vp != null) {
                ((ViewGroup) vp).removeView(Jzvd.CURRENT_JZVD);
            }
            container.removeAllViews();
            container.addView(Jzvd.CURRENT_JZVD, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            jzVideoPlayerStandard = (JZAGVideo) Jzvd.CURRENT_JZVD;
        } else {
            if (container.getChildCount() == 0) {
                jzVideoPlayerStandard = new JZAGVideo(mContext);
                container.addView(jzVideoPlayerStandard, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            } else {
                // This assumes the container's only child is a JZAGVideo put there by an earlier
                // bind.
                jzVideoPlayerStandard = (JZAGVideo) container.getChildAt(0);
            }
            jzVideoPlayerStandard.setUp(buildDataSource(model.title, model.url), 0);
            jzVideoPlayerStandard.setMediaInterface(JZMediaIjk.class);
            // PROGRESS_DRAG_RATE is static on Jzvd, so this setting applies to every player, not
            // just this one.
            Jzvd.PROGRESS_DRAG_RATE = 2f;
            jzVideoPlayerStandard.widthRatio = 16;
            jzVideoPlayerStandard.heightRatio = 9;
            Glide.with(mContext).load(model.cover_image).into(jzVideoPlayerStandard.posterImageView);
        }
        jzVideoPlayerStandard.setShowTopLayoutInScreenNormal(false);
        // Starting playback hides the duration label and pauses the audio player, so audio and
        // video do not play together. A reset shows the label again.
        jzVideoPlayerStandard.setJzVideoStatusListener(new JZAGVideo.JzVideoStatusListener() {
            @Override
            public void onStartVideo() {
                holder.setVisible(R.id.videoTimeText, false);
                AudioPlayer.get().pausePlayer();
            }

            @Override
            public void onResetVideo() {
                holder.setVisible(R.id.videoTimeText, true);
            }
        });
        jzVideoPlayerStandard.setJzVideoListener(new JZAGVideo.JzVideoListener() {
            @Override
            public void backClick() {
                // The back button acts only in fullscreen, where backPress leaves fullscreen.
                if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen == Jzvd.SCREEN_FULLSCREEN) {
                    Jzvd.backPress();
                }
            }
        });
        jzVideoPlayerStandard.setEpisodeEnable(false);
        return jzVideoPlayerStandard;
    }

    /**
     * Blurs the bitmap with radius 20 on the io scheduler and sets the result on the main thread.
     * The job is stored in the image view's tag, and any previous unfinished job for that view is
     * disposed first. This stops a slower, older blur from overwriting the background after the
     * carousel has moved on.
     */
    private void showBlurCoverImage(ImageView imageView, Bitmap bitmap) {
        Object previous = imageView.getTag(R.id.bgImageView);
        if (previous instanceof Disposable && !((Disposable) previous).isDisposed()) {
            ((Disposable) previous).dispose();
        }
        blurImageDispose = Observable.just(bitmap)
                .map(new Function<Bitmap, Bitmap>() {
                    @Override
                    public Bitmap apply(Bitmap bitmap) {
                        return ImageUtils.blur(bitmap, 20);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) {
                        imageView.setImageBitmap(bitmap);
                    }
                });
        imageView.setTag(R.id.bgImageView, blurImageDispose);

    }

    /**
     * Dispatches on the holder's view type, which was derived from t_type through the delegate set
     * in the constructor.
     */
    @Override
    protected void convert(BaseViewHolder helper, MMVideoListModel item) {
        switch (helper.getItemViewType()) {
            case TYPE_1:
                configType1(helper, item);
                break;
            case TYPE_2:
                configType2(helper, item);
                break;
            case TYPE_3:
                configType3(helper, item);
                break;
            case TYPE_4:
                configType4(helper, item);
                break;
            case TYPE_5:
                configType5(helper, item);
                break;
        }
    }

}
