package com.brirevia.app.utils.bdmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.brirevia.app.ui.location.bean.TrackBean;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Map helpers of the location screens: markers drawn from a view, the track line, its length,
 * points added along it for smooth playback, and the address of each track point.
 */
public class BDMapUtils {
    private GeoCoder geoCoder;
    private List<TrackBean> geoQueue = new ArrayList<>();
    private int geoIndex;

    /**
     * Draws the view (laid out at its own wrap-content size) into a bitmap for a marker icon.
     */
    public static Bitmap createBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public OverlayOptions getOverlayOptions(View view, LatLng latLng) {
        return new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(createBitmap(view)));
    }

    /**
     * A track line drawn with the arrow texture of the given asset file.
     */
    public PolylineOptions getPolylineOptions(String textureAsset, List<LatLng> points) {
        return new PolylineOptions()
                .width(15)
                .customTexture(BitmapDescriptorFactory.fromAsset(textureAsset))
                .points(points);
    }

    /**
     * The points with points added in between, so that no two neighbours are more than distance
     * degrees apart (the caller's step, 0.00005°). The given points stay in the list unchanged and in order.
     */
    public List<LatLng> getSplitPointList(List<LatLng> points, double distance) {
        List<LatLng> result = new ArrayList<>();
        if (points == null || points.isEmpty()) {
            return result;
        }
        for (int i = 0; i < points.size() - 1; i++) {
            LatLng from = points.get(i);
            LatLng to = points.get(i + 1);
            result.add(from);
            double length = Math.hypot(to.latitude - from.latitude, to.longitude - from.longitude);
            int parts = distance > 0 ? (int) Math.ceil(length / distance) : 1;
            for (int j = 1; j < parts; j++) {
                double f = (double) j / parts;
                result.add(new LatLng(from.latitude + (to.latitude - from.latitude) * f,
                        from.longitude + (to.longitude - from.longitude) * f));
            }
        }
        result.add(points.get(points.size() - 1));
        return result;
    }

    /**
     * The length of the line through the points, in metres.
     */
    public double getDistance(List<LatLng> points) {
        double sum = 0;
        if (points != null) {
            for (int i = 0; i < points.size() - 1; i++) {
                sum += DistanceUtil.getDistance(points.get(i), points.get(i + 1));
            }
        }
        return sum;
    }

    /**
     * Fills the address of each track point, one request after the other.
     */
    public void reverseGeoCoding(List<TrackBean> track) {
        if (geoCoder == null) {
            geoCoder = GeoCoder.newInstance();
            geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult result) {
                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                    if (geoIndex < geoQueue.size() && result != null && result.getAddress() != null) {
                        geoQueue.get(geoIndex).address = result.getAddress();
                    }
                    geoIndex++;
                    requestNextAddress();
                }
            });
        }
        geoQueue = track == null ? new ArrayList<>() : new ArrayList<>(track);
        geoIndex = 0;
        requestNextAddress();
    }

    private void requestNextAddress() {
        if (geoCoder != null && geoIndex < geoQueue.size()) {
            TrackBean bean = geoQueue.get(geoIndex);
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(bean.BLat, bean.BLng)));
        }
    }

    public void onDestroy() {
        if (geoCoder != null) {
            geoCoder.destroy();
            geoCoder = null;
        }
        geoQueue = new ArrayList<>();
    }
}
