/*
 * Reading screen for a multimedia book, built on BookReadBaseActivity, which provides binding,
 * mPageLoader and page display. action opens it only when the book has at least one chapter;
 * otherwise it shows a toast. The top-bar menu popup can toggle a bookmark on the current page,
 * toggle bookshelf membership, or open the book details. Bookmark and shelf changes update the
 * local model at once and are also sent through the view model.
 */
package com.brirevia.app.ui.multimedia.book.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.ui.guidance.book.model.BookCharpterModel;
import com.brirevia.app.ui.guidance.readcommon.model.api.IBookInfo;
import com.brirevia.app.ui.guidance.readcommon.view.BookReadBaseActivity;
import com.brirevia.app.ui.multimedia.book.model.MMBookModel;
import com.brirevia.app.ui.multimedia.book.viewmodel.MMBookReadViewModel;
import com.brirevia.app.utils.DateUtils;
import com.zaldarel.app.common.ui.Common;

public class MMBookReadActivity extends BookReadBaseActivity {
    /**
     * Deserialized from the "bookModel" extra in initBefore. Its bookcase flag (1 means on the
     * shelf) is flipped locally whenever the shelf toggle is used.
     */
    MMBookModel bookModel;
    MMBookReadViewModel viewModel;

    public static void action(Context context, MMBookModel mmBookModel) {
        // A null or zero-size chapter list shows a toast instead of opening the reader.
        if (null != mmBookModel.getCharpterList() && mmBookModel.getCharpterList().size() > 0) {
            Intent intent = new Intent(context, MMBookReadActivity.class);
            intent.putExtra("bookModel", mmBookModel);
            context.startActivity(intent);
        } else {
            Common.showToast("该书还没有更新");
        }
    }

    @Override
    protected boolean hasMenu() {
        return true;
    }

    @Override
    protected IBookInfo getBookModel() {
        return bookModel;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        // The cast relies on action having stored an MMBookModel under this key.
        bookModel = (MMBookModel) getIntent().getSerializableExtra("bookModel");
        viewModel = new MMBookReadViewModel();
    }

    @Override
    protected void showMenu() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_popup_windows_book, null);
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // With the background drawable set, a touch outside can dismiss the popup; the empty
        // BitmapDrawable draws nothing.
        final BitmapDrawable bd = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(bd);
        // Anchored below the top bar's right text view, moved 200 px left and 10 px up.
        popupWindow.showAsDropDown(binding.topBar.getTvRight(), -200, -10);
        popupWindow.setTouchable(true);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override public void onClick(View view) {
                // One listener handles all four rows: the row's view id picks the action, and then
                // the popup is dismissed.
                if (view.getId() == R.id.bookMarkLayout) {
                    if (existsBookmark()) {
                        removeBookmark();
                    } else {
                        addBookmark();
                    }
                } else if (view.getId() == R.id.downloadLayout) {

                } else if (view.getId() == R.id.addBookShelfLayout) {
                    // If the book is on the shelf (1), a removal is requested and the flag becomes
                    // 0; otherwise an add is requested and the flag becomes 1. The local flag
                    // changes without waiting for the request to finish.
                    if (bookModel.bookcase == 1) {
                        viewModel.setBookcase(bookModel.getBookId(), false);
                        bookModel.bookcase = 0;
                        showToast("移除成功");
                    } else {
                        viewModel.setBookcase(bookModel.getBookId(), true);
                        bookModel.bookcase = 1;
                        showToast("添加成功");
                    }
                } else if (view.getId() == R.id.bookDetailLayout) {
                    MMBookDetailActivity.actionForce(getActivity(), bookModel.getBookId());
                }
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        };
        contentView.findViewById(R.id.bookMarkLayout).setOnClickListener(clickListener);
        contentView.findViewById(R.id.bookDetailLayout).setOnClickListener(clickListener);
        contentView.findViewById(R.id.addBookShelfLayout).setOnClickListener(clickListener);
        contentView.findViewById(R.id.downloadLayout).setOnClickListener(clickListener);
        ((TextView) contentView.findViewById(R.id.addBookShelfText)).setText(bookModel.bookcase == 1 ? "移出书架" : "加入书架");
        ((TextView) contentView.findViewById(R.id.bookMarkText)).setText(existsBookmark() ? "删除书签" : "添加书签");
    }

    private void addBookmark() {
        // The new bookmark is added to the current chapter's local list first, so existsBookmark
        // finds it right away. It is then sent with the chapter id, page and progress.
        final BookCharpterModel readBeans = (BookCharpterModel) mPageLoader.getThisCharpter();
        if (readBeans != null) {
            BookCharpterModel.Bookmark markBean = new BookCharpterModel.Bookmark();
            markBean.now_page = getPage();
            markBean.novel_scale = getProgress();
            markBean.update_time = DateUtils.getCurrentStringTime();
            readBeans.bookmarks.add(markBean);

            viewModel.setBookmark(true, bookModel.bookId, getCharpterId(), getPage(), getProgress());
        }
        showToast("添加成功");
    }

    private void removeBookmark() {
        final BookCharpterModel readBeans = (BookCharpterModel) mPageLoader.getThisCharpter();
        if (readBeans != null) {
            for (BookCharpterModel.Bookmark markBean : readBeans.bookmarks) {
                // Matches on the page number and removes only the first match. The break ends the
                // loop right after the list is modified.
                if (markBean.now_page == getPage()) {
                    readBeans.bookmarks.remove(markBean);
                    break;
                }
            }
            viewModel.setBookmark(false, bookModel.bookId, getCharpterId(), getPage(), getProgress());
        }
        showToast("删除成功");
    }

    private boolean existsBookmark() {
        final BookCharpterModel readBeans = (BookCharpterModel) mPageLoader.getThisCharpter();
        if (readBeans != null) {
            // Asks the current chapter whether it has a bookmark on the loader's current page;
            // with no current chapter the answer is false.
            return readBeans.existsBookmark(mPageLoader.getThisPage());
        }
        return false;
    }

    private String getCharpterId() {
        final BookCharpterModel readBeans = (BookCharpterModel) mPageLoader.getThisCharpter();
        if (readBeans != null) {
            return readBeans.charpterId;
        }
        // Returns an empty id when there is no current chapter.
        return "";
    }

    private int getPage() {
        return mPageLoader.getThisPage();
    }

    public String getProgress() {
        // Drops one trailing percent sign, so "42.5%" becomes "42.5"; a value without a percent
        // sign is returned unchanged.
        String per = mPageLoader.getPercentage();
        if (per.endsWith("%")) {
            per = per.substring(0, per.length() - 1);
        }
        return per;
    }
}
