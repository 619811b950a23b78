package com.brirevia.app.ui.childcircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.R;
import com.brirevia.app.widget.SwipeRefreshView;
import com.brirevia.app.widget.comment.CommentBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.syralio.oceans.widget.TopBar;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import schoolserver.SchoolServer;

public class CircleJobTest extends JobTest {
    /** The class circle as home module 13 opens it. */
    private ChildrenCircleActivity openCircle() {
        login();
        return Robolectric.buildActivity(ChildrenCircleActivity.class).setup().get();
    }

    // ---- job 57: the feed, liking, commenting, deleting one's own post ----

    @Test
    public void theFeedOfTheClassWithALikeAndAComment() throws Exception {
        ChildrenCircleActivity circle = openCircle();
        assertEquals("11", call("MomentsList").get("class_id"));
        RecyclerView feed = list(circle, DynamicFragment.class);
        until(() -> count(feed) == 2);
        assertEquals("Xiaoming finished his first book today", text(row(feed, 0), R.id.tv_content));
        assertEquals("Li Qiang", text(row(feed, 1), R.id.tv_name));
        assertEquals("1", text(row(feed, 1), R.id.tv_dianzan_num));

        click(row(feed, 1).findViewById(R.id.ll_like));
        assertEquals("1", call("clickLike").get("moments_id"));
        until(() -> "点赞成功！".equals(latestToast()) && "2".equals(text(row(feed, 1), R.id.tv_dianzan_num)));
        // a second like is not sent
        click(row(feed, 1).findViewById(R.id.ll_like));
        assertEquals("您已经点赞过此动态了！", latestToast());

        click(row(feed, 1).findViewById(R.id.ll_comment_num));
        CommentBar bar = circle.findViewById(R.id.comment_bar);
        bar.getEditText().setText("Lovely photos");
        click(bar.findViewById(R.id.tv_send));
        SchoolServer.Request sent = call("comment");
        assertEquals("Lovely photos", sent.get("content"));
        assertEquals("0", sent.get("status"));
        until(() -> "评论成功！".equals(latestToast()) && "1".equals(text(row(feed, 1), R.id.tv_pinglun_num)));
        assertEquals(2, server.received().stream().filter(r -> r.path.equals("clickLike") || r.path.equals("comment")).count());
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        ChildrenCircleActivity circle = openCircle();
        RecyclerView feed = list(circle, DynamicFragment.class);
        until(() -> count(feed) == 2);
        click(row(feed, 1).findViewById(R.id.ll_comment_num));
        click(((CommentBar) circle.findViewById(R.id.comment_bar)).findViewById(R.id.tv_send));
        assertEquals("请输入内容！", latestToast());
        assertNull(server.last("comment"));
    }

