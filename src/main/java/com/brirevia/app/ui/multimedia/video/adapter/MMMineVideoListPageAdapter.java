/*
 * Binds MMMineVideoModel rows in a multi-select list. Each row shows a name, a cover and a
 * watched-percentage label. The check image is visible only while isEditing() is true, and its
 * icon reflects whether the row is selected. getSelectedIds turns the current selection into one
 * comma-joined id string.
 */
package com.brirevia.app.ui.multimedia.video.adapter;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppMultipleSelectQuickAdapter;
import com.brirevia.app.ui.multimedia.video.model.MMMineVideoModel;
import com.chad.library.adapter.base.BaseViewHolder;

public class MMMineVideoListPageAdapter extends AppMultipleSelectQuickAdapter<MMMineVideoModel> {

    public MMMineVideoListPageAdapter() {
        super(R.layout.item_mm_mine_video_list_page);
    }

    @Override
    protected void convert(BaseViewHolder helper, MMMineVideoModel item) {
        String text = "观看不足1%";
        // The zero check guards the division, so a total_time of 0 keeps the default label.
        if (item.total_time != 0) {
            // Integer division truncates. With now_time 30 and total_time 600, 3000 / 600 = 5, so
            // the label shows 5%. With now_time 5, 500 / 600 = 0, which fails the next check and
            // leaves the default label. Because result is an int, comparing it with 0.01 passes
            // only for 1 or more.
            int result = (item.now_time * 100) / item.total_time;
            if (result > 0.01) {
                text = String.format("观看至%d%%", result);
            }
        }
        helper.setText(R.id.nameText, item.video_name)
                .setText(R.id.playProgressText, text)
                .setImageResource(R.id.checkImage, isSelected(item) ? R.drawable.check : R.drawable.uncheck)
                .setGone(R.id.checkImage, isEditing())
                .addOnClickListener(R.id.checkImage);
        loadImageUrl(helper, R.id.coverImageView, item.image_url, R.drawable.image_default);
    }

    /**
     * Appends each id with a trailing comma, in the order getSelectedList returns them, then
     * strips the last comma. Ids 3 and 7 give "3,7"; an empty selection gives an empty string.
     */
    public String getSelectedIds() {
        String ids = "";
        for (MMMineVideoModel model : getSelectedList()) {
            ids += model.id + ",";
        }
        if (ids.endsWith(",")) {
            ids = ids.substring(0, ids.length() - 1);
        }
        return ids;
    }
}
