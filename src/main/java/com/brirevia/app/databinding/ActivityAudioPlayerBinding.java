package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import com.brirevia.app.R;
import eightbitlab.com.blurview.BlurView;

public class ActivityAudioPlayerBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audio_author_text, 1);
        sViewsWithIds.put(R.id.audio_list_btn, 2);
        sViewsWithIds.put(R.id.audio_name_text, 3);
        sViewsWithIds.put(R.id.blur_cover_image_view, 4);
        sViewsWithIds.put(R.id.blur_view, 5);
        sViewsWithIds.put(R.id.clock_layout, 6);
        sViewsWithIds.put(R.id.clock_text, 7);
        sViewsWithIds.put(R.id.collect_image, 8);
        sViewsWithIds.put(R.id.cover_image_view, 9);
        sViewsWithIds.put(R.id.current_time_text, 10);
        sViewsWithIds.put(R.id.last_layout, 11);
        sViewsWithIds.put(R.id.next_layout, 12);
        sViewsWithIds.put(R.id.play_image, 13);
        sViewsWithIds.put(R.id.play_mode_image, 14);
        sViewsWithIds.put(R.id.play_mode_layout, 15);
        sViewsWithIds.put(R.id.play_mode_text, 16);
        sViewsWithIds.put(R.id.seek_bar_layout, 17);
        sViewsWithIds.put(R.id.seekbar, 18);
        sViewsWithIds.put(R.id.speed_layout, 19);
        sViewsWithIds.put(R.id.speed_text, 20);
        sViewsWithIds.put(R.id.title_bar_layout, 21);
        sViewsWithIds.put(R.id.total_time_text, 22);
    }

    @NonNull
    public final TextView audioAuthorText;
    @NonNull
    public final View audioListBtn;
    @NonNull
    public final TextView audioNameText;
    @NonNull
    public final ImageView blurCoverImageView;
    @NonNull
    public final BlurView blurView;
    @NonNull
    public final View clockLayout;
    @NonNull
    public final TextView clockText;
    @NonNull
    public final ImageView collectImage;
    @NonNull
    public final ImageView coverImageView;
    @NonNull
    public final TextView currentTimeText;
    @NonNull
    public final View lastLayout;
    @NonNull
    public final View nextLayout;
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final ImageView playModeImage;
    @NonNull
    public final View playModeLayout;
    @NonNull
    public final TextView playModeText;
    @NonNull
    public final View seekBarLayout;
    @NonNull
    public final SeekBar seekbar;
    @NonNull
    public final View speedLayout;
    @NonNull
    public final TextView speedText;
    @NonNull
    public final View titleBarLayout;
    @NonNull
    public final TextView totalTimeText;
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityAudioPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.audioAuthorText = (TextView) bindings[1];
        this.audioListBtn = (View) bindings[2];
        this.audioNameText = (TextView) bindings[3];
        this.blurCoverImageView = (ImageView) bindings[4];
        this.blurView = (BlurView) bindings[5];
        this.clockLayout = (View) bindings[6];
        this.clockText = (TextView) bindings[7];
        this.collectImage = (ImageView) bindings[8];
        this.coverImageView = (ImageView) bindings[9];
        this.currentTimeText = (TextView) bindings[10];
        this.lastLayout = (View) bindings[11];
        this.nextLayout = (View) bindings[12];
        this.playImage = (ImageView) bindings[13];
        this.playModeImage = (ImageView) bindings[14];
        this.playModeLayout = (View) bindings[15];
        this.playModeText = (TextView) bindings[16];
        this.seekBarLayout = (View) bindings[17];
        this.seekbar = (SeekBar) bindings[18];
        this.speedLayout = (View) bindings[19];
        this.speedText = (TextView) bindings[20];
        this.titleBarLayout = (View) bindings[21];
        this.totalTimeText = (TextView) bindings[22];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAudioPlayerBinding>inflate(inflater, R.layout.activity_audio_player, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_audio_player, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAudioPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAudioPlayerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_audio_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAudioPlayerBinding(bindingComponent, view);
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
