package com.brirevia.app.widget.magicIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * A MagicIndicator indicator that draws a drawable under the current title: as wide as the
 * title's text, as tall as the drawable (3 dp when it has no height of its own), at the bottom of
 * the row. It slides and stretches between titles while the pager scrolls.
 */
public class CommonPagerIndicator extends View implements IPagerIndicator {

    private Drawable indicatorDrawable;
    private List<PositionData> positionDataList;
    private final int defaultHeight;
    private int left;
    private int right;

    public CommonPagerIndicator(Context context) {
        super(context);
        defaultHeight = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public void setIndicatorDrawable(Drawable indicatorDrawable) {
        this.indicatorDrawable = indicatorDrawable;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indicatorDrawable == null || right <= left) {
            return;
        }
        int height = indicatorDrawable.getIntrinsicHeight() > 0 ? indicatorDrawable.getIntrinsicHeight() : defaultHeight;
        indicatorDrawable.setBounds(left, getHeight() - height, right, getHeight());
        indicatorDrawable.draw(canvas);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        int last = positionDataList.size() - 1;
        PositionData current = positionDataList.get(Math.max(0, Math.min(position, last)));
        PositionData next = positionDataList.get(Math.max(0, Math.min(position + 1, last)));
        left = (int) (current.mContentLeft + (next.mContentLeft - current.mContentLeft) * positionOffset);
        right = (int) (current.mContentRight + (next.mContentRight - current.mContentRight) * positionOffset);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }
}
