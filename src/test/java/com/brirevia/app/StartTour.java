package com.brirevia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brirevia.app.widget.SwipeRefreshView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the app in Robolectric, its host, against the school server stand-in. From
 * the launcher's SplashActivity it follows each screen the app opens — login with the seed parent
 * who has two children, choosing a child, the main screen and its tabs — printing each screen's
 * class and writing a screenshot of each to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTour extends JobTest {
    private int shots;

    @Test
    public void start() throws Exception {
        Activity splash = show(Robolectric.buildActivity(SplashActivity.class).setup().get(), "splash");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));

        Activity login = next(splash);
        show(login, "consent");
        click(withText(dialogView((android.support.v4.app.FragmentActivity) login), "同意"));
        ((EditText) login.findViewById(R.id.tv_phone)).setText("13800000002");
        ((EditText) login.findViewById(R.id.tv_password)).setText("654321");
        ((CheckBox) login.findViewById(R.id.cb_select)).setChecked(true);
        show(login, "login");
        click(login.findViewById(R.id.tv_login));

        Activity choice = next(login);
        RecyclerView children = ((SwipeRefreshView) choice.findViewById(R.id.swipeRefreshView)).getRecyclerView();
        until(() -> children.getAdapter() != null && children.getAdapter().getItemCount() == 2);
        show(choice, "choose-child");
        layout(choice);
        click(children.findViewHolderForAdapterPosition(0).itemView);

        Activity main = next(choice);
        call("getModule");
        show(main, "home");
        View tabs = main.findViewById(R.id.bottom_tab);
        click((View) withText(tabs, "班级").getParent());
        show(main, "class");
        click((View) withText(tabs, "我的").getParent());
        show(main, "mine");
    }

    /** The screen the activity started, opened as Android would open it. */
    private Activity next(Activity from) throws Exception {
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Activity show(Activity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        layout(activity);
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File(String.format("target/screens/%02d-%s-%s.png", ++shots, name, activity.getClass().getSimpleName()));
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen: " + activity.getClass().getName() + " -> " + out);
        return activity;
    }
}
