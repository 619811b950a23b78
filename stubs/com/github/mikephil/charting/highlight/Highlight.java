// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served): a highlighted
// entry, by its index in the data set.
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float x;

    public Highlight(float x) {
        this.x = x;
    }

    /** For a pie, the entry's index. */
    public float getX() {
        return x;
    }
}
