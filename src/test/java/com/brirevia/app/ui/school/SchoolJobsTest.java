package com.brirevia.app.ui.school;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SchoolJobsTest extends JobTest {
    /** Home module 5: one tab per campus, the first campus's sections; "more" opens the section's list. */
    @Test
    public void campusPagesShowTheCampusSections() throws Exception {
        login();
        SchoolActivity activity = Robolectric.buildActivity(SchoolActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals("1", call("campusContentList").get("id"));
        View page = activity.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView sections = page.findViewById(R.id.recycler_view);
        until(() -> sections.getAdapter().getItemCount() > 0);
        assertRowsShown(activity, sections);
        View header = row(sections, "Campus news");
        click(header.findViewById(R.id.moreText));
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(SchoolMoreActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("news", more.getStringExtra("xytype"));
    }

    /** A section's list (as SchoolPageFragment opens it) and an article's detail. */
    @Test
    public void sectionListOpensAnArticle() throws Exception {
        login();
        SchoolMoreActivity more = Robolectric.buildActivity(SchoolMoreActivity.class,
                new Intent().putExtra("title", "Campus news").putExtra("xytype", "news")).setup().get();
        assertEquals(0, topOf(more, R.id.top_bar));
        RecyclerView list = more.findViewById(R.id.recycler_view);
        until(() -> server.last("cInfoList") != null && list.getAdapter().getItemCount() >= 2);
        click(row(list, "New library"));
        Intent detail = shadowOf(more).getNextStartedActivity();
        SchoolDetailsActivity activity = Robolectric.buildActivity(SchoolDetailsActivity.class, detail).setup().get();
        TextView title = activity.findViewById(R.id.tv_name);
        until(() -> "New library".contentEquals(title.getText()));
        assertEquals("art2", server.last("cInfoDetail").get("d_id"));
    }

    private static View row(RecyclerView list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row showing " + text);
    }
}
