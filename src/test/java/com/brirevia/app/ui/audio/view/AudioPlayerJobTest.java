package com.brirevia.app.ui.audio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.MyApp;
import com.brirevia.app.R;
import com.brirevia.app.ui.audio.enums.PlayModeEnum;
import com.brirevia.app.ui.audio.service.AudioPlayer;
import com.brirevia.app.ui.audio.service.QuitTimer;
import com.brirevia.app.ui.multimedia.audio.view.MMAudioGroupDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

/**
 * Job 11: the full-screen player over an album played from its detail screen — next track, play
 * mode, collect, pause.
 */
public class AudioPlayerJobTest extends JobTest {
    private AudioPlayerControllerActivity player;

    /**
     * The floating players are views kept for the whole process; each test runs in a new window
     * manager, so it gets new ones.
     */
    static void newFloatViews() throws Exception {
        for (String[] holder : new String[][]{{"com.brirevia.app.ui.multimedia.audio.view.MMAudioPlayerFloatView", "instance"},
                {"com.brirevia.app.ui.audio.view.AudioPlayerFloatView", "floatView"}}) {
            java.lang.reflect.Field field = Class.forName(holder[0]).getDeclaredField(holder[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Before
    public void setUp() throws Exception {
        newFloatViews();
        login();
        // as the app does on a start with a parent logged in
        MyApp.getInstance().initThirdSdk();
        ShadowSettings.setCanDrawOverlays(true);
        for (String id : new String[]{"601", "602"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url() + "files/media/audio/" + id + ".mp3"), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        }
        AudioPlayer.get().setPlayMode(PlayModeEnum.ONCE_LOOP_NEXT);
        Intent album = new Intent(RuntimeEnvironment.getApplication(), MMAudioGroupDetailActivity.class).putExtra("album_id", "501");
        MMAudioGroupDetailActivity detail = Robolectric.buildActivity(MMAudioGroupDetailActivity.class, album).setup().get();
        call("getMultimediaInfo");
        click(detail.findViewById(R.id.playAllLayout));
        until(() -> AudioPlayer.get().isPlaying());
        // the cover turns without end: frames run only when the test moves the clock
        ShadowChoreographer.setPaused(true);
        // what AudioPlayerControllerActivity.action() starts (the floating player's click)
        Intent intent = new Intent(detail, AudioPlayerControllerActivity.class).setAction(Intent.ACTION_VIEW);
        player = Robolectric.buildActivity(AudioPlayerControllerActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        AudioPlayer.get().release();
        QuitTimer.get().stop();
        ShadowMediaPlayer.resetStaticState();
    }

    private String text(int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    @Test
    public void nextTrackPlayModeCollectAndPause() throws Exception {
        assertEquals("The Rabbit Finds a Lantern", text(R.id.audio_name_text));

        click(player.findViewById(R.id.next_layout));
        until(() -> "The Rabbit Meets the Sun".equals(text(R.id.audio_name_text)));
        until(() -> server.last("setPlayRecord") != null && "602".equals(server.last("setPlayRecord").get("audio_id")));

        click(player.findViewById(R.id.play_mode_layout));
        assertEquals(PlayModeEnum.SINGLE_LOOP, AudioPlayer.get().getPlayMode());

        click(player.findViewById(R.id.collect_image));
        assertEquals("602", call("contentAudioCollect").get("audio_id"));
        assertEquals("1", server.last("contentAudioCollect").get("c_type"));

        click(player.findViewById(R.id.play_image));
        assertFalse(AudioPlayer.get().isPlaying());
    }
}
