/*
 * Opens the shared reader for a book and hands it the BookModel from the Intent as its IBookInfo;
 * this screen has no menu.
 */
package com.brirevia.app.ui.guidance.book.view;

import android.content.Context;
import android.content.Intent;

import com.brirevia.app.ui.guidance.book.model.BookModel;
import com.brirevia.app.ui.guidance.readcommon.model.api.IBookInfo;
import com.brirevia.app.ui.guidance.readcommon.view.BookReadBaseActivity;
import com.zaldarel.app.common.ui.Common;

/**
 * 阅读书籍
 */
public class BookReadActivity extends BookReadBaseActivity {
    // 书籍
    BookModel bookModel;

    /**
     * 操作方法
     *
     * @param activity 当前上下文
     * @param bookModel 书籍
     */
    public static void action(Context activity, BookModel bookModel) {
        // getCharpterList returns an empty list, never null. So an empty chapter list is what
        // stops the launch here, with the toast "该书还没有更新".
        if (bookModel.getCharpterList() == null || bookModel.getCharpterList().size() <= 0) {
            Common.showToast("该书还没有更新");
            return;
        }

        Intent intent = new Intent(activity, BookReadActivity.class);
        // The whole model is serialized into the extra, including every chapter and its body text.
        intent.putExtra("bookModel", bookModel);
        activity.startActivity(intent);
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        // The model is read back from the serialized extra written by action, under the same
        // "bookModel" key.
        bookModel = (BookModel) getIntent().getSerializableExtra("bookModel");
    }

    @Override
    protected void showMenu() {

    }

    @Override
    protected boolean hasMenu() {
        // With no menu reported here, showMenu is left empty.
        return false;
    }

    @Override
    protected IBookInfo getBookModel() {
        return bookModel;
    }
}
