package com.brirevia.app.ui.guidance.book;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.R;
import com.brirevia.app.ui.guidance.book.view.BookDetailActivity;
import com.brirevia.app.ui.guidance.book.view.BookListPageFragment;
import com.brirevia.app.ui.guidance.book.view.BookReadActivity;
import com.brirevia.app.ui.guidance.book.view.BookShelfActivity;
import com.brirevia.app.ui.guidance.main.view.CourseGuidanceMainActivity;
import com.brirevia.app.ui.guidance.readcommon.page.PageView;
import com.brirevia.app.ui.guidance.readcommon.utility.UtilityReadInfo;
import com.syralio.oceans.widget.TopBar;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BookJobsTest extends JobTest {
    private static void finishAnimation(View view) {
        Animation animation = view.getAnimation();
        if (animation == null) {
            // the slide-out already ran to its end here
            assertEquals(View.GONE, view.getVisibility());
            return;
        }
        long now = AnimationUtils.currentAnimationTimeMillis();
        animation.getTransformation(now, new Transformation());
        animation.getTransformation(now + 10_000, new Transformation());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensABookFromItsTabShelvesItAndTurnsToTheNextChapter() throws Exception {
        login();
        CourseGuidanceMainActivity main = Robolectric.buildActivity(CourseGuidanceMainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        until(() -> pager.getAdapter() != null);
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("12", call("coachNovelList").get("nav_id"));
        RecyclerView books = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BookListPageFragment) {
                books = f.getView().findViewById(R.id.recycler_view);
            }
        }
        books.measure(0, 0);
        books.layout(0, 0, 1080, 3000);
        assertEquals("The Little Seed", ((TextView) books.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bookNameText)).getText().toString());
        click(books.findViewHolderForAdapterPosition(0).itemView);

        // the detail: the book is not on the shelf yet; adding it, then the same button opens the shelf
        Intent opened = shadowOf(main).getNextStartedActivity();
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, opened).setup().get();
        assertEquals("1", call("coachNovelInfo").get("novel_id"));
        TextView status = detail.findViewById(R.id.book_status_text);
        assertEquals("加入书架", status.getText().toString());
        click(status);
        assertEquals("1", call("setBookcase").get("b_type"));
        assertEquals("进入书架", status.getText().toString());
        click(status);
        Intent shelfIntent = shadowOf(detail).getNextStartedActivity();
        BookShelfActivity shelf = Robolectric.buildActivity(BookShelfActivity.class, shelfIntent).setup().get();
        call("novelCollectList");
        assertEquals("我的书架(2)", ((TopBar) shelf.findViewById(R.id.top_bar)).getTvCenter().getText().toString());

        // reading: a tap on the right third turns to the next page, here the second chapter
        click(detail.findViewById(R.id.to_read_btn));
        BookReadActivity reader = Robolectric.buildActivity(BookReadActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        call("coachNovelContentInfo");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        until(() -> server.received().stream().anyMatch(r -> r.path.equals("coachNovelContentInfo") && "102".equals(r.get("novel_detail_id"))));
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("101", server.last("setMultimediaNovelHistory").get("chapter_id"));
        // the reader opens hiding its bars; views are not drawn here, so their slide-out is run to its end
        finishAnimation(reader.findViewById(R.id.top_bar));
        PageView page = reader.findViewById(R.id.pvDiContent);
        long t = SystemClock.uptimeMillis();
        float x = page.getWidth() * 0.9f;
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 300, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 300, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        until(() -> "102".equals(server.last("setMultimediaNovelHistory").get("chapter_id")));
        assertEquals("102", server.find("read_records", "novel_id", "1").get("chapter_id").getAsString());
    }

    /** A chapter tapped in the book's detail is saved as the place to read from, with its share of the book. */
    @Test
    public void aChapterTappedInTheDetailIsSavedWithItsShareOfTheBook() throws Exception {
        login();
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class,
                new Intent().putExtra("bookId", "1")).setup().get();
        call("coachNovelInfo");
        RecyclerView chapters = detail.findViewById(R.id.recycler_view);
        chapters.measure(0, 0);
        chapters.layout(0, 0, 1080, 3000);
        try {
            // the header, then chapters 1 and 2: the second of two chapters starts half way
            click(chapters.findViewHolderForAdapterPosition(2).itemView);
            assertEquals("102", call("setMultimediaNovelHistory").get("chapter_id"));
            assertEquals("50", server.last("setMultimediaNovelHistory").get("novel_scale"));
        } finally {
            // the reading place is kept in a static preferences object that outlives this test
            UtilityReadInfo.getSharedPreferencesInstance().edit().clear().commit();
        }
    }
}
