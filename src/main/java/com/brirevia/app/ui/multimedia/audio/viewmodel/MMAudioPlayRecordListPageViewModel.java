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

/**
 * Loads the user's audio play history page by page, removes entries from it and toggles the
 * collect state of one of its tracks.
 */
public class MMAudioPlayRecordListPageViewModel extends BaseViewModel {

    public final DataReduceLiveData<BaseBean<List<MMAudioModel>>> getPlayRecordListLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> removePlayRecordLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> contentAudioCollectLiveData = new DataReduceLiveData<>();

    /**
     * view_type "0" is audio (video lists send "1", books "2"). isRefresh goes to getPage.
     */
    public void getPlayRecordList(boolean isRefresh) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("view_type", "0")
                .put("page", getPage(isRefresh))
                .params();
        Api.getDataService().getPlayRecordList(params)
                .subscribe(getPlayRecordListLiveData);
    }

    /**
     * audio_id is one id or several joined by commas.
     */
    public void removePlayRecord(String audio_id) {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("audio_id", audio_id)
                .params();
        Api.getDataService().removePlayRecord(params)
                .subscribe(removePlayRecordLiveData);
    }

    /**
     * Asks for the opposite of the track's state: c_type "0" when it is collected, "1" otherwise.
     * The track itself is not changed here; the sent params are returned.
     */
    public HashMap<String, String> collectAudio(MMAudioModel audio) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", AccountHelper.getToken());
        params.put("c_type", audio.isCollected() ? "0" : "1");
        params.put("audio_id", audio.getMusicId());
        Api.getDataService().contentAudioCollect(params).subscribe(contentAudioCollectLiveData);
        return params;
    }
}
