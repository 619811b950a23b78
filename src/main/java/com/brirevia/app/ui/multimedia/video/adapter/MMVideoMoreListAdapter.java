/*
 * Reuses the group-type base adapter's binding with the more-list row layout.
 */
package com.brirevia.app.ui.multimedia.video.adapter;

import com.brirevia.app.R;

public class MMVideoMoreListAdapter extends MMVideoListGroupTypeBaseAdapter {

    public MMVideoMoreListAdapter() {
        super(R.layout.item_mm_video_more_list);
    }
}
