/*
 * Binds each chapter model to one row of the book detail chapter list, showing only its chapter
 * name in charpterNameText.
 */
package com.brirevia.app.ui.guidance.book.adapter;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.guidance.book.model.BookCharpterModel;
import com.chad.library.adapter.base.BaseViewHolder;

public class BookDetailCharpterAdapter extends AppQuickAdapter<BookCharpterModel> {

    public BookDetailCharpterAdapter() {
        super(R.layout.item_book_detail_charpter);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookCharpterModel item) {
        helper.setText(R.id.charpterNameText, item.getChapterName());
    }
}
