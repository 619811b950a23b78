// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served): turns an entry's
// value into the text drawn on the chart.
package com.github.mikephil.charting.formatter;

public interface IValueFormatter {
    String getFormattedValue(float value);
}
