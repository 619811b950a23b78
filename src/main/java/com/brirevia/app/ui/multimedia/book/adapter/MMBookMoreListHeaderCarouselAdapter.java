/*
 * Binds one page of the header carousel on the book more list with only the cover image, falling
 * back to image_default when no cover is available.
 */
package com.brirevia.app.ui.multimedia.book.adapter;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.multimedia.book.model.MMBookGroupModel;
import com.chad.library.adapter.base.BaseViewHolder;

public class MMBookMoreListHeaderCarouselAdapter extends AppQuickAdapter<MMBookGroupModel> {

    public MMBookMoreListHeaderCarouselAdapter() {
        super(R.layout.item_mm_book_more_list_header_carousel);
    }

    @Override
    protected void convert(BaseViewHolder helper, MMBookGroupModel item) {
        loadImageUrl(helper, R.id.coverImageView, item.cover_image, R.drawable.image_default);
    }
}
