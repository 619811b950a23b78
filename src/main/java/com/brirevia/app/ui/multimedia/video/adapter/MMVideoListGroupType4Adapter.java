/*
 * Group adapter that binds type-4 horizontal strip items with its own layout.
 */
package com.brirevia.app.ui.multimedia.video.adapter;

import com.brirevia.app.R;

public class MMVideoListGroupType4Adapter extends MMVideoListGroupTypeBaseAdapter {
    public MMVideoListGroupType4Adapter() {
        super(R.layout.item_mm_video_list_type4_item);
    }

}
