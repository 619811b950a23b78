/*
 * Reuses the group-type base adapter's binding with the layout for the more-list header carousel
 * items.
 */
package com.brirevia.app.ui.multimedia.video.adapter;

import com.brirevia.app.R;

public class MMVideoMoreListHeaderCarouselAdapter extends MMVideoListGroupTypeBaseAdapter {

    public MMVideoMoreListHeaderCarouselAdapter() {
        super(R.layout.item_mm_video_more_list_header_carousel);
    }
}
