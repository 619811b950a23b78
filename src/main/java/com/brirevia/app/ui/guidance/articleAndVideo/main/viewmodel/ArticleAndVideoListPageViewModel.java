/*
 * Loads one page of article and video list items for a navigation id: getList builds the request
 * from the saved token, the current nav_id and a page number, and the response is delivered into
 * liveData for an observing view.
 */
package com.brirevia.app.ui.guidance.articleAndVideo.main.viewmodel;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.ArticleAndVideoListBean;

import java.util.HashMap;
import java.util.List;

public class ArticleAndVideoListPageViewModel extends BaseViewModel {
    public final ObservableField<String> nav_id = new ObservableField<>();
    public final DataReduceLiveData<BaseBean<List<ArticleAndVideoListBean>>> liveData = new DataReduceLiveData<>();

    /**
     * refresh is passed to the base class getPage, which picks the page number to request.
     */
    public void getList(boolean refresh) {
        HashMap<String, String> map = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("nav_id", nav_id.get())
                .put("page", getPage(refresh))
                .params();
        Api.getDataService().coachSecondDodule(map).subscribe(liveData);
    }
}
