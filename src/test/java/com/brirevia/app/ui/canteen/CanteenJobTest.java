package com.brirevia.app.ui.canteen;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class CanteenJobTest extends JobTest {
    /** Home module 14: the first week's menu by day, then another week chosen in the week dialog. */
    @Test
    public void menuOfTheFirstWeekThenOfAChosenWeek() throws Exception {
        login();
        CanteenActivity activity = Robolectric.buildActivity(CanteenActivity.class).setup().get();
        RecyclerView days = activity.findViewById(R.id.new_recycler);
        until(() -> server.last("recipesList") != null && days.getAdapter().getItemCount() == 7);
        assertEquals("601", server.last("recipesList").get("bu_id"));
        assertEquals("Porridge", mondayBreakfast(days));
        assertEquals(0, topOf(activity, R.id.top_bar));

        click(activity.findViewById(R.id.ll_time));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View weeks = dialog.findViewById(R.id.wheel_week);
        // drag the week wheel up to the next week
        long t = SystemClock.uptimeMillis();
        weeks.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 5000, 0));
        weeks.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 0, 0));
        weeks.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 0, 0));
        click(dialog.findViewById(R.id.tv_sure));
        until(() -> "602".equals(server.last("recipesList").get("bu_id")) && "Milk".equals(mondayBreakfast(days)));
        assertEquals("2024     第11周（03.11-03.17）", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
    }

    private static String mondayBreakfast(RecyclerView days) {
        days.measure(0, 0);
        days.layout(0, 0, 1080, 5000);
        return ((TextView) days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_zao)).getText().toString();
    }
}
