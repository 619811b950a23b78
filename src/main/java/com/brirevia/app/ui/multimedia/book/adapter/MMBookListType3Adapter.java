/*
 * Binds one carousel page of the book home page with the cover only; the title under the carousel
 * is set by the outer adapter's item changed listener.
 */
package com.brirevia.app.ui.multimedia.book.adapter;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.multimedia.book.model.MMBookGroupModel;
import com.chad.library.adapter.base.BaseViewHolder;

public class MMBookListType3Adapter extends AppQuickAdapter<MMBookGroupModel> {

    public MMBookListType3Adapter() {
        super(R.layout.item_mm_book_list_type3_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MMBookGroupModel item) {
        // No text is bound here, so a rebind changes only the image.
        loadImageUrl(helper, R.id.coverImageView, item.cover_image, R.drawable.image_default);
    }
}
