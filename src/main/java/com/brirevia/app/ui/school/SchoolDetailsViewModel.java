/*
 * Fetches one detail record by id and type and publishes the response in schoolDetailsData for
 * SchoolDetailsActivity to observe.
 */
package com.brirevia.app.ui.school;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.SchoolDetailsBean;

import java.util.HashMap;

public class SchoolDetailsViewModel extends BaseViewModel {

    public final DataReduceLiveData<BaseBean<SchoolDetailsBean>> schoolDetailsData = new DataReduceLiveData<>();

    public void getSchoolDetails(String id, int type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", AccountHelper.getToken());
        params.put("d_id", id);
        // The map holds only strings, so the type is converted first. For example, 1 becomes "1".
        params.put("type", String.valueOf(type));
        Api.getDataService().schoolDetails(params).subscribe(schoolDetailsData);
    }
}
