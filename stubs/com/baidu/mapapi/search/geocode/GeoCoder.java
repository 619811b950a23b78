// Stand-in for the Baidu Map search SDK (com.baidu.mapapi.search): there is no geocoding server,
// so addresses come from the ones given with putAddress (the service's data); any other point is
// answered with a result without address. Answers arrive on the main thread, as from a server.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GeoCoder {
    private static final Map<LatLng, String> addresses = new ConcurrentHashMap<>();

    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    /** The service side: the address of a point. */
    public static void putAddress(LatLng point, String address) {
        addresses.put(point, address);
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.location == null) {
            return false;
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(addresses.get(option.location));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
