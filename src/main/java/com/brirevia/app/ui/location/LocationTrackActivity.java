/*
 * Plays back a device's recorded location history on a Baidu map. requestData fetches track
 * records for the IMEI, the chosen day window and the base-station filter flag, and on success
 * resetTrack interpolates the points, ties each interpolated point to a raw record and hands the
 * result to initTrack for drawing. The seek bar and play button then drive startMove and autoMove,
 * which grow fgPoints and call updateWalkerInfo to move the device marker and show that record's
 * time, speed and address. Any new request or speed change first calls stopMove, so an old timer
 * never keeps writing into a freshly drawn track.
 */
package com.brirevia.app.ui.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityLocationTrackBinding;
import com.brirevia.app.ui.location.bean.TrackBean;
import com.brirevia.app.ui.location.viewmodel.DevicesViewModel;
import com.brirevia.app.utils.DateUtils;
import com.brirevia.app.utils.ViewModelFactory;
import com.brirevia.app.utils.bdmap.BDMapUtils;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.tools.ScreenUtils;
import com.syralio.oceans.uits.ImageLoader;
import com.zaldarel.app.common.ui.Common;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Screen for one device's history track, bound to activity_location_track; its state is rebuilt
 * from scratch each time a new track is loaded.
 */
public class LocationTrackActivity extends BaseActivity<ActivityLocationTrackBinding> {
    /**
     * Supplies getTrack; created in initView, so requestData must not run before initView.
     */
    DevicesViewModel model;

    /**
     * Entry point that packs the device IMEI, display name and avatar URL into the extras that
     * initExtra reads back under the same keys.
     */
    public static void action(Context context, String imei, String name, String avatar) {
        Intent intent = new Intent(context, LocationTrackActivity.class);
        intent.putExtra("imei", imei);
        intent.putExtra("name", name);
        intent.putExtra("avatar", avatar);
        context.startActivity(intent);
    }

