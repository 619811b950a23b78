package com.brirevia.app.widget.seekbar;

/**
 * What a seek event reports: the new progress of the bar.
 */
public class SeekParams {
    public int progress;
}
