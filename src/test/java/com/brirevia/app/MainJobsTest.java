package com.brirevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brirevia.app.ui.notify.NotifyActivity;
import com.google.gson.JsonObject;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import java.util.List;

import org.json.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Jobs 8 and 9: the main screen's tabs, and the home page's modules with their counts. */
public class MainJobsTest extends JobTest {
    private MainActivity open() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        call("getModule");
        View decor = main.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        return main;
    }

    private static View module(MainActivity main, String name) {
        RecyclerView grid = main.findViewById(R.id.recyclerView_classify);
        return (View) withText(grid, name).getParent();
    }

    @Test
    public void theBottomTabsSwitchBetweenHomeClassAndMine() throws Exception {
        MainActivity main = open();
        ViewPager pages = main.findViewById(R.id.container);
        View tabs = main.findViewById(R.id.bottom_tab);
        click((View) withText(tabs, "班级").getParent());
        assertEquals(1, pages.getCurrentItem());
        click((View) withText(tabs, "我的").getParent());
        assertEquals(2, pages.getCurrentItem());
        click((View) withText(tabs, "首页").getParent());
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void aModuleOpensItsScreenAndUnreadHomeworkAndNoticesAreCounted() throws Exception {
        MainActivity main = open();
        // three homework of class 11 unopened and three notices unread: the modules' counts and the launcher badge
        View homework = module(main, "作业");
        assertEquals("3", ((android.widget.TextView) homework.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("3", ((android.widget.TextView) module(main, "通知").findViewById(R.id.tv_count)).getText().toString());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(6, sent.get(sent.size() - 1).getIntExtra("badge_count", -1));

        click(module(main, "通知"));
        assertEquals(NotifyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aModuleTheSchoolHasNotOpenedSaysSo() throws Exception {
        JsonObject canteen = server.find("modules", "name", "食谱");
        canteen.addProperty("status", 0);
        canteen.addProperty("error_msg", "暂未开通");
        MainActivity main = open();
        click(module(main, "食谱"));
        assertEquals("暂未开通", latestToast());
        assertTrue(shadowOf(main).getNextStartedActivity() == null);
    }

    @Test
    public void aPushWithoutATypeOpensTheMainScreen() throws Exception {
        login();
        android.app.Application app = RuntimeEnvironment.getApplication();
        PushAgent.getInstance(app).getNotificationClickHandler().launchApp(app,
                new UMessage(new JSONObject("{\"msg_id\":\"m1\",\"body\":{\"title\":\"校园通知\"},\"extra\":{}}")));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
