/*
 * Binds bookshelf rows for a multi-select list: each shows a status word from the_end, the title,
 * and recent progress when a chapter was recorded, otherwise the author.
 */
package com.brirevia.app.ui.multimedia.book.adapter;

import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppMultipleSelectQuickAdapter;
import com.brirevia.app.ui.guidance.readcommon.model.ReadRecord;
import com.brirevia.app.ui.multimedia.book.model.MMBookModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

public class MMMineBookShelfListPageAdapter extends AppMultipleSelectQuickAdapter<MMBookModel> {

    public MMMineBookShelfListPageAdapter() {
        super(R.layout.item_mm_mine_book_shelf_list_page);
    }

    @Override
    protected void convert(BaseViewHolder helper, MMBookModel item) {

        ReadRecord record = item.getReadRecord();

        // The progress text needs a non-null chapter id, which getReadRecord yields only for a
        // non-zero recorded chapter.
        helper.setText(R.id.statusText, item.the_end == 1 ? "完结" : "连载")
                .setText(R.id.nameText, item.title)
                .setText(R.id.progressText, record.charpterId != null ? String.format("最近阅读%s", record.progress) : item.author)
                .setImageResource(R.id.checkImage, isSelected(item) ? R.drawable.check : R.drawable.uncheck)
                .setGone(R.id.checkImage, isEditing())
                .addOnClickListener(R.id.coverImageView);

        Glide.with(mContext).load(item.cover_image).placeholder(R.drawable.image_default).into((ImageView) helper.getView(R.id.coverImageView));
    }

    /**
     * Unlike the record list's version, the trailing comma is kept: ids 5 and 7 give "5,7,".
     */
    public String getSelectedIds() {
        String res = "";
        for (MMBookModel data : getSelectedList()) {
            res += data.bookId + ",";
        }
        return res;
    }

}
