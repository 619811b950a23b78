/*
 * Holds the form state for creating or editing a guidance entry, loads the subject list and sends
 * the form as a multipart request. publish turns the title, content and subject fields, plus the
 * picked images and voice clips, into request parts. It uploads local files and lists already
 * remote URLs as JSON. Both requests deliver their results through LiveData fields that the screen
 * observes.
 */
package com.brirevia.app.ui.guidance.guidance.viewmodel;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.adapter.Voice9Adapter;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.SubjectBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GuidanceCreateViewModel extends BaseViewModel {



    public final ObservableField<String> subjectId = new ObservableField<>();

    public final ObservableField<String> subjectName = new ObservableField<>();

    public final ObservableField<String> title = new ObservableField<>();

    public final ObservableField<String> content = new ObservableField<>();

    public final DataReduceLiveData<BaseBean> publishLiveData = new DataReduceLiveData<>();

    public final DataReduceLiveData<BaseBean<List<SubjectBean>>> subjectBean = new DataReduceLiveData<>();

    /**
     * Fetches subjects for the signed-in user and school, and the result lands in subjectBean.
     */
    public void getSubject() {
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", AccountHelper.getUserId())
                .put("school_id", AccountHelper.getSid())
                .params();
        Api.getDataService().getSubject(params).subscribe(subjectBean);
    }

    /**
     * 发布
     */
    public void publish(String coach_id, List<LocalMedia> localMedias, List<Voice9Adapter.VoiceModel> voiceModels) {
        // Remote images and audio are collected into JSON arrays, while local files are attached
        // as separate parts.
        JsonArray imgUrl = new JsonArray();
        JsonArray audioUrl = new JsonArray();
        JsonArray audioDuration = new JsonArray();
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestBody.create(MediaType.parse("token"), AccountHelper.getToken()));
        params.put("child_id", RequestBody.create(MediaType.parse("token"), AccountHelper.getStudentId() + ""));
        params.put("title", RequestBody.create(MediaType.parse("token"), title.get()));
        params.put("content", RequestBody.create(MediaType.parse("token"), content.get()));
        params.put("subject_id", RequestBody.create(MediaType.parse("token"), subjectId.get()));
        // A null coach_id is sent as an empty string.
        params.put("id", RequestBody.create(MediaType.parse("token"), coach_id == null ? "" : coach_id));
        // An image is uploaded when its path is an existing local file and listed by URL when the
        // path starts with http. Paths that are neither are dropped.
        if (localMedias != null && localMedias.size() > 0) {
            for (int i = 0; i < localMedias.size(); i++) {
                LocalMedia image = localMedias.get(i);
                File file = new File(image.getPath());
                if (file.exists()) {
                    // The key embeds the file name so the part header carries it. Two files with
                    // the same name share a key, so the map keeps only the last one.
                    params.put("img[]\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse(image.getPictureType()), file));
                } else if (image.getPath().startsWith("http")) {
                    imgUrl.add(image.getPath());
                }
            }
            // Sent whenever at least one image was picked, even if every image was uploaded and
            // the array is empty ([]).
            params.put("coach_info_pic", RequestBody.create(MediaType.parse("token"), imgUrl.toString()));
        }

        if (voiceModels != null && voiceModels.size() > 0) {
            for (int i = 0; i < voiceModels.size(); i++) {
                Voice9Adapter.VoiceModel voice = voiceModels.get(i);
                File file = new File(voice.file_url);
                // The time_length entries line up, in order, with the uploaded audio files only,
                // while remote clips carry their own time_length inside coach_info_audio. For
                // example, one local and one remote clip give a one-item time_length array and a
                // one-item coach_info_audio array.
                if (file.exists()) {
                    params.put("audio[]\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("audio/mpeg"), file));
                    audioDuration.add(voice.time_length);
                } else if (voice.file_url.startsWith("http")) {
                    JsonObject audio = new JsonObject();
                    audio.addProperty("file_id", voice.file_id);
                    audio.addProperty("file_url", voice.file_url);
                    audio.addProperty("time_length", voice.time_length);
                    audioUrl.add(audio);
                }
            }
            params.put("time_length", RequestBody.create(MediaType.parse("token"), audioDuration.toString()));
            params.put("coach_info_audio", RequestBody.create(MediaType.parse("token"), audioUrl.toString()));
        }
        Api.getDataService().issueCoach(params).subscribe(publishLiveData);
    }

}
