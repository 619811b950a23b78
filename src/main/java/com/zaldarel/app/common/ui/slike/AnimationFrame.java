/*
 * Animation contract: prepare at a start point with a bitmap source, then request drawable
 * elements for each elapsed time.
 */
package com.zaldarel.app.common.ui.slike;

import java.util.List;

public interface AnimationFrame {
    void prepare(int startX, int startY, BitmapProvider.Provider bitmapProvider);
    List<Element> nextFrame(long passedMilliScecond);
    void reset();
    boolean isRunning();
    int getType();
    boolean onlyOne();
    void setAnimationEndListener(AnimationEndListener endListener);
}
