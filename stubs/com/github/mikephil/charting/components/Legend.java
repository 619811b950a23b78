// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served): the chart's legend,
// one colour box and label per entry, drawn under the pie while enabled.
package com.github.mikephil.charting.components;

public class Legend {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
