/*
 * Plays one video in a Jzvd player, taking the video URL and an optional poster image URL from
 * intent extras. The player's back button is hidden, and all videos are released when the activity
 * is destroyed.
 */
package com.brirevia.app.ui.childcircle;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.Jzvd;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityPlayVideoBinding;
import com.blankj.utilcode.util.StringUtils;
import com.syralio.oceans.uits.ImageLoader;

public class PlayVideoActivity extends BaseActivity<ActivityPlayVideoBinding> {
    /**
     * Intent extra keys; callers put the poster and video URLs under these names.
     */
    public static final String PIC_URL="pic_url";
    public static final String VIDEO_URL="video_url";
    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_play_video;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.jzvdStd.backButton.setVisibility(View.GONE);
        // The poster is only loaded when the extra is non-empty; otherwise the player keeps its
        // default poster.
        if(!StringUtils.isEmpty(getIntent().getStringExtra(PIC_URL))){
            binding.jzvdStd.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.loadImage(binding.jzvdStd.posterImageView,getIntent().getStringExtra(PIC_URL));
        }
        // last argument is the player's screen mode
        binding.jzvdStd.setUp(getIntent().getStringExtra(VIDEO_URL),"", 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases playback so the video does not keep running after the screen closes.
        Jzvd.releaseAllVideos();
    }
}
