package com.brirevia.app.ui.multimedia.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.MyApp;
import com.brirevia.app.R;
import com.brirevia.app.ui.multimedia.audio.view.MMAudioCollectListPageFragment;
import com.brirevia.app.ui.multimedia.audio.view.MMAudioListPageFragment;
import com.brirevia.app.ui.multimedia.book.view.MMBookListPageFragment;
import com.brirevia.app.ui.multimedia.video.view.MMVideoListPageFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syralio.oceans.widget.TopBar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 52: the multimedia home (tabs from the server, the audio columns, search, the mine button),
 * its video (54) and books (55) tabs;
 * job 56: my multimedia — the collected audio, edited and deleted.
 */
public class MultimediaJobTest extends JobTest {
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
    }

    private static BaseQuickAdapter<?, ?> adapter(View list) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter();
    }

    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) throws Exception {
        until(() -> find(activity.getSupportFragmentManager().getFragments(), type) != null
                && find(activity.getSupportFragmentManager().getFragments(), type).getView() != null);
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <F extends Fragment> F find(java.util.List<Fragment> fragments, Class<F> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            F child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The row view of the adapter's item at position. */
    private static View row(View list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position + adapter(list).getHeaderLayoutCount()).itemView;
    }

    /** The section at position of a list laid out at the screen size. */
    private static View section(View list, int position) {
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position + adapter(list).getHeaderLayoutCount()).itemView;
    }

    /** The section's title (titleText) lies above the view of its items. */
    private static void assertTitleAbove(View section, int items) {
        int[] title = new int[2];
        int[] below = new int[2];
        section.findViewById(R.id.titleText).getLocationInWindow(title);
        section.findViewById(items).getLocationInWindow(below);
        assertTrue("section title not above its items", title[1] < below[1]);
    }

    /** The home as its module opens it, once the tabs have arrived. */
    private MultimediaMainActivity home() throws Exception {
        return homeController().get();
    }

    private ActivityController<MultimediaMainActivity> homeController() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultimediaMainActivity.class).putExtra("title", "多媒体");
        ActivityController<MultimediaMainActivity> controller = Robolectric.buildActivity(MultimediaMainActivity.class, intent).setup();
        call("getMultimediaHead");
        ViewPager pager = controller.get().findViewById(R.id.viewPager);
        until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        return controller;
    }

    @Test
    public void homeShowsTheTabsAndAudioColumnsSearchesAndOpensMine() throws Exception {
        MultimediaMainActivity activity = home();
        View list = fragment(activity, MMAudioListPageFragment.class).getView().findViewById(R.id.recycler_view);
        until(() -> adapter(list).getData().size() == 2);
        assertRowsShown(activity, list);
        assertTitleAbove(section(list, 0), R.id.recyclerView);
        View edit = activity.findViewById(R.id.searchEdit);
        ImageView button = activity.findViewById(R.id.searchImage);
        assertTrue("search field too narrow", edit.getWidth() > 4 * edit.getHeight());
        assertTrue("search button not beside the field or without a picture", button.getTop() < edit.getBottom() && button.getDrawable() != null);

        ((EditText) activity.findViewById(R.id.searchEdit)).setText("Moon");
        click(activity.findViewById(R.id.searchImage));
        until(() -> "Moon".equals(server.last("getMultimediaList").get("search")) && adapter(list).getData().size() == 1);

        click(((TopBar) activity.findViewById(R.id.topBar)).getTvRight());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultimediaMineActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("nav_id"));
    }

    @Test
    public void booksAndVideoTabsShowSectionsUnderTheirTitles() throws Exception {
        MultimediaMainActivity activity = home();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        pager.setCurrentItem(2, false);
        View books = fragment(activity, MMBookListPageFragment.class).getView().findViewById(R.id.recycler_view);
        until(() -> adapter(books).getData().size() == 2);
        assertRowsShown(activity, books);
        assertTitleAbove(section(books, 0), R.id.recyclerView);
        View book = ((RecyclerView) section(books, 0).findViewById(R.id.recyclerView)).getChildAt(0);
        View cover = book.findViewById(R.id.coverImageView);
        TextView name = book.findViewById(R.id.nameText);
        assertEquals("The Little Prince", name.getText().toString());
        assertTrue("book cover wider than its cell, or its name narrower than the cover",
                cover.getWidth() <= book.getWidth() && name.getWidth() >= cover.getWidth());

        pager.setCurrentItem(1, false);
        View videos = fragment(activity, MMVideoListPageFragment.class).getView().findViewById(R.id.headerRecyclerView);
        until(() -> adapter(videos).getData().size() == 2);
        layout(activity);
        assertTitleAbove(section(videos, 1), R.id.recyclerView);
        View single = section(videos, 0);
        assertTrue("empty boxes between the player and its title",
                single.findViewById(R.id.titleText).getTop() - single.findViewById(R.id.container).getBottom() < 80);
    }

    @Test
    public void aFailedPullToRefreshOfTheAudioAndBooksTabsEndsTheSpinner() throws Exception {
        MultimediaMainActivity activity = home();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        View audio = fragment(activity, MMAudioListPageFragment.class).getView();
        until(() -> adapter(audio.findViewById(R.id.recycler_view)).getData().size() == 2);
        pullToRefreshFails(audio, "getMultimediaList");

        pager.setCurrentItem(2, false);
        View books = fragment(activity, MMBookListPageFragment.class).getView();
        until(() -> adapter(books.findViewById(R.id.recycler_view)).getData().size() == 2);
        pullToRefreshFails(books, "getMultimediaNovelList");
    }

    /** The page is pulled to refresh while the server refuses path: the spinner ends, the rows stay. */
    private static void pullToRefreshFails(View page, String path) throws Exception {
        SmartRefreshLayout refresh = page.findViewById(R.id.srl_fresh);
        whileRefusing(path, "服务器错误 " + path, () -> {
            assertTrue(refresh.autoRefresh());
            until(() -> ("服务器错误 " + path).equals(latestToast()));
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(path + ": still refreshing", withText(refresh, "正在刷新..."));
            assertNotNull(withText(refresh, "下拉可以刷新"));
            assertEquals(2, adapter(page.findViewById(R.id.recycler_view)).getData().size());
        });
    }

    @Test
    public void theHomeWithItsAudioAndBooksTabsIsRecreated() throws Exception {
        ActivityController<MultimediaMainActivity> controller = homeController();
        // the middle tab: the audio, video and books pages are all in the pager
        ((ViewPager) controller.get().findViewById(R.id.viewPager)).setCurrentItem(1, false);
        fragment(controller.get(), MMAudioListPageFragment.class);
        fragment(controller.get(), MMBookListPageFragment.class);

        controller.recreate();
        MultimediaMainActivity again = controller.get();
        ViewPager pager = again.findViewById(R.id.viewPager);
        until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        View list = fragment(again, MMAudioListPageFragment.class).getView().findViewById(R.id.recycler_view);
        until(() -> adapter(list).getData().size() == 2);
    }

    private MultimediaMineActivity mine() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultimediaMineActivity.class).putExtra("nav_id", "1");
        return Robolectric.buildActivity(MultimediaMineActivity.class, intent).setup().get();
    }

    @Test
    public void mineDeletesTheSelectedCollectedAudio() throws Exception {
        MultimediaMineActivity activity = mine();
        MMAudioCollectListPageFragment page = fragment(activity, MMAudioCollectListPageFragment.class);
        View list = page.getView().findViewById(R.id.recycler_view);
        until(() -> adapter(list).getData().size() == 2);
        assertRowsShown(activity, list);

        click(activity.findViewById(R.id.operationText));
        click(row(list, 0).findViewById(R.id.checkImage));
        click(page.getView().findViewById(R.id.deleteBtn));
        assertEquals("605", call("contentAudioCollect").get("audio_id"));
        assertEquals("0", server.last("contentAudioCollect").get("c_type"));
        until(() -> adapter(list).getData().size() == 1);
    }

    @Test
    public void deletingWithNothingSelectedSendsNothing() throws Exception {
        MultimediaMineActivity activity = mine();
        MMAudioCollectListPageFragment page = fragment(activity, MMAudioCollectListPageFragment.class);
        until(() -> adapter(page.getView().findViewById(R.id.recycler_view)).getData().size() == 2);

        click(activity.findViewById(R.id.operationText));
        click(page.getView().findViewById(R.id.deleteBtn));
        assertEquals("请选中需要删除音频", latestToast());
        assertNull(server.last("contentAudioCollect"));
        assertTrue(adapter(page.getView().findViewById(R.id.recycler_view)).getData().size() == 2);
    }
}