    int trackTimeIndex = 0;//默认今天的轨迹
    int playSpeedIndex = 1;//默认1倍速
    /**
     * Milliseconds between playback steps over the interpolated points; the speed menu sets 300,
     * 200 or 100, and autoMove reads it each time playback starts.
     */
    int time_interval = 200;
    double distance = 0.00005;//每隔0.00005°插值一个点
    String imei;
    String name;
    String avatar;
    String start_time;
    String end_time;
    /**
     * Raw records as parsed from the response; index i here matches index i in resourcePointList.
     */
    List<TrackBean> resourceTrackList = new ArrayList<>();
    List<LatLng> resourcePointList = new ArrayList<>();
    /**
     * Interpolated route actually drawn and played; seek bar progress is an index into this list.
     */
    List<LatLng> splitPointList = new ArrayList<>();
    /**
     * Gives each interpolated point the raw record whose time, speed and address it shows; lookups
     * in updateWalkerInfo use the same point objects taken from splitPointList.
     */
    HashMap<LatLng, TrackBean> pointTrackInfoMap = new HashMap<>();
    BDMapUtils bdMapUtils;
    BaiduMap bdMap;
    private Polyline mBgPolyline = null;
    private Polyline mFgPolyline = null;
    /**
     * Device marker that moves along the route; its icon is replaced once the avatar image loads.
     */
    private Marker mWalkerMarker = null;
    /**
     * Running playback timer, or null or disposed when nothing is playing.
     */
    Disposable autoMoveDisposable;

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_location_track;
    }

    @Override
    protected void initExtra() {
        super.initExtra();
        // These keys must match the ones written in action.
        imei = getIntent().getStringExtra("imei");
        name = getIntent().getStringExtra("name");
        avatar = getIntent().getStringExtra("avatar");
        // The default window runs from midnight today to the current time, matching the "today"
        // entry of the day menu.
        start_time = DateUtils.getCurrentStringTime("yyyy-MM-dd 00:00:00");
        end_time = DateUtils.getCurrentStringTime("yyyy-MM-dd HH:mm:ss");
        trackTimeIndex = 0;
        playSpeedIndex = 1;
        time_interval = 200;
    }

    @Override
    protected void initListener() {
        super.initListener();

        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.changeSpeedImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangeSpeedDialog();
            }
        });
        binding.changeTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTrackDialog();
            }
        });
        // The label text and the filter flag passed to getTrack follow excludeLBSImage's selected
        // state, not this layout's.
        binding.excludeLBSLayout.setSelected(true);
        binding.excludeLBSLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.excludeLBSImage.setSelected(!binding.excludeLBSImage.isSelected());
                binding.excludeLBSText.setText(binding.excludeLBSImage.isSelected() ? "过滤(基站)" : "不过滤");
                // Playback is stopped before refetching so the old timer cannot move a marker that
                // clear is about to remove.
                stopMove();
                requestData();
            }
        });
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        model = ViewModelFactory.provide(this, DevicesViewModel.class);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        // The status bar is made translucent, so the top bar is padded down by its height to stay
        // clear of it.
        binding.rvTop.setPadding(0, getStatusBarHeight(), 0, 0);
        initMap();
        binding.nameText.setText(name);
    }

    @Override
    public boolean swipeBackEnable() {
        return false;
    }


    /**
     * 清楚显示
     */
    private void clear() {
        // Removes every overlay, including the polylines and markers that the fields still
        // reference until initTrack replaces them.
        bdMap.clear();
        binding.timeText.setText("");
        binding.speedText.setText(String.format("速度：0km/h"));
        binding.addressText.setText("");
        binding.endDistanceText.setText("0.00km");
        binding.seekbar.setProgress(0);
        binding.playImage.setSelected(false);
        // With no listener the play button does nothing until a new track is drawn and initTrack
        // installs a fresh one.
        binding.playImage.setOnClickListener(null);
    }

    private void initMap() {
        bdMapUtils = new BDMapUtils();
        bdMap = binding.bdMapView.getMap();
        bdMap.getUiSettings().setCompassEnabled(false);
        binding.bdMapView.showScaleControl(false);
        // A negative left padding shifts where the map places its centre horizontally.
        bdMap.setPadding(-200, 0, 0, 0);
        binding.bdMapView.showZoomControls(false);
    }


    /**
     * Builds records from fixed coordinates chosen by trackTimeIndex: index 0 gives two points,
     * while 1 and 2 each give eight; speed, address and time are made by appending the latitude to
     * fixed text.
     */
    private List<TrackBean> getTestTrackList() {
        List<LatLng> list = new ArrayList<>();
        if (trackTimeIndex == 0) {
            list.add(new LatLng(40.030437, 116.285358));
            list.add(new LatLng(40.025333, 116.281345));
        }
        if (trackTimeIndex == 1 || trackTimeIndex == 2) {
            list.add(new LatLng(40.029014, 116.284256));
            list.add(new LatLng(40.024408, 116.290351));
            list.add(new LatLng(40.023724, 116.290239));
            list.add(new LatLng(40.027633, 116.280753));
        }
        if (trackTimeIndex == 1 || trackTimeIndex == 1) {
            list.add(new LatLng(40.027122, 116.282531));
            list.add(new LatLng(40.031845, 116.294407));
            list.add(new LatLng(40.027550, 116.286897));
            list.add(new LatLng(40.028848, 116.292431));
        }
        if (trackTimeIndex == 2) {
            list.add(new LatLng(40.023724, 116.290239));
            list.add(new LatLng(40.027633, 116.280753));
            list.add(new LatLng(40.024408, 116.290351));
            list.add(new LatLng(40.029014, 116.284256));
        }

        List<TrackBean> trackBeans = new ArrayList<>();
        for (LatLng latLng : list) {
            TrackBean bean = new TrackBean();
            bean.BLng = latLng.longitude;
            bean.BLat = latLng.latitude;
            bean.Speed = "1" + bean.BLat;
            bean.address = "北京xxxx" + bean.BLat + bean.BLng;
            bean.ComTime = DateUtils.getCurrentStringTime() + bean.BLat;
            trackBeans.add(bean);
        }
        return trackBeans;
    }

    /**
     * Converts records to map points one-for-one and in order, so positions in both lists line up.
     */
    private List<LatLng> trackToPoints(List<TrackBean> track) {
        List<LatLng> list = new ArrayList<>();
        for (TrackBean bean : track) {
            list.add(new LatLng(bean.BLat, bean.BLng));
        }
        return list;
    }

    /**
     * Replaces the whole track state; the caller must pass at least two records, since initTrack
     * reads the first and last points.
     */
    private void resetTrack(List<TrackBean> trackList) {
        resourceTrackList = trackList;
        pointTrackInfoMap.clear();
        resourcePointList.clear();
        resourcePointList.addAll(trackToPoints(resourceTrackList));
        //用bdMapUtils.getSplitPointList(resourcePointList,distance)对原始点做插值处理。
        splitPointList = bdMapUtils.getSplitPointList(resourcePointList, distance);

        //给插值后的点分别计算出时间速度一些参数
        int index = 0;
        // Walks the interpolated points in order and moves to the next record only on an exact
        // coordinate match with it. For raw A, B, C split into A, a1, a2, B, b1, C, the points A,
        // a1 and a2 map to record A, B and b1 to B, and C to C. This works only if the
        // interpolated list keeps the raw points unchanged and in order.
        for (LatLng point : splitPointList) {
            TrackBean info = resourceTrackList.get(index);
            int nextIndex = index + 1;
            TrackBean nextValue = nextIndex < resourceTrackList.size() ? resourceTrackList.get(nextIndex) : null;
            if (nextValue != null && isSamePoint(point, nextValue)) {
                pointTrackInfoMap.put(point, nextValue);
                index = nextIndex;
            } else {
                pointTrackInfoMap.put(point, info);
            }
        }
        // Passed the raw records, not the interpolated points.
        bdMapUtils.reverseGeoCoding(resourceTrackList);
        initTrack(splitPointList);
    }

    /**
     * Compares exact double values with no tolerance, so a point only counts as the same if
     * interpolation kept its coordinates bit for bit.
     */
    private boolean isSamePoint(LatLng latLng, TrackBean bean) {
        LatLng ll = new LatLng(bean.BLat, bean.BLng);
        return latLng.latitude == ll.latitude && latLng.longitude == ll.longitude;
    }


    @SuppressLint("DefaultLocale")
    private void initTrack(List<LatLng> points) {
        PolylineOptions bgOptions = bdMapUtils.getPolylineOptions("location_road_lv_arrow.png", points);
        PolylineOptions fgOptions = bdMapUtils.getPolylineOptions("location_road_red_arrow.png", points);
        // Both lines cover the full route: the background one stays visible, while the foreground
        // one is hidden until playback has at least two travelled points to draw.
        mBgPolyline = (Polyline) bdMap.addOverlay(bgOptions.points(points));
        mFgPolyline = (Polyline) bdMap.addOverlay(fgOptions.points(points));
        mFgPolyline.setVisible(false);
        //设置开始和结束Marker
        Marker startMarker = (Marker) bdMap.addOverlay(bdMapUtils.getOverlayOptions(getLayoutInflater().inflate(R.layout.layout_marker_start, null), points.get(0)));
        Marker endMarker = (Marker) bdMap.addOverlay(bdMapUtils.getOverlayOptions(getLayoutInflater().inflate(R.layout.layout_marker_end, null), points.get(points.size() - 1)));
        //添加手表当前所在坐标Marker
        View walkMark = getLayoutInflater().inflate(R.layout.layout_marker_child, null);
        mWalkerMarker = (Marker) bdMap.addOverlay(bdMapUtils.getOverlayOptions(walkMark, points.get(0)));
        //Marker头像
        ImageLoader.loadImage(getActivity(), avatar, new ImageLoader.ImageLoadingListener() {
            @Override
            public void onLoadingComplete(String uri, Bitmap loadedImage) {
                View headerView = getLayoutInflater().inflate(R.layout.layout_marker_child, null);
                ((ImageView) headerView.findViewById(R.id.avatarImageView)).setImageBitmap(loadedImage);
                Bitmap bitmap = BDMapUtils.createBitmap(headerView);
                BitmapDescriptor bd = BitmapDescriptorFactory.fromBitmap(bitmap);
                mWalkerMarker.setIcon(bd);
            }
        });
        // Lifts the start and end markers 15 dp.
        startMarker.setYOffset(ScreenUtils.dip2px(getActivity(), 15));
        endMarker.setYOffset(ScreenUtils.dip2px(getActivity(), 15));
        //以Marker所在位置为中心、缩放级别18移动地图
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(mWalkerMarker.getPosition(), 18);
        bdMap.animateMapStatus(update);

        // The route length is divided by 1000 for the km label, so for example 1234.5 gives
        // "1.23km".
        binding.endDistanceText.setText(String.format("%.2fkm", bdMapUtils.getDistance(points) / 1000.0));

        // A maximum of size minus 1 lets progress index splitPointList directly, from the first
        // point at 0 to the last.
        binding.seekbar.setMax(points.size() - 1);

        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only user drags reposition the marker here; autoMove's own setProgress calls
                // arrive with the flag false, which stops them looping back into startMove.
                if (b) {
                    startMove(points, false);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // A touch on the bar halts playback and resets the play button, so dragging never
                // fights the timer.
                stopMove();
                binding.playImage.setSelected(false);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.playImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.playImage.setSelected(!binding.playImage.isSelected());
                if (binding.playImage.isSelected()) {
                    // Pressing play at the end restarts from the first point instead of finishing
                    // at once.
                    if (binding.seekbar.getProgress() == binding.seekbar.getMax()) {
                        binding.seekbar.setProgress(0);
                    }
                    startMove(points, true);
                } else {
                    stopMove();
                }
            }
        });
    }

    /**
     * Emits indices from position up to the last point, the first one immediately and then one
     * every time_interval ms. With 10 points and position 4 that is 4 through 9, six ticks in all.
     * Each tick moves the seek bar, extends the travelled line and updates the marker on the main
     * thread, and completion resets the play button.
     */
    private void autoMove(int position, List<LatLng> points) {
        stopMove();
        autoMoveDisposable = Observable.intervalRange(position, points.size() - position, 0, time_interval, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // setProgress from code reports fromUser as false, so it does not re-enter
                        // startMove.
                        binding.seekbar.setProgress(aLong.intValue());
                        LatLng point = points.get(aLong.intValue());
                        fgPoints.add(point);
                        updateWalkerInfo(points, point);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        binding.playImage.setSelected(false);
                    }
                });

    }

    /**
     * Rebuilds the travelled line from point 0 through the current progress inclusive; at progress
     * 3 that is four points, and the marker moves to the last of them. The timer is started only
     * when isAutoMove is true, so dragging just repositions the marker.
     */
    private void startMove(List<LatLng> splitPointList, boolean isAutoMove) {
        fgPoints.clear();
        LatLng latLng = splitPointList.get(0);
        for (int i = 0; i <= binding.seekbar.getProgress(); i++) {
            latLng = splitPointList.get(i);
            fgPoints.add(latLng);
        }
        updateWalkerInfo(splitPointList, latLng);
        if (isAutoMove) {
            autoMove(binding.seekbar.getProgress(), splitPointList);
        }

    }

    /**
     * Travelled portion of the route, shared by startMove, autoMove and updateWalkerInfo;
     * startMove rebuilds it, and each autoMove tick appends to it.
     */
    ArrayList<LatLng> fgPoints = new ArrayList<>();

    /**
     * Does nothing when no playback is active, so callers may invoke it unconditionally.
     */
    private void stopMove() {
        if (autoMoveDisposable != null && !autoMoveDisposable.isDisposed()) {
            autoMoveDisposable.dispose();
        }
    }


    private void updateWalkerInfo(List<LatLng> splitPointList, LatLng latLng) {
        // A line needs two points, so with fewer the foreground line is hidden and reset to the
        // full route instead of being set to a single point.
        if (fgPoints.size() > 1) {
            mFgPolyline.setPoints(fgPoints);
            mFgPolyline.setVisible(true);
        } else {
            mFgPolyline.setPoints(splitPointList);
            mFgPolyline.setVisible(false);
        }
        mWalkerMarker.setPosition(latLng);
        TrackBean nodeInfo = pointTrackInfoMap.get(latLng);
        // If a point has no mapped record, the time, speed and address labels keep their previous
        // text.
        if (nodeInfo != null) {
            binding.timeText.setText(nodeInfo.ComTime);
            binding.speedText.setText(String.format("速度：%skm/h", nodeInfo.Speed));
            binding.addressText.setText(nodeInfo.address);
        }
    }

    private void showTrackDialog() {
        View contentView = getLayoutInflater().inflate(R.layout.dingwei_popwindow_menu, null);
        // The final true makes the popup focusable, and together with outside-touchable this lets
        // a tap outside close it.
        PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.showAsDropDown(binding.changeTimeImage, ScreenUtils.dip2px(getActivity(), -40), ScreenUtils.dip2px(getActivity(), -215));
        mPopWindow.setTouchable(true);
        TextView menu1Text = contentView.findViewById(R.id.menu1Text);
        TextView menu2Text = contentView.findViewById(R.id.menu2Text);
        TextView menu3Text = contentView.findViewById(R.id.menu3Text);
        menu1Text.setText("今天");
        menu1Text.setSelected(trackTimeIndex == 0);
        menu2Text.setText("昨天");
        menu2Text.setSelected(trackTimeIndex == 1);
        menu3Text.setText("前天");
        menu3Text.setSelected(trackTimeIndex == 2);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View c) {
                // Templates completed with a yyyy-MM-dd date: past days span 00:00:00 to 23:59:59,
                // while today ends at the current time.
                String start = "%s 00:00:00";
                String end = "%s 23:59:59";
                switch (c.getId()) {
                    case R.id.menu1Text:
                        trackTimeIndex = 0;
                        start = String.format(start, DateUtils.getCurrentStringTime("yyyy-MM-dd"));
                        end = DateUtils.getCurrentStringTime("yyyy-MM-dd HH:mm:ss");
                        binding.changeTimeText.setText("今天");
                        break;
                    case R.id.menu2Text:
                        trackTimeIndex = 1;
                        start = String.format(start, DateUtils.getBeforeDay(1, "yyyy-MM-dd"));
                        end = String.format(end, DateUtils.getBeforeDay(1, "yyyy-MM-dd"));
                        binding.changeTimeText.setText("昨天");
                        break;
                    case R.id.menu3Text:
                        trackTimeIndex = 2;
                        start = String.format(start, DateUtils.getBeforeDay(2, "yyyy-MM-dd"));
                        end = String.format(end, DateUtils.getBeforeDay(2, "yyyy-MM-dd"));
                        binding.changeTimeText.setText("前天");
                        break;
                }
                // Playback stops before the new window is stored and fetched, so the old timer
                // cannot run against the track about to be cleared.
                stopMove();
                start_time = start;
                end_time = end;
                requestData();
                mPopWindow.dismiss();
            }
        };
        menu1Text.setOnClickListener(listener);
        menu2Text.setOnClickListener(listener);
        menu3Text.setOnClickListener(listener);
    }

    private void showChangeSpeedDialog() {
        View contentView = getLayoutInflater().inflate(R.layout.dingwei_popwindow_menu, null);
        final PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.showAsDropDown(binding.changeSpeedImg, ScreenUtils.dip2px(getActivity(), -38), ScreenUtils.dip2px(getActivity(), -210));
        mPopWindow.setTouchable(true);

        TextView menu1Text = contentView.findViewById(R.id.menu1Text);
        TextView menu2Text = contentView.findViewById(R.id.menu2Text);
        TextView menu3Text = contentView.findViewById(R.id.menu3Text);

        menu1Text.setText("0.5X");
        menu1Text.setSelected(playSpeedIndex == 0);
        menu2Text.setText("1X");
        menu2Text.setSelected(playSpeedIndex == 1);
        menu3Text.setText("2X");
        menu3Text.setSelected(playSpeedIndex == 2);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View c) {
                // Each entry maps to a step interval: 0.5X is 300 ms, 1X is 200 ms and 2X is 100
                // ms per interpolated point.
                switch (c.getId()) {
                    case R.id.menu1Text:
                        playSpeedIndex = 0;
                        time_interval = 300;
                        binding.changeSpeedImg.setImageResource(R.drawable.dingwei_icon_speed_05);
                        break;
                    case R.id.menu2Text:
                        playSpeedIndex = 1;
                        time_interval = 200;
                        binding.changeSpeedImg.setImageResource(R.drawable.dingwei_icon_speed_1);
                        break;
                    case R.id.menu3Text:
                        playSpeedIndex = 2;
                        time_interval = 100;
                        binding.changeSpeedImg.setImageResource(R.drawable.dingwei_icon_speed_2);
                        break;
                }
                // Restarts from the current seek position so the new interval takes effect
                // straight away, but only while playback is running.
                stopMove();
                if (binding.playImage.isSelected()) {
                    startMove(splitPointList, true);
                }
                mPopWindow.dismiss();
            }
        };
        menu1Text.setOnClickListener(listener);
        menu2Text.setOnClickListener(listener);
        menu3Text.setOnClickListener(listener);
    }


    /**
     * Disposing the playback timer here keeps later ticks from touching views after the screen is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.bdMapView.onDestroy();
        bdMapUtils.onDestroy();
        stopMove();
    }

    /**
     * The map view's pause and resume follow the activity's own lifecycle.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.bdMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.bdMapView.onResume();
    }

    @Override
    protected void requestData() {
        super.requestData();
        showLoading();
        // The selected state of the filter image is sent as the base-station filter flag.
        model.getTrack(imei, start_time, end_time, binding.excludeLBSImage.isSelected(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoading();
                Common.showToast("获取历史轨迹失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // These OkHttp callbacks are not on the main thread, so drawing is posted through
                // runOnUiThread further down.
                dismissLoading();
                List<TrackBean> parsed = null;
                // A non-success status or a body that fails to parse leaves the list null, which
                // takes the same no-track path as an empty result.
                if (response.isSuccessful()) {
                    String body = response.body().string();
                    try {
                        parsed = new Gson().fromJson(body, new TypeToken<List<TrackBean>>() {
                        }.getType());
                    } catch (JsonParseException e) {
                        parsed = null;
                    }
                }
                final List<TrackBean> trackList = parsed;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The old overlays are cleared first in every case. A track needs at least
                        // two records because resetTrack and initTrack read the first and last
                        // points; a single record gets the same toast as none.
                        clear();
                        if (trackList != null && trackList.size() > 1)
                            resetTrack(trackList);
                        else Common.showToast("没有找到历史轨迹信息");
                    }
                });
            }
        });
    }

}
