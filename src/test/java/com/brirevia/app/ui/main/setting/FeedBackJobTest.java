package com.brirevia.app.ui.main.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.brirevia.app.JobTest;
import com.brirevia.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FeedBackJobTest extends JobTest {
    private FeedBackActivity open() throws Exception {
        login();
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        call("getReturnReceiptInfo");
        return activity;
    }

    @Test
    public void feedbackIsSentAndTheRepliesRead() throws Exception {
        FeedBackActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_red_dot).getVisibility());
        ((EditText) activity.findViewById(R.id.et_feed)).setText("Please show the lunch menu.");
        click(activity.findViewById(R.id.btn_confirm));
        assertEquals("Please show the lunch menu.", call("feedback").get("content"));
        assertEquals("感谢您的宝贵意见", latestToast());

        // a radio button has no click listener of its own: the group reports the change
        activity.findViewById(R.id.look_tab).performClick();
        call("getReturnReceiptList");
        RecyclerView list = activity.findViewById(R.id.swipeRefreshView);
        until(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_feed_back).getVisibility());
        // the rows show on the screen, under the tabs
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 320, 470);
        assertEquals(3, list.getChildCount());
        assertEquals(1, server.find("feedbacks", "id", "2").get("is_read").getAsInt());
    }

    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        FeedBackActivity activity = open();
        click(activity.findViewById(R.id.btn_confirm));
        assertEquals("请填写您的宝贵意见", latestToast());
        assertNull(server.last("feedback"));
    }
}
