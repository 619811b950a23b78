// Stand-in for the Baidu panorama SDK (com.baidu.lbsapi): init succeeds and reports permission
// state 0 (no error) to its listener.
package com.baidu.lbsapi;

import android.content.Context;

public class BMapManager {
    private final Context context;
    private boolean initialized;

    public BMapManager(Context context) {
        this.context = context;
    }

    public boolean init(MKGeneralListener listener) {
        initialized = true;
        if (listener != null) {
            listener.onGetPermissionState(0);
        }
        return true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
