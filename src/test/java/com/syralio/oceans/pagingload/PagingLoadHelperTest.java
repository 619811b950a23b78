package com.syralio.oceans.pagingload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.brirevia.app.widget.SwipeRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Paging as the list screens use it: first page, next page, last page, empty page. */
@RunWith(RobolectricTestRunner.class)
public class PagingLoadHelperTest {
    private final List<Integer> pagesAsked = new ArrayList<>();
    private final SwipeRefreshView view = new SwipeRefreshView(RuntimeEnvironment.getApplication());
    private final PagingLoadHelper helper = new PagingLoadHelper(view, (page, pageSize) -> pagesAsked.add(page));

    private static List<String> rows(int count) {
        return Collections.nCopies(count, "row");
    }

    @Test
    public void firstNextAndLastPage() {
        helper.start();
        assertTrue(view.isRefreshing());
        helper.onComplete(rows(PagingLoadHelper.DEFAULT_PAGE_SIZE));
        assertFalse(view.isRefreshing());

        helper.onPullup();
        helper.onPullup(); // ignored while page 2 is on its way
        helper.onComplete(rows(3)); // a short page is the last
        helper.onPullup();
        assertEquals(Arrays.asList(1, 2), pagesAsked);

        // A pull-down starts again from the first page.
        helper.onPulldown();
        assertEquals(Arrays.asList(1, 2, 1), pagesAsked);
    }

    @Test
    public void emptyPageEndsPagingAndSwitchesAreHonoured() {
        helper.setPageSize(2);
        helper.start();
        helper.onComplete(rows(2));
        helper.onPullup();
        helper.onComplete(new ArrayList<>());
        helper.onPullup();
        assertEquals(Arrays.asList(1, 2), pagesAsked);

        helper.onPulldown();
        helper.onComplete(rows(2));
        helper.setHasMoreEnable(false);
        helper.onPullup();
        view.setPullupEnable(false);
        helper.setHasMoreEnable(true);
        helper.onPullup();
        assertEquals(Arrays.asList(1, 2, 1), pagesAsked);
    }

    @Test
    public void aPullDownWhileTheNextPageLoadsShowsTheFirstPage() {
        BaseQuickAdapter<Object, BaseViewHolder> adapter = new BaseQuickAdapter<Object, BaseViewHolder>(0) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
            }
        };
        view.setAdapter(adapter);
        helper.start();
        helper.onComplete(rows(PagingLoadHelper.DEFAULT_PAGE_SIZE));
        helper.onPullup();
        helper.onPulldown(); // the person pulls down before page 2 has come
        assertEquals(Arrays.asList(1, 2, 1), pagesAsked);

        helper.onComplete(Collections.nCopies(3, "page 2")); // page 2's late reply
        assertEquals(PagingLoadHelper.DEFAULT_PAGE_SIZE, adapter.getData().size());
        helper.onComplete(Collections.nCopies(4, "page 1"));
        assertEquals(Collections.nCopies(4, "page 1"), adapter.getData());
    }
}
