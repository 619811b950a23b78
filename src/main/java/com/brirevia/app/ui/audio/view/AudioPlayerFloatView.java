/*
 * Floating mini-player that floats over the app while audio plays and switches between a 60dp
 * cover bubble and a 240dp panel. get() lazily builds one shared instance on the application
 * context, and initSubView wires both covers and registers an AudioPlayerFloatViewController for
 * play events. A mode switch animates the player layout's width over 200 ms, swaps which inner
 * layout is visible, then snaps the view to an edge. Tapping the large cover collapses it, hides
 * it and opens the full player screen.
 */
package com.brirevia.app.ui.audio.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brirevia.app.MyApp;
import com.brirevia.app.R;
import com.brirevia.app.ui.audio.service.AudioPlayer;
import com.brirevia.app.ui.audio.util.SPFloatView;
import com.brirevia.app.ui.audio.util.Utils;
import com.zaldarel.app.common.ui.CircularProgressView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class AudioPlayerFloatView extends SPFloatView {
    AudioPlayerFloatViewController controller;

    private int smallModeWidth;
    private boolean isSmall = true;
    private ImageView smallCoverImage;
    private CircularProgressView smallProgressView;
    private ViewGroup smallModeLayout;

    private int largeModeWidth;
    private ImageView largeCoverImage;
    private CircularProgressView largeProgressView;
    private ViewGroup largeModeLayout;
    private View playerLayout;

    /**
     * Both widths are converted from dp once here, so getFloatWidth can answer for either mode
     * without a context.
     */
    private AudioPlayerFloatView(Context context) {
        super(context);

        smallModeWidth = UIUtil.dip2px(context, 60);
        largeModeWidth = UIUtil.dip2px(context, 240);
    }

    private void changeMode(boolean isLargeToSmall) {
        // isSmall is set before the animation starts, so getFloatWidth and the animation listener
        // already see the target mode.
        isSmall = isLargeToSmall;

        int fromWidth = isLargeToSmall ? largeModeWidth : smallModeWidth;
        int toWidth = isLargeToSmall ? smallModeWidth : largeModeWidth;
        startValAnim(fromWidth, toWidth, 200, animatorUpdateListener, animatorListener);
    }

    public static AudioPlayerFloatView get() {
        // Built on the application context, so the single instance outlives any activity.
        if (null == floatView) floatView = new AudioPlayerFloatView(MyApp.getInstance());
        return floatView;
    }

    @Override
    protected int getDefaultY() {
        // Places the view 250dp above the bottom of the screen by default.
        return Utils.getScreenHeight(getContext()) - UIUtil.dip2px(getContext(), 250);
    }

    @Override
    public int getFloatWidth() {
        return isSmall ? smallModeWidth : largeModeWidth;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_audio_player_float;
    }

    @Override
    protected void initSubView() {
        playerLayout = findViewById(R.id.playerLayout);

        smallModeLayout = findViewById(R.id.smallModeLayout);
        smallCoverImage = findViewById(R.id.smallCoverImage);
        smallProgressView = findViewById(R.id.smallProgressView);

        largeModeLayout = findViewById(R.id.largeModeLayout);
        largeCoverImage = findViewById(R.id.largeCoverImage);
        largeProgressView = findViewById(R.id.largeProgressView);

        smallCoverImage.setOnClickListener((v) -> {
            toLargeMode();
        });
        largeCoverImage.setOnClickListener((v) -> {
            toSmallMode();
            hide();
            AudioPlayerControllerActivity.action();
        });

        // Keeps a reference to the controller it registers with the player for play events.
        AudioPlayer.get().addOnPlayEventListener(controller = new AudioPlayerFloatViewController(this));
    }

    @Override
    public void show() {
        // Stays hidden when nothing is loaded, and while the full player screen is on top, since
        // that screen already shows the same controls.
        if (AudioPlayer.get().isIdle()) return;
        if (MyApp.getTopActivity() instanceof AudioPlayerControllerActivity) return;

        super.show();

        animToEdge();
    }

    public void toLargeMode() {
        // Does nothing if the view is already in the requested mode.
        if (isSmall) changeMode(false);
    }

    public void toSmallMode() {
        if (!isSmall) changeMode(true);
    }

    ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        private void changePlayerLayoutWidth(int width) {
            ViewGroup.LayoutParams layoutParams = playerLayout.getLayoutParams();
            layoutParams.width = width;
            playerLayout.setLayoutParams(layoutParams);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The animated value is an Integer, read back through its string form to set the
            // layout width.
            changePlayerLayoutWidth(Integer.valueOf(animation.getAnimatedValue().toString()));
        }
    };
    Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
            // Going small, the large content is hidden at once so it isn't squeezed as the width
            // shrinks; going large, it appears only in onAnimationEnd, once the panel has reached
            // full width.
            if (isSmall) {
                smallModeLayout.setVisibility(View.VISIBLE);
                largeModeLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (!isSmall) {
                smallModeLayout.setVisibility(View.GONE);
                largeModeLayout.setVisibility(View.VISIBLE);
            }

            animToEdge();
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };
    private static AudioPlayerFloatView floatView;
}
