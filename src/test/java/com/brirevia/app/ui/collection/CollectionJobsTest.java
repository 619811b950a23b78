package com.brirevia.app.ui.collection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.brirevia.app.adapter.CommonViewPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.R;
import com.brirevia.app.ui.collection.view.CollectionListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CollectionJobsTest extends JobTest {
    private static String text(RecyclerView list, int row, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void myCollectedArticlesThenMyCollectedAudio() throws Exception {
        login();
        // the mine tab's collect row opens it without extras
        CollectionListActivity activity = Robolectric.buildActivity(CollectionListActivity.class).setup().get();
        call("getCollectList");
        ViewPager pager = activity.findViewById(R.id.viewPager);
        CommonViewPagerAdapter pages = (CommonViewPagerAdapter) pager.getAdapter();
        RecyclerView articles = pages.getItem(0).getView().findViewById(R.id.recycler_view);
        assertRowsShown(activity, articles);
        assertEquals("Eye exercises at home", text(articles, 0, R.id.homePushTitle));
        assertEquals("Spring sports day", text(articles, 1, R.id.homePushTitle));

        pager.setCurrentItem(1);
        call("contentAudioList");
        RecyclerView audio = pages.getItem(1).getView().findViewById(R.id.recycler_view);
        assertEquals("Counting song", text(audio, 0, R.id.nameText));
        assertEquals("Bedtime story: The Fox", text(audio, 1, R.id.nameText));
    }
}
