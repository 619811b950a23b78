package com.brirevia.app.ui.main.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brirevia.app.JobTest;
import com.brirevia.app.MyApp;
import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.ui.WebViewActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SettingJobTest extends JobTest {
    private SettingActivity open() {
        login();
        MyApp.getInstance().initThirdSdk();
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void pushIsSwitchedOffTheCacheClearedAndANewVersionOffered() throws Exception {
        login();
        MyApp.getInstance().initThirdSdk();
        AccountHelper.saveNotifySetting(true);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        CheckBox push = activity.findViewById(R.id.switch_view);
        assertTrue(push.isChecked());
        click(activity.findViewById(R.id.tv_click));
        assertEquals("0", call("setPush").get("status"));
        until(() -> "已关闭".equals(latestToast()));
        assertFalse(push.isChecked());
        assertFalse(AccountHelper.getNotifySetting());
        assertEquals(0, server.find("members", "id", "1").get("push").getAsInt());

        click(activity.findViewById(R.id.rl_clear_cache));
        Dialog clear = ShadowDialog.getLatestDialog();
        click(clear.findViewById(R.id.tv_ok));
        assertEquals("清除成功", latestToast());

        click(activity.findViewById(R.id.rl_update));
        call("getVersion");
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        click(offer.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertTrue(download.getDataString().endsWith("download/brirevia-3.6.0.apk"));
    }

    @Test
    public void helpNoticesAndAboutUsOpenTheirPages() throws Exception {
        SettingActivity activity = open();
        click(activity.findViewById(R.id.rl_help));
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
        // the pages are the server's, from its data
        assertEquals(server.url() + "getHelpList?type=1&user_client=2", help.getStringExtra("URL"));
        assertTrue(fetch(help.getStringExtra("URL")).contains("<title>帮助中心</title>"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, help).setup().get();
        assertEquals(help.getStringExtra("URL"), shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        click(activity.findViewById(R.id.rl_notices));
        String notices = shadowOf(activity).getNextStartedActivity().getStringExtra("URL");
        assertEquals(server.url() + "noticelist?user_type=1&user_client=2&token=" + AccountHelper.getToken(), notices);
        assertTrue(fetch(notices).contains("Term starts on 1 September"));

        click(activity.findViewById(R.id.rl_about_us));
        Intent about = shadowOf(activity).getNextStartedActivity();
        AboutUsActivity us = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        click(us.findViewById(R.id.rl_yinsizhengce));
        String policy = shadowOf(us).getNextStartedActivity().getStringExtra("URL");
        assertEquals(server.url() + "getshowhtml?type=5&user_client=2", policy);
        assertTrue(fetch(policy).contains("<title>隐私政策</title>"));
    }

    @Test
    public void aRefusedPushToggleEndsTheLoadingAndKeepsTheSwitch() throws Exception {
        login();
        MyApp.getInstance().initThirdSdk();
        AccountHelper.saveNotifySetting(true);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        whileRefusing("setPush", "服务器错误", () -> {
            click(activity.findViewById(R.id.tv_click));
            QMUITipDialog loading = (QMUITipDialog) ShadowDialog.getLatestDialog();
            call("setPush");
            until(() -> "服务器错误".equals(latestToast()));
            assertFalse(loading.isShowing());
            assertTrue(((CheckBox) activity.findViewById(R.id.switch_view)).isChecked());
            assertTrue(AccountHelper.getNotifySetting());
        });
    }
}
