/*
 * Each request method builds a parameter map with the account token and subscribes its matching
 * public live-data field to the data-service call, so observers of that field receive the
 * response. getInitializePlayList also sends the id of the last played audio; getMultimediaHead
 * sends the token alone.
 */
package com.brirevia.app.ui.multimedia.main.viewmodel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.ui.audio.util.AudioPlayRecordUtil;
import com.brirevia.app.ui.multimedia.audio.model.MMAudioModel;
import com.brirevia.app.ui.multimedia.main.model.MMNavModel;

import java.util.HashMap;
import java.util.List;

public class MultimediaViewModel extends BaseViewModel {
    public final DataReduceLiveData<BaseBean<List<MMNavModel>>> getMultimediaHeadLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean<List<MMAudioModel>>> getInitializePlayListLiveData = new DataReduceLiveData<>();

    /**
     * Unlike getMultimediaHead, this adds audio_id, read from the last-play record, and delivers
     * the result through getInitializePlayListLiveData.
     */
    public void getInitializePlayList() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("audio_id", AudioPlayRecordUtil.getLastPlayAudioMusicId())
                .params();
        Api.getDataService().getInitializePlayList(params)
                .subscribe(getInitializePlayListLiveData);
    }

    public void getMultimediaHead() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .params();
        Api.getDataService().getMultimediaHead(params)
                .subscribe(getMultimediaHeadLiveData);
    }


}
