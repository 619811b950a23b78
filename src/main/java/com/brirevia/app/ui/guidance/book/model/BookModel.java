/*
 * Holds a book as the server sends it and exposes its title, author, cover and ordered chapter
 * list through IBookInfo. Neighbouring chapters are found by their position in dataList.
 * requestPreAndNextCharpter joins their ids into one comma-separated request, which
 * requestCurrentCharpter sends with the account token. The answer comes back to the callback on
 * the main thread. The read record is looked up in UtilityReadInfo by bookId. Being Serializable
 * lets the whole model, chapters included, travel in an Intent to the reader.
 */
package com.brirevia.app.ui.guidance.book.model;

import android.annotation.SuppressLint;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.ui.guidance.readcommon.model.ReadRecord;
import com.brirevia.app.ui.guidance.readcommon.model.api.IBookCharpter;
import com.brirevia.app.ui.guidance.readcommon.model.api.IBookInfo;
import com.brirevia.app.ui.guidance.readcommon.utility.UtilityReadInfo;
import com.google.gson.annotations.SerializedName;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BookModel implements IBookInfo , Serializable{
    @SerializedName("id")
    public String bookId; // 绘本 ID
    @SerializedName("novel_title")
    public String title; // 绘本名称
    @SerializedName("novel_keyword")
    public String author; // 作者
    public String pic; // 封面
    @SerializedName("novel_content")
    public String desc; // 简介
    public String content_id; // 内容 ID
    public int chapter; // 总章数

    public String create_time; // 创建时间
    public int bookcase; // 是否已经加入书架，1 表示已加入
    public List<BookCharpterModel> dataList; // 绘本章节列表


    @Override
    public boolean existCharpterId(String charpterId) {
        // Compares each chapter's id in list order; a book without dataList loops zero times and
        // returns false.
        for (IBookCharpter charpter : getCharpterList()) {
            if (charpter.getCharpterId().equals(charpterId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getAuthor() {
        return author;
    }

    @Override
    public String getBookId() {
        return bookId;
    }

    @Override
    public List<BookCharpterModel> getCharpterList() {
        // When dataList is absent, each call returns a fresh empty list, so adding to that result
        // never changes the model.
        if (dataList != null) {
            return dataList;
        }
        return new ArrayList<BookCharpterModel>();
    }

    @Override
    public String getCoverImg() {
        return pic;
    }

    @Override
    public BookCharpterModel getNextCharpter(String charpterId) {
        try {
            // With chapter ids [a, b, c], "b" returns c, and "c" returns null because it is last.
            // An id not in the list also returns null, and any exception during the lookup is
            // printed and yields null.
            for (int i = 0; i < getCharpterList().size(); i++) {
                if (getCharpterList().get(i).getCharpterId().equals(charpterId)) {
                    if (i == getCharpterList().size() - 1) {
                        return null;
                    }
                    return getCharpterList().get(i +1 );
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public BookCharpterModel getPreCharpter(String charpterId) {
        try {
            // Mirrors getNextCharpter: with ids [a, b, c], "b" returns a, "a" returns null because
            // it is first, and an unknown id returns null.
            for (int i = 0; i < getCharpterList().size(); i++) {
                if (getCharpterList().get(i).getCharpterId().equals(charpterId)) {
                    if (i == 0) {
                        return null;
                    }

                    return getCharpterList().get(i - 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public ReadRecord getReadRecord() {
        return UtilityReadInfo.getReadRecord(bookId);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @SuppressLint("CheckResult")
    @Override
    public void requestCurrentCharpter(String charpterIds, final IBookInfo.LoadCharpterCallback loadCharpterCallback) {
        // novel_detail_id may hold a single chapter id or several joined by commas, as
        // requestPreAndNextCharpter builds them.
        HashMap<String,String> params = Params
                .newParams()
                .put("token", AccountHelper.getToken())
                .put("novel_detail_id", charpterIds)
                .params();

        // The request runs on the io scheduler and both consumers run on the main thread. The
        // returned Disposable is not kept, so the request can't be cancelled from here.
        Api.getDataService().getBookCharpter(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<List<BookCharpterModel>>>() {
                    @Override
                    public void accept(BaseBean<List<BookCharpterModel>> bean) {
                        // Only a successful response with at least one chapter counts as success;
                        // a failed or empty response goes to onFail with the server's message.
                        if (bean.isSuccess() && bean.getData() != null && bean.getData().size() > 0) {
                            loadCharpterCallback.onSuccess(bean.getData());
                        } else {
                            loadCharpterCallback.onFail(bean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Transport or parsing errors reach the callback the same way, carrying
                        // the throwable's message.
                        loadCharpterCallback.onFail(throwable.getMessage());
                    }
                });
    }

    @Override
    public void requestPreAndNextCharpter(String charpterId, IBookInfo.LoadCharpterCallback loadCharpterCallback) {
        BookCharpterModel preCharpter = getPreCharpter(charpterId);
        BookCharpterModel nextCharpter = getNextCharpter(charpterId);

        String charpterIds = null;
        // With ids [a, b, c], at b the request is "a,c" and at a it is "c". A book with a single
        // chapter sends nothing, and the callback is never called.
        if (preCharpter != null && nextCharpter != null) {
            charpterIds = preCharpter.getCharpterId() + "," + nextCharpter.getCharpterId();
        } else if (preCharpter != null) {
            charpterIds = preCharpter.getCharpterId();
        } else if (nextCharpter != null) {
            charpterIds = nextCharpter.getCharpterId();
        } else {
            return;
        }

        requestCurrentCharpter(charpterIds,loadCharpterCallback);
    }
}
