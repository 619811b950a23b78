/*
 * Group adapter that binds type-5 carousel items with its own item layout.
 */
package com.brirevia.app.ui.multimedia.video.adapter;

import com.brirevia.app.R;

public class MMVideoListGroupType5Adapter extends MMVideoListGroupTypeBaseAdapter {
    public MMVideoListGroupType5Adapter() {
        super(R.layout.item_mm_video_list_type5_item);
    }
}
