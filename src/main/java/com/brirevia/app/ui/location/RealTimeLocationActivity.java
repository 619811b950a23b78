/*
 * Shows the user's own position and a tracked device's position on one map and keeps both up to
 * date. The location client sends the phone's fix every 3 seconds to MyLocationListener, which
 * redraws the "me" marker. While the screen is resumed, a timer calls getDeviceLocation every 10
 * seconds to fetch the device's position and battery and move the "no" marker. Both markers are
 * focused through showChoiceMarker, which fills the info window and bottom panel and steps through
 * the zoom levels. showInfoWindow records which marker is focused, so later updates keep following
 * it until the map is touched.
 */
package com.brirevia.app.ui.location;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.constants.DevicesConfig;
import com.brirevia.app.databinding.ActivityRealTimeLocationActivityBinding;
import com.brirevia.app.ui.location.bean.DevicesLocationBean;
import com.brirevia.app.ui.location.bean.DevicesStatusBean;
import com.brirevia.app.ui.location.bean.TerIdBean;
import com.brirevia.app.ui.location.dialog.RootPowerDialog;
import com.brirevia.app.ui.location.viewmodel.DevicesViewModel;
import com.brirevia.app.utils.DateUtils;
import com.brirevia.app.utils.ViewModelFactory;
import com.brirevia.app.utils.bdmap.BDMapUtils;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.tools.ScreenUtils;
import com.syralio.oceans.uits.ImageLoader;
import com.zaldarel.app.common.ui.Common;
import com.zaldarel.app.common.ui.dialog.BaseDialog;
import com.zaldarel.app.common.ui.dialog.ConfirmDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RealTimeLocationActivity extends BaseActivity<ActivityRealTimeLocationActivityBinding> implements View.OnClickListener {

    /**
     * Created and started in initMap and stopped in onDestroy; it delivers fixes to
     * MyLocationListener.
     */
    private LocationClient mLocationClient;
    private BaiduMap mBaiduMap;
    /**
     * The phone's latest fix. It stays null until the first callback, and it is the start point
     * for routes and the reference for the distance label.
     */
    private LatLng mLatLng;
    /**
     * The current "me" marker. It is removed and re-added on every fix, and the iv_phone click
     * reads its "address" extra.
     */
    private Overlay mLocationOverlay;
    private InfoWindow mMInfoWindow;
    /**
     * The device's latest position. The click handlers treat a latitude or longitude of 0 the same
     * as null: no position known yet.
     */
    private LatLng childLatlng;
    /**
     * Created on the first device position and only moved after that, so the map never holds more
     * than one device marker.
     */
    private Marker childOverlay;
    private DevicesLocationBean devicesLocationBean;
    private DevicesViewModel mViewModel;
    /**
     * The running polling subscription. stopRefresh disposes it, and refreshLocation assigns a new
     * one.
     */
    Disposable disposable;
    /**
     * When true, refreshLocation also starts a one-second timer that moves the device marker by
     * itself.
     */
    boolean isTest = false;
    /**
     * Gates log(); while false, no text is added and the log panel stays hidden.
     */
    boolean islog = false;
    private String addressInfo;
    /**
     * Last reported battery percentage. The battery bar, the text view and RootPowerDialog all use
     * it.
     */
    private int Battery = 0;
    /**
     * The four zoom levels that a marker steps through on repeated taps; myZoomLevel and
     * childZoomLevel are separate indices into this array.
     */
    private int[] zoomLevel = {18, 19, 20, 21};
    private int myZoomLevel = 0;
    private int childZoomLevel = 0;
    private int showInfoWindow = 0;//0代表未显示信息窗 1代表自己 2代表孩子
    /**
     * Makes the first device position focus and zoom to the device marker once, even though the
     * user has not tapped anything.
     */
    private boolean isFirst = true;

    /**
     * Sends two independent requests, position and status. OkHttp runs their callbacks on a
     * background thread, so every view change is posted with runOnUiThread. Failures are ignored,
     * and the next timer tick simply tries again.
     */
    private void getDeviceLocation() {
        mViewModel.getLocation(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) {
                // If the body cannot be read it becomes null. Parsing null below throws, and the
                // catch drops this update.
                String body;
                try {
                    body = response.body().string();
                } catch (Exception e) {
                    body = null;
                }
                final String string = body;
                runOnUiThread(() -> {
                    // The loading indicator is dismissed on every location response, whether or
                    // not the body parses.
                    dismissLoading();
                    try {
                        JSONArray jsonArray = new JSONArray(string);

                        // isNull(0) is true both for an empty array and for a null first element;
                        // in either case nothing on screen changes.
                        if (jsonArray.isNull(0)) {
                            return;
                        }
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        // Only the first element of the array is used, and it is stored in
                        // devicesLocationBean; the marker click and the info panel read it later.
                        DevicesLocationBean bean = new Gson().fromJson(jsonObject.toString(),DevicesLocationBean.class);
                        devicesLocationBean = bean;

                        LatLng gpsLocation = new LatLng(devicesLocationBean.getBLat(), devicesLocationBean.getBLng());
                        childLatlng = gpsLocation;
                        setDeviceLocation(gpsLocation, devicesLocationBean.getAddr().getDetail());
                        // Dropping the first nine characters shortens the report time in the debug
                        // log; this only shows when islog is true.
                        log(String.format("%s-%s,%s", devicesLocationBean.getComTime().substring(9), String.valueOf(gpsLocation.latitude), String.valueOf(gpsLocation.longitude)));
                    } catch (Exception e) {
                    }
                });
            }
        });
        mViewModel.getDevicesStatus(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // This callback parses on the background thread and posts only the view update. It
                // handles an empty array the same way as the location request: it returns without
                // changes.
                String string = response.body().string();

                JSONArray jsonArray;
                try {
                    jsonArray = new JSONArray(string);
                    if (jsonArray.length() == 0) {
                        return;
                    }
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    DevicesStatusBean bean = new Gson().fromJson(jsonObject.toString(), DevicesStatusBean.class);
                    runOnUiThread(() -> {
                        // The battery value is narrowed to int before it drives the bar and the
                        // "%" label.
                        Battery = (int) bean.getBattery();
                        binding.horizontalBattery.setPower(Battery);
                        binding.tvBattery.setText(Battery + "%");
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Picks one of five signal icons. With satellites, bds+gps is banded in steps of three: 0–2,
     * 3–5, 6–8, 9–11, 12+; for example bds 4 and gps 5 give 9, which is the fourth icon. Otherwise
     * gsm is banded as ≤0, 1–9, 10–14, 15–24, 25+.
     */
    private int getLocateTypeImg(boolean isSatellite, int bds, int gps, int gsm) {
        if (isSatellite) {
            int satellites = bds + gps;
            if (satellites < 3) {
                return R.drawable.dingwei_icon_gsm_0;
            }
            if (satellites < 6) {
                return R.drawable.dingwei_icon_gsm_1;
            }
            if (satellites < 9) {
                return R.drawable.dingwei_icon_gsm_2;
            }
            if (satellites < 12) {
                return R.drawable.dingwei_icon_gsm_3;
            }
            return R.drawable.dingwei_icon_gsm_4;
        } else {
            if (gsm <= 0) {
                return R.drawable.dingwei_icon_gsm_0;
            }
            if (gsm < 10) {
                return R.drawable.dingwei_icon_gsm_1;
            }
            if (gsm < 15) {
                return R.drawable.dingwei_icon_gsm_2;
            }
            if (gsm < 25) {
                return R.drawable.dingwei_icon_gsm_3;
            }

            return R.drawable.dingwei_icon_gsm_4;
        }

    }

    /**
     * Turns a "yyyy/MM/dd HH:mm:ss" time into a relative label. Under 50 seconds it rounds up to
     * the next ten, so 0 gives 10 and 23 gives 30 in the seconds label. Up to an hour it rounds
     * minutes up with between/60+1, so 125 seconds gives 3 minutes. Exactly 3599 seconds gives 60
     * and so uses the one-hour label. From 3600 seconds on, the original string is returned. A
     * time slightly in the future gives a negative value; for example −15 becomes 0.
     */
    private String getTime(String time) {
        long statTime = DateUtils.stringTime2LongTime(time, "yyyy/MM/dd HH:mm:ss");
        long endTime = System.currentTimeMillis();
        long between = (endTime - statTime) / 1000;
        if (between < 50) {
            return (between / 10 + 1) * 10 + "秒内";
        }
        if (between >= 3600) {
            return time;
        }
        long min = between / 60 + 1;
        if (min >= 60) {
            return "1小时内";
        }
        return min + "分钟内";
    }

    /**
     * Receives each fix from the location client (every 3 seconds, as set in initMap) and replaces
     * the "me" marker.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            new StringBuilder().append("onReceiveLocation: lat==").append(location.getLatitude()).append("lng===").append(location.getLongitude()).toString();
            if (location != null) {
                // The map view may already be gone when a late fix arrives, so drawing stops here.
                if (binding.bmapView == null) return;
                // The old marker is removed first, so only one "me" marker stays on the map.
                if (mLocationOverlay != null) {
                    mLocationOverlay.remove();
                }
                mLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                addressInfo = location.getAddrStr();
                new StringBuilder().append("onReceiveLocation: ").append(location.getAddrStr()).toString();
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BDMapUtils.createBitmap(getLayoutInflater().inflate(R.layout.layout_marker_me, null)));
                Bundle bundle = new Bundle();
                // The "me" TAG tells this marker apart from the device's "no" marker in the marker
                // click listener.
                bundle.putString("TAG", "me");
                bundle.putString("address", location.getAddrStr());
                OverlayOptions overlayOptions = new MarkerOptions()
                        .position(mLatLng)
                        .icon(bitmapDescriptor)
                        .extraInfo(bundle);

                mLocationOverlay = mBaiduMap.addOverlay(overlayOptions);
                // If the user's own window is focused, the map re-centres and the window is
                // redrawn. Passing false keeps the current zoom instead of stepping it.
                if (showInfoWindow == 1) {
                    showChoiceMarker("me", location.getAddrStr(), mLatLng, false);
                }
            }
        }
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        mBaiduMap = binding.bmapView.getMap();
        mBaiduMap.getUiSettings().setCompassEnabled(false);
        binding.bmapView.showScaleControl(false);
        // Negative left padding changes the area the map treats as its visible frame, so centred
        // positions move sideways.
        mBaiduMap.setPadding(-200, 0, 0, 0);
        binding.bmapView.showZoomControls(false);
        mLocationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);//打开gps
        // bd09ll makes the fixes use the same coordinate system as the map, so mLatLng can be
        // placed directly.
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        // A 3000 ms scan span makes the client report a fix every three seconds.
        option.setScanSpan(3000);
        mLocationClient.setLocOption(option);
        MyLocationListener myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);

        // Markers without extras are ignored. For the device marker the address is read from
        // devicesLocationBean, not from the marker bundle. That bundle is only filled when the
        // marker is created and is never updated as the marker moves. Returning false lets the
        // map's default click handling go on.
        mBaiduMap.setOnMarkerClickListener(marker -> {
            if (marker.getExtraInfo() == null) {
                return false;
            }
            if (Objects.equals(marker.getExtraInfo().getString("TAG"), "no")) {
                childLatlng = marker.getPosition();
                showChoiceMarker("no", devicesLocationBean.getAddr().getDetail(), childLatlng, true);
                return false;
            }
            showChoiceMarker(marker.getExtraInfo().getString("TAG"), marker.getExtraInfo().getString("address"), marker.getPosition(), true);
            binding.rvBottom.setVisibility(View.VISIBLE);


            return false;
        });

        // Any touch clears the focus (showInfoWindow 0), so later updates no longer re-centre on
        // either marker.
        mBaiduMap.setOnMapTouchListener(motionEvent -> {
            showInfoWindow = 0;
            mBaiduMap.hideInfoWindow();
            binding.rvBottom.setVisibility(View.GONE);
        });


        // The client starts only after the listener is registered, so the first fix is not lost.
        mLocationClient.start();
        // The terminal id is stored in the static DevicesConfig.StudentDevicesTerId, and only for
        // a successful response; a failure keeps the previous value.
        mViewModel.getDeviceTerId(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String s = response.body().string();
                if (response.isSuccessful()){
                    TerIdBean bean = new Gson().fromJson(s, TerIdBean.class);
                    DevicesConfig.StudentDevicesTerId = bean.getTerId();
                }
            }
        });
    }

    /**
     * Adds a line to the on-screen debug log; the newline goes only between entries, never before
     * the first one.
     */
    private void log(String str) {
        if (!islog) {
            return;
        }
        if (binding.logText.getText().toString().length() != 0) {
            binding.logText.append("\n");
        }
        binding.logText.append(str);
        binding.logScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Any earlier timer is stopped first, so repeated onResume calls do not stack polls.
     * interval(1, 10) fetches one second after start and then every ten seconds. Results are
     * observed on the main thread.
     */
    private void refreshLocation() {
        stopRefresh();
        disposable = Observable.interval(1, 10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    new StringBuilder("------>").append(aLong).toString();
                    getDeviceLocation();

                });
        if (isTest) {
            // Test mode moves the device marker by 0.0001° in latitude and longitude every second;
            // it only starts moving once a real position has set childLatlng.
            disposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        new StringBuilder("------>").append(aLong).toString();
                        if (childLatlng != null) {
                            childLatlng = new LatLng(childLatlng.latitude + 0.0001, childLatlng.longitude + 0.0001);
                            setDeviceLocation(childLatlng, devicesLocationBean.getAddr().getDetail());
                        }
                    });
        }
    }

    /**
     * On the first call the marker is created with the plain child layout, and the student's
     * avatar replaces the icon once it has loaded. Later calls only move the marker, so its bundle
     * keeps the first address. The focus step runs on the UI thread. While the device window is
     * focused it follows with false and keeps the zoom. On the very first position isFirst is
     * passed as true, which resets the zoom index to 0 (level 18).
     */
    private void setDeviceLocation(LatLng gcjlatLng, String info) {
        addressInfo = info;
        childLatlng = gcjlatLng;
        if (childOverlay == null) {
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BDMapUtils.createBitmap(getLayoutInflater().inflate(R.layout.layout_marker_child, null)));
            Bundle bundle = new Bundle();
            bundle.putString("address", info);
            bundle.putString("TAG", "no");
            OverlayOptions overlayOptions = new MarkerOptions()
                    .position(gcjlatLng)
                    .icon(bitmapDescriptor)
                    .extraInfo(bundle);
            childOverlay = (Marker) mBaiduMap.addOverlay(overlayOptions);
            ImageLoader.loadImage(getActivity(), AccountHelper.getStudentAvatar(), new ImageLoader.ImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, Bitmap loadedImage) {
                    View inflate = getLayoutInflater().inflate(R.layout.layout_marker_child, null);
                    ImageView imageView = inflate.findViewById(R.id.avatarImageView);
                    imageView.setImageBitmap(loadedImage);
                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BDMapUtils.createBitmap(inflate));
                    childOverlay.setIcon(bitmapDescriptor);
                }
            });
        } else {
            childOverlay.setPosition(childLatlng);
        }
        runOnUiThread(() -> {
            if (showInfoWindow == 2 || isFirst) {
                showChoiceMarker("no", info, childLatlng,isFirst);
                isFirst =false;
            }
        });

    }

    private void setDeviceLocationInfo() {
        // A run status of 1 or 2 is shown as online, and any other value as offline.
        if (devicesLocationBean.getRunStatus() == 1 || devicesLocationBean.getRunStatus() == 2) {
            binding.tvStatus.setText("在线");
            binding.tvStatus.setTextColor(getResources().getColor(R.color.color_05c279));
        } else {
            binding.tvStatus.setText("离线");
            binding.tvStatus.setTextColor(getResources().getColor(R.color.color_999999));
        }

        // Locate types 0 and 2 make isGPS true, which selects the gsm banding and the 基站 label.
        // Any other type uses the satellite counts and shows the BDS and GPS numbers instead.
        boolean isGPS = devicesLocationBean.getLocateType() == 0 || devicesLocationBean.getLocateType() == 2;

        binding.signalImageView.setImageResource(getLocateTypeImg(!isGPS, devicesLocationBean.getBDS(), devicesLocationBean.getGPS(), devicesLocationBean.getGSM()));
        binding.tvLocateType.setText(!isGPS ? "卫星" : "基站");
        binding.tvLocateTypeGsm.setText("");
        binding.tvLocateTypeBds.setText(String.format("%d", devicesLocationBean.getBDS()));
        binding.tvLocateTypeGps.setText(String.format("%d", devicesLocationBean.getGPS()));
        binding.tvUpdateTime.setText(String.format("更新于%s", getTime(devicesLocationBean.getComTime())));
        binding.tvStatus.setVisibility(View.VISIBLE);
        binding.signalImageView.setVisibility(View.VISIBLE);
        binding.tvLocateType.setVisibility(View.VISIBLE);
        binding.tvLocateTypeGsm.setVisibility(!isGPS ? View.INVISIBLE : View.VISIBLE);
        binding.tvLocateTypeBds.setVisibility(!isGPS ? View.VISIBLE : View.INVISIBLE);
        binding.tvLocateTypeGps.setVisibility(!isGPS ? View.VISIBLE : View.INVISIBLE);
        binding.tvUpdateTime.setVisibility(View.VISIBLE);
        binding.lineView.setBackgroundResource(R.drawable.shape_line_cheng_radio);
    }

    /**
     * Hides every row that only applies to the device and switches the divider to the blue shape,
     * so the panel fits the user's own location.
     */
    private void setMyLocationInfo() {
        binding.tvStatus.setVisibility(View.GONE);
        binding.signalImageView.setVisibility(View.GONE);
        binding.tvLocateType.setVisibility(View.GONE);
        binding.tvLocateTypeGsm.setVisibility(View.GONE);
        binding.tvLocateTypeBds.setVisibility(View.GONE);
        binding.tvLocateTypeGps.setVisibility(View.GONE);
        binding.tvUpdateTime.setVisibility(View.GONE);
        binding.lineView.setBackgroundResource(R.drawable.shape_line_blue_radio);
    }

    private void showCallPhoneConfirmDialog() {
        String devicePhone = AccountHelper.getDevicePhone();
        if (StringUtils.isEmpty(devicePhone)){
            Common.showToast("当前孩子没有设置设备号码");
            return;
        }
        // Expects at least 11 characters, grouped 3-4-4: "12345678901" becomes "123 4567 8901". A
        // shorter number is used as is. The grouped text with spaces is also what goes into the tel:
        // URI.
        String phoneNum = devicePhone.length() < 11 ? devicePhone : String.format("%s %s %s", devicePhone.substring(0, 3), devicePhone.substring(3, 7), devicePhone.substring(7, 11));
        // The dialog shows the grouped number as its title and only acts when OK is tapped.
        ConfirmDialog.newInstance(phoneNum, "").setOkOnClickListener(new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog dialog) {
                // ACTION_CALL dials at once without the dialer confirmation. Without the
                // CALL_PHONE permission it is asked for instead, and the user taps again.
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + phoneNum);
                intent.setData(data);
                if (ActivityCompat.checkSelfPermission(RealTimeLocationActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(RealTimeLocationActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 123);
                } else {
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        }).show(getSupportFragmentManager());

    }

    /**
     * Focuses one marker; who is "me" or "no". isMe means the call comes from a tap (for either
     * marker), not from an automatic update. A tap on the marker that is already focused steps the
     * index 0→1→2→3→0, which gives zoom 18, 19, 20, 21, 18. A tap after the other marker or
     * nothing was focused resets the index to 0, and automatic calls keep it. The info window, the
     * panel text and showInfoWindow are all updated here.
     */
    private void showChoiceMarker(String who, String address, LatLng latLng, boolean isMe) {
        View markerView = LayoutInflater.from(this).inflate(R.layout.map_info_window, null);
        TextView tvMyLocation = markerView.findViewById(R.id.tv_my_location);
        TextView tvStudentName = markerView.findViewById(R.id.tv_student_name);
        TextView tvJuli = markerView.findViewById(R.id.tv_juli);
        if (who.equals("me")) {
            tvMyLocation.setVisibility(View.VISIBLE);
            tvStudentName.setVisibility(View.GONE);
            tvJuli.setVisibility(View.GONE);

            setMyLocationInfo();
            if (isMe) {
                if (showInfoWindow == 1) {
                    // The pre-increment runs before the modulo, so index 3 becomes 4 % 4 = 0.
                    myZoomLevel = ++myZoomLevel % 4;
                } else {
                    myZoomLevel = 0;
                }
                log("手动跟踪自己--" + myZoomLevel + "倍");
            } else {
                log("自动跟踪自己--" + myZoomLevel + "倍");
            }

            MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(latLng, zoomLevel[myZoomLevel]);
            mBaiduMap.animateMapStatus(update);
            showInfoWindow = 1;
        } else {
            tvMyLocation.setVisibility(View.GONE);
            tvStudentName.setVisibility(View.VISIBLE);
            tvJuli.setVisibility(View.VISIBLE);
            tvStudentName.setText(AccountHelper.getStudentName());
            // The distance is measured from childLatlng, not the latLng argument, to the user's
            // last fix.
            double distance = DistanceUtil.getDistance(childLatlng, mLatLng);
            String juliStr = handleDistance(distance);
            tvJuli.setText(juliStr);

            setDeviceLocationInfo();
            if (isMe) {
                if (showInfoWindow == 2) {
                    childZoomLevel = ++childZoomLevel % 4;
                } else {
                    childZoomLevel = 0;
                }
                log("手动跟踪孩子--" + childZoomLevel + "倍");
            } else {
                log("自动跟踪孩子--" + childZoomLevel + "倍");
            }
            MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(latLng, zoomLevel[childZoomLevel]);
            mBaiduMap.animateMapStatus(update);

            showInfoWindow = 2;
        }

        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BDMapUtils.createBitmap(markerView));

        // The offsets of −40 and −90 dp lift the window above the marker icons, which differ in
        // height.
        mMInfoWindow = new InfoWindow(bitmapDescriptor, latLng, who.equals("me") ? ScreenUtils.dip2px(getActivity(), -40) : ScreenUtils.dip2px(getActivity(), -90), null);
        mBaiduMap.showInfoWindow(mMInfoWindow);
        binding.rvBottom.setVisibility(View.VISIBLE);
        binding.tvChildAddressInfo.setText(address);
    }

    /**
     * Uses kilometres from 1000 m up and metres below that, always with two decimals: 1534.2 gives
     * 1.53KM and 850 gives 850.00M, each after the 距离 prefix.
     */
    private String handleDistance(double distance) {
        StringBuilder sb = new StringBuilder();
        sb.append("距离");
        if (distance >= 1000) {
            sb.append(String.format("%.2f", distance / 1000));
            sb.append("KM");
        } else {
            sb.append(String.format("%.2f", distance));
            sb.append("M");
        }
        return sb.toString();
    }

    private void showTrackDialog() {
        // Opens LocationTrackActivity for the current student; no dialog is shown here.
        LocationTrackActivity.action(this, AccountHelper.getPositionNum(), AccountHelper.getStudentName(), AccountHelper.getStudentAvatar());
    }

    private void startDaoHang() {
        // A coordinate of 0 counts as no position yet, the same check that iv_location_child and
        // tv_see use.
        if (childLatlng == null ||childLatlng.latitude ==0 || childLatlng.longitude==0){
            Common.showToast("暂未获得孩子位置！");
            return;
        }
        // Plans a recommended transit route from the user's fix to the device. An exception while
        // opening it is only printed, and finish then releases the route planner.
        RouteParaOption option = new RouteParaOption()
                .startPoint(mLatLng)
                .endPoint(childLatlng)
                .busStrategyType(RouteParaOption.EBusStrategyType.bus_recommend_way);
        try {
            BaiduMapRoutePlan.openBaiduMapTransitRoute(option, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaiduMapRoutePlan.finish(this);
    }

    @Override
    public boolean swipeBackEnable() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_real_time_location_activity;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        // With the status bar made translucent, the top bar is padded by the bar's height so its
        // content stays below it.
        binding.rvTop.setPadding(0, getStatusBarHeight(), 0, 0);
        mViewModel = ViewModelFactory.provide(this, DevicesViewModel.class);
        binding.setListener(this);
        initMap();
        // Reads the facility detail; a position_status of 1 marks the teacher-permission icon as
        // selected.
        mViewModel.getFacilityDetail(String.valueOf(AccountHelper.getStudentId()));
        mViewModel.mFacilityDetailLiveData.observe(this,bean->{
            if(bean.isSuccess()){
                binding.ivLocation.setSelected(bean.getData().getPosition_status()==1);
            }
        });

        // Any result of the permission change flips the icon and ends loading; what the result
        // contains is not checked.
        mViewModel.teacherQXBean.observe(this,bean->{
            binding.ivLocation.setSelected(!binding.ivLocation.isSelected());
            dismissLoading();
        });
    }

    @Override
    public boolean requestPermissions() {
        return true;
    }

    /**
     * Handles every view bound through binding.setListener. iv_phone focuses the user's own marker
     * and does nothing until a fix and its marker exist. The child and tv_see cases share the "no
     * position yet" check.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_setting:
                startActivity(new Intent(RealTimeLocationActivity.this, LocationSettingActivity.class));
                break;
            case R.id.iv_phone:
                if (mLatLng == null || mLocationOverlay == null) {
                    break;
                }
                showChoiceMarker("me", mLocationOverlay.getExtraInfo().getString("address"), mLatLng, true);
                break;
            case R.id.iv_call_device:
                showCallPhoneConfirmDialog();
                break;
            case R.id.iv_track:
                showTrackDialog();
                break;
            case R.id.iv_traffic:
                binding.ivTraffic.setSelected(!binding.ivTraffic.isSelected());
                mBaiduMap.setTrafficEnabled(binding.ivTraffic.isSelected());
                break;
            case R.id.iv_qiehuan:
                binding.ivQiehuan.setSelected(!binding.ivQiehuan.isSelected());
                if (mBaiduMap.getMapType() == BaiduMap.MAP_TYPE_NORMAL) {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                } else {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                }
                break;
            case R.id.iv_location_child:
                if (childLatlng == null||childLatlng.latitude ==0 || childLatlng.longitude==0){
                    Common.showToast("暂未获得孩子位置！");
                    return;
                }
                showChoiceMarker("no", devicesLocationBean.getAddr().getDetail(), childLatlng, true);
                break;
            case R.id.iv_daohang:
                startDaoHang();
                break;
            case R.id.ll_power:
                new RootPowerDialog(this, Battery).show();
                break;
            case R.id.iv_rail:
                startActivity(new Intent(RealTimeLocationActivity.this, ElectronicRailActivity.class));
                break;
            case R.id.rv_message:
                startActivity(new Intent(RealTimeLocationActivity.this, AlarmMessageListActivity.class));
                break;
            case R.id.rv_voice:
                startActivity(new Intent(RealTimeLocationActivity.this, VoiceChatActivity.class));
                break;
            case R.id.tv_see:
                if (childLatlng == null ||childLatlng.latitude ==0 || childLatlng.longitude==0){
                    Common.showToast("暂未获得孩子位置！");
                    return;
                }
                startActivity(new Intent(this, PanoramaDemoActivityMain.class).putExtra("lat",childLatlng.latitude).putExtra("lng",childLatlng.longitude));
                break;
            case R.id.iv_location: //班主任权限
                // The dialog text depends on the current state. OK sends 1 to enable when the icon
                // is unselected and 0 otherwise, and the observer in initView flips the icon once
                // the result arrives.
                ConfirmDialog.newInstance(binding.ivLocation.isSelected() ? "关闭教师权限" : "开启教师权限", "开启此功能，班主任将定位您孩子的位置")
                        .setOkOnClickListener(new BaseDialog.OnClickListener() {
                            @Override
                            public void onClick(BaseDialog dialog) {
                                showLoading();
                                mViewModel.changeTeacherQX((!binding.ivLocation.isSelected() ? 1 : 0));
                                dialog.dismiss();
                            }
                        }).show(getSupportFragmentManager());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Location updates stop before the map view is destroyed, so no fix arrives for a
        // destroyed map.
        mLocationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        binding.bmapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.bmapView.onPause();
        // Polling runs only while the screen is visible; onResume restarts it through
        // refreshLocation.
        stopRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.bmapView.onResume();
        refreshLocation();
    }

    /**
     * Safe to call repeatedly: a null or already disposed subscription is skipped.
     */
    private void stopRefresh() {
        if (disposable != null) {
            if (!disposable.isDisposed())
                disposable.dispose();
        }
    }
}
