package com.brirevia.app.ui.location;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityShowRailBinding;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;

import java.util.regex.Pattern;

/**
 * Shows one electronic rail on the map: its name in the top bar, its centre as a marker and its
 * radius as a circle. Extras: "FenceName" and "BRegion" ("longitude,latitude;radius", as
 * AddRailActivity saves it).
 */
public class ShowRailActivity extends BaseActivity<ActivityShowRailBinding> {

    private BaiduMap mBaiduMap;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_show_rail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        String name = getIntent().getStringExtra("FenceName");
        String bRegion = getIntent().getStringExtra("BRegion");
        binding.topBar.setCenterText(name);
        mBaiduMap = binding.mapview.getMap();
        binding.mapview.showZoomControls(false);

        LatLng center = parseCenter(bRegion);
        if (center == null) {
            return;
        }
        mBaiduMap.addOverlay(new CircleOptions()
                .center(center)
                .radius(parseRadius(bRegion))
                .fillColor(Color.parseColor("#2505C279"))
                .stroke(new Stroke(1, Color.parseColor("#2505C279"))));
        mBaiduMap.addOverlay(new MarkerOptions()
                .position(center)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.dingwei_lvdingwei)));
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(center, 16));
    }

    /**
     * "116.40,39.91;500" gives LatLng(39.91, 116.40); a malformed region gives null.
     */
    static LatLng parseCenter(String bRegion) {
        try {
            String[] point = bRegion.split(Pattern.quote(";"))[0].split(",");
            return new LatLng(Double.parseDouble(point[1]), Double.parseDouble(point[0]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * "116.40,39.91;500" gives 500; no radius gives 0.
     */
    static int parseRadius(String bRegion) {
        try {
            return (int) Double.parseDouble(bRegion.split(Pattern.quote(";"))[1]);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapview.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapview.onResume();
    }

    @Override
    protected void onDestroy() {
        binding.mapview.onDestroy();
        super.onDestroy();
    }
}
