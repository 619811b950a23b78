package com.brirevia.app.ui.multimedia.book.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.MyApp;
import com.brirevia.app.R;
import com.brirevia.app.ui.guidance.readcommon.model.PageInfoModel;
import com.brirevia.app.ui.guidance.readcommon.model.TextModel;
import com.brirevia.app.ui.guidance.readcommon.page.PageLoader;
import com.brirevia.app.ui.guidance.readcommon.page.PageView;
import com.brirevia.app.ui.multimedia.main.view.MultimediaMineActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 55: a multimedia book's detail — its chapters, onto the shelf, then to the shelf. */
public class MMBookJobTest extends JobTest {
    @Before
    public void setUp() throws Exception {
        login();
        // as the app does on a start with a parent logged in
        MyApp.getInstance().initThirdSdk();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheChaptersAndPutsTheBookOnTheShelf() throws Exception {
        // what MMBookDetailActivity.action opens for a book without a reading record
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MMBookDetailActivity.class).putExtra("bookId", "904");
        MMBookDetailActivity activity = Robolectric.buildActivity(MMBookDetailActivity.class, intent).setup().get();
        call("getMultimediaNovelInfo");
        until(() -> "Snow Day".equals(text(activity, R.id.bookNameText)));
        assertEquals("共1章", text(activity, R.id.bookCharpterCountText));
        assertEquals("立即阅读", text(activity, R.id.to_read_btn));
        assertEquals("加入书架", text(activity, R.id.book_status_text));

        click(activity.findViewById(R.id.book_status_text));
        assertEquals("904", call("coachCollect").get("novel_id"));
        assertEquals("1", server.last("coachCollect").get("p_type"));
        until(() -> "进入书架".equals(text(activity, R.id.book_status_text)));

        click(activity.findViewById(R.id.book_status_text));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultimediaMineActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void eachBookWithAReadingRecordContinuesAtItsPageWithText() throws Exception {
        for (JsonElement row : server.table("mm_records").deepCopy()) {
            JsonObject record = row.getAsJsonObject();
            if (!"book".equals(record.get("kind").getAsString())) {
                continue;
            }
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MMBookDetailActivity.class)
                    .putExtra("bookId", record.get("item_id").getAsString());
            MMBookDetailActivity detail = Robolectric.buildActivity(MMBookDetailActivity.class, intent).setup().get();
            until(() -> "继续阅读".equals(text(detail, R.id.to_read_btn)));
            click(detail.findViewById(R.id.to_read_btn));
            MMBookReadActivity reader = Robolectric.buildActivity(MMBookReadActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            PageLoader loader = ((PageView) reader.findViewById(R.id.pvDiContent)).getPageLoader(null);
            java.lang.reflect.Field shown = PageLoader.class.getDeclaredField("mCurPage");
            shown.setAccessible(true);
            until(() -> shown.get(loader) != null);
            assertEquals(record.get("chapter_id").getAsString(), loader.getChapterId());
            assertEquals(record.get("now_page").getAsInt(), loader.getThisPage());
            String body = server.find("mm_chapters", "id", loader.getChapterId()).get("novel_body").getAsString();
            String first = null;
            for (TextModel line : ((PageInfoModel) shown.get(loader)).lisText) {
                if (first == null && !line.isChapter && !line.isTitle && line.text != null && !line.text.isEmpty()) {
                    first = line.text;
                }
            }
            assertNotNull("a page without text in book " + record.get("item_id"), first);
            assertTrue(body.contains(first));
        }
    }

    @Test
    public void anUnknownBookShowsNoChapters() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MMBookDetailActivity.class).putExtra("bookId", "999");
        MMBookDetailActivity activity = Robolectric.buildActivity(MMBookDetailActivity.class, intent).setup().get();
        call("getMultimediaNovelInfo");
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.bottom_layout).getVisibility());
    }

    @Test
    public void theShelfShowsTheBooksPastItsFirstPage() throws Exception {
        // ten more books on the parent's shelf: twelve, more than one page of the server's ten
        for (int i = 0; i < 10; i++) {
            JsonObject book = server.find("mm_books", "id", "901").deepCopy();
            book.addProperty("id", String.valueOf(950 + i));
            server.table("mm_books").add(book);
            JsonObject collect = new JsonObject();
            collect.addProperty("id", 100 + i);
            collect.addProperty("member_id", "1");
            collect.addProperty("kind", "book");
            collect.addProperty("item_id", String.valueOf(950 + i));
            server.table("mm_collects").add(collect);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultimediaMineActivity.class).putExtra("nav_id", "1");
        MultimediaMineActivity activity = Robolectric.buildActivity(MultimediaMineActivity.class, intent).setup().get();
        until(() -> shelf(activity.getSupportFragmentManager().getFragments()) != null);
        RecyclerView grid = shelf(activity.getSupportFragmentManager().getFragments()).getView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> books = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        until(() -> books.getData().size() == 10);

        // the parent scrolls to the end of the grid
        layout(activity);
        grid.scrollBy(0, 100_000);
        until(() -> books.getData().size() == 12);
    }

    private static MMMineBookShelfListPageFragment shelf(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof MMMineBookShelfListPageFragment && f.getView() != null) {
                return (MMMineBookShelfListPageFragment) f;
            }
            MMMineBookShelfListPageFragment child = f.isAdded() ? shelf(f.getChildFragmentManager().getFragments()) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
