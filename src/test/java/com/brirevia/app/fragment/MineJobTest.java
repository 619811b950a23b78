package com.brirevia.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.MainActivity;
import com.brirevia.app.MyApp;
import com.brirevia.app.R;
import com.brirevia.app.ui.main.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MineJobTest extends JobTest {
    private MainActivity openMineTab() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click((View) withText(activity.findViewById(R.id.bottom_tab), "我的").getParent());
        call("personalIndex");
        return activity;
    }

    private String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theMineTabShowsMeMyChildAndTheUnreadReplyAndOpensTheSettings() throws Exception {
        login();
        // a logged-in start inits the SDKs (MMKV caches the home page)
        MyApp.getInstance().initThirdSdk();
        MainActivity activity = openMineTab();
        assertEquals("1", server.last("personalIndex").get("mid"));
        assertEquals("101", server.last("personalIndex").get("cid"));
        assertEquals("Wang Fang", text(activity, R.id.tv_nick));
        assertEquals("13800000001", text(activity, R.id.tv_phone_num));
        assertEquals("Xiaoming", text(activity, R.id.tv_user_name));
        assertEquals("一年级1班", text(activity, R.id.tv_class));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_red_dot).getVisibility());

        click(activity.findViewById(R.id.rl_setting));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
    }
}
