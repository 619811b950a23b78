/*
 * Loads the user's collected audio list page by page and removes single items from that
 * collection. Each method sends a request carrying the login token. The reply is pushed into a
 * public DataReduceLiveData field that the screen observes. The outcome arrives only through those
 * fields, never as a return value.
 */
package com.brirevia.app.ui.multimedia.audio.viewmodel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.ui.multimedia.audio.model.MMAudioModel;

import java.util.HashMap;
import java.util.List;

public class MMAudioCollectListPageViewModel extends BaseViewModel {

    /**
     * The page value comes from the inherited getPage, which receives isRefresh to tell a reload
     * from a next-page load.
     */
    public void getMMAudioCollectList(boolean isRefresh) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("page", getPage(isRefresh))
                .params();
        Api.getDataService().getMMAudioCollectList(params)
                .subscribe(getMMAudioCollectListLiveData);
    }

    public final DataReduceLiveData<BaseBean<List<MMAudioModel>>> getMMAudioCollectListLiveData = new DataReduceLiveData<>();


    public HashMap<String, String> removeCollectAudio(String audio_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", AccountHelper.getToken());
        // c_type "0" means remove. MMAudioGroupDetailViewModel uses the same endpoint and sends
        // "1" to collect, so this call is the remove half of that toggle.
        params.put("c_type", "0");
        params.put("audio_id", audio_id);
        Api.getDataService().contentAudioCollect(params).subscribe(removeCollectAudioLiveData);
        // Returns exactly the params that were sent, including audio_id, so the caller can match
        // them to the result that later arrives on removeCollectAudioLiveData.
        return params;
    }

    public final DataReduceLiveData<BaseBean> removeCollectAudioLiveData = new DataReduceLiveData<>();

}
