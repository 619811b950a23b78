package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.brirevia.app.R;
import com.brirevia.app.ui.guidance.articleAndVideo.main.view.CommentReviewsView;
import com.brirevia.app.ui.guidance.articleAndVideo.video.view.VideoIntroView;
import com.brirevia.app.widget.jzvideo.JZAGVideo;
import com.zaldarel.app.common.ui.slike.SuperLikeLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityVideoDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jz_video, 1);
        sViewsWithIds.put(R.id.intro_layout, 2);
        sViewsWithIds.put(R.id.author_name_text, 3);
        sViewsWithIds.put(R.id.episode_name_text, 4);
        sViewsWithIds.put(R.id.collect_text, 5);
        sViewsWithIds.put(R.id.praise_text, 6);
        sViewsWithIds.put(R.id.episode_count_layout, 7);
        sViewsWithIds.put(R.id.episode_count_text, 8);
        sViewsWithIds.put(R.id.episode_text, 9);
        sViewsWithIds.put(R.id.episode_recycler_view, 10);
        sViewsWithIds.put(R.id.magic_indicator, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
        sViewsWithIds.put(R.id.video_intro_view, 13);
        sViewsWithIds.put(R.id.comment_review_list_view, 14);
        sViewsWithIds.put(R.id.super_like_layout, 15);
    }

    @NonNull
    public final JZAGVideo jzVideo;
    @NonNull
    public final LinearLayout introLayout;
    @NonNull
    public final TextView authorNameText;
    @NonNull
    public final TextView episodeNameText;
    @NonNull
    public final TextView collectText;
    @NonNull
    public final TextView praiseText;
    @NonNull
    public final LinearLayout episodeCountLayout;
    @NonNull
    public final TextView episodeCountText;
    @NonNull
    public final TextView episodeText;
    @NonNull
    public final RecyclerView episodeRecyclerView;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final VideoIntroView videoIntroView;
    @NonNull
    public final CommentReviewsView commentReviewListView;
    @NonNull
    public final SuperLikeLayout superLikeLayout;
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityVideoDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.jzVideo = (JZAGVideo) bindings[1];
        this.introLayout = (LinearLayout) bindings[2];
        this.authorNameText = (TextView) bindings[3];
        this.episodeNameText = (TextView) bindings[4];
        this.collectText = (TextView) bindings[5];
        this.praiseText = (TextView) bindings[6];
        this.episodeCountLayout = (LinearLayout) bindings[7];
        this.episodeCountText = (TextView) bindings[8];
        this.episodeText = (TextView) bindings[9];
        this.episodeRecyclerView = (RecyclerView) bindings[10];
        this.magicIndicator = (MagicIndicator) bindings[11];
        this.viewPager = (ViewPager) bindings[12];
        this.videoIntroView = (VideoIntroView) bindings[13];
        this.commentReviewListView = (CommentReviewsView) bindings[14];
        this.superLikeLayout = (SuperLikeLayout) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityVideoDetailBinding>inflate(inflater, R.layout.activity_video_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_video_detail, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_video_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoDetailBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
