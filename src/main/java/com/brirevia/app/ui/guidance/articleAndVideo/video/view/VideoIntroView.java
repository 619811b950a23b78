/*
 * A slide-up panel that shows the current video of a VideoListBean: the title, the author's avatar
 * and name, the intro text and an optional navigation title. Each setter stores its value and then
 * redraws the whole panel. The panel starts invisible. animationIn slides it up from one full
 * height below and makes it visible. The close button runs animationOut, which slides the panel
 * down and then sets it to GONE.
 */
package com.brirevia.app.ui.guidance.articleAndVideo.video.view;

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
import com.brirevia.app.bean.VideoBean;
import com.brirevia.app.bean.VideoListBean;
import com.bumptech.glide.Glide;

public class VideoIntroView extends FrameLayout {
    ScrollView scrollView;
    TextView navTitleText;
    TextView titleText;
    ImageView avatarImageView;
    TextView nameText;
    TextView introText;

    VideoListBean videoListBean;
    String navTitle;

    public VideoIntroView(Context context) {
        super(context);
        init();
    }

    public VideoIntroView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoIntroView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_video_intro, this);
        initView();
        // Closing only animates the panel away; the stored bean and title stay, so the next
        // animationIn shows the same content.
        findViewById(R.id.closeLayout).setOnClickListener(v -> {
            animationOut();
        });
    }

    private void initView() {
        scrollView = findViewById(R.id.scrollView);
        navTitleText = findViewById(R.id.navTitleText);
        titleText = findViewById(R.id.titleText);
        avatarImageView = findViewById(R.id.avatarImageView);
        nameText = findViewById(R.id.nameText);
        introText = findViewById(R.id.introText);

        // INVISIBLE rather than GONE keeps the view in layout, so getHeight() has a real value
        // when animationIn first uses it as the starting offset.
        setVisibility(INVISIBLE);
    }

    /**
     * A field that is still null is skipped, so a title set before the bean arrives is kept. The
     * heading joins the essay title and the video name, as in "Essay · Video".
     */
    private void updateUI() {
        if (navTitle != null) {
            navTitleText.setText(navTitle);
        }
        if (videoListBean != null) {
            VideoBean videoBean = videoListBean.currentVideoBean();
            titleText.setText(String.format("%s · %s", videoBean.essay_title, videoBean.video_name));
            nameText.setText(videoBean.video_author);
            introText.setText(videoBean.video_intro);

            // The placeholder drawable shows while the avatar loads.
            Glide.with(this).load(videoBean.author_url).placeholder(R.drawable.pinglun).into(avatarImageView);
        }
    }

    public void animationIn() {
        // Animates from an offset equal to the view's own height to zero, so the panel rises from
        // just below its resting place over 300 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationY", getHeight(), 0);
        objectAnimator.setDuration(300);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setRepeatCount(0);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The panel becomes visible when the slide starts and scrolls to the top, so each
                // opening begins at the start of the intro.
                setVisibility(VISIBLE);
                scrollView.scrollTo(0, 0);
                super.onAnimationStart(animation);
            }
        });
        objectAnimator.start();
    }

    public void animationOut() {
        // This is the reverse of animationIn: it slides from zero down to one full height, and the
        // end listener then removes the panel from layout.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationY", 0, getHeight());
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

    public void setNavTitle(String navTitle) {
        this.navTitle = navTitle;
        updateUI();
    }

    public void setVideoListBean(VideoListBean bean) {
        this.videoListBean = bean;
        updateUI();
    }
}
