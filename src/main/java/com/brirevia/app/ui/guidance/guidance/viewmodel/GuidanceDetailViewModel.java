package com.brirevia.app.ui.guidance.guidance.viewmodel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.CoachInfoBean;

import java.util.HashMap;

/**
 * One guidance post with its teacher reply, for the detail screen and for editing a post.
 */
public class GuidanceDetailViewModel extends BaseViewModel {

    public final DataReduceLiveData<BaseBean<CoachInfoBean>> coachInfoLiveData = new DataReduceLiveData<>();

    /**
     * 辅导详情
     */
    public void coachInfo(String coachId) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("coach_id", coachId)
                .params();
        Api.getDataService().coachInfo(params).subscribe(coachInfoLiveData);
    }
}
