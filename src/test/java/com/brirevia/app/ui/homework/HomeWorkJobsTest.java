package com.brirevia.app.ui.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import schoolserver.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class HomeWorkJobsTest {
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = new SchoolServer(new File("stubs/schoolserver/seed.json")).start(0);
        System.setProperty("brirevia.server", server.url());
        Field f = com.brirevia.app.api.Api.class.getDeclaredField("dataService");
        f.setAccessible(true);
        f.set(null, null);
        com.google.gson.JsonObject m = server.find("members", "mobile", "13800000001");
        m.addProperty("token", "t1");
        AccountHelper.login("t1", "1", "13800000001", "");
        AccountHelper.saveChildInfo("1", "11", 101, "1", "Xiaoming", "", "", "", "Wang Xiaoming", "", 0, "Grade 1", "Grade 1 Class 1", "1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void listShowsTheChildsHomeworkByDayAndDeletesARow() throws Exception {
        HomeWorkListActivity activity = Robolectric.buildActivity(HomeWorkListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getAdapter().getItemCount() == 5);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        // rows: day 2024-03-05, 303, day 2024-03-04, 302, 301
        assertEquals("Words of unit 2", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title)).getText().toString());
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.delete).performClick();
        idleUntil(() -> server.last("delBatchHomework") != null && list.getAdapter().getItemCount() == 4);
        assertEquals("302", server.last("delBatchHomework").form.get("h_ids"));
    }
}
