/*
 * Holds the VideoListBean passed to action in a static field, then starts this activity with a
 * bare intent. The data can reach the screen only through that shared field, which every later
 * call overwrites and which outlives each launch.
 */
package com.brirevia.app.ui.guidance.articleAndVideo.video.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.bean.VideoListBean;
import com.brirevia.app.databinding.ActivityVideoDetailBinding;

@Deprecated
public class VideoDetailActivity_20210224 extends BaseActivity<ActivityVideoDetailBinding> {

    private static VideoListBean videoListBean;

    public static void action(Context context, VideoListBean videoListBean) {
        VideoDetailActivity_20210224.videoListBean = videoListBean;
        context.startActivity(new Intent(context, VideoDetailActivity_20210224.class));
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
    }

}
