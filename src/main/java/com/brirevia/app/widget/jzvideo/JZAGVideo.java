package com.brirevia.app.widget.jzvideo;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

/**
 * The app's video player: the standard JiaoZi player with
 * <ul>
 * <li>an episode button (when episodes are enabled) opening the episode list, and playing the
 * next episode by itself when one ends;</li>
 * <li>a "more" button opening speed, volume and brightness controls;</li>
 * <li>the clarity list in the app's own side panel;</li>
 * <li>the top bar (title and back) optionally shown in the normal, not full, screen too;</li>
 * <li>listeners for the back button, for start and reset, and for episodes.</li>
 * </ul>
 */
public class JZAGVideo extends JzvdStd {

    private TextView episodeButton;
    private TextView moreButton;
    private boolean episodeEnable;
    private boolean showTopLayoutInScreenNormal;
    private float currentSpeed = 1f;
    private JzVideoListener jzVideoListener;
    private JzVideoStatusListener jzVideoStatusListener;
    private JzVideoSelectedEpisodeListener jzVideoSelectedEpisodeListener;

    public JZAGVideo(Context context) {
        super(context);
    }

    public JZAGVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Called from the super constructor: only fields without initializers may be set here.
        LinearLayout actions = new LinearLayout(context);
        actions.setId(View.generateViewId());
        actions.setGravity(Gravity.CENTER_VERTICAL);
        episodeButton = actionButton(context, "选集");
        moreButton = actionButton(context, "更多");
        actions.addView(episodeButton);
        actions.addView(moreButton);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        topContainer.addView(actions, lp);
        if (batteryTimeLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams batteryLp = (RelativeLayout.LayoutParams) batteryTimeLayout.getLayoutParams();
            batteryLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            batteryLp.addRule(RelativeLayout.ALIGN_PARENT_END, 0);
            batteryLp.addRule(RelativeLayout.LEFT_OF, actions.getId());
        }
        episodeButton.setVisibility(GONE);
        episodeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showEpisodes();
            }
        });
        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMore();
            }
        });
    }

    private static TextView actionButton(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(0xffffffff);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    /** Shows or hides the episode button; with it on, an ended episode is followed by the next. */
    public void setEpisodeEnable(boolean episodeEnable) {
        this.episodeEnable = episodeEnable;
        episodeButton.setVisibility(episodeEnable ? VISIBLE : GONE);
    }

    /** Whether the top bar, with the back button, shows in the normal screen as in full screen. */
    public void setShowTopLayoutInScreenNormal(boolean show) {
        showTopLayoutInScreenNormal = show;
        if (screen == SCREEN_NORMAL) {
            backButton.setVisibility(show ? VISIBLE : GONE);
            if (!show) {
                topContainer.setVisibility(INVISIBLE);
            }
        }
    }

    public void setJzVideoListener(JzVideoListener jzVideoListener) {
        this.jzVideoListener = jzVideoListener;
    }

    public void setJzVideoStatusListener(JzVideoStatusListener jzVideoStatusListener) {
        this.jzVideoStatusListener = jzVideoStatusListener;
    }

    public void setJzVideoSelectedEpisodeListener(JzVideoSelectedEpisodeListener listener) {
        this.jzVideoSelectedEpisodeListener = listener;
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        backButton.setVisibility(showTopLayoutInScreenNormal ? VISIBLE : GONE);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        if (screen == SCREEN_NORMAL && !showTopLayoutInScreenNormal) {
            topCon = INVISIBLE;
        }
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, posterImg, bottomPro, retryLayout);
    }

    /** The back button goes to the listener when there is one. */
    @Override
    protected void clickBack() {
        if (jzVideoListener != null) {
            jzVideoListener.backClick();
        } else {
            super.clickBack();
        }
    }

    @Override
    public void startVideo() {
        super.startVideo();
        if (jzVideoStatusListener != null) {
            jzVideoStatusListener.onStartVideo();
        }
    }

    @Override
    public void reset() {
        super.reset();
        if (jzVideoStatusListener != null) {
            jzVideoStatusListener.onResetVideo();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (episodeEnable && jzVideoSelectedEpisodeListener != null && jzVideoSelectedEpisodeListener.hasNext()) {
            jzVideoSelectedEpisodeListener.playNext();
        }
    }

    /** The clarity list opens in the side panel; a new choice goes on from the same position. */
    @Override
    protected void clickClarity() {
        if (jzDataSource == null) {
            return;
        }
        VideoClarityPopWindow popWindow = new VideoClarityPopWindow(getContext());
        popWindow.setJzDataSource(jzDataSource);
        popWindow.setListener(new VideoClarityPopWindow.QualityListener() {
            @Override
            public void onChanged(int selectedIndex) {
                if (selectedIndex == jzDataSource.currentUrlIndex) {
                    return;
                }
                JZDataSource dataSource = jzDataSource.cloneMe();
                dataSource.currentUrlIndex = selectedIndex;
                changeUrl(dataSource, getCurrentPositionWhenPlaying());
                clarity.setText(dataSource.getCurrentKey().toString());
            }
        });
        popWindow.resetView();
        popWindow.show(this);
    }

    private void showEpisodes() {
        if (jzVideoSelectedEpisodeListener == null || jzVideoSelectedEpisodeListener.getVideoEpisodeModel() == null) {
            return;
        }
        VideoEpisodePopWindow popWindow = new VideoEpisodePopWindow(getContext());
        popWindow.setVideoEpisodeModel(jzVideoSelectedEpisodeListener.getVideoEpisodeModel());
        popWindow.setListener(new VideoEpisodePopWindow.EpisodeListener() {
            @Override
            public void onChanged(int selectIndex) {
                popWindow.dismiss();
                jzVideoSelectedEpisodeListener.onChanged(selectIndex);
            }
        });
        popWindow.show(this);
    }

    private void showMore() {
        final AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        VideoMorePopWindow popWindow = new VideoMorePopWindow(getContext())
                .setCurrSpeed(currentSpeed)
                .setMaxVolume(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
                .setCurrVolume(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
                .setListener(new VideoMorePopWindow.MorePopWindowListener() {
                    @Override
                    public void onSpeedChanged(float speed) {
                        currentSpeed = speed;
                        if (mediaInterface != null) {
                            mediaInterface.setSpeed(speed);
                        }
                    }

                    @Override
                    public void onVolumeChanged(int volume) {
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                    }
                });
        popWindow.resetView();
        popWindow.show(this);
    }

    /** The back button of the player. */
    public interface JzVideoListener {
        void backClick();
    }

    /** Start and reset of the player. */
    public interface JzVideoStatusListener {
        void onStartVideo();

        void onResetVideo();
    }

    /** The episodes the player can switch between. */
    public interface JzVideoSelectedEpisodeListener {
        VideoEpisodeInfoModel getVideoEpisodeModel();

        boolean hasNext();

        /** Plays the episode after the current one. */
        void playNext();

        /** Plays the episode at index. */
        void onChanged(int index);
    }
}
