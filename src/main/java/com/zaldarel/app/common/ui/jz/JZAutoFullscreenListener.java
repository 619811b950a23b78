package com.zaldarel.app.common.ui.jz;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import cn.jzvd.Jzvd;

/**
 * Accelerometer listener that turns the playing video to full screen when the phone is tilted on
 * its side, and back when it is held upright again. At most one switch every two seconds.
 */
public class JZAutoFullscreenListener implements SensorEventListener {

    /**
     * Sideways gravity (m/s²) past which the phone counts as lying on its side.
     */
    private static final float SIDEWAYS = 7f;
    private static final long MIN_INTERVAL = 2000;

    private final Context context;

    public JZAutoFullscreenListener(Context context) {
        this.context = context;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Jzvd jzvd = Jzvd.CURRENT_JZVD;
        if (jzvd == null || jzvd.state != Jzvd.STATE_PLAYING) {
            return;
        }
        if (System.currentTimeMillis() - Jzvd.lastAutoFullscreenTime < MIN_INTERVAL) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        if (Math.abs(x) > SIDEWAYS && jzvd.screen != Jzvd.SCREEN_FULLSCREEN) {
            Jzvd.lastAutoFullscreenTime = System.currentTimeMillis();
            // The sign of x tells which side is down, so the picture is turned the right way.
            jzvd.autoFullscreen(x);
        } else if (Math.abs(y) > SIDEWAYS && Math.abs(x) < 3f && jzvd.screen == Jzvd.SCREEN_FULLSCREEN) {
            // autoQuitFullscreen stamps the switch time itself.
            jzvd.autoQuitFullscreen();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
