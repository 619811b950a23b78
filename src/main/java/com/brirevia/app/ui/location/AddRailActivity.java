/*
 * Lets the user draw a circular fence on a Baidu map and save it for the student's device. On
 * start it shows the user's own position from the location client, fetches the device's position
 * through the view model, and marks it with an avatar icon. It then opens a draggable fence marker
 * and circle there. The fence is redrawn when the map is long-pressed, when an address comes back
 * from another screen, or when the seek bar moves. Dragging the marker moves the circle with it.
 * Saving asks for a name, makes sure a device terId is known, and sends the centre and radius.
 */
package com.brirevia.app.ui.location;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.constants.DevicesConfig;
import com.brirevia.app.databinding.ActivityAddRailBinding;
import com.brirevia.app.ui.location.bean.DevicesLocationBean;
import com.brirevia.app.ui.location.bean.TerIdBean;
import com.brirevia.app.ui.location.viewmodel.DevicesViewModel;
import com.brirevia.app.utils.ViewModelFactory;
import com.brirevia.app.utils.bdmap.BDMapUtils;
import com.brirevia.app.widget.seekbar.IndicatorSeekBar;
import com.brirevia.app.widget.seekbar.OnSeekChangeListener;
import com.brirevia.app.widget.seekbar.SeekParams;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Circle;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jaeger.library.StatusBarUtil;
import com.syralio.oceans.uits.ImageLoader;
import com.zaldarel.app.common.ui.Common;
import com.zaldarel.app.common.ui.dialog.ConfirmDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AddRailActivity extends BaseActivity<ActivityAddRailBinding> implements View.OnClickListener {

    /**
     * Set to null in onDestroy; the location listener checks this field to ignore fixes that
     * arrive after the map is gone.
     */
    private MapView mMapView = null;
    private BaiduMap mBaiduMap;
    private UiSettings mUiSettings;
    private LocationClient mLocationClient;
    private DevicesViewModel mViewModel;
    /**
     * Last position reported by the location listener; the iv_phone button animates the map to it.
     */
    private LatLng myLatLng;
    private Marker mMyMarker;
    /**
     * Device position from the first element of the location response; null until that response
     * has been handled on the UI thread.
     */
    private LatLng childLatLng;
    /**
     * Zoom used by the next iv_phone tap. It rises by one per tap and is reset to 18 by a tap on
     * iv_location_child, and the same holds the other way round for childZoomLevel.
     */
    int myZoomLevel;
    int childZoomLevel;
    /**
     * Number of location fixes handled so far; only the first fix centres the map, and the client
     * is stopped once the count passes 10.
     */
    int times = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_rail;
    }

    @Override
    public boolean swipeBackEnable() {
        return false;
    }

    /**
     * Draggable fence-centre marker and its circle, always replaced together by drawCircle;
     * mOverlay being non-null is how the rest of the class knows a fence exists.
     */
    private Marker mOverlay;
    private Circle mMCircle;
    /**
     * Request code whose RESULT_OK reply carries the "latLng" extra read in onActivityResult.
     */
    public static final int SELECT_ADDRESS =0x57;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        // The view model must be ready before the getLocation call below, and initMap must run
        // before the drag listener is set, since both use mBaiduMap.
        mViewModel = ViewModelFactory.provide(this, DevicesViewModel.class);

        binding.setListener(this);

        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        binding.rvTop.setPadding(0, getStatusBarHeight(), 0, 0);

        initMap();

        initProgressBar();

        // The callback's map and view work is posted with runOnUiThread. A network failure,
        // unparsable JSON, a null result or an empty array each end in the same failure toast, and
        // nothing is drawn.
        mViewModel.getLocation(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> Common.showToast("获取位置失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String responseString = response.body().string();
                DevicesLocationBean[] locations;
                try {
                    locations = new Gson().fromJson(responseString, DevicesLocationBean[].class);
                } catch (JsonParseException e) {
                    locations = null;
                }
                if (locations == null || locations.length == 0) {
                    runOnUiThread(() -> Common.showToast("获取位置失败"));
                    return;
                }
                // Only the first device in the array is used.
                final DevicesLocationBean location = locations[0];
                final LatLng lng = new LatLng(location.getBLat(), location.getBLng());
                runOnUiThread(() -> {

                    //定位小孩位置
                    Marker marker = (Marker) mBaiduMap.addOverlay(new BDMapUtils().getOverlayOptions(getLayoutInflater().inflate(R.layout.layout_marker_child, null), lng));

                    // The marker is first shown with the bare layout, and its icon is swapped once
                    // the avatar bitmap has loaded; if loading never completes, the plain marker
                    // stays.
                    ImageLoader.loadImage(getActivity(), AccountHelper.getStudentAvatar(), new ImageLoader.ImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, Bitmap loadedImage) {
                            View view = getLayoutInflater().inflate(R.layout.layout_marker_child, null);
                            ImageView avatarImageView = (ImageView) view.findViewById(R.id.avatarImageView);
                            avatarImageView.setImageBitmap(loadedImage);
                            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(BDMapUtils.createBitmap(view));
                            marker.setIcon(bitmap);
                        }
                    });

                    childLatLng = lng;
                    // The first fence is centred on the device, with the seek bar's current
                    // progress as radius.
                    drawCircle(childLatLng, binding.indicatorSeekBar.getProgress());

                });
            }
        });

        mBaiduMap.setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {
            /**
             * 当拖拽中时回调此方法
             */
            @Override
            public void onMarkerDrag(Marker marker) {

                // Only the fence marker is matched, so dragging any other marker leaves the circle
                // where it is.
                if (marker == mOverlay) {
                    //拖拽中，圆心跟随标注更新
                    mMCircle.setCenter(mOverlay.getPosition());
                }
            }

            /**
             * 当拖拽结束时回调此方法
             */
            @Override
            public void onMarkerDragEnd(Marker marker) {

            }

            /**
             * 当开始拖拽时回调此方法
             */
            @Override
            public void onMarkerDragStart(Marker marker) {

            }
        });

    }

    /**
     * Replaces the current fence with a new marker and circle at latLng, using the radius in
     * metres, then pans the map there without changing zoom. Old overlays are removed only when
     * both exist, so the first call just adds.
     */
    private void drawCircle(LatLng latLng, final int radius) {
        if (mOverlay != null && mMCircle != null) {
            mOverlay.remove();
            mMCircle.remove();
        }

        //定义Maker坐标点
        LatLng point = latLng;
        //构建圆形覆盖物
        CircleOptions circleOptions = new CircleOptions()
                .center(point)
                .radius(radius)  //半径，单位米
                .fillColor(Color.parseColor("#2505C279"))//设置为透明色
                .stroke(new Stroke(1, Color.parseColor("#2505C279")));
        // Fill and stroke share one translucent colour, so the circle's edge barely stands out
        // from its fill.
        mMCircle = (Circle) mBaiduMap.addOverlay(circleOptions);

        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.dingwei_lvdingwei);

        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .icon(bitmap)
                .draggable(true)//设置标注拖动
                .position(point);
        //在地图上添加Marker，并显示
        mOverlay = (Marker) mBaiduMap.addOverlay(option);
