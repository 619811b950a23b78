package com.brirevia.app.ui.audio.service;

import android.media.MediaPlayer;
import android.os.Looper;

import com.brirevia.app.ui.audio.enums.ClockType;
import com.brirevia.app.ui.audio.enums.PlayModeEnum;
import com.brirevia.app.ui.audio.model.Music;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The queue rules the audio jobs rest on: what plays after a track ends, what a delete plays, and
 * the sleep timer pausing the player.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {
    private static final int TRACK_MS = 5000;

    private final List<Music> tracks = Arrays.asList(track("1"), track("2"), track("3"));

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AudioPlayer.get().release();
        AudioPlayer.get().setPlayMode(PlayModeEnum.ONCE_LOOP_NEXT);
        QuitTimer.get().stop();
        for (Music music : tracks) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(music.getPath()),
                    new ShadowMediaPlayer.MediaInfo(TRACK_MS, 0));
        }
    }

    @After
    public void tearDown() {
        AudioPlayer.get().release();
        QuitTimer.get().stop();
        ShadowMediaPlayer.resetStaticState();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void endOfTrackPlaysTheNextOne() {
        AudioPlayer.get().updateMusicListAndPlay(tracks, 0);
        idleFor(10);
        assertTrue(AudioPlayer.get().isPlaying());

        idleFor(TRACK_MS + 100);

        assertEquals("2", AudioPlayer.get().getPlayMusic().getMusicId());
        assertEquals("2", com.brirevia.app.ui.audio.util.AudioPlayRecordUtil.getLastPlayAudioMusicId());
    }

    @Test
    public void singleLoopPlaysTheSameTrackAgain() {
        AudioPlayer.get().setPlayMode(PlayModeEnum.SINGLE_LOOP);
        AudioPlayer.get().updateMusicListAndPlay(tracks, 1);
        idleFor(TRACK_MS + 100);

        assertEquals("2", AudioPlayer.get().getPlayMusic().getMusicId());
        assertTrue(AudioPlayer.get().isPlaying());
    }

    @Test
    public void deletingTheCurrentTrackPlaysTheOneInItsPlace() {
        AudioPlayer.get().updateMusicListAndPlay(tracks, 0);
        List<Music> shown = AudioPlayer.get().getMusicList();
        idleFor(10);

        AudioPlayer.get().delete(0);
        idleFor(10);

        assertSame(shown, AudioPlayer.get().getMusicList());
        assertEquals(2, shown.size());
        assertEquals("2", AudioPlayer.get().getPlayMusic().getMusicId());
        assertTrue(AudioPlayer.get().isPlaying());
    }

    @Test
    public void minuteTimerPausesThePlayerAtItsEnd() {
        List<Music> longTrack = new ArrayList<>();
        longTrack.add(track("long"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(longTrack.get(0).getPath()),
                new ShadowMediaPlayer.MediaInfo(30 * 60 * 1000, 0));
        AudioPlayer.get().updateMusicListAndPlay(longTrack, 0);
        idleFor(10);
        QuitTimer.get().start(ClockType.MINUTE_10);

        idleFor(10 * 60 * 1000 - 1000);
        assertTrue(AudioPlayer.get().isPlaying());
        idleFor(2000);

        assertFalse(AudioPlayer.get().isPlaying());
        assertEquals(ClockType.NONE, QuitTimer.get().getClockType());
    }

    @Test
    public void currentAudioTimerPausesWhenTheTrackEnds() {
        AudioPlayer.get().updateMusicListAndPlay(tracks, 0);
        idleFor(10);
        QuitTimer.get().start(ClockType.CURRENT_AUDIO);

        idleFor(TRACK_MS + 100);

        assertEquals("1", AudioPlayer.get().getPlayMusic().getMusicId());
        assertFalse(AudioPlayer.get().isPlaying());
        assertEquals(ClockType.NONE, QuitTimer.get().getClockType());
    }

    private static Music track(String id) {
        return new Music() {
            private Boolean collected = false;

            @Override public String getMusicId() { return id; }
            @Override public String getTitle() { return "track " + id; }
            @Override public String getArtist() { return "artist"; }
            @Override public String getPath() { return "http://127.0.0.1/audio/" + id + ".mp3"; }
            @Override public String getCoverPath() { return null; }
            @Override public String getAlbum() { return null; }
            @Override public String getAlbumId() { return null; }
            @Override public long getDuration() { return TRACK_MS / 1000; }
            @Override public long getFileSize() { return 0; }
            @Override public void addPlayRecord() { }
            @Override public void loadLastMusicList() { AudioPlayer.get().updateMusicListAndPlay(AudioPlayer.get().getMusicList(), 0); }
            @Override public void loadNextMusicList() { AudioPlayer.get().updateMusicListAndPlay(AudioPlayer.get().getMusicList(), 0); }
            @Override public void setCollected(Boolean isCollected) { collected = isCollected; }
            @Override public Boolean isCollected() { return collected; }
        };
    }
}
