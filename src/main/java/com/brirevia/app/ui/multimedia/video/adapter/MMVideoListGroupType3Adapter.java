/*
 * Group adapter that binds type-3 grid items with its own item layout.
 */
package com.brirevia.app.ui.multimedia.video.adapter;

import com.brirevia.app.R;

public class MMVideoListGroupType3Adapter extends MMVideoListGroupTypeBaseAdapter {
    public MMVideoListGroupType3Adapter() {
        super(R.layout.item_mm_video_list_type3_item);
    }
}
