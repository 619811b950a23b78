/*
 * Shows a Baidu street-level panorama for a point passed in the launching intent as "lat" and
 * "lng" double extras. initView makes sure the shared BMapManager on the application object exists
 * and is initialised before the panorama view is set up. It then requests the panorama only when
 * the converted point is nonzero. The lifecycle overrides pass pause, resume and destroy on to the
 * panorama view so that it follows the activity.
 */
package com.brirevia.app.ui.location;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brirevia.app.MyApp;
import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.databinding.ActivityPanoramaDemoMainBinding;
import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.baidu.lbsapi.tools.CoordinateConverter;
import com.baidu.lbsapi.tools.Point;

/**
 * 全景功能demo入口
 */
public class PanoramaDemoActivityMain extends BaseActivity<ActivityPanoramaDemoMainBinding> {


    @Override
    public boolean swipeBackEnable() {
        return false;
    }

    @NonNull
    @Override
    public int getLayoutRes() {
        return R.layout.activity_panorama_demo_main;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // 初始化百度地图管理器
        if (MyApp.getInstance().mBMapManager == null) {
            // The manager is created once and kept on the application instance, so later screens
            // reuse it instead of initialising the SDK again.
            MyApp.getInstance().mBMapManager = new BMapManager(MyApp.getInstance());
            MyApp.getInstance().mBMapManager.init(new MyApp.MyGeneralListener());
        }
        binding.panorama.setPanoramaImageLevel(PanoramaView.ImageDefinition.ImageDefinitionMiddle);
        // getDoubleExtra returns 0 when an extra is missing. The converted Mercator point is used
        // only by the check below, while setPanorama receives the raw values with longitude first.
        Point point = CoordinateConverter.LLConverter2MC(getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("lng", 0));

        if (point.x != 0 && point.y != 0) {
            binding.panorama.setPanorama(getIntent().getDoubleExtra("lng", 0), getIntent().getDoubleExtra("lat", 0));
        }
    }

    @Override
    protected void onDestroy() {
        binding.panorama.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.panorama.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.panorama.onResume();
    }

}
