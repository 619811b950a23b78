/*
 * Binds one row of the book more list, showing the title, the author and the cover with
 * image_default as the fallback image.
 */
package com.brirevia.app.ui.multimedia.book.adapter;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.multimedia.book.model.MMBookGroupModel;
import com.chad.library.adapter.base.BaseViewHolder;

public class MMBookMoreListAdapter extends AppQuickAdapter<MMBookGroupModel> {

    public MMBookMoreListAdapter() {
        super(R.layout.item_mm_book_more_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MMBookGroupModel item) {
        // The author is written into the view with the id keywordText, so that label shows the
        // author's name.
        helper.setText(R.id.nameText, item.title)
                .setText(R.id.keywordText, item.author);
        loadImageUrl(helper, R.id.coverImageView, item.cover_image, R.drawable.image_default);
    }
}
