/*
 * Requests the campus list for the signed-in account and publishes the response through liveData,
 * which SchoolActivity observes.
 */
package com.brirevia.app.ui.school;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.CampusListBean;

import java.util.HashMap;
import java.util.List;

public class SchoolActivityViewModel extends BaseViewModel {

    public final DataReduceLiveData<BaseBean<List<CampusListBean>>> liveData = new DataReduceLiveData<>();

    public void getCampusList(){
        // Sends the account token and s_id. The result arrives later through liveData rather than
        // as a return value.
        HashMap<String,String> params = Params.newParams().put("token",AccountHelper.getToken()).put("s_id",AccountHelper.getSid()).params();
        Api.getDataService().getCampusList(params).subscribe(liveData);
    }


}
