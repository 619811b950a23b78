/*
 * Fetches the campus content sections for one id and publishes the result through
 * responseLiveData, which the page fragment observes. Each firstPage call sends the current
 * account token with the id.
 */
package com.brirevia.app.ui.school;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.CampusContentParentBean;

import java.util.HashMap;
import java.util.List;

public class SchoolPageFragmentViewModel extends BaseViewModel {


    /**
     * The field is final, so an observer registered once keeps receiving the results of later
     * calls.
     */
    public final DataReduceLiveData<BaseBean<List<CampusContentParentBean>>> responseLiveData = new DataReduceLiveData<>();


    public void firstPage(String articleId) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("id", articleId)
                .params();
        Api.getDataService().getCampusContentList(params)
                .subscribe(responseLiveData);
    }

}
