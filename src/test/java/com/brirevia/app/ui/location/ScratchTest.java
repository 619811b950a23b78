package com.brirevia.app.ui.location;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brirevia.app.account.AccountHelper;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import schoolserver.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    static SchoolServer server;

    @BeforeClass
    public static void up() throws Exception {
        server = new SchoolServer(new File("stubs/schoolserver/seed.json")).start(0);
        System.setProperty("brirevia.server", server.url());
    }

    static void idle(java.util.function.BooleanSupplier until) throws Exception {
        for (int i = 0; i < 100 && !until.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void realtime() throws Exception {
        okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.url() + "apiLogin")
                .post(new okhttp3.FormBody.Builder().add("mobile", "13800000001").add("pwd", "123456").build()).build()).execute();
        String token = new org.json.JSONObject(r.body().string()).getJSONObject("data").getString("token");
        AccountHelper.login(token, "1", "13800000001", "", "Xiaoming", "1", 101, "11", "1", "860000000000101", "20230101", "860000000000101", "Wang Xiaoming", 1);
        AccountHelper.setDevicePhone("13700000101");
        BDLocation me = new BDLocation();
        me.setLatitude(39.91);
        me.setLongitude(116.40);
        LocationClient.setDeviceLocation(me);
        ActivityController<RealTimeLocationActivity> c = Robolectric.buildActivity(RealTimeLocationActivity.class).setup();
        RealTimeLocationActivity a = c.get();
        idle(() -> ((android.widget.TextView) a.findViewById(com.brirevia.app.R.id.tv_battery)).getText().length() > 0 && ((android.widget.TextView) a.findViewById(com.brirevia.app.R.id.tv_child_address_info)).getText().length() > 0);
        System.out.println("battery=" + ((android.widget.TextView) a.findViewById(com.brirevia.app.R.id.tv_battery)).getText() + " addr=" + ((android.widget.TextView) a.findViewById(com.brirevia.app.R.id.tv_child_address_info)).getText() + " sel=" + a.findViewById(com.brirevia.app.R.id.iv_location).isSelected());
        System.out.println(server.received().size());
        for (SchoolServer.Request q : server.received()) System.out.println(q.path + " " + q.form);
    }
}
