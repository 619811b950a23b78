// Stand-in for the Baidu Map SDK (com.baidu.mapapi): the map's gesture and control switches.
package com.baidu.mapapi.map;

public final class UiSettings {
    private boolean compassEnabled = true;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }
}
