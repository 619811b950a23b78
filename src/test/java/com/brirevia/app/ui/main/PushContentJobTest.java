package com.brirevia.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.MainActivity;
import com.brirevia.app.MyApp;
import com.brirevia.app.R;
import com.brirevia.app.ui.audio.enums.PlayModeEnum;
import com.brirevia.app.ui.audio.service.AudioPlayer;
import com.brirevia.app.ui.audio.view.AudioPlayerControllerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

public class PushContentJobTest extends JobTest {
    @Test
    public void aPushedArticleOpensFromTheHomeListAndIsCollectedAndShared() throws Exception {
        login();
        MyApp.getInstance().initThirdSdk();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.shouYePushListView);
        until(() -> list.getAdapter().getItemCount() == 4);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        click(list.findViewHolderForAdapterPosition(2).itemView);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MainPushContentDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("3", open.getStringExtra("itemId"));

        MainPushContentDetailActivity detail = Robolectric.buildActivity(MainPushContentDetailActivity.class, open).setup().get();
        call("contentInfo");
        assertEquals("How to pack a school bag", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        CheckBox collect = detail.findViewById(R.id.checkbox_collect);
        assertFalse(collect.isChecked());
        click(collect);
        assertEquals("1", call("setCollectPush").get("is_collect"));
        until(() -> "收藏成功".equals(latestToast()));
        assertNotNull(server.find("push_collects", "id", "3"));

        click(detail.findViewById(R.id.img_share));
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("How to pack a school bag", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Job 11 from the home list: a pushed audio (its file served) plays; the player uncollects and collects it. */
    @Test
    public void aPushedAudioIsUncollectedAndCollectedInThePlayer() throws Exception {
        login();
        MyApp.getInstance().initThirdSdk();
        ShadowSettings.setCanDrawOverlays(true);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url() + "files/audio/1.mp3"), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        AudioPlayer.get().setPlayMode(PlayModeEnum.SINGLE_LOOP);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.shouYePushListView);
        until(() -> list.getAdapter().getItemCount() == 4);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        click(list.findViewHolderForAdapterPosition(3).itemView);
        until(() -> AudioPlayer.get().getPlayMusic() != null);
        assertEquals("Bedtime story: The Fox", AudioPlayer.get().getPlayMusic().getTitle());
        fetch(AudioPlayer.get().getPlayMusic().getPath());
        AudioPlayerControllerActivity player = Robolectric.buildActivity(AudioPlayerControllerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        // the seed has it collected
        click(player.findViewById(R.id.collect_image));
        until(() -> server.find("audio_collects", "audio_id", "1") == null);
        click(player.findViewById(R.id.collect_image));
        until(() -> server.find("audio_collects", "audio_id", "1") != null);
        assertEquals("Bedtime story: The Fox", server.find("audio_collects", "audio_id", "1").get("title").getAsString());
        AudioPlayer.get().release();
    }

    @Test
    public void anUncollectedArticleLeavesTheCollections() throws Exception {
        login();
        Intent open = new Intent().putExtra("itemId", "3");
        MainPushContentDetailActivity detail = Robolectric.buildActivity(MainPushContentDetailActivity.class,
                open.setClassName(MyApp.getInstance(), MainPushContentDetailActivity.class.getName())).setup().get();
        call("contentInfo");
        CheckBox collect = detail.findViewById(R.id.checkbox_collect);
        click(collect);
        call("setCollectPush");
        click(collect);
        until(() -> "0".equals(server.last("setCollectPush").get("is_collect")));
        until(() -> "取消收藏".equals(latestToast()));
        assertNull(server.find("push_collects", "id", "3"));
    }
}
