/*
 * Plays one audio URL at a time through a single shared MediaPlayer and reports each state change
 * to registered listeners, tagged with the caller's id. play resets the player and prepares it
 * asynchronously; onPrepared then starts playback. Completion, stop and error each clear playingId
 * before notifying, so isPlaying(id) tells which item, if any, is now playing.
 */
package com.brirevia.app.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public class VoicePlayManager implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,MediaPlayer.OnErrorListener{

    /**
     * Every method is empty, so subclasses override only the events they need; onStatusChanged
     * follows each specific event.
     */
    public static class VoicePlayStatusListener{

        public void onPlay(String id){}
        public void onPrepared(String id){}
        public void onCompletion(String id){}
        public void onError(String id){}
        public void onStatusChanged(String id){}
    }
    private static VoicePlayManager instance;
    private MediaPlayer mediaPlayer;
    /**
     * Listeners are notified in the order they were added; adding or removing one from inside a
     * callback would throw ConcurrentModificationException during the loop.
     */
    private List<VoicePlayStatusListener> voicePlayStatusListenerList = new ArrayList<VoicePlayStatusListener>();
    /**
     * Id of the current item, set in play and cleared on completion, stop or error.
     */
    private String playingId;

    public static VoicePlayManager getInstance() {
        if (instance == null) {
            synchronized (VoicePlayManager.class) {
                if (instance == null)
                    instance = new VoicePlayManager();
            }
        }
        return instance;
    }

    private VoicePlayManager() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }

    public void play(String url,String id ){
        // Stopping first sends onCompletion for the previous id before playingId is replaced.
        if(mediaPlayer.isPlaying()){
            stop();
        }
        try {
            playingId = id;
            // reset returns the player to the idle state, which setDataSource requires.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
            // Listeners hear onPlay right away, before preparation ends; onPrepared follows once
            // the audio is ready.
            onPlay();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed setDataSource or prepareAsync is reported through onError, which clears
            // playingId.
            onError(mediaPlayer,0,0);
        }
    }

    public void stop(){
        mediaPlayer.stop();
        mediaPlayer.reset();
        // stop reports a completion, so listeners see the same event as when audio finishes on its
        // own.
        onCompletion(mediaPlayer);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        String id = playingId;
        playingId = null;
        if (voicePlayStatusListenerList != null){
            for (VoicePlayStatusListener listener :
                    voicePlayStatusListenerList) {
                listener.onCompletion(id);
                listener.onStatusChanged(id);
            }
        }

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        if (voicePlayStatusListenerList != null){
            for (VoicePlayStatusListener listener:voicePlayStatusListenerList) {
                listener.onPrepared(playingId);
                listener.onStatusChanged(playingId);
            }
        }

    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        String id = playingId;
        playingId = null;
        if (voicePlayStatusListenerList != null){
            for (VoicePlayStatusListener listener:voicePlayStatusListenerList) {
                listener.onError(id);
                listener.onStatusChanged(id);
            }
        }

        // Returning false tells MediaPlayer the error was not handled, so for player-reported
        // errors it also calls onCompletion.
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    public void addVoicePlayStatusListener(VoicePlayStatusListener listener) {
        if (voicePlayStatusListenerList != null) {
            voicePlayStatusListenerList.add(listener);
        }
    }

    public void removeVoicePlayStatusListener(VoicePlayStatusListener listener){
        if (voicePlayStatusListenerList != null){
            voicePlayStatusListenerList.remove(listener);
        }
    }

    public void onPlay(){
        if (voicePlayStatusListenerList != null){
            for (VoicePlayStatusListener listener:voicePlayStatusListenerList) {
                listener.onPlay(playingId);
                listener.onStatusChanged(playingId);
            }
        }
    }
    public boolean isPlaying(){
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }
    /**
     * Returns false while the item is still preparing, since isPlaying only turns true after
     * start.
     */
    public boolean isPlaying(String id){
        return mediaPlayer != null && mediaPlayer.isPlaying() && playingId != null && playingId.equals(id);
    }
}
