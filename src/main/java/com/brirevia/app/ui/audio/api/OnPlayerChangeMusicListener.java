package com.brirevia.app.ui.audio.api;

import com.brirevia.app.ui.audio.model.Music;

/**
 * An OnPlayerEventListener for screens that only follow track changes; the other events do nothing
 * unless overridden.
 */
public abstract class OnPlayerChangeMusicListener implements OnPlayerEventListener {

    @Override
    public abstract void onChange(Music music);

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
}
