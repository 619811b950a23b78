/*
 * Fetches one article and sends collect toggles for MainPushContentDetailActivity. Each call
 * subscribes the response stream with one public live data field, which the activity observes. The
 * user id, and for collect also the token, are read from AccountHelper at call time.
 */
package com.brirevia.app.ui.main;

import android.arch.lifecycle.ViewModel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.HomeContentInfoBean;

import java.util.HashMap;

public class MainPushContentDetailViewModel extends ViewModel {

    public final DataReduceLiveData<BaseBean<HomeContentInfoBean>> contentInfoData = new
            DataReduceLiveData<>();

    public final DataReduceLiveData<BaseBean> responseBean = new DataReduceLiveData<>();

    public void contentInfo(String itemId) {
        HashMap<String, String> stringStringMap = Params.newParams()
                .put("user_id", AccountHelper.getUserId())
                .put("id", itemId)
                .params();
        // The content request sends the user id and item id, but no token.
        Api.getDataService().contentInfo(stringStringMap)
                .subscribe(contentInfoData);
    }

    /**
     * 收藏接口
     *
     * @param id
     * @param num
     */
    public void setCollectPush(String id, int num) {
        HashMap<String, String> stringStringMap = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("user_id", AccountHelper.getUserId())
                .put("collect_id", id)
                .put("is_collect", String.valueOf(num))
                .params();
        Api.getDataService().setCollectPush(stringStringMap)
                .subscribe(responseBean);
    }

}
