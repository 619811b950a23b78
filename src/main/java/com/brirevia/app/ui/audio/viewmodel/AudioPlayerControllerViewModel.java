/*
 * Holds the music shown by the player controller and sends its collect request, whose result
 * arrives in contentAudioCollectLiveData.
 */
package com.brirevia.app.ui.audio.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.ui.audio.model.Music;

import java.util.HashMap;

public class AudioPlayerControllerViewModel extends ViewModel {

    public final ObservableField<Music> music = new ObservableField<>();
    public final DataReduceLiveData<BaseBean> contentAudioCollectLiveData = new DataReduceLiveData<>();

    /**
     * music must be set first; c_type is "1" when the track is already collected and "0"
     * otherwise, sent with the token and the music id.
     */
    public void collectAudio() {
        HashMap<String, String> param = new HashMap<>();
        param.put("token", AccountHelper.getToken());
        param.put("c_type", music.get().isCollected() ? "1" : "0");
        param.put("audio_id", music.get().getMusicId());
        Api.getDataService().contentAudioCollect(param).subscribe(contentAudioCollectLiveData);
    }

}
