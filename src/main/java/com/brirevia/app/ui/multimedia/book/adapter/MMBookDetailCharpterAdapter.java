/*
 * Binds each chapter model to a row of the book detail chapter list, showing only its chapter
 * name.
 */
package com.brirevia.app.ui.multimedia.book.adapter;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.multimedia.book.model.MMBookCharpterModel;
import com.chad.library.adapter.base.BaseViewHolder;

public class MMBookDetailCharpterAdapter extends AppQuickAdapter<MMBookCharpterModel> {

    public MMBookDetailCharpterAdapter() {
        // The layout is fixed here, so every chapter row uses item_book_detail_charpter.
        super(R.layout.item_book_detail_charpter);
    }

    @Override
    protected void convert(BaseViewHolder helper, MMBookCharpterModel item) {
        helper.setText(R.id.charpterNameText, item.getChapterName());
    }
}
