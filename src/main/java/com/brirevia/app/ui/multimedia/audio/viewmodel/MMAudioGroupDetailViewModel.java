/*
 * Fetches one album's detail and toggles the collected state of a single audio in it, sending the
 * user token with each request. album_id starts as an empty string and is read when
 * getMMAudioGroupDetail runs, so it must be set before that call. Each request posts its reply to
 * its own DataReduceLiveData field.
 */
package com.brirevia.app.ui.multimedia.audio.viewmodel;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.ui.audio.model.Music;
import com.brirevia.app.ui.multimedia.audio.model.MMAudioGroupModel;

import java.util.HashMap;

public class MMAudioGroupDetailViewModel extends BaseViewModel {

    public final ObservableField<String> album_id = new ObservableField<>("");

    public HashMap<String, String> collectAudio(Music audio) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", AccountHelper.getToken());
        // The flag comes from the Music object's current state: an already collected audio sends
        // "0", an uncollected one "1". If the object is not updated after a reply, a second tap
        // sends the same value again.
        params.put("c_type", audio.isCollected() ? "0" : "1");
        params.put("audio_id", audio.getMusicId());
        Api.getDataService().contentAudioCollect(params).subscribe(contentAudioCollectLiveData);
        // The sent params are returned so the caller can see which audio and which direction the
        // pending result refers to.
        return params;
    }

    public void getMMAudioGroupDetail() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("album_id", album_id.get())
                .params();
        Api.getDataService().getMMAudioGroupDetail(params)
                .subscribe(getMMAudioGroupDetailLiveData);
    }

    public final DataReduceLiveData<BaseBean<MMAudioGroupModel>> getMMAudioGroupDetailLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> contentAudioCollectLiveData = new DataReduceLiveData<>();

}
