package com.brirevia.app.ui.audio.enums;

/**
 * What AudioPlayer does when a track ends.
 */
public enum PlayModeEnum {
    /**
     * Plays the same track again.
     */
    SINGLE_LOOP,
    /**
     * Goes on with the next track of the list; after the last one the track asks for the next list.
     */
    ONCE_LOOP_NEXT
}
