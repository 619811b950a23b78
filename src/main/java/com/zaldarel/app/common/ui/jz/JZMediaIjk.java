package com.zaldarel.app.common.ui.jz;

import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import java.util.Map;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

/**
 * Media engine for the Jzvd player, set with setMediaInterface(JZMediaIjk.class). It plays
 * through the platform MediaPlayer: the player work runs on its own thread, the player's events
 * are handed to the Jzvd view on the main thread.
 */
public class JZMediaIjk extends JZMediaInterface implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener {

    private MediaPlayer mediaPlayer;

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        releasePlayer();
        mMediaHandlerThread = new HandlerThread("JZMediaIjk");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        handler = new Handler();
        mMediaHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    MediaPlayer player;
                    synchronized (JZMediaIjk.this) {
                        if (mMediaHandlerThread != Thread.currentThread()) {
                            return;
                        }
                        player = new MediaPlayer();
                        mediaPlayer = player;
                    }
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setLooping(jzvd.jzDataSource.looping);
                    player.setOnPreparedListener(JZMediaIjk.this);
                    player.setOnCompletionListener(JZMediaIjk.this);
                    player.setOnBufferingUpdateListener(JZMediaIjk.this);
                    player.setScreenOnWhilePlaying(true);
                    player.setOnSeekCompleteListener(JZMediaIjk.this);
                    player.setOnErrorListener(JZMediaIjk.this);
                    player.setOnInfoListener(JZMediaIjk.this);
                    player.setOnVideoSizeChangedListener(JZMediaIjk.this);
                    String url = jzvd.jzDataSource.getCurrentUrl().toString();
                    Map<String, String> headers = jzvd.jzDataSource.headerMap;
                    player.setDataSource(jzvd.getContext(), Uri.parse(url), headers);
                    if (SAVED_SURFACE != null) {
                        player.setSurface(new Surface(SAVED_SURFACE));
                    }
                    player.prepareAsync();
                } catch (Exception e) {
                    // A bad address or an unreadable source shows the player's error state.
                    postToView(new Runnable() {
                        @Override
                        public void run() {
                            jzvd.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void start() {
        runOnMediaThread(new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            }
        });
    }

    @Override
    public void pause() {
        runOnMediaThread(new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
            }
        });
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(final long time) {
        runOnMediaThread(new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo((int) time);
                }
            }
        });
    }

    /**
     * Frees the player, its thread and the kept picture texture; safe to call when nothing was
     * prepared.
     */
    @Override
    public void release() {
        releasePlayer();
        if (SAVED_SURFACE != null) {
            SAVED_SURFACE.release();
        }
        SAVED_SURFACE = null;
    }

    private void releasePlayer() {
        final MediaPlayer player;
        final HandlerThread thread;
        synchronized (this) {
            player = mediaPlayer;
            thread = mMediaHandlerThread;
            mediaPlayer = null;
            mMediaHandlerThread = null;
        }
        if (mMediaHandler == null || thread == null) {
            return;
        }
        mMediaHandler.post(new Runnable() {
            @Override
            public void run() {
                if (player != null) {
                    player.setSurface(null);
                    player.release();
                }
                thread.quit();
            }
        });
        mMediaHandler = null;
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public void setVolume(final float leftVolume, final float rightVolume) {
        runOnMediaThread(new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(leftVolume, rightVolume);
                }
            }
        });
    }

    /**
     * Needs Android 6.0; below it the speed stays at 1.
     */
    @Override
    public void setSpeed(float speed) {
        if (mediaPlayer == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        PlaybackParams params = mediaPlayer.getPlaybackParams();
        params.setSpeed(speed);
        mediaPlayer.setPlaybackParams(params);
    }

    @Override
    public void setSurface(Surface surface) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The first texture starts the player; a later one (e.g. after going full screen) is
        // swapped for the kept texture, so the picture carries on without a new prepare.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Kept for the next view, so not released here.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        postToView(new Runnable() {
            @Override
            public void run() {
                jzvd.onPrepared();
            }
        });
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        postToView(new Runnable() {
            @Override
            public void run() {
                jzvd.onCompletion();
            }
        });
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, final int percent) {
        postToView(new Runnable() {
            @Override
            public void run() {
                jzvd.setBufferProgress(percent);
            }
        });
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        postToView(new Runnable() {
            @Override
            public void run() {
                jzvd.onSeekComplete();
            }
        });
    }

    @Override
    public boolean onError(MediaPlayer mp, final int what, final int extra) {
        postToView(new Runnable() {
            @Override
            public void run() {
                jzvd.onError(what, extra);
            }
        });
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, final int what, final int extra) {
        postToView(new Runnable() {
            @Override
            public void run() {
                jzvd.onInfo(what, extra);
            }
        });
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, final int width, final int height) {
        postToView(new Runnable() {
            @Override
            public void run() {
                jzvd.onVideoSizeChanged(width, height);
            }
        });
    }

    private void runOnMediaThread(Runnable runnable) {
        if (mMediaHandler != null) {
            mMediaHandler.post(runnable);
        }
    }

    private void postToView(Runnable runnable) {
        if (handler != null) {
            handler.post(runnable);
        }
    }
}
