/*
 * A slide-up panel that shows the title, author, avatar and intro text of the current video in a
 * detail model. It starts invisible; animationIn slides it up from one full height below its
 * resting place to its resting place over 300 ms, making it visible and scrolling its content to
 * the top as it starts. The close button calls animationOut, which slides it back down and sets it
 * GONE when done. animationIn cancels any slide-out still running, so a late end callback cannot
 * hide the panel after it reappears. setVideoDetailModel stores the model and refreshes the views
 * at once.
 */
package com.brirevia.app.ui.multimedia.video.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brirevia.app.R;
import com.brirevia.app.ui.multimedia.video.model.MMVideoDetailModel;
import com.brirevia.app.ui.multimedia.video.model.MMVideoModel;
import com.bumptech.glide.Glide;

public class MMVideoIntroView extends FrameLayout {
    /**
     * Source for every displayed field through currentVideoModel(); while null, updateUI leaves
     * the views as they are.
     */
    MMVideoDetailModel videoDetailModel;
    ScrollView scrollView;
    TextView navTitleText;
    TextView titleText;
    ImageView avatarImageView;
    TextView nameText;
    TextView introText;
    /**
     * The most recent slide-out animator, kept only so animationIn can cancel it.
     */
    ObjectAnimator outAnimator;
    public MMVideoIntroView(Context context) {
        super(context);
        init();
    }

    public MMVideoIntroView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MMVideoIntroView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared setup for all three constructors; the layout is inflated with this view as parent, so
     * the findViewById calls below search the inflated children.
     */
    private void init() {
        // 布局
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mm_video_intro, this);
        initView();
        findViewById(R.id.closeLayout).setOnClickListener(v -> {
            // 收起
            animationOut();
        });
    }

    private void initView() {
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        navTitleText = (TextView) findViewById(R.id.navTitleText);
        titleText = (TextView) findViewById(R.id.titleText);
        avatarImageView = (ImageView) findViewById(R.id.avatarImageView);
        nameText = (TextView) findViewById(R.id.nameText);
        introText = (TextView) findViewById(R.id.introText);
        // INVISIBLE, unlike GONE, still takes part in layout, so getHeight() has a value when
        // animationIn reads it.
        setVisibility(View.INVISIBLE);
    }

    private void updateUI() {
        if (videoDetailModel != null) {
            MMVideoModel videoModel = videoDetailModel.currentVideoModel();
            // For title "A" and video_name "B" this shows "A · B".
            titleText.setText(String.format("%s · %s", videoModel.title,
                    videoModel.video_name));
            nameText.setText(videoModel.video_author);
            introText.setText(videoModel.video_intro);
            Glide.with(MMVideoIntroView.this)
                    .load(videoModel.author_url)
                    .placeholder(R.drawable.pinglun)
                    .into(avatarImageView);
        }
    }

    /**
     * 从底部滑入显示
     */
    public void animationIn() {
        // Listeners are removed before cancel because cancel also fires onAnimationEnd, which
        // would run the slide-out's GONE callback and hide the panel again.
        if (outAnimator != null) {
            outAnimator.removeAllListeners();
            outAnimator.cancel();
        }
        // Starts shifted down by its own height, e.g. 600 px to 0, so it rises from its bottom
        // edge.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationY",  getHeight(), 0);
        objectAnimator.setDuration(300);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setRepeatCount(0);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                setVisibility(View.VISIBLE);
                // Resets the scroll so each opening shows the intro from the top.
                scrollView.scrollTo(0, 0);
                super.onAnimationStart(animation);
            }
        });
        objectAnimator.start();
    }

    /**
     * 点击隐藏动画
     */
    public void animationOut() {
        // Stored in outAnimator as well so a later animationIn can stop it mid-slide.
        ObjectAnimator objectAnimator = outAnimator = ObjectAnimator.ofFloat(this, "translationY", 0, getHeight());
        objectAnimator.setDuration(300);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setRepeatCount(0);
        objectAnimator.start();
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(View.GONE);
                super.onAnimationEnd(animation);
            }
        });
    }

    public void setVideoDetailModel(MMVideoDetailModel videoDetailModel) {
        this.videoDetailModel = videoDetailModel;
        updateUI();
    }
}
