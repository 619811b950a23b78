/*
 * Records reading state for a book: whether it sits in the bookcase and where the reader stopped.
 * Both calls add the token, and each reply is posted to its own live data field.
 */
package com.brirevia.app.ui.multimedia.book.viewmodel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;

import java.util.HashMap;

public class MMBookReadViewModel extends BaseViewModel {

    public final DataReduceLiveData<BaseBean> setBookcaseLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> setBookmarkLiveData = new DataReduceLiveData<>();

    /**
     * Reuses the collect endpoint, mapping true to "1" and false to "0", the same "0" the shelf
     * screen's removal sends.
     */
    public void setBookcase(String novel_id,boolean p_type) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("novel_id", novel_id)
                .put("p_type", p_type ? "1" : "0")
                .params();

        Api.getDataService().coachBookCollect(params)
                .subscribe(setBookcaseLiveData);
    }

    /**
     * The boolean becomes status "1" or "0", and now_page goes in as an int alongside the string
     * fields.
     */
    public void setBookmark(boolean p_type,String novel_id,String chapter_id,int now_page,String novel_scale) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("novel_id",novel_id)
                .put("chapter_id", chapter_id)
                .put("now_page", now_page)
                .put("novel_scale", novel_scale)
                .put("status", p_type ? "1" : "0")
                .params();

        Api.getDataService().setBookmark(params)
                .subscribe(setBookmarkLiveData);
    }

}
