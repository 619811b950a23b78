package com.brirevia.app.ui.multimedia.audio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.MyApp;
import com.brirevia.app.R;
import com.brirevia.app.ui.audio.service.AudioPlayer;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

/**
 * Job 53: audio albums — a column's "more" list, an album's tracks, collecting a track, playing
 * the album.
 */
public class MMAudioJobTest extends JobTest {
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
        for (String id : new String[]{"603", "604"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url() + "files/media/audio/" + id + ".mp3"), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        }
    }

    @After
    public void tearDown() {
        AudioPlayer.get().release();
        ShadowMediaPlayer.resetStaticState();
    }

    private static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /** The row view of the adapter's item at position (after the adapter's header). */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position + adapter(list).getHeaderLayoutCount()).itemView;
    }

    @Test
    public void moreListShowsTheColumnsAlbumsAndOpensOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MMAudioMoreListActivity.class)
                .putExtra("nav_id", "21").putExtra("title", "Bedtime stories");
        MMAudioMoreListActivity activity = Robolectric.buildActivity(MMAudioMoreListActivity.class, intent).setup().get();
        call("getMoreMultimediaList");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        until(() -> adapter(list).getData().size() == 2);

        row(list, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MMAudioGroupDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("album_id"));
    }

    @Test
    public void albumShowsItsTracksCollectsOneAndPlaysThemAll() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MMAudioGroupDetailActivity.class).putExtra("album_id", "502");
        MMAudioGroupDetailActivity activity = Robolectric.buildActivity(MMAudioGroupDetailActivity.class, intent).setup().get();
        call("getMultimediaInfo");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        until(() -> adapter(list).getData().size() == 2);
        assertEquals("Forest Friends", ((TextView) activity.findViewById(R.id.nameText)).getText().toString());
        // the album's header, its play-all bar and its tracks on the screen, under the title bar
        assertEquals(0, topOf(activity, R.id.topBar));
        assertEquals("播放全部", ((TextView) activity.findViewById(R.id.playAllText)).getText().toString());
        assertTrue(onScreen(activity.findViewById(R.id.playAllLayout)) && list.getHeight() > 0);
        assertEquals("The Fox and the Bridge", ((TextView) row(list, 0).findViewById(R.id.nameText)).getText().toString());

        click(row(list, 0).findViewById(R.id.collectLayout));
        assertEquals("603", call("contentAudioCollect").get("audio_id"));
        assertEquals("1", server.last("contentAudioCollect").get("c_type"));

        click(activity.findViewById(R.id.playAllLayout));
        assertEquals("603", call("setPlayRecord").get("audio_id"));
        until(() -> AudioPlayer.get().isPlaying());
        assertEquals("The Fox and the Bridge", AudioPlayer.get().getPlayMusic().getTitle());
    }

    @Test
    public void anUnknownAlbumShowsNothing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MMAudioGroupDetailActivity.class).putExtra("album_id", "999");
        MMAudioGroupDetailActivity activity = Robolectric.buildActivity(MMAudioGroupDetailActivity.class, intent).setup().get();
        assertNotNull(call("getMultimediaInfo"));
        assertEquals(View.GONE, activity.findViewById(R.id.stickyNavLayout).getVisibility());
        assertTrue(adapter(activity.findViewById(R.id.recyclerView)).getData().isEmpty());
    }
}
