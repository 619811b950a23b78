/*
 * Binds book list entries to rows. The cover is loaded from the item's pic, with a default image
 * shown until it arrives. The title, the introduction and the chapter count go into text views.
 */
package com.brirevia.app.ui.guidance.book.adapter;

import android.widget.ImageView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.AppQuickAdapter;
import com.brirevia.app.ui.guidance.book.model.BookListModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;

public class BookListAdapter extends AppQuickAdapter<BookListModel> {

    public BookListAdapter() {
        super(R.layout.item_book_list_page);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookListModel item) {
        Glide.with(mContext)
                .load(item.pic)
                .apply(new RequestOptions().placeholder(R.drawable.image_default))
                .into((ImageView) helper.getView(R.id.bookCoverImageView));

        // The chapter count is filled into the 共%s章 template, so a chapter value of 12 shows as
        // 共12章.
        helper.setText(R.id.bookNameText, item.novel_title)//书名
                .setText(R.id.bookContentText, item.novel_content)//介绍
                .setText(R.id.bookCharpterCountText, String.format("共%s章", item.chapter));//共多少章
    }
}
