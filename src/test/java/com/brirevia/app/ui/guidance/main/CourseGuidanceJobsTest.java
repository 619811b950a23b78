package com.brirevia.app.ui.guidance.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.brirevia.app.JobTest;
import com.brirevia.app.R;
import com.brirevia.app.ui.guidance.main.view.CourseGuidanceMainActivity;
import com.syralio.oceans.widget.TopBar;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CourseGuidanceJobsTest extends JobTest {
    @Test
    public void opensOnTheChildsGradeWithOneTabPerSection() throws Exception {
        login();
        CourseGuidanceMainActivity activity = Robolectric.buildActivity(CourseGuidanceMainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        until(() -> pager.getAdapter() != null);
        // grade 1 (the child's) has four sections: study help, picture books, articles, videos
        assertEquals("1", server.last("getCoachNavList").get("grade_id"));
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("一年级", ((TopBar) activity.findViewById(R.id.top_bar)).getTvRight().getText().toString());
        // the first tab loads its list once shown
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals("11", call("coachList").get("nav_id"));
        assertRowsShown(activity, activity.findViewById(R.id.recycler_view));
    }
}
