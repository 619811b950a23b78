/*
 * Shows the player's queue as a full-screen overlay window, with a new instance for each
 * newInstance() call. show() registers the overlay as a player listener and as an application
 * lifecycle callback, loads the list, adds the window and slides the list in. hide() undoes both
 * registrations and removes the window after the slide-out, so pausing any Activity closes it. Row
 * taps play, delete or favorite a track. Header controls toggle the play mode, favorite every
 * track, or clear the whole queue behind a confirm layer. Favorite changes go to the server and
 * out on RxBus through AudioCollect.
 */
package com.brirevia.app.ui.multimedia.audio.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brirevia.app.MyApp;
import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.ui.audio.api.OnPlayerEventListener;
import com.brirevia.app.ui.audio.enums.PlayModeEnum;
import com.brirevia.app.ui.audio.model.Music;
import com.brirevia.app.ui.audio.service.AudioPlayer;
import com.brirevia.app.ui.audio.service.AudioPlayerService;
import com.brirevia.app.ui.audio.util.Utils;
import com.brirevia.app.ui.multimedia.audio.adapter.MMAudioPlayListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.zaldarel.app.common.ui.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class MMAudioPlaylistDialog extends LinearLayout implements Application.ActivityLifecycleCallbacks, OnPlayerEventListener {
    /**
     * Guards show and hide so listener registration and addView/removeView happen once per open
     * and close.
     */
    private boolean isShowing;
    TextView playModeText;
    View audioListLayout;
    MMAudioPlayListAdapter<Music> audioAdapter;
    ImageView playModeImage;
    RecyclerView recyclerView;
    RelativeLayout confirmLayout;

    /**
     * State of the favorite-all toggle. It starts false for every new instance and is not derived
     * from the tracks' own flags.
     */
    boolean isCollected;

    private int screenWidth;
    private int screenHeight;
    private Context mContext;
    //布局参数
    private WindowManager.LayoutParams mWmParams;
    private WindowManager mWindowManager;

    public MMAudioPlaylistDialog(Context context) {
        super(context);
        init(context);
    }

    /**
     * The confirm layer closes when its backdrop or the cancel button is tapped. The OK button
     * empties the adapter, stops the player service and then closes the layer.
     */
    private void initConfirmDialog() {
        confirmLayout = findViewById(R.id.confirmLayout);
        confirmLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmLayout.setVisibility(GONE);
            }
        });

        findViewById(R.id.cancelBtn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmLayout.setVisibility(GONE);
            }
        });

        findViewById(R.id.okBtn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                audioAdapter.getData().clear();
                audioAdapter.notifyDataSetChanged();
                AudioPlayerService.stop(getContext());
                confirmLayout.setVisibility(GONE);
            }
        });
    }


    public MMAudioPlaylistDialog(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MMAudioPlaylistDialog(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        screenWidth = Utils.getScreenWidth(mContext);
        screenHeight = Utils.getScreenHeight(mContext);
        initWindowManager();
        initView(mContext);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.dialog_audio_play_list, this);
        audioListLayout = findViewById(R.id.audioListLayout);
        playModeImage = findViewById(R.id.playModeImage);
        playModeText = findViewById(R.id.playModeText);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(audioAdapter = new MMAudioPlayListAdapter<>());
        audioAdapter.bindDefaultEmptyView(recyclerView);
        // Plays by adapter position, which relies on the rows being in the same order as
        // AudioPlayer's list loaded by reloadData.
        audioAdapter.setOnItemClickListener((adapter, view, position) -> {
            AudioPlayer.get().play(position);
        });
        audioAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.deleteLayout) {
                    // Removes the track from the player, then refreshes the rows from the removed
                    // position to the end so later rows rebind with their new positions. For
                    // example, deleting row 1 of 5 leaves 4 items and refreshes range (1, 3). The
                    // service is stopped once the list is empty.
                    AudioPlayer.get().delete(position);
                    audioAdapter.notifyItemRemoved(position);
                    audioAdapter.notifyItemRangeChanged(position, audioAdapter.getItemCount() - position);
                    if (audioAdapter.getItemCount() == 0) {
                        AudioPlayerService.stop(getContext());
                    }
                } else if (view.getId() == R.id.collectLayout) {


                    // The local flag is flipped and the row redrawn without waiting for the server
                    // call, whose result is not checked. "1" means favorited and "0" means
                    // removed.
                    Music music = audioAdapter.getItem(position);
                    music.setCollected(!music.isCollected());

                    AudioCollect(music.getMusicId(), music.isCollected()?"1":"0");

                    audioAdapter.notifyItemChanged(position);
                    Common.showToast(music.isCollected()? "收藏成功":"取消收藏");

                }
            }
        });
        findViewById(R.id.playModeLayout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changePlayType();
            }
        });
        playModeText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changePlayType();
            }
        });

        findViewById(R.id.collectLayout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {


                // Applies one shared toggle to every track rather than flipping each track on its
                // own.
                isCollected = !isCollected;
                ImageView collectImage =  findViewById(R.id.collectImage);
                collectImage.setImageResource(isCollected ? R.drawable.icon_mm_audio_item_collected :R.drawable.icon_mm_audio_item_not_collect);

                audioAdapter.notifyDataSetChanged();

                String musicId = "";
                // Builds a comma-separated id list. For example, ids 7, 9 and 12 give "7,9,12,"
                // and the trailing comma is then trimmed to "7,9,12". With an empty list the id
                // string stays empty and the request is still sent.
                for(Music music:audioAdapter.getData()){
                    music.setCollected(isCollected);
                    musicId += music.getMusicId()+",";
                }
                if(musicId.endsWith(",")){
                    musicId = musicId.substring(0, musicId.length()-1);
                }
                AudioCollect(musicId,isCollected?"1":"0");
            }
        });


        findViewById(R.id.deleteLayout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog();
            }
        });

        // allLayout fills the full-height window, so a tap on it outside the list closes the
        // overlay.
        findViewById(R.id.allLayout).setOnClickListener(v -> {
            hide();
        });

        initConfirmDialog();
    }


    @SuppressLint("CheckResult")
    private void AudioCollect(String musicId, String is_collected) {

        HashMap<String, String> param = new HashMap<>();
        param.put("token", AccountHelper.getToken());
        param.put("audio_id", musicId);
        param.put("c_type", is_collected);

        Api.getDataService().contentAudioCollect(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) {


                    }
                }, throwable -> {
                });

        RxBus.get().post("TAG_MM_CHANGE_COLLECT",param);
    }

    /**
     * Replaces the adapter rows with the player's current list; called on each show and each track
     * change.
     */
    private void reloadData() {
        List<Music> musicList = AudioPlayer.get().getMusicList();
        audioAdapter.setNewData(musicList);

    }

    /**
     * Matches the float bar's window setup except for MATCH_PARENT height, so the overlay covers
     * the screen and its backdrop can catch taps.
     */
    private void initWindowManager() {
        mWindowManager = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE));
        mWmParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mWmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mWmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        mWmParams.format = PixelFormat.RGBA_8888;
        mWmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mWmParams.width = screenWidth;
        mWmParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mWmParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
    }

    /**
     * Uses the application context, so the overlay can outlive the Activity that opened it.
     */
    public static MMAudioPlaylistDialog newInstance() {
        return new MMAudioPlaylistDialog(MyApp.getInstance());
    }

    public void hide() {
        if (mWmParams == null) {
            return;
        }
        if (isShowing) {
            // Unregisters before the slide-out starts, so no reload or lifecycle event reaches the
            // overlay while it animates away.
            AudioPlayer.get().removeOnPlayEventListener(this);
            MyApp.getInstance().unregisterActivityLifecycleCallbacks(this);
            isShowing = false;
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_bottom);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mWindowManager.removeView(MMAudioPlaylistDialog.this);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            audioListLayout.startAnimation(animation);
        }
    }


    public boolean isShowing() {
        return isShowing;
    }


    public void show() {
        if (mWmParams == null) {
            return;
        }
        if (!isShowing) {
            // Registrations and the list reload happen before addView. isShowing is set only after
            // addView returns, so if addView throws, the overlay is still treated as hidden.
            AudioPlayer.get().addOnPlayEventListener(this);
            MyApp.getInstance().registerActivityLifecycleCallbacks(this);
            reloadData();
            mWindowManager.addView(MMAudioPlaylistDialog.this, mWmParams);
            isShowing = true;
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom);
            audioListLayout.startAnimation(animation);
        }
    }

    /**
     * Cycles between two modes only: SINGLE_LOOP becomes ONCE_LOOP_NEXT, and any other mode
     * becomes SINGLE_LOOP. The icon and label change only here, and the change is announced on
     * RxBus with the tag itself as the payload.
     */
    private void changePlayType() {
        if (AudioPlayer.get().getPlayMode() == PlayModeEnum.SINGLE_LOOP) {
            AudioPlayer.get().setPlayMode(PlayModeEnum.ONCE_LOOP_NEXT);
            playModeImage.setImageResource(R.drawable.icon_mm_audio_playmode_once_loop_next);
            playModeText.setText("顺序播放");
        } else {
            AudioPlayer.get().setPlayMode(PlayModeEnum.SINGLE_LOOP);
            playModeImage.setImageResource(R.drawable.icon_mm_audio_playmode_single_loop);
            playModeText.setText("单曲播放");
        }
        RxBus.get().post("TAG_MM_CHANGE_PLAY_MODE","TAG_MM_CHANGE_PLAY_MODE");
    }

    // 任一 Activity 暂停时收起播放列表
    @Override
    public void onActivityPaused(Activity activity) {
        // hide() unregisters this callback, so only the first pause after show() takes effect.
        hide();
    }


    /**
     * Apart from onActivityPaused, the lifecycle events are ignored.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }


    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Reloads the list so it follows the player's queue whenever the current track changes.
     */
    @Override
    public void onChange(Music music) {
        reloadData();
    }

    /**
     * Play state, progress and buffering events are not used by the playlist.
     */
    @Override
    public void onPlayerStart() {

    }

    @Override
    public void onPlayerPause() {

    }

    @Override
    public void onPublish(int progress, int duration) {

    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    /**
     * Only reveals the confirm layer; the queue is cleared by the OK button handler set up in
     * initConfirmDialog.
     */
    private void showConfirmDialog() {
        confirmLayout.setVisibility(VISIBLE);
    }


}