    @Test
    public void deletingMyOwnPostFromItsPage() throws Exception {
        ChildrenCircleActivity circle = openCircle();
        RecyclerView feed = list(circle, DynamicFragment.class);
        until(() -> count(feed) == 2);
        click(row(feed, 0));
        CircleDetailActivity detail = open(CircleDetailActivity.class, shadowOf(circle).getNextStartedActivity());
        assertEquals("2", call("newsInfo").get("id"));
        until(() -> detail.findViewById(R.id.iv_delete).getVisibility() == View.VISIBLE);
        assertEquals("Well done!", text(list(detail.findViewById(R.id.recycle_view_pinglun), 0), R.id.tv_content));

        click(detail.findViewById(R.id.iv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertEquals("2", call("deleteMoments").get("id"));
        until(detail::isFinishing);
        assertEquals("删除成功！", latestToast());
        assertNull(server.find("moments", "id", "2"));
    }

    @Test
    public void anotherParentsPhotoPostHasNoPlayerAndNoDelete() throws Exception {
        login();
        CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class,
                new Intent().putExtra("CircleId", "1")).setup().get();
        call("newsInfo");
        until(() -> "Li Qiang".equals(((TextView) detail.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals(View.GONE, detail.findViewById(R.id.iv_delete).getVisibility());
        // a photo post: no player, and its text on the screen
        layout(detail);
        assertFalse(detail.findViewById(R.id.jzvd_std).isShown());
        TextView content = detail.findViewById(R.id.tv_content);
        assertEquals("Spring outing photos", content.getText().toString());
        int[] at = new int[2];
        content.getLocationInWindow(at);
        assertTrue(content.isShown() && at[1] + content.getHeight() <= detail.getResources().getDisplayMetrics().heightPixels);
        assertNotNull(((ImageView) detail.findViewById(R.id.iv_pinglun)).getDrawable());
    }

    // ---- job 58: the messages about my posts ----

    @Test
    public void theMessagesTabAndAnsweringOne() throws Exception {
        ChildrenCircleActivity circle = openCircle();
        ((ViewPager) circle.findViewById(R.id.viewpager)).setCurrentItem(1);
        assertEquals("1", call("news").get("uid"));
        RecyclerView messages = list(circle, MessageFragment.class);
        until(() -> count(messages) == 2);
        assertEquals("Well done!", text(row(messages, 0), R.id.tv_replay_content));
        assertEquals("给你点赞", text(row(messages, 1), R.id.tv_replay_content));

        click(row(messages, 0).findViewById(R.id.replay));
        Intent started = shadowOf(circle).getNextStartedActivity();
        assertTrue(started.getBooleanExtra("isReplay", false));
        CircleDetailActivity detail = open(CircleDetailActivity.class, started);
        call("newsInfo");
        CommentBar bar = detail.findViewById(R.id.comment_bar);
        bar.getEditText().setText("Thank you!");
        click(bar.findViewById(R.id.tv_send));
        SchoolServer.Request sent = call("comment");
        assertEquals("1", sent.get("status"));
        assertEquals("2", sent.get("to_uid"));
        until(() -> "回复成功！".equals(latestToast()));
    }

    // ---- job 59: another parent's circle ----

    @Test
    public void anotherParentsCircleFromTheirHead() throws Exception {
        ChildrenCircleActivity circle = openCircle();
        RecyclerView feed = list(circle, DynamicFragment.class);
        until(() -> count(feed) == 2);
        click(row(feed, 1).findViewById(R.id.iv_head));
        Intent started = shadowOf(circle).getNextStartedActivity();
        assertEquals("2", started.getStringExtra("friendId"));
        OtherChildrenCircleActivity other = open(OtherChildrenCircleActivity.class, started);
        assertEquals("2", call("getFriendList").get("friend_id"));
        RecyclerView posts = ((SwipeRefreshView) other.findViewById(R.id.swipeRefreshView)).getRecyclerView();
        // Li Qiang's posts in both of his children's classes; parent 1 sees the one of class 11
        until(() -> count(posts) == 1);
        assertEquals("Spring outing photos", text(row(posts, 0), R.id.tv_content));
    }

    // ---- job 60: publishing a post with photos and an address ----

    @Test
    public void publishingAPostWithPhotosAndAnAddress() throws Exception {
        ChildrenCircleActivity circle = openCircle();
        click(((TopBar) circle.findViewById(R.id.top_bar)).getTvRight());
        PublishCircleActivity publish = open(PublishCircleActivity.class, shadowOf(circle).getNextStartedActivity());
        ((EditText) publish.findViewById(R.id.et_content)).setText("Our class garden");

        ArrayList<LocalMedia> photos = new ArrayList<>();
        for (String name : new String[]{"garden1.png", "garden2.png"}) {
            File photo = File.createTempFile(name, ".png");
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            photos.add(new LocalMedia(photo.getPath(), "image/png"));
        }
        // the add tile opens the gallery
        RecyclerView media = publish.findViewById(R.id.publish_recycler);
        click(row(media, media.getAdapter().getItemCount() - 1).findViewById(R.id.iv_pic));
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, photos));
        // the photos and the add tile on the screen, under the top bar; the rows' labels
        layout(publish);
        assertEquals(media.getAdapter().getItemCount(), media.getChildCount());
        assertEquals(0, publish.findViewById(R.id.top_bar).getTop());
        for (String label : new String[]{"高清图片", "公开", "所在位置"}) {
            assertNotNull(label, withText(publish.findViewById(R.id.ll_info), label));
        }
        shadowOf(publish.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(publish.findViewById(R.id.ll_address));
        Intent choose = shadowOf(publish).getNextStartedActivity();
        assertEquals(ChoiceAddressActivity.class.getName(), choose.getComponent().getClassName());
        shadowOf(publish).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("address", "School Garden"));

        click(((TopBar) publish.findViewById(R.id.top_bar)).getTvRight());
        SchoolServer.Request sent = call("shareMoments");
        assertEquals("Our class garden", sent.get("texts"));
        assertEquals("School Garden", sent.get("address"));
        assertEquals(2, sent.files.size());
        until(publish::isFinishing);
        assertEquals("发布成功！", latestToast());
        assertNotNull(server.find("moments", "texts", "Our class garden"));
    }

    @Test
    public void anEmptyPostIsRefused() throws Exception {
        login();
        PublishCircleActivity publish = Robolectric.buildActivity(PublishCircleActivity.class).setup().get();
        click(((TopBar) publish.findViewById(R.id.top_bar)).getTvRight());
        call("shareMoments");
        until(() -> "请输入内容或添加图片".equals(latestToast()));
        assertFalse(publish.isFinishing());
    }

    @Test
    public void aPublishedDraftIsNotOfferedAgain() throws Exception {
        login();
        org.robolectric.android.controller.ActivityController<PublishCircleActivity> first = Robolectric.buildActivity(PublishCircleActivity.class).setup();
        ((EditText) first.get().findViewById(R.id.et_content)).setText("Sports day");
        // back, and keep the draft
        first.get().onBackPressed();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_save));
        first.pause().stop().destroy();

        org.robolectric.android.controller.ActivityController<PublishCircleActivity> second = Robolectric.buildActivity(PublishCircleActivity.class).setup();
        assertEquals("Sports day", ((EditText) second.get().findViewById(R.id.et_content)).getText().toString());
        click(((TopBar) second.get().findViewById(R.id.top_bar)).getTvRight());
        assertEquals("Sports day", call("shareMoments").get("texts"));
        until(second.get()::isFinishing);
        second.pause().stop().destroy();

        PublishCircleActivity third = Robolectric.buildActivity(PublishCircleActivity.class).setup().get();
        assertEquals("", ((EditText) third.findViewById(R.id.et_content)).getText().toString());
    }

    private static <A extends Activity> A open(Class<A> screen, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static RecyclerView list(ChildrenCircleActivity activity, Class<? extends Fragment> page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return ((SwipeRefreshView) fragment.getView().findViewById(R.id.swipeRefreshView)).getRecyclerView();
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    private static int count(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The row at position, laid out as the screen shows it. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static View list(View recycler, int position) {
        return row((RecyclerView) recycler, position);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
