/*
 * Binds one full-width book row of the single-column section: title, description, a combined
 * author line and the cover.
 */
package com.brirevia.app.ui.multimedia.book.adapter;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.multimedia.book.model.MMBookGroupModel;
import com.chad.library.adapter.base.BaseViewHolder;

public class MMBookListType2Adapter extends AppQuickAdapter<MMBookGroupModel> {

    public MMBookListType2Adapter() {
        super(R.layout.item_mm_book_list_type2_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MMBookGroupModel item) {
        // For the_end 1 with chapter 12, this yields "author·12章·完结"; for any other the_end it
        // yields "author·更新12章·连载". Only the exact value 1 counts as finished.
        helper.setText(R.id.nameText, item.title).setText(R.id.descText, item.content)
                .setText(R.id.authorText, String.format("%s·%s%s章·%s", item.author, item.the_end == 1 ? "" : "更新", item.chapter, item.the_end == 1 ? "完结" : "连载"));
        loadImageUrl(helper, R.id.coverImageView, item.cover_image, R.drawable.image_default);
    }
}
