package com.brirevia.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.Params;
import com.brirevia.app.bean.ChildInfoBean;
import com.brirevia.app.bean.LoginBean;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import schoolserver.SchoolServer;

/**
 * What the job tests share: the school server stand-in on a free port of this machine, which the
 * app reaches through the brirevia.server setting (one server per test sandbox, back to its seed
 * before each test), a seed parent logged in as the login screen does it, and waiting for replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static SchoolServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            server = new SchoolServer(new File("stubs/schoolserver/seed.json")).start(0);
        }
        System.setProperty("brirevia.server", server.url());
    }

    @Before
    public void resetServer() throws Exception {
        server.reset();
        AccountHelper.logout();
        // each test is a fresh start of the app: what a process would lose goes (the home page
        // singleton, the event bus with the screens of earlier tests, the session dialog's state)
        clear(com.brirevia.app.fragment.MainFragment.class, "instance", null);
        clear(com.brirevia.app.fragment.MainFragment.class, "homeTypeBean", null);
        clear(com.hwangjr.rxbus.RxBus.class, "sBus", null);
        clear(AccountHelper.class, "dialog", null);
        clear(AccountHelper.class, "sessionExpirationShowing", false);
    }

    private static void clear(Class<?> type, String name, Object value) throws Exception {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Logs the seed parent in through the server's login and stores the account as LoginActivity
     * does, after the consent that login asks for (which starts the third-party SDKs).
     */
    protected static void login(String mobile, String pwd) {
        MyApp.getInstance().checkedAgreementAndPolicy();
        MyApp.getInstance().initThirdSdk();
        LoginBean bean = Api.getDataService().login(Params.newParams().put("mobile", mobile).put("pwd", pwd).params()).blockingFirst();
        assertTrue(bean.getMessage(), bean.isSuccess());
        LoginBean account = bean.getData();
        ChildInfoBean child = bean.getExtend().getSinfo();
        if (child == null) {
            AccountHelper.login(account.getToken(), mobile, "", String.valueOf(account.getId()));
            return;
        }
        AccountHelper.login(account.getToken(), mobile, "", String.valueOf(account.getId()), account.getSchoolId(),
                child.getClass_id(), child.getId(), account.getNumber(), account.getUsername(), child.getEquip_num(),
                child.getS_number(), child.getPosition_num(), child.getNickname(), child.getPosition_status());
        AccountHelper.saveChildInfo(child.getSchool_id(), child.getClass_id(), child.getId(), account.getNumber(),
                account.getUsername(), child.getEquip_num(), child.getS_number(), child.getPosition_num(), child.getNickname(),
                child.getAvatar(), child.getPosition_status(), child.getGrade_name(), child.getClass_name(), child.getLocation_num());
    }

    /** The parent with one child. */
    protected static void login() {
        login("13800000001", "123456");
    }

    /** Runs the main looper until done is true (replies arrive on other threads), at most 10 s. */
    protected static void until(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
        }
    }

    /** Waits until a call to path has reached the server and its reply has been handled. */
    protected static SchoolServer.Request call(String path) throws Exception {
        until(() -> server.last(path) != null);
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        return server.last(path);
    }

    /** The last code the server texted to mobile. */
    protected static String sentCode(String mobile) {
        String code = null;
        for (com.google.gson.JsonElement sent : server.table("codes")) {
            if (sent.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                code = sent.getAsJsonObject().get("code").getAsString();
            }
        }
        return code;
    }

    /** The text of url (a page or file the app was given), which must answer 200. */
    protected static String fetch(String url) throws IOException {
        java.net.HttpURLConnection get = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        assertTrue(url, get.getResponseCode() == 200);
        try (java.util.Scanner in = new java.util.Scanner(get.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return in.hasNext() ? in.next() : "";
        }
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The view under root that shows text (a button, a label), or null. */
    protected static View withText(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The window of the dialog fragment that activity shows last, else of the last dialog shown. */
    protected static View dialogView(android.support.v4.app.FragmentActivity activity) {
        java.util.List<android.support.v4.app.Fragment> all = activity.getSupportFragmentManager().getFragments();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i) instanceof android.support.v4.app.DialogFragment) {
                return ((android.support.v4.app.DialogFragment) all.get(i)).getDialog().getWindow().getDecorView();
            }
        }
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null) {
            throw new AssertionError("no dialog shown");
        }
        return dialog.getWindow().getDecorView();
    }

    protected static void click(View view) {
        assertTrue("not clickable: " + view, view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
