/*
 * Backs the book detail screen with two requests. Each is built from the stored login token plus
 * the book's novel_id and sent through the data service, and its reply goes into its own live data
 * field, which screens observe. Neither call depends on the other.
 */
package com.brirevia.app.ui.multimedia.book.viewmodel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.ui.multimedia.book.model.MMBookModel;

import java.util.HashMap;

public class MMBookDetailViewModel extends BaseViewModel {

    public final DataReduceLiveData<BaseBean<MMBookModel>> getMMBookDetailLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> coachBookCollectLiveData = new DataReduceLiveData<>();

    /**
     * Sends p_type exactly as the caller gives it, while MMBookReadViewModel and the shelf view
     * model call the same endpoint with "1" or "0".
     */
    public void coachBookCollect(String novel_id,String p_type) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("novel_id", novel_id)
                .put("p_type", p_type)
                .params();

        Api.getDataService().coachBookCollect(params)
                .subscribe(coachBookCollectLiveData);
    }

    public void getMMBookDetail(String novel_id) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("novel_id", novel_id)
                .params();

        Api.getDataService().getMMBookDetail(params)
                .subscribe(getMMBookDetailLiveData);
    }

}
