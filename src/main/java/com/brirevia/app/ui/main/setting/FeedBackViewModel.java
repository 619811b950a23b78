/*
 * Holds three request methods for the feedback screens, each sending the current user's token and
 * id from AccountHelper. Each method subscribes its own DataReduceLiveData, so observers read the
 * results from the matching field: receipt info, the feedback list, or the submit result. The
 * feedback text is taken from the bindable field mFeed when the request is made.
 */
package com.brirevia.app.ui.main.setting;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.FeedbackListBean;
import com.brirevia.app.bean.ReturnReceiptBean;

import java.util.HashMap;
import java.util.List;

public class FeedBackViewModel extends ViewModel {
    public final DataReduceLiveData<BaseBean> mFeedBackLiveData;
    public final DataReduceLiveData<BaseBean<List<FeedbackListBean>>> liveData;
    /**
     * Text bound to the input field; getfeedback reads it at call time, so it must be filled
     * before submitting.
     */
    public ObservableField<String> mFeed = new ObservableField<>();
    public final DataReduceLiveData<BaseBean<ReturnReceiptBean>> ReturnReceiptData;

    public FeedBackViewModel() {
        mFeedBackLiveData = new DataReduceLiveData<>();
        liveData = new DataReduceLiveData<>();
        ReturnReceiptData = new DataReduceLiveData<>();
    }

    /**
     * Results arrive in ReturnReceiptData.
     */
    public void getReturnReceiptInfo() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .params();
        Api.getDataService().getReturnReceiptInfo(params).subscribe(ReturnReceiptData);
    }

    /**
     * Although named for receipts, this fills liveData, which holds the FeedbackListBean list.
     */
    public void getReturnReceiptList() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .params();
        Api.getDataService().getReturnReceiptList(params).subscribe(liveData);
    }

    /**
     * Submits mFeed's current text as "content", and the server's reply goes to mFeedBackLiveData.
     */
    public void getfeedback() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .put("content", mFeed.get())
                .params();
        Api.getDataService().getfeedback(params).subscribe(mFeedBackLiveData);
    }
}
