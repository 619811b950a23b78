package com.brirevia.app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.brirevia.app.GuideActivity;
import com.brirevia.app.JobTest;
import com.brirevia.app.MainActivity;
import com.brirevia.app.MyApp;
import com.brirevia.app.R;
import com.brirevia.app.SplashActivity;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.ui.main.setting.ModifyPassWordActivity;
import com.brirevia.app.ui.main.setting.SettingActivity;
import com.brirevia.app.widget.SwipeRefreshView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 1 and 4–7: opening the app, choosing the child, the password, registering, the session's end. */
public class AccountJobsTest extends JobTest {
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void splashShowsTheSchoolsPicturesThenTheMainScreen() throws Exception {
        login();
        MyApp.getInstance().checkedAgreementAndPolicy();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertEquals("0", call("getAdImg").get("ctype"));
        until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent guide = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        GuideActivity pictures = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        click(pictures.findViewById(R.id.bt_enter));
        assertEquals(MainActivity.class.getName(), started(pictures));
    }

    @Test
    public void aParentWithTwoChildrenChoosesOne() throws Exception {
        login("13800000002", "654321");
        ChoiceEquipActivity choice = Robolectric.buildActivity(ChoiceEquipActivity.class).setup().get();
        RecyclerView list = ((SwipeRefreshView) choice.findViewById(R.id.swipeRefreshView)).getRecyclerView();
        until(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        click(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("103", call("setDefaultChild").get("child_id"));
        assertEquals("Haohao", AccountHelper.getStudentName());
        assertEquals(MainActivity.class.getName(), started(choice));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheTextedCode() throws Exception {
        ModifyPassWordActivity screen = Robolectric.buildActivity(ModifyPassWordActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        assertEquals(0, topOf(screen, R.id.topBar));
        type(screen, R.id.et_phone_number, "13800000001");
        click(screen.findViewById(R.id.tv_getcode2));
        assertEquals("2", call("sendVCode").get("vcode_type"));
        type(screen, R.id.et_password, "abcdef");
        click(screen.findViewById(R.id.btn_confirm));
        assertEquals("验证码不能为空", latestToast());

        type(screen, R.id.et_code, "000000");
        click(screen.findViewById(R.id.btn_confirm));
        call("apiFindPwd");
        until(() -> "验证码错误".equals(latestToast()));
        type(screen, R.id.et_code, sentCode("13800000001"));
        click(screen.findViewById(R.id.btn_confirm));
        until(screen::isFinishing);
        login("13800000001", "abcdef");
    }

    @Test
    public void aNewParentRegistersFromTheLoginScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_to_register));
        Intent intent = shadowOf(login).getNextStartedActivity();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        type(register, R.id.tv_phone, "13800000009");
        click(register.findViewById(R.id.tv_getcode));
        call("sendVCode");
        type(register, R.id.tv_very_code, sentCode("13800000009"));
        type(register, R.id.tv_password, "secret1");
        click(register.findViewById(R.id.tv_register));
        assertEquals("13800000009", call("apiRegister").get("mobile"));
        until(() -> LoginActivity.class.getName().equals(started(register)));
        login("13800000009", "secret1");
    }

    @Test
    public void anExpiredTokenSendsTheParentBackToLogin() throws Exception {
        login();
        server.find("members", "mobile", "13800000001").remove("token");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        call("getModule");
        click(dialogView(main).findViewById(R.id.tv_ok));
        assertFalse(AccountHelper.isLogin());
        assertEquals(LoginActivity.class.getName(), started(main));
    }

    @Test
    public void loggingOutEndsTheSession() throws Exception {
        login();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.btn_exit));
        click(withText(dialogView(settings), "退出登录"));
        assertFalse(AccountHelper.isLogin());
        assertEquals(LoginActivity.class.getName(), started(settings));
        assertTrue(call("delPushCode") != null);
    }
}
