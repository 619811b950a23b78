/*
 * Binds one book cell of the horizontal strip section: title, author and cover, with image_default
 * as the fallback image.
 */
package com.brirevia.app.ui.multimedia.book.adapter;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.multimedia.book.model.MMBookGroupModel;
import com.chad.library.adapter.base.BaseViewHolder;

public class MMBookListType4Adapter extends AppQuickAdapter<MMBookGroupModel> {

    public MMBookListType4Adapter() {
        super(R.layout.item_mm_book_list_type4_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MMBookGroupModel item) {
        // Shares the item model with the other section adapters, but its own layout,
        // item_mm_book_list_type4_item, sets the cell size for the horizontal strip.
        helper.setText(R.id.nameText, item.title)
                .setText(R.id.authorText, item.author);
        loadImageUrl(helper, R.id.coverImageView, item.cover_image, R.drawable.image_default);
    }
}
