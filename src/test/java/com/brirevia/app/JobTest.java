package com.brirevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.Params;
import com.brirevia.app.bean.ChildInfoBean;
import com.brirevia.app.bean.LoginBean;
import com.luck.picture.lib.PictureSelectorActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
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

    /** A step of a test, which may throw. */
    protected interface Step {
        void run() throws Exception;
    }

    /** Runs step while the server refuses path with message, then lets path answer as before. */
    protected static void whileRefusing(String path, String message, Step step) throws Exception {
        SchoolServer.Handler old = server.handler(path);
        server.route(path, r -> {
            throw new SchoolServer.Refusal(500, message);
        });
        try {
            step.run();
        } finally {
            server.route(path, old);
        }
    }

    /** The activity placed no call; it asked for the CALL_PHONE permission instead. */
    protected static void assertAskedForCallPermission(Activity activity) {
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_CALL, started.getAction());
        }
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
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

    /** Lays the activity out at the screen size, as its window does. */
    protected static void layout(android.app.Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int w = activity.getResources().getDisplayMetrics().widthPixels;
        int h = activity.getResources().getDisplayMetrics().heightPixels;
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
    }

    /** After layout at the screen size, the activity's pager (R.id.viewPager) has room and list shows rows. */
    protected static void assertRowsShown(android.app.Activity activity, View list) {
        layout(activity);
        assertTrue("pager 0 px high", activity.findViewById(R.id.viewPager).getHeight() > 0);
        assertTrue("no rows shown", list.getHeight() > 0 && ((android.view.ViewGroup) list).getChildCount() > 0);
    }

    /**
     * A person changes the head image (rl_head_img) on activity's screen to a picture of the
     * gallery, which the picker crops: its square middle reaches the server's updateAvatar (the
     * request is returned) and the screen shows it.
     */
    protected static SchoolServer.Request changeHeadImage(android.support.v4.app.FragmentActivity activity) throws Exception {
        click(activity.findViewById(R.id.rl_head_img));
        click(withText(dialogView(activity), "从相册选择"));
        pickTheGalleryPicture(activity);
        SchoolServer.Request sent = call("updateAvatar");
        byte[] avatar = sent.files.get("avatar");
        assertTheRedSquare(BitmapFactory.decodeByteArray(avatar, 0, avatar.length));
        ImageView head = activity.findViewById(R.id.rl_head_img);
        until(() -> head.getDrawable() instanceof BitmapDrawable);
        assertTheRedSquare(((BitmapDrawable) head.getDrawable()).getBitmap());
        return sent;
    }

    /**
     * Puts a picture in the device's gallery (90x30 pixels: a red square between two blue ones),
     * ticks it on the picture picker's screen that activity opened, and hands the picker's result
     * back to activity.
     */
    private static void pickTheGalleryPicture(Activity activity) throws Exception {
        BufferedImage image = new BufferedImage(90, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 90; x++) {
            for (int y = 0; y < 30; y++) {
                image.setRGB(x, y, x >= 30 && x < 60 ? 0xff0000 : 0x0000ff);
            }
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, "gallery.png");
        row.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        ContentResolver resolver = activity.getContentResolver();
        try (OutputStream out = resolver.openOutputStream(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row))) {
            ImageIO.write(image, "png", out);
        }
        ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, open.intent).setup().get();
        ViewGroup screen = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf((ListView) screen.getChildAt(0)).performItemClick(0);
        click(withText(screen, picker.getString(android.R.string.ok)));
        shadowOf(activity).receiveResult(open.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Fails unless picture is a square with red at its centre, as the gallery picture's middle. */
    private static void assertTheRedSquare(Bitmap picture) {
        assertEquals(picture.getWidth(), picture.getHeight());
        int centre = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        assertTrue(Integer.toHexString(centre), Color.red(centre) > 240 && Color.blue(centre) < 16);
    }

    /** Where the view's top is in its parent once the activity is laid out on the screen. */
    protected static int topOf(android.app.Activity activity, int id) {
        layout(activity);
        return activity.findViewById(id).getTop();
    }

    /** Whether the laid-out view has a height and lies wholly within the screen's height. */
    protected static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= view.getResources().getDisplayMetrics().heightPixels;
    }

    protected static void click(View view) {
        assertTrue("not clickable: " + view, view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
