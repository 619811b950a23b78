package com.zaldarel.app.common.ui.recyclerview.CarouselLayoutManager;

import android.support.v7.widget.RecyclerView;

/**
 * Makes a CarouselLayoutManager list come to rest with an item exactly centred.
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !(layoutManager instanceof CarouselLayoutManager)) {
            return;
        }
        // The settling scroll ends idle again with an offset of 0, which stops here.
        int offset = ((CarouselLayoutManager) layoutManager).getOffsetCenterView();
        if (offset != 0) {
            recyclerView.smoothScrollBy(offset, 0);
        }
    }
}
