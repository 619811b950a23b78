// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served): the chart's
// description text; the pie draws nothing for it here, and it can be switched off.
package com.github.mikephil.charting.components;

public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
