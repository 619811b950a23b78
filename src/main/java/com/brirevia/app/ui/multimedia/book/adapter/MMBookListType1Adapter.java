/*
 * Binds one book cell of the four-column grid section: title, author and cover, with image_default
 * passed as the fallback image.
 */
package com.brirevia.app.ui.multimedia.book.adapter;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.multimedia.book.model.MMBookGroupModel;
import com.chad.library.adapter.base.BaseViewHolder;

public class MMBookListType1Adapter extends AppQuickAdapter<MMBookGroupModel> {

    public MMBookListType1Adapter() {
        super(R.layout.item_mm_book_list_type1_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MMBookGroupModel item) {
        helper.setText(R.id.nameText, item.title)
                .setText(R.id.authorText, item.author);
        // loadImageUrl comes from AppQuickAdapter and is given the holder and the id of the view
        // it loads into.
        loadImageUrl(helper, R.id.coverImageView, item.cover_image, R.drawable.image_default);
    }
}
