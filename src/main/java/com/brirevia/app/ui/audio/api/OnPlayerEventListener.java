package com.brirevia.app.ui.audio.api;

import com.brirevia.app.ui.audio.model.Music;

/**
 * Events of AudioPlayer, delivered on the main thread.
 */
public interface OnPlayerEventListener {

    /**
     * The current track changed (a new list, next, prev, play(position)). Never called with null.
     */
    void onChange(Music music);

    void onPlayerStart();

    void onPlayerPause();

    /**
     * Called about every 300 ms while playing; both values in milliseconds.
     */
    void onPublish(int progress, int duration);

    void onBufferingUpdate(int percent);
}
