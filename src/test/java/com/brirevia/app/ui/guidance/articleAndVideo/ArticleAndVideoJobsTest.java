package com.brirevia.app.ui.guidance.articleAndVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import com.brirevia.app.adapter.CommonViewPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.R;
import com.brirevia.app.ui.guidance.articleAndVideo.article.view.ArticleDetailActivity;
import com.brirevia.app.ui.guidance.articleAndVideo.main.view.CommentPraiserListActivity;
import com.brirevia.app.ui.guidance.articleAndVideo.video.view.VideoCommentListPageFragment;
import com.brirevia.app.ui.guidance.articleAndVideo.video.view.VideoDetailActivity;
import com.brirevia.app.ui.guidance.articleAndVideo.video.view.VideoRecommendListPageFragment;
import com.brirevia.app.ui.guidance.main.view.CourseGuidanceMainActivity;
import com.syralio.oceans.widget.TopBar;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ArticleAndVideoJobsTest extends JobTest {
    /** The guidance screen on tab (2 articles, 3 videos) with its list loaded. */
    private static RecyclerView tab(CourseGuidanceMainActivity main, int tab) throws Exception {
        ViewPager pager = main.findViewById(R.id.viewPager);
        until(() -> pager.getAdapter() != null);
        pager.setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        call("coachSecondDodule");
        RecyclerView list = ((CommonViewPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recycler_view);
        return laidOut(list);
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    private static String text(RecyclerView list, int row, int id) {
        laidOut(list);
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The video screen as the videos tab opens it for its third row (the pinyin series, first episode). */
    private VideoDetailActivity openPinyinSeries() throws Exception {
        CourseGuidanceMainActivity main = Robolectric.buildActivity(CourseGuidanceMainActivity.class).setup().get();
        RecyclerView list = tab(main, 3);
        assertEquals("Pinyin step by step", text(list, 2, R.id.groupTitleText));
        click(list.findViewHolderForAdapterPosition(2).itemView);
        Intent opened = shadowOf(main).getNextStartedActivity();
        VideoDetailActivity video = Robolectric.buildActivity(VideoDetailActivity.class, opened).setup().get();
        assertEquals("51", call("coachVideoInfo").get("video_id"));
        return video;
    }

    private static <T extends Fragment> T fragment(VideoDetailActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void readsAnArticleFromTheArticlesTab() throws Exception {
        login();
        CourseGuidanceMainActivity main = Robolectric.buildActivity(CourseGuidanceMainActivity.class).setup().get();
        RecyclerView list = tab(main, 2);
        assertEquals("13", server.last("coachSecondDodule").get("nav_id"));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Games with numbers", text(list, 0, R.id.titleText));
        assertEquals("Count the stairs, the apples and the buses.", text(list, 0, R.id.contentText));
        click(list.findViewHolderForAdapterPosition(1).itemView);

        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("1", call("coachSecondDoduleInfo").get("id"));
        assertEquals("Reading together at bedtime", text(article, R.id.title_text));
        assertEquals("reading", text(article, R.id.keyword_text));
    }

    @Test
    public void watchesASeriesCollectsPraisesSwitchesEpisodeAndSeesRecommendations() throws Exception {
        login();
        VideoDetailActivity video = openPinyinSeries();
        assertEquals("Pinyin step by step The vowels", text(video, R.id.episode_name_text));
        assertEquals("更新至2集 共4集", text(video, R.id.episode_count_text));
        assertEquals("收藏", text(video, R.id.collect_text));
        assertEquals("1", text(video, R.id.praise_text));

        click(video.findViewById(R.id.collect_text));
        assertEquals("1", call("coachCollect").get("p_type"));
        assertEquals("已收藏", text(video, R.id.collect_text));
        assertNotNull(server.find("coach_collects", "video_id", "51"));
        click(video.findViewById(R.id.praise_text));
        assertEquals("51", call("coachPraise").get("video_id"));
        assertEquals("2", text(video, R.id.praise_text));

        // the other episode from the strip
        RecyclerView episodes = laidOut(video.findViewById(R.id.episode_recycler_view));
        assertEquals(2, episodes.getAdapter().getItemCount());
        click(episodes.findViewHolderForAdapterPosition(1).itemView);
        until(() -> "52".equals(server.last("updateHistoryPlay").get("video_id")));
        assertEquals("Pinyin step by step The tones", text(video, R.id.episode_name_text));

        // the recommendation tab: the other video contents
        assertEquals("51", call("coachVideoRecommendList").get("video_id"));
        RecyclerView recommended = fragment(video, VideoRecommendListPageFragment.class).getView().findViewById(R.id.recycler_view);
        assertEquals(2, recommended.getAdapter().getItemCount());
    }

    @Test
    public void anUnknownVideoIsRefused() throws Exception {
        login();
        Intent intent = new Intent().setClassName("com.brirevia.app", VideoDetailActivity.class.getName())
                .putExtra("contentId", "5").putExtra("videoId", "999");
        Robolectric.buildActivity(VideoDetailActivity.class, intent).setup();
        call("coachVideoInfo");
        assertEquals("视频不存在", latestToast());
    }

    @Test
    public void writesAndDeletesMyCommentAndSeesWhoPraisedAnother() throws Exception {
        login();
        VideoDetailActivity video = openPinyinSeries();
        call("coachReviewList");
        VideoCommentListPageFragment comments = fragment(video, VideoCommentListPageFragment.class);
        RecyclerView list = laidOut(comments.getView().findViewById(R.id.recycler_view));
        assertEquals(2, list.getAdapter().getItemCount());

        click(comments.getView().findViewById(R.id.input_text));
        android.view.View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) input.findViewById(R.id.inputEdit)).setText("We watched it twice.");
        click(input.findViewById(R.id.okText));
        assertEquals("We watched it twice.", call("coachWriteReview").get("msg"));
        until(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("We watched it twice.", text(list, 0, R.id.commentText));

        // my own comment has a delete button; the other parent's has none
        assertEquals(android.view.View.GONE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.deleteImage).getVisibility());
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteImage));
        String mine = call("deleteCoachReview").get("comment_id");
        assertEquals(null, server.find("coach_comments", "id", mine));
        assertEquals(2, list.getAdapter().getItemCount());

        // the other parent's comment (praised by two) opens its thread, then the list of who praised it
        laidOut(list);
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.reviewText));
        click(video.findViewById(R.id.topTotalPraiseText));
        Intent praisers = shadowOf(video).getNextStartedActivity();
        assertEquals("1", praisers.getStringExtra("commentId"));
        CommentPraiserListActivity who = Robolectric.buildActivity(CommentPraiserListActivity.class, praisers).setup().get();
        assertEquals("1", call("getFocusList").get("comment_id"));
        assertEquals(0, topOf(who, R.id.top_bar));
        assertEquals("2人赞过", ((TopBar) who.findViewById(R.id.top_bar)).getTvCenter().getText().toString());
        RecyclerView names = laidOut(who.findViewById(R.id.recycler_view));
        assertEquals(2, names.getAdapter().getItemCount());
    }
}
