/*
 * Drawable particle that recomputes position and paint from an origin and elapsed milliseconds,
 * then draws itself.
 */
package com.zaldarel.app.common.ui.slike;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public interface Element{
    Bitmap getBitmap();

    Paint getPaint();

    void drawInCanvas(Canvas canvas);

    void evaluate(int buttonX, int butonY, final double timeMillis);

    int getX();

    int getY();
}
