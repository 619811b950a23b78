package com.brirevia.app.widget.seekbar;

/**
 * Callbacks of {@link IndicatorSeekBar}.
 */
public interface OnSeekChangeListener {
    /**
     * Called on every progress change, by touch or by code.
     */
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
