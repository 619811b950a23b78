/*
 * Builds and sends the three homework-detail requests: confirming a homework, fetching its
 * details, and submitting an answer with text, images and voice recordings. Each call reads the
 * homework id from homeWorkId, which must be set first, and the token and ids from AccountHelper.
 * Each response goes to its own DataReduceLiveData field for observers to pick up.
 */
package com.brirevia.app.ui.homework;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.adapter.Voice9Adapter;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;
import com.brirevia.app.bean.HomeWorkDetail2Bean;
import com.google.gson.JsonArray;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeWorkDetailViewModel extends BaseViewModel {

    public final ObservableField<String> gradeId = new ObservableField<>();//班级id
    public final ObservableField<String> grade = new ObservableField<>();//年级
    public final DataReduceLiveData<BaseBean<HomeWorkDetail2Bean>> dataReduceLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> baseBeanDataReduceLiveData = new DataReduceLiveData<>();
    public final DataReduceLiveData<BaseBean> submitHomeWorkData = new DataReduceLiveData<>();

    public final ObservableField<String> homeWorkId = new ObservableField<>();//作业id
    public final ObservableField<List<File>> files = new ObservableField<>(new ArrayList<>());//提交作业上传的图片


    public void confirmHomeWork() {
        // Marks the homework in homeWorkId as confirmed, sending the account user id as mid and
        // the student id as c_id; the reply lands in baseBeanDataReduceLiveData.
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("hid", homeWorkId.get())
                .put("mid", AccountHelper.getUserId())
                .put("confirm", "1")
                .put("c_id", "" + AccountHelper.getStudentId())
                .params();
        Api.getDataService().confirmHomeWork(params).subscribe(baseBeanDataReduceLiveData);
    }

    /**
     * 家庭作业详情
     */
    public void homeWorkDetails() {
        // Keyed by hw_id with the student id as user_id; the parsed detail is posted to
        // dataReduceLiveData.
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("hw_id", homeWorkId.get())
                .put("user_id", "" + AccountHelper.getStudentId())
                .params();
        Api.getDataService().getHomeworkDetail(params).subscribe(dataReduceLiveData);
    }


    public void submitHomeWork(String content, List<LocalMedia> selectList, List<Voice9Adapter.VoiceModel> voiceModels) {
        // Every field goes out as a multipart body: the text fields first, then one part for each
        // image or voice file that exists on disk.
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("token", RequestBody.create(MediaType.parse("token"), AccountHelper.getToken()));
        params.put("user_id", RequestBody.create(MediaType.parse("token"), AccountHelper.getUserId()));
        params.put("c_id", RequestBody.create(MediaType.parse("token"), "" + AccountHelper.getStudentId()));
        params.put("hw_id", RequestBody.create(MediaType.parse("token"), homeWorkId.get()));
        params.put("note", RequestBody.create(MediaType.parse("token"), content));

        if (selectList != null && selectList.size() > 0) {
            for (int i = 0; i < selectList.size(); i++) {
                LocalMedia localMedia = selectList.get(i);
                File file = new File(localMedia.getPath());
                if (file.exists()) {
                    // The index comes from the list position, not a running count, so a missing
                    // file leaves a gap: if the second of three images is gone, only img[0] and
                    // img[2] are sent. The key also carries the file name after the field name, so
                    // the part header built from it names the file.
                    params.put("img[" + i + "]\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse(localMedia.getPictureType()), file));
                }
            }
        }
        if(voiceModels!=null&&voiceModels.size()>0) {
            for (int i = 0; i < voiceModels.size(); i++) {
                Voice9Adapter.VoiceModel voice9Bean = voiceModels.get(i);
                File file = new File(voice9Bean.file_url);
                if (file.exists()) {
                    // Recordings are always typed as audio/mpeg, whatever the file, and are
                    // indexed the same way as the images.
                    params.put("audio[" + i + "]\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("audio/mpeg"), file));
                }
            }
        }

        // Durations are collected from every voice model, including any whose file was skipped
        // above; two clips of 3 and 12 give [3,12], and a null list sends [].
        JsonArray jsonArray = new JsonArray();
        if (voiceModels != null) {
            for (int i=0;i<voiceModels.size();i++){
                Voice9Adapter.VoiceModel voice9Bean = voiceModels.get(i);
                jsonArray.add(Integer.valueOf(voice9Bean.time_length));
            }
        }

        params.put("time_length", RequestBody.create(MediaType.parse("token"),jsonArray.toString()));

        Api.getDataService()
                .uploadSubmitJob(params)
                .subscribe(submitHomeWorkData);
    }

}
