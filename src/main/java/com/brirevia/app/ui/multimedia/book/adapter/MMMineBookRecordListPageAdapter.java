/*
 * Binds book rows with reading progress into a multi-select list and joins the selected books' ids
 * into one comma-separated string; selection and edit state come from the
 * AppMultipleSelectQuickAdapter base class.
 */
package com.brirevia.app.ui.multimedia.book.adapter;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppMultipleSelectQuickAdapter;
import com.brirevia.app.ui.multimedia.book.model.MMBookModel;
import com.chad.library.adapter.base.BaseViewHolder;

public class MMMineBookRecordListPageAdapter extends AppMultipleSelectQuickAdapter<MMBookModel> {

    public MMMineBookRecordListPageAdapter() {
        super(R.layout.item_mm_mine_book_record_list_page);
    }

    @Override
    protected void convert(BaseViewHolder helper, MMBookModel item) {
        // Stays empty unless a chapter was recorded; getReadRecord maps a zero chapter id to null,
        // so an unread book shows no progress label.
        String record = "";
        if (item.getReadRecord().charpterId != null)
            record = String.format("已读%s", item.getReadRecord().progress);

        boolean isEnd = item.the_end == 1;

        // The author line joins author, chapter count and a status word, with the update prefix
        // only when the_end is not 1.
        helper.setText(R.id.nameText, item.title)
                .setText(R.id.descText, item.content)
                .setText(R.id.authorText, String.format("%s·%s%s章·%s", item.author, isEnd ? "" : "更新", item.chapter, isEnd ? "完结" : "连载"))
                .setImageResource(R.id.checkImage, isSelected(item) ? R.drawable.check : R.drawable.uncheck)
                .setGone(R.id.checkImage, isEditing())
                .addOnClickListener(R.id.checkImage);

        loadImageUrl(helper, R.id.coverImageView, item.cover_image, R.drawable.image_default);
    }

    public String getSelectedIds() {
        String res = "";
        for (MMBookModel data : getSelectedList()) {
            res += data.bookId + ",";
        }
        // Trims the trailing comma, so ids 5 and 7 give "5,7"; no selection gives "".
        if (res.endsWith(","))
            return res.substring(0, res.length() - 1);
        return res;
    }

}