//        这是让地图自动变化
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(point);
        mBaiduMap.animateMapStatus(u);
    }

    private void initMap() {
        // Both zoom levels start at 18; the onClick handlers raise them per tap.
        myZoomLevel = 18;
        childZoomLevel = 18;
        mMapView = binding.mapview;
        mBaiduMap = binding.mapview.getMap();
        mUiSettings = mBaiduMap.getUiSettings();
        mUiSettings.setCompassEnabled(false);
        mMapView.showScaleControl(false);
        mBaiduMap.setPadding(-200, 0, 0, 0);
        mMapView.showZoomControls(false);
        //定位我的位置
        //可以定位到自己的位置
        mLocationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        mLocationClient.setLocOption(option);
        MyLocationListener myLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myLocationListener);
        // Fixes now arrive through MyLocationListener until onDestroy or the fix-count limit stops
        // the client.
        mLocationClient.start();

        mBaiduMap.setOnMapLongClickListener(new BaiduMap.OnMapLongClickListener() {
            public void onMapLongClick(LatLng point) {

                // A long press moves the fence to the pressed point, keeping the radius currently
                // chosen on the seek bar.
                drawCircle(point, binding.indicatorSeekBar.getProgress());

            }
        });
    }

    private void initProgressBar() {
        binding.indicatorSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

                // Before any fence exists, moving the seek bar changes only its value; the new
                // value is used when the next fence is drawn.
                if (mOverlay != null) {
                    // Each progress change rebuilds the marker and circle at the marker's current
                    // position, so a drag position is kept while resizing.
                    drawCircle(mOverlay.getPosition(), seekParams.progress);
                }

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {


            }
        });
    }

    /**
     * Handles each location fix by replacing the user's own marker and recording myLatLng. It
     * centres the map only on the first fix.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //mapView 销毁后不在处理新接收的位置
            if (location == null) {
                return;
            }
            if (mMapView == null) {
                return;
            }
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

            //        构建Marker图标
            BitmapDescriptor ic_my_point = BitmapDescriptorFactory.fromResource(R.drawable.dingwei_lv_icon);
            // The bundle tags this marker as the user's own ("TAG" = "me") and carries the address
            // string, if the fix has one.
            Bundle b = new Bundle();
            b.putString("TAG", "me");
            b.putString("address", location.getAddrStr());
            //设置 marker
            MarkerOptions options = new MarkerOptions().position(latLng).icon(ic_my_point).extraInfo(b);
            //添加定位图标
            if (mMyMarker != null) {
                mMyMarker.remove();
            }
            mMyMarker = (Marker) mBaiduMap.addOverlay(options);
            myLatLng = latLng;
            if (times <= 0) {
//        这是让地图自动变化
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(latLng, myZoomLevel);
                mBaiduMap.animateMapStatus(u);
            }

            // Traced: the first fix sees 0 and centres the map; the twelfth fix sees 11 and stops
            // the client, so about a dozen fixes are handled in all.
            if (times > 10) {
                mLocationClient.stop();
            }

            times++;

        }
    }

    /**
     * Asks for a fence name in a confirm dialog; the dialog closes only after a non-empty name has
     * been handed to addRail.
     */
    private void showAddRailDialog() {

        View conventView = getLayoutInflater().inflate(R.layout.dialog_edittext, null);
        EditText editText = conventView.findViewById(R.id.editText);
        editText.setHint("请输入名称");
        ConfirmDialog.newInstance("", conventView)
                .setOkText("保存")
                .setOkOnClickListener(dialog -> {

                    String railName = editText.getText().toString();
                    if (StringUtils.isEmpty(railName)) {
                        Common.showToast("请输入名称");
                        // Returning before dismiss keeps the dialog open so the user can type a
                        // name.
                        return;
                    }

                    addRail(railName);

                    dialog.dismiss();
                }).show(getSupportFragmentManager()).setOutCancel(false);
    }

    private void addRail(final String railName) {

        // Without a device terId, the id is fetched and stored first, then addRail runs again with
        // the same name. An unsuccessful response stops there with a message.
        if (StringUtils.isEmpty(DevicesConfig.StudentDevicesTerId)) {
            mViewModel.getDeviceTerId(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    runOnUiThread(() -> Common.showToast("保存失败，请检查网络"));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    dismissLoading();

                    String responseString = response.body().string();

                    if (response.isSuccessful()) {
                        TerIdBean bean = new Gson().fromJson(responseString, TerIdBean.class);
                        DevicesConfig.StudentDevicesTerId = bean.getTerId();

                        addRail(railName);
                    } else {
                        runOnUiThread(() -> Common.showToast("添加失败！"));
                    }

                }
            });
            return;
        }
        // Saving needs a fence on the map; without one, only a toast is shown.
        if (mOverlay == null) {
            Common.showToast("请先设置栅栏！");
            return;
        }
        // Sent as "longitude,latitude;radius"; for example a marker at latitude 39.9, longitude
        // 116.4 with progress 500 gives "116.4,39.9;500".
        String railInfo = mOverlay.getPosition().longitude + "," + mOverlay.getPosition().latitude + ";" + binding.indicatorSeekBar.getProgress();
        // The loading indicator is cleared in both failure and response callbacks.
        showLoading("");
        mViewModel.addDeviceRail(railName, railInfo, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoading();
                runOnUiThread(() -> Common.showToast("添加失败！"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoading();
                // The body is read and discarded; only the HTTP status decides success.
                response.body().string();

                if (response.isSuccessful()) {
                    runOnUiThread(
                            () -> {
                                Common.showToast("添加成功！");
                                // Closing the screen after a successful save leaves the new fence
                                // to whatever screen is shown next.
                                finish();
                            }
                    );
                } else {
                    runOnUiThread(() -> Common.showToast("添加失败！"));
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to SELECT_ADDRESS is handled; every other result is ignored.
        switch (resultCode){
            case Activity.RESULT_OK:
                switch (requestCode){
                    case SELECT_ADDRESS:
                        if (data != null){
                            String name = data.getStringExtra("address");
                            String latLng = data.getStringExtra("latLng");
                            // "latLng" is read as "latitude,longitude"; for example "39.9,116.4"
                            // gives LatLng(39.9, 116.4), and the fence is redrawn there with the
                            // current radius.
                            drawCircle((new LatLng(Double.parseDouble(latLng.split(",")[0]),Double.parseDouble(latLng.split(",")[1]))), binding.indicatorSeekBar.getProgress());
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add:
                showAddRailDialog();
                break;

            case R.id.iv_location_child:

                // Resetting the other zoom means the next iv_phone tap starts again at 18.
                myZoomLevel = 18;
                // Repeated taps zoom in one level each, 18, then 19, then 20, while centred on the
                // device.
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(childLatLng, childZoomLevel);
                mBaiduMap.animateMapStatus(u);

                childZoomLevel++;
                break;
            case R.id.tv_back:
                finish();
                break;

            case R.id.iv_phone:
                childZoomLevel = 18;
                // Repeated taps centre on the user's own last fix at 18, 19, 20 and so on.
                MapStatusUpdate u1 = MapStatusUpdateFactory.newLatLngZoom(myLatLng, myZoomLevel);
                mBaiduMap.animateMapStatus(u1);

                myZoomLevel++;
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 退出时销毁定位
        mLocationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // activity 暂停时同时暂停地图控件
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // activity 恢复时同时恢复地图控件
        mMapView.onResume();
    }

}
