package com.brirevia.app.ui.childcircle.viewmodel;

import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.base.BaseViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The post being written: its text, pictures (files) or video (video with its cover v_pic), and
 * the switches isHeigh (HD pictures), isOpen (public), isShowAddress with address. isVideoOrImage
 * is 0 for pictures and 1 for a video.
 */
public class PublishCircleViewModel extends BaseViewModel {

    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableField<Integer> isHeigh = new ObservableField<>(0);
    public final ObservableField<Integer> isOpen = new ObservableField<>(1);
    public final ObservableField<Integer> isShowAddress = new ObservableField<>(0);
    public final ObservableField<Integer> isVideoOrImage = new ObservableField<>(0);
    public final ObservableField<List<File>> files = new ObservableField<>(new ArrayList<>());
    public final ObservableField<File> video = new ObservableField<>();
    public final ObservableField<File> v_pic = new ObservableField<>();

    public final DataReduceLiveData<BaseBean> shareMomentBean = new DataReduceLiveData<>();

    public void shareMoments() {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", text(AccountHelper.getToken()));
        map.put("uid", text(AccountHelper.getUserId()));
        map.put("class_id", text(AccountHelper.getClassId()));
        map.put("texts", text(content.get()));
        map.put("is_open", text(String.valueOf(isOpen.get())));
        map.put("is_height", text(String.valueOf(isHeigh.get())));
        map.put("type", text(String.valueOf(isVideoOrImage.get())));
        // The address goes with the post only while its switch is on.
        if (Integer.valueOf(1).equals(isShowAddress.get())) {
            map.put("address", text(address.get()));
        }
        if (Integer.valueOf(1).equals(isVideoOrImage.get())) {
            if (video.get() != null) {
                map.put("video\"; filename=\"" + video.get().getName(),
                        RequestBody.create(MediaType.parse("video/mp4"), video.get()));
            }
            if (v_pic.get() != null) {
                map.put("v_pic\"; filename=\"" + v_pic.get().getName(),
                        RequestBody.create(MediaType.parse("image/png"), v_pic.get()));
            }
        } else if (files.get() != null) {
            for (int i = 0; i < files.get().size(); i++) {
                File file = files.get().get(i);
                map.put("img[" + i + "]\"; filename=\"" + file.getName(),
                        RequestBody.create(MediaType.parse("image/png"), file));
            }
        }
        Api.getDataService().shareMoments(map).subscribe(shareMomentBean);
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }
}
