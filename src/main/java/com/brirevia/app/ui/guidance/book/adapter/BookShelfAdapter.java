/*
 * Shows the bookshelf as selectable rows, each with a title, read progress, a cover and a check
 * mark. The check mark's image follows the selection state and its visibility follows edit mode.
 * getSelectedIds joins the ids of the selected books into one string for batch actions.
 */
package com.brirevia.app.ui.guidance.book.adapter;

import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppMultipleSelectQuickAdapter;
import com.brirevia.app.ui.guidance.book.model.BookModel;
import com.brirevia.app.ui.guidance.readcommon.model.ReadRecord;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BookShelfAdapter extends AppMultipleSelectQuickAdapter<BookModel> {

    public BookShelfAdapter() {
        super(R.layout.item_book_shelf);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookModel item) {
        ReadRecord readRecord = item.getReadRecord();

        helper.setText(R.id.nameText, item.getTitle())//书名
                .setText(R.id.progressText, String.format("已读%s", (readRecord != null && readRecord.progress != null)
                        ? readRecord.progress : "0.0%"))//进度
                .setImageResource(R.id.checkImage, isSelected(item) ? R.drawable.check : R.drawable.uncheck)//是否选中
                .setGone(R.id.checkImage, isEditing())//是否可编辑(批量操作)
                .addOnClickListener(R.id.coverImageView);//封面

        Glide.with(mContext)
                .load(item.pic)//封面
                .placeholder(R.drawable.image_default)//默认图片
                .into((ImageView) helper.getView(R.id.coverImageView));
    }

    public String getSelectedIds() {
        List<BookModel> models = getSelectedList();
        String ids = "";
        for (BookModel model : models) {
            // Each id is followed by a comma, so selected ids 3 and 7 give "3,7,", and an empty
            // selection returns an empty string.
            ids += model.bookId + ",";
        }
        return ids;
    }
}
