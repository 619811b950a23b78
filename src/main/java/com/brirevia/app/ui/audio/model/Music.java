package com.brirevia.app.ui.audio.model;

import android.text.TextUtils;

import com.brirevia.app.ui.audio.util.Utils;

/**
 * A track the audio player can queue and play. getDuration() is in seconds, as the server sends it.
 */
public interface Music {

    String getMusicId();

    String getTitle();

    String getArtist();

    /**
     * The address MediaPlayer opens.
     */
    String getPath();

    String getCoverPath();

    String getAlbum();

    String getAlbumId();

    long getDuration();

    long getFileSize();

    /**
     * Called by the player each time this track starts.
     */
    void addPlayRecord();

    /**
     * Called by the player when "previous" is pressed on the first track of the list.
     */
    void loadLastMusicList();

    /**
     * Called by the player when the last track of the list ends or "next" is pressed on it.
     */
    void loadNextMusicList();

    void setCollected(Boolean isCollected);

    Boolean isCollected();

    /**
     * The duration as "mm:ss", or "H:mm:ss" from one hour on.
     */
    default String getDurationFormat() {
        return Utils.getDurationFormat(getDuration() * 1000);
    }

    /**
     * "artist - album"; either part alone when the other is empty, "" when both are.
     */
    default String getArtistAndAlbum() {
        String artist = getArtist();
        String album = getAlbum();
        if (TextUtils.isEmpty(artist)) {
            return TextUtils.isEmpty(album) ? "" : album;
        }
        if (TextUtils.isEmpty(album)) {
            return artist;
        }
        return artist + " - " + album;
    }
}
