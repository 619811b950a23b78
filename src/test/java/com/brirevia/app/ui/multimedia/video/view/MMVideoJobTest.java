package com.brirevia.app.ui.multimedia.video.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.MyApp;
import com.brirevia.app.R;
import com.brirevia.app.ui.guidance.articleAndVideo.video.view.VideoEpisodeDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 54: a multimedia video's detail — its episodes, taking back a collect. */
public class MMVideoJobTest extends JobTest {
    @Before
    public void setUp() throws Exception {
        login();
        // as the app does on a start with a parent logged in
        MyApp.getInstance().initThirdSdk();
    }

    private MMVideoDetailActivity open(String multId, String videoId) {
        return opened(multId, videoId).get();
    }

    private ActivityController<MMVideoDetailActivity> opened(String multId, String videoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MMVideoDetailActivity.class)
                .putExtra("multId", multId).putExtra("videoId", videoId);
        return Robolectric.buildActivity(MMVideoDetailActivity.class, intent).setup();
    }

    /** The episode list the activity holds, or null. */
    private static VideoEpisodeDialog episodes(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoEpisodeDialog) {
                return (VideoEpisodeDialog) f;
            }
        }
        return null;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheCollectedEpisodeAndTakesTheCollectBack() throws Exception {
        MMVideoDetailActivity activity = open("701", "801");
        call("getMultVideoInfo");
        until(() -> "已收藏".equals(text(activity, R.id.collect_text)));
        assertEquals("Mr. Zhou", text(activity, R.id.author_name_text));

        click(activity.findViewById(R.id.collect_text));
        assertEquals("801", call("coachCollect").get("video_id"));
        assertEquals("0", server.last("coachCollect").get("p_type"));
        assertEquals("收藏", text(activity, R.id.collect_text));
    }

    @Test
    public void anUnknownEpisodeIsRefused() throws Exception {
        open("701", "899");
        call("getMultVideoInfo");
        until(() -> "视频不存在".equals(latestToast()));
    }

    @Test
    public void theEpisodeListOpenWhenTheScreenIsRecreatedCloses() throws Exception {
        ActivityController<MMVideoDetailActivity> controller = opened("701", "801");
        call("getMultVideoInfo");
        until(() -> "已收藏".equals(text(controller.get(), R.id.collect_text)));
        click(controller.get().findViewById(R.id.episode_text));
        until(() -> episodes(controller.get()) != null && episodes(controller.get()).getDialog().isShowing());

        // the system rebuilds the screen (a rotation) with the list it had open
        controller.recreate();
        until(() -> episodes(controller.get()) == null || episodes(controller.get()).getDialog() == null
                || !episodes(controller.get()).getDialog().isShowing());
    }
}
