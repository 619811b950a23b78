/*
 * A "more" options popup for the video player with three seek bars: playback speed, volume and
 * window brightness. The caller sets the current speed, volume and maximum volume through the
 * chainable setters, then calls resetView to place the bars. Speed and volume changes go to a
 * MorePopWindowListener. Brightness changes are written straight to the window's layout params.
 */
package com.brirevia.app.widget.jzvideo;

import android.content.Context;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;

import cn.jzvd.JZUtils;

import com.brirevia.app.R;

public class VideoMorePopWindow extends VideoBasePopWindow {
    SeekBar speedSeekBar;
    SeekBar volumeSeekBar;
    SeekBar brightnessSeekBar;
    MorePopWindowListener listener;
    /**
     * Read only by resetView to place the bars, so they must be set before it is called.
     */
    float currSpeed;
    int currVolume;
    int maxVolume;

    public VideoMorePopWindow(Context context) {
        super(context);
    }

    @Override
    protected void initView(ViewGroup sv) {
        speedSeekBar = sv.findViewById(R.id.speedSeekBar);
        volumeSeekBar = sv.findViewById(R.id.volumeSeekBar);
        brightnessSeekBar = sv.findViewById(R.id.brightnessSeekBar);
        SeekBar.OnSeekBarChangeListener lis = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so the setProgress calls in resetView also fire this,
                // reporting speed and volume to the listener and rewriting brightness.
                if (seekBar.getId() == R.id.speedSeekBar) {
                    // Each step is a tenth of a speed unit: progress 0 gives 0.5x, progress 5
                    // gives 1.0x and progress 15 gives 2.0x.
                    float speed = 0.5f + progress / 10f;
                    if (listener != null)
                        listener.onSpeedChanged(speed);
                } else if (seekBar.getId() == R.id.volumeSeekBar) {
                    // Progress is passed on as the raw volume level, because resetView sets the
                    // bar's maximum to maxVolume.
                    if (listener != null)
                        listener.onVolumeChanged(progress);
                } else if (seekBar.getId() == R.id.brightnessSeekBar) {
                    WindowManager.LayoutParams lp = JZUtils.getWindow(getContext()).getAttributes();
                    // The bar's 0..100 progress becomes the window's 0..1 brightness, so progress
                    // 50 sets 0.5.
                    lp.screenBrightness = progress / 100f;
                    JZUtils.getWindow(getContext()).setAttributes(lp);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        };
        speedSeekBar.setOnSeekBarChangeListener(lis);
        volumeSeekBar.setOnSeekBarChangeListener(lis);
        brightnessSeekBar.setOnSeekBarChangeListener(lis);
    }

    public void resetView() {
        WindowManager.LayoutParams lp = JZUtils.getWindow(getContext()).getAttributes();
        // A negative window brightness means the window follows the system setting. In that case
        // the system value, 0..255, is scaled to 0..1: 255 gives 1.0 and then progress 100.
        if (lp.screenBrightness < 0) {
            try {
                lp.screenBrightness = Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) / 255f;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Writing the params back makes the window keep the value just read, instead of following
        // the system setting.
        JZUtils.getWindow(getContext()).setAttributes(lp);
        brightnessSeekBar.setProgress((int) (lp.screenBrightness * 100));
        // The maximum is set before the progress because SeekBar clamps progress to its current
        // maximum, and a volume above the old maximum would otherwise be cut.
        volumeSeekBar.setMax(maxVolume);
        volumeSeekBar.setProgress(currVolume);
        // This inverts the speed mapping, so 1.0x gives progress 5. The result is rounded to the
        // nearest step.
        speedSeekBar.setProgress(Math.round(10 * (currSpeed - 0.5f)));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.jz_layout_more;
    }

    public VideoMorePopWindow setListener(MorePopWindowListener listener) {
        this.listener = listener;
        return this;
    }

    public VideoMorePopWindow setCurrSpeed(float currSpeed) {
        this.currSpeed = currSpeed;
        return this;
    }

    public VideoMorePopWindow setCurrVolume(int currVolume) {
        this.currVolume = currVolume;
        return this;
    }

    public VideoMorePopWindow setMaxVolume(int maxVolume) {
        this.maxVolume = maxVolume;
        return this;
    }

    public interface MorePopWindowListener {
        void onSpeedChanged(float speed);

        void onVolumeChanged(int volume);
    }

}
