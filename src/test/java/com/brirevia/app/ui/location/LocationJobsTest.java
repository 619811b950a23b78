package com.brirevia.app.ui.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.Circle;
import com.baidu.mapapi.map.MapView;
import com.brirevia.app.JobTest;
import com.brirevia.app.R;
import com.brirevia.app.bean.RecordInfoBean;
import com.brirevia.app.bean.RecordInfoBean_;
import com.brirevia.app.bean.VoiceListBean;
import com.brirevia.app.constants.DevicesConfig;
import com.brirevia.app.utils.BoxStoreUtils;
import com.brirevia.app.widget.SwipeRefreshView;
import com.brirevia.app.widget.seekbar.IndicatorSeekBar;

import io.objectbox.Box;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import schoolserver.SchoolServer;

/** Jobs 38–44: the child's locator, against the tracker stand-in. */
public class LocationJobsTest extends JobTest {

    @Before
    public void parentWithLocator() {
        login();
        // the parent's own phone, near the child
        BDLocation me = new BDLocation();
        me.setLatitude(39.913);
        me.setLongitude(116.402);
        LocationClient.setDeviceLocation(me);
        // the device id RealTimeLocationActivity fetches for the screens it opens
        DevicesConfig.StudentDevicesTerId = "5101";
    }

    private static TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String day(int daysAgo) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime());
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    /**
     * Lays the screen out at the display's size, as a person sees it: the map's place below the
     * top bar, and each control showing a picture or a word, inside the screen.
     */
    private static void assertSeen(Activity activity, int topBar, int map, int... controls) {
        Rect screen = new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels,
                activity.getResources().getDisplayMetrics().heightPixels);
        layout(activity);
        Rect mapArea = boundsOf(activity.findViewById(map));
        assertTrue(mapArea.toString(), mapArea.height() > 0 && mapArea.top >= boundsOf(activity.findViewById(topBar)).bottom);
        for (int id : controls) {
            View control = activity.findViewById(id);
            String name = activity.getResources().getResourceEntryName(id);
            assertTrue(name, control.isShown() && shows(control));
            assertTrue(name, !boundsOf(control).isEmpty() && screen.contains(boundsOf(control)));
        }
    }

    private static Rect boundsOf(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static boolean shows(View view) {
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() != null;
        }
        if (view instanceof TextView) {
            return ((TextView) view).length() > 0;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void job38_mapShowsTheChildsPositionAndBatteryCallsAndOpensThePanorama() throws Exception {
        RealTimeLocationActivity activity = Robolectric.buildActivity(RealTimeLocationActivity.class).setup().get();
        until(() -> "85%".contentEquals(text(activity, R.id.tv_battery).getText())
                && text(activity, R.id.tv_child_address_info).length() > 0);
        // the newest position reported so far: today's 08:00 at school, else midnight at home
        boolean atSchool = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 8;
        assertEquals(atSchool ? "Sunrise Primary School" : "Home, 1 Nanchizi Street",
                text(activity, R.id.tv_child_address_info).getText().toString());
        assertEquals("在线", text(activity, R.id.tv_status).getText().toString());
        assertSeen(activity, R.id.rv_top, R.id.bmapView, R.id.tv_back, R.id.iv_setting, R.id.rv_voice, R.id.rv_message,
                R.id.iv_qiehuan, R.id.iv_traffic, R.id.tv_see, R.id.iv_rail, R.id.iv_track, R.id.iv_location, R.id.iv_phone,
                R.id.iv_location_child, R.id.iv_daohang, R.id.iv_call_device, R.id.ll_power, R.id.tv_status,
                R.id.tv_child_address_info, R.id.tv_update_time);

        click(activity.findViewById(R.id.iv_call_device));
        View dialog = dialogView(activity);
        assertNotNull(withText(dialog, "137 0000 0101"));

        click(activity.findViewById(R.id.tv_see));
        Intent panorama = shadowOf(activity).getNextStartedActivity();
        assertEquals(PanoramaDemoActivityMain.class.getName(), panorama.getComponent().getClassName());
        assertEquals(atSchool ? 39.925 : 39.915, panorama.getDoubleExtra("lat", 0), 1e-6);
        assertSeen(Robolectric.buildActivity(PanoramaDemoActivityMain.class, panorama).setup().get(), R.id.top_bar, R.id.panorama);
    }

    @Test
    public void job38_callingTheDeviceAsksForThePhonePermissionFirst() throws Exception {
        RealTimeLocationActivity activity = Robolectric.buildActivity(RealTimeLocationActivity.class).setup().get();
        click(activity.findViewById(R.id.iv_call_device));
        click(dialogView(activity).findViewById(R.id.btn2));
        assertAskedForCallPermission(activity);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(activity.findViewById(R.id.iv_call_device));
        click(dialogView(activity).findViewById(R.id.btn2));
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("13700000101", call.getData().getSchemeSpecificPart().replace(" ", ""));
    }

    @Test
    public void job38_myPositionShowsMyOwnAddress() throws Exception {
        BDLocation me = new BDLocation();
        me.setLatitude(39.913);
        me.setLongitude(116.402);
        me.setAddrStr("2 Xihuamen Street");
        LocationClient.setDeviceLocation(me);
        RealTimeLocationActivity activity = Robolectric.buildActivity(RealTimeLocationActivity.class).setup().get();
        until(() -> text(activity, R.id.tv_child_address_info).length() > 0);
        click(activity.findViewById(R.id.iv_phone));
        assertEquals("2 Xihuamen Street", text(activity, R.id.tv_child_address_info).getText().toString());
    }

    @Test
    public void job38_panoramaBeforeTheDeviceReportsSaysSo() {
        RealTimeLocationActivity activity = Robolectric.buildActivity(RealTimeLocationActivity.class).setup().get();
        click(activity.findViewById(R.id.tv_see));
        assertEquals("暂未获得孩子位置！", latestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void job39_stopsTheHeadTeacherLocating() throws Exception {
        RealTimeLocationActivity activity = Robolectric.buildActivity(RealTimeLocationActivity.class).setup().get();
        View toggle = activity.findViewById(R.id.iv_location);
        until(toggle::isSelected);
        click(toggle);
        click(dialogView(activity).findViewById(R.id.btn2));
        assertEquals("0", call("setStudentAuth").form.get("position_status"));
        assertFalse(toggle.isSelected());
        assertEquals(0, server.find("children", "id", "101").get("position_status").getAsInt());
    }

    private LocationTrackActivity openTrack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationTrackActivity.class)
                .putExtra("imei", "860000000000101").putExtra("name", "Xiaoming").putExtra("avatar", "");
        return Robolectric.buildActivity(LocationTrackActivity.class, intent).setup().get();
    }

    private static void chooseDay(LocationTrackActivity activity, int menuId) {
        click(activity.findViewById(R.id.changeTimeLayout));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(menu.getContentView().findViewById(menuId));
    }

    @Test
    public void job40_replaysYesterdaysTrack() throws Exception {
        LocationTrackActivity activity = openTrack();
        call("api/track/gettrack");
        server.reset();
        chooseDay(activity, R.id.menu2Text);
        SchoolServer.Request request = call("api/track/gettrack");
        assertEquals(day(1) + " 00:00:00", request.form.get("starttime"));
        assertEquals(day(1) + " 23:59:59", request.form.get("endtime"));
        until(() -> !"0.00km".contentEquals(text(activity, R.id.endDistanceText).getText()));
        assertEquals("昨天", text(activity, R.id.changeTimeText).getText().toString());
        MapView map = activity.findViewById(R.id.bdMapView);
        assertFalse(map.getMap().getOverlays().isEmpty());
        assertSeen(activity, R.id.rv_top, R.id.bdMapView, R.id.tv_back, R.id.speedText, R.id.playImage,
                R.id.changeSpeedImg, R.id.changeTimeLayout, R.id.excludeLBSLayout, R.id.endDistanceText);
    }

    @Test
    public void job40_dayWithoutSatelliteFixesHasATrackOnlyOnceBaseStationsAreLetIn() throws Exception {
        LocationTrackActivity activity = openTrack();
        // base stations are filtered out from the first load, as the filter's label says
        assertEquals("1", call("api/track/gettrack").form.get("isExcludeLBS"));
        assertEquals("过滤(基站)", text(activity, R.id.excludeLBSText).getText().toString());
        server.reset();
        chooseDay(activity, R.id.menu3Text);
        assertEquals("1", call("api/track/gettrack").form.get("isExcludeLBS"));
        until(() -> "没有找到历史轨迹信息".equals(latestToast()));
        assertEquals("0.00km", text(activity, R.id.endDistanceText).getText().toString());
        server.reset();
        click(activity.findViewById(R.id.excludeLBSLayout));
        assertEquals("0", call("api/track/gettrack").form.get("isExcludeLBS"));
        assertEquals("不过滤", text(activity, R.id.excludeLBSText).getText().toString());
        until(() -> !"0.00km".contentEquals(text(activity, R.id.endDistanceText).getText()));
    }

    @Test
    public void job41_listsFencesDeletesOneAndShowsAnother() throws Exception {
        ElectronicRailActivity activity = Robolectric.buildActivity(ElectronicRailActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        until(() -> list.getAdapter().getItemCount() == 2);
        laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_del).performClick();
        assertEquals("1", call("api/fence/delete").form.get("id"));
        until(() -> list.getAdapter().getItemCount() == 1);

        View row = laidOut(list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("School", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        click(row.findViewById(R.id.ll_item));
        Intent show = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowRailActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("116.414,39.925;500", show.getStringExtra("BRegion"));
    }

    @Test
    public void job41_addsAFenceAroundTheChild() throws Exception {
        AddRailActivity activity = Robolectric.buildActivity(AddRailActivity.class).setup().get();
        MapView map = activity.findViewById(R.id.mapview);
        call("api/car/getlastinfobatch");
        until(() -> map.getMap().getOverlays().size() >= 3);
        assertSeen(activity, R.id.rv_top, R.id.mapview, R.id.tv_back, R.id.iv_phone, R.id.iv_location_child, R.id.iv_add);
        assertEquals(300, fence(map).getRadius());
        // drag the radius to 500 m, as the seed's largest fences
        IndicatorSeekBar radius = activity.findViewById(R.id.indicator_seek_bar);
        float inset = radius.getPaddingLeft() + 8 * radius.getResources().getDisplayMetrics().density;
        float x = inset + (radius.getWidth() - radius.getPaddingRight() - 8 * radius.getResources().getDisplayMetrics().density - inset) * 4 / 9;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            radius.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 10, 0));
        }
        assertEquals(500, radius.getProgress());
        assertEquals(500, fence(map).getRadius());
        click(activity.findViewById(R.id.iv_add));
        View dialog = dialogView(activity);
        ((EditText) dialog.findViewById(R.id.editText)).setText("Park");
        click(dialog.findViewById(R.id.btn2));
        SchoolServer.Request request = call("api/fence/SaveOneKey");
        assertEquals("Park", request.form.get("FenceName"));
        // around the child's newest position: today's 08:00 at school, else midnight at home
        boolean atSchool = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 8;
        assertEquals(atSchool ? "116.414,39.925;500" : "116.404,39.915;500", request.form.get("BRegion"));
        until(activity::isFinishing);
        assertEquals("添加成功！", latestToast());
        assertNotNull(server.find("device_fences", "FenceId", "5"));
    }

    private static Circle fence(MapView map) {
        return (Circle) map.getMap().getOverlays().stream().filter(o -> o instanceof Circle).findFirst().get();
    }

    @Test
    public void job41_aFenceNeedsAName() {
        AddRailActivity activity = Robolectric.buildActivity(AddRailActivity.class).setup().get();
        click(activity.findViewById(R.id.iv_add));
        click(dialogView(activity).findViewById(R.id.btn2));
        assertEquals("请输入名称", latestToast());
        assertNull(server.last("api/fence/SaveOneKey"));
    }

    @Test
    public void job42_readsAndHidesAlarmMessages() throws Exception {
        AlarmMessageListActivity activity = Robolectric.buildActivity(AlarmMessageListActivity.class).setup().get();
        RecyclerView list = ((SwipeRefreshView) activity.findViewById(R.id.swipe_refresh_view)).getRecyclerView();
        until(() -> list.getAdapter().getItemCount() >= 3);
        View first = laidOut(list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Battery low (15%)", ((TextView) first.findViewById(R.id.tv_rail_range)).getText().toString());
        first.findViewById(R.id.tv_delete).performClick();
        until(() -> list.getAdapter().getItemCount() < 3);
        View next = laidOut(list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Left fence School", ((TextView) next.findViewById(R.id.tv_rail_range)).getText().toString());
    }

    @Test
    public void job43_setsTheGuardianNumberOnTheDevice() throws Exception {
        LocationSettingActivity activity = Robolectric.buildActivity(LocationSettingActivity.class).setup().get();
        TextView guardian = text(activity, R.id.tv_jianhuren_number);
        until(() -> "13800000001".contentEquals(guardian.getText()));
        click(activity.findViewById(R.id.ll_jianhuren_number));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_phone)).setText("13911112222");
        click(dialog.findViewById(R.id.tv_sure));
        SchoolServer.Request order = call("api/sendorder/post");
        assertEquals("GuardianNumber", order.form.get("orderCode"));
        assertEquals("13911112222", order.form.get("orderValue"));
        until(() -> "13911112222".contentEquals(guardian.getText()));
        assertEquals("指令已发送", latestToast());
        assertEquals("13911112222", server.find("devices", "TerId", "5101").get("MainMobile").getAsString());
    }

    @Test
    public void job43_showsTheDeviceAttributesUnderTheirNames() throws Exception {
        LocationSettingActivity settings = Robolectric.buildActivity(LocationSettingActivity.class).setup().get();
        click(settings.findViewById(R.id.ll_root_attr));
        Intent intent = shadowOf(settings).getNextStartedActivity();
        RootAttrActivity activity = Robolectric.buildActivity(RootAttrActivity.class, intent).setup().get();
        TextView iccid = text(activity, R.id.tv_iccid);
        until(() -> iccid.length() > 0 && text(activity, R.id.tv_xinghao).length() > 0);
        View screen = activity.getWindow().getDecorView();
        assertEquals(iccid.getParent(), withText(screen, "ICCID").getParent());
        assertEquals(text(activity, R.id.tv_xinghao).getParent(), withText(screen, "设备型号").getParent());
        assertEquals("W10", text(activity, R.id.tv_xinghao).getText().toString());
    }

    @Test
    public void job43_aMalformedNumberIsNotSent() {
        LocationSettingActivity activity = Robolectric.buildActivity(LocationSettingActivity.class).setup().get();
        click(activity.findViewById(R.id.ll_zhiding_number));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_phone)).setText("12345");
        click(dialog.findViewById(R.id.tv_sure));
        assertEquals("请输入正确的手机号码", latestToast());
        assertNull(server.last("api/sendorder/post"));
    }

    @Test
    public void job43_anOrderTheTrackerRefusesLeavesTheSwitch() throws Exception {
        // no device id fetched yet: the tracker refuses the order
        DevicesConfig.StudentDevicesTerId = "";
        LocationSettingActivity activity = Robolectric.buildActivity(LocationSettingActivity.class).setup().get();
        click(activity.findViewById(R.id.ll_power_saving_model));
        call("api/sendorder/post");
        until(() -> "发送失败".equals(latestToast()));
        assertFalse(activity.findViewById(R.id.iv_voice_power_saving_model).isSelected());
    }

    @Test
    public void job44_ordersARecordingNow() throws Exception {
        BoxStoreUtils.getBoxStore().boxFor(VoiceListBean.class).removeAll();
        VoiceChatActivity activity = Robolectric.buildActivity(VoiceChatActivity.class).setup().get();
        click(activity.findViewById(R.id.tv_record_now));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        SchoolServer.Request order = call("api/SendOrder/PostSoundRecord");
        assertTrue(order.form.get("orderValue"), order.form.get("orderValue").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2},10"));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("录音指令已发送", latestToast());
        TextView length = laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_record_length);
        assertEquals("录音10秒", length.getText().toString());
    }

    @Test
    public void job44_aRecordingIsDownloadedWithTheChildsDeviceAccount() throws Exception {
        BoxStoreUtils.getBoxStore().boxFor(VoiceListBean.class).removeAll();
        Box<RecordInfoBean> records = BoxStoreUtils.getBoxStore().boxFor(RecordInfoBean.class);
        records.removeAll();
        // the order of the seed's first recording (RecID 1), kept as the screen keeps it
        VoiceListBean order = new VoiceListBean();
        order.setRecordId("1");
        order.setOrderDate("2024-09-02");
        order.setOrderTime("09:00");
        order.setRecordLenght("10");
        BoxStoreUtils.getBoxStore().boxFor(VoiceListBean.class).put(order);
        VoiceChatActivity activity = Robolectric.buildActivity(VoiceChatActivity.class).setup().get();
        call("api/SendOrder/GetSoundRecordQuery");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        until(() -> !records.getAll().isEmpty());
        RecyclerView recordings = laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler);
        click(laidOut(recordings).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_record));
        SchoolServer.Request download = call("api/SendOrder/GetSoundRecordDownload");
        assertEquals("1", download.get("recID"));
        assertEquals("860000000000101", download.get("account"));
        until(() -> "下载完了".equals(latestToast()));
        RecordInfoBean kept = records.query().equal(RecordInfoBean_.RecID, 1).build().findFirst();
        assertTrue(new java.io.File(kept.getLocalPath()).length() > 44);
    }

    @Test
    public void job44_aRefusedRecordingOrderShowsTheTrackersMessage() throws Exception {
        BoxStoreUtils.getBoxStore().boxFor(VoiceListBean.class).removeAll();
        DevicesConfig.StudentDevicesTerId = "";
        VoiceChatActivity activity = Robolectric.buildActivity(VoiceChatActivity.class).setup().get();
        click(activity.findViewById(R.id.tv_record_now));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        call("api/SendOrder/PostSoundRecord");
        until(() -> "缺少参数 terId".equals(latestToast()));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(0, list.getAdapter().getItemCount());
        assertNotEquals("录音指令已发送", latestToast());
    }
}
