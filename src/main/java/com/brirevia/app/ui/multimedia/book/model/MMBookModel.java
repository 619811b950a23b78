/*
 * Holds book data deserialized by Gson and exposes it through IBookInfo, so the reader can query
 * titles, chapters and the reading record. The chapter list drives neighbor lookup:
 * requestPreAndNextCharpter finds the chapters around an id with getPreCharpter and
 * getNextCharpter, then fetches their content through requestCurrentCharpter, which reports on the
 * main thread via the callback. getReadRecord rebuilds one shared ReadRecord from the server's
 * record fields on each call.
 */
package com.brirevia.app.ui.multimedia.book.model;

import android.annotation.SuppressLint;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.ui.guidance.book.model.BookCharpterModel;
import com.brirevia.app.ui.guidance.readcommon.model.ReadRecord;
import com.brirevia.app.ui.guidance.readcommon.model.api.IBookCharpter;
import com.brirevia.app.ui.guidance.readcommon.model.api.IBookInfo;
import com.google.gson.annotations.SerializedName;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MMBookModel implements IBookInfo, Serializable {
    @SerializedName("id")
    public String bookId;
    public String title;
    public int chapter;
    public int the_end;
    public String keyword;
    public String content;
    public String author;
    public String create_time;
    public String cover_image;

    public int bookcase;//0未添加 1已添加
    /**
     * The three fields below carry the server's last reading position; getReadRecord converts
     * them, and a chapter id of 0 means no record.
     */
    @SerializedName("now_page")
    public int recordPage;
    @SerializedName("novel_scale")
    public String recordProgress;
    @SerializedName("chapter_id")
    public int recordCharpterId;

    public List<MMBookCharpterModel> dataList;

    /**
     * One instance is reused by every getReadRecord call, so earlier returned references see later
     * overwrites.
     */
    ReadRecord record = new ReadRecord();

    @Override
    public String getBookId() {
        return bookId;
    }

    @Override
    public boolean existCharpterId(String charpterId) {
        // Linear scan over the chapter list; with no chapters loaded it returns false.
        for (IBookCharpter data : getCharpterList()) {
            if (data.getCharpterId().equals(charpterId))
                return true;
        }
        return false;
    }

    @Override
    public ReadRecord getReadRecord() {
        record.bookId = bookId;
        // Zero becomes null, so callers test charpterId != null to tell whether a record exists.
        record.charpterId = recordCharpterId != 0 ? String.valueOf(recordCharpterId) : null;
        record.page = recordPage;
        // Appends a percent sign, so a progress of "35" becomes "35%".
        record.progress = String.format("%s%%", recordProgress);
        return record;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getCoverImg() {
        return cover_image;
    }

    @Override
    public String getAuthor() {
        return author;
    }

    @Override
    public List<MMBookCharpterModel> getCharpterList() {
        // Never returns null, so callers can iterate without checks; the empty fallback is a fresh
        // list and is not stored.
        if (dataList != null)
            return dataList;
        return new ArrayList<>();
    }

    @SuppressLint("CheckResult")
    @Override
    public void requestCurrentCharpter(String charpterIds, LoadCharpterCallback loadCharpterCallback) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("novel_detail_id", charpterIds)
                .params();

        // Network work runs on the io scheduler and callbacks on the main thread; an empty or
        // missing chapter list counts as failure, and errors pass on the throwable's message.
        Api.getDataService()
                .getBookCharpter(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<List<BookCharpterModel>>>() {
                    @Override
                    public void accept(BaseBean<List<BookCharpterModel>> bean) throws Exception {
                        if (bean.isSuccess() && bean.getData() != null && bean.getData().size() > 0)
                            loadCharpterCallback.onSuccess(bean.getData());
                        else
                            loadCharpterCallback.onFail(bean.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadCharpterCallback.onFail(throwable.getMessage());
                    }
                });
    }

    @Override
    public IBookCharpter getNextCharpter(String charpterId) {
        // With ids a, b, c, b gives c and c gives null; an unknown id also gives null, as does any
        // exception during the scan, which is logged.
        try {
            for (int i = 0; i < getCharpterList().size(); i++) {
                if (getCharpterList().get(i).getCharpterId().equals(charpterId)) {
                    if (i == getCharpterList().size() - 1)
                        return null;
                    return getCharpterList().get(i + 1);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public IBookCharpter getPreCharpter(String charpterId) {
        // Mirrors getNextCharpter: with ids a, b, c, b gives a and a gives null.
        try {
            for (int i = 0; i < getCharpterList().size(); i++) {
                if (getCharpterList().get(i).getCharpterId().equals(charpterId)) {
                    if (i == 0)
                        return null;
                    return getCharpterList().get(i - 1);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void requestPreAndNextCharpter(String charpterId, LoadCharpterCallback callback) {

        final IBookCharpter preCharpter = getPreCharpter(charpterId);
        final IBookCharpter nextCharpter = getNextCharpter(charpterId);

        // Joins the neighbor ids with a comma: for b in a, b, c it requests "a,c"; for a only "b".
        String charpterIds = "";
        if (preCharpter != null && nextCharpter != null)
            charpterIds = preCharpter.getCharpterId() + "," + nextCharpter.getCharpterId();
        else if (preCharpter != null)
            charpterIds = preCharpter.getCharpterId();
        else if (nextCharpter != null)
            charpterIds = nextCharpter.getCharpterId();
        else
            return;
        // When neither neighbor exists, as with an unknown id or a one-chapter book, the method
        // returns before this call and the callback is never invoked.
        requestCurrentCharpter(charpterIds, callback);
    }

}
