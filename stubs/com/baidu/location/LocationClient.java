// Stand-in for the Baidu Location SDK (com.baidu.location): a client of a device without a
// receiver. The device's position is given with setDeviceLocation; each started client reports
// it to its listeners on the main thread (when started, and whenever a new position is given),
// with the address only if its option asks for one.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private static final List<LocationClient> started = new CopyOnWriteArrayList<>();
    private static BDLocation deviceLocation;

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
        this.context = context;
    }

    /** The device side: the position the device is at now (null: no fix). */
    public static void setDeviceLocation(BDLocation location) {
        deviceLocation = location;
        for (LocationClient client : started) {
            client.report();
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        if (!started.contains(this)) {
            started.add(this);
            report();
        }
    }

    public void stop() {
        started.remove(this);
    }

    public boolean isStarted() {
        return started.contains(this);
    }

    private void report() {
        if (deviceLocation == null) {
            return;
        }
        final BDLocation fix = new BDLocation(deviceLocation);
        if (!option.isNeedAddress()) {
            fix.setAddrStr(null);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!isStarted()) {
                    return;
                }
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(fix);
                }
            }
        });
    }
}
