/*
 * Tracks a short label for the device's current network, either the Wi-Fi SSID or the SIM operator
 * code, and serves it from a volatile field. Callers pass a Context to c, which posts a message to
 * a handler running on its own background thread. That thread classifies the active network and
 * rewrites the label. g returns whatever label was last written, so a call to g right after c can
 * still see the old value, and it sees "UNKNOWN" until the first update finishes.
 */
package com.alibaba.sdk.android.httpdns.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class h {
    /**
     * Written only on the handler thread and read by g from any thread; volatile makes each write
     * visible to readers without locking.
     */
    private volatile String networkLabel = "UNKNOWN";

    private final Handler handler;

    h() {
        HandlerThread mUpdateIspInfoThread = new HandlerThread(
                "SpStatus daemon");
        mUpdateIspInfoThread.start();
        // The handler is bound to the daemon thread's looper, so updateLabel runs off the caller's thread.
        // The thread is never quit.
        this.handler = new a(mUpdateIspInfoThread.getLooper());
    }

    /**
     * Classifies the active connection as 1 for Wi-Fi, or 2, 3 or 4 for the listed mobile
     * subtypes. It returns 0 when the connectivity service is missing or a connected network has
     * another type or subtype. It returns 0xff when nothing is active, when the network is not
     * both available and connected, or when an exception is thrown.
     */
    private static int networkType(Context context) {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity == null) {
                return 0;
            }
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info == null) { // 无网络连接
                return 0xff;
            }
            if (info.isAvailable() && info.isConnected()) {
                if (info.getType() == ConnectivityManager.TYPE_WIFI) { // WIFI网络类型
                    return 1;
                } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) { // 移动网络
                    switch (info.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_GPRS: // 2G
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            return 2;
                        case TelephonyManager.NETWORK_TYPE_HSDPA: // 3G
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                            return 3;
                        case TelephonyManager.NETWORK_TYPE_LTE: // 4G
                            return 4;
                        // Mobile subtypes not listed above land here, so updateLabel keeps the
                        // previous label for them.
                        default:
                            return 0;
                    }
                }
                return 0;
            } else {// 无网络连接
                return 0xff;
            }
        } catch (Exception e) {
            // do nothing
        }

        return 0xff;
    }

    /**
     * Returns the SIM operator code, or "0" when it is empty or when the lookup throws, including
     * when the telephony service is missing.
     */
    private static String simOperator(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String operator = tm.getSimOperator();
            if (!TextUtils.isEmpty(operator)) {
                return operator;
            }
        } catch (Throwable t) {
            // do nothing
        }
        return "0";
    }

    private static String wifiSsid(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                return wifiInfo.getSSID();
            }
        } catch (Throwable t) {
            // do nothing
        }
        // null on failure; updateLabel maps empty or null to "UNKNOWN".
        return null;
    }

    /**
     * Only Wi-Fi and mobile results overwrite networkLabel. For codes 0 and 0xff the previous label is kept.
     */
    private void updateLabel(Context context) {
        // Example: LTE gives 4, so the label becomes the SIM operator. If the operator is
        // unavailable, simOperator returns "0", which is not empty and is stored as is rather than
        // replaced with "UNKNOWN".
        int type = networkType(context);
        String label = networkLabel;
        switch (type) {
            case 1:
                label = wifiSsid(context);
                break;
            case 2:
            case 3:
            case 4:
                label = simOperator(context);
                break;
            default:
                break;
        }
        if (TextUtils.isEmpty(label)) {
            label = "UNKNOWN";
        }
        networkLabel = label;
    }

    /**
     * Ignores a null context. Otherwise it queues an update with what 0, the only code the handler
     * acts on, and returns at once.
     */
    void c(Context context) {
        if (context == null) {
            return;
        }
        Message msg = Message.obtain();
        msg.obj = context;
        msg.what = 0;
        handler.sendMessage(msg);
    }

    String g() {
        return networkLabel;
    }

    // 在后台线程更新网络信息
    private class a extends Handler {
        a(Looper looper) {
            super(looper);
        }

        /**
         * Runs on the daemon thread, where msg.obj is the Context passed to c; any other what
         * value is ignored.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Context context = (Context) msg.obj;
                    updateLabel(context);
                    break;
            }
        }
    }
}
