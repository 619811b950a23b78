package com.quaribex;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The emoji panel of the comment bars: its pages of emoji, each ending with the delete cell. */
@RunWith(RobolectricTestRunner.class)
public class EmojiFragmentTest {

    @Test
    public void thePageShowsEachEmojiOnceThenTheDeleteCell() {
        EmojiGetter.getInstance().init(RuntimeEnvironment.getApplication());
        List<EmojiBean> all = EmojiGetter.getInstance().getEmojiBeanList();
        List<EmojiBean> page = EmojiFragment.getExpressionPage(all, 0);
        assertEquals(all.size(), page.size());
        assertEquals(all.get(all.size() - 2), page.get(page.size() - 2));
        assertEquals(all.get(all.size() - 1), page.get(page.size() - 1));
    }
}
