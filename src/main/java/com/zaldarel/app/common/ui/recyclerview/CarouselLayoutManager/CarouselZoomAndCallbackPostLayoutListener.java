package com.zaldarel.app.common.ui.recyclerview.CarouselLayoutManager;

import android.view.View;

/**
 * Called by CarouselLayoutManager for every child it lays out. This one zooms the items by their
 * distance from the centre: full size when centred, down to 80% one item width away. Subclasses
 * name their layout manager and may add their own effects after calling super.
 */
public abstract class CarouselZoomAndCallbackPostLayoutListener {

    private static final float MIN_SCALE = 0.8f;

    public abstract CarouselLayoutManager getCarouselLayoutManager();

    public void transformChild(View child, boolean isCenter) {
        CarouselLayoutManager layoutManager = getCarouselLayoutManager();
        float scale = isCenter ? 1f : MIN_SCALE;
        int width = layoutManager.getDecoratedRight(child) - layoutManager.getDecoratedLeft(child);
        if (width > 0 && layoutManager.getWidth() > 0) {
            float childCenter = (layoutManager.getDecoratedLeft(child) + layoutManager.getDecoratedRight(child)) / 2f;
            float distance = Math.abs(childCenter - layoutManager.getWidth() / 2f) / width;
            scale = 1f - (1f - MIN_SCALE) * Math.min(1f, distance);
        }
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
