/*
 * Requests the watch's sound recordings. It can query a paged list, download one recording and
 * post the command that starts a recording. Each method builds an OkHttp request and enqueues it
 * with the caller's Callback, using the same shared DevicesConfig ter id and key and AccountHelper
 * position number as DevicesViewModel.
 */
package com.brirevia.app.ui.location.viewmodel;

import android.arch.lifecycle.ViewModel;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.constants.DevicesConfig;
import com.brirevia.app.constants.UrlDevices;
import com.syralio.oceans.pagingload.IRequest;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceChatViewModel extends ViewModel implements IRequest {
    /**
     * currentIndex and defaultPageSize go straight into the query; 2 and 10 give
     * pageIndex=2&pageSize=10. The time strings are appended unencoded.
     */
    public void getRecordInfoList(String startTime, String endTime, int currentIndex, int defaultPageSize, Callback callback) {

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .get()
                .url(UrlDevices.BASE_LOCATION_URL + "/SendOrder/GetSoundRecordQuery?terId=" + DevicesConfig.StudentDevicesTerId + "&startTime=" + startTime + "&endTime=" + endTime + "&pageIndex=" + currentIndex + "&pageSize=" + defaultPageSize + "&key=" + DevicesConfig.StudentDevicesKey)
                .build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * A recording is addressed by recId plus item, with the position number as account.
     */
    public void getRecordFile(String recId, String item, Callback callback) {

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .get()
                .url(UrlDevices.BASE_LOCATION_URL + "/SendOrder/GetSoundRecordDownload?recID=" + recId + "&item=" + item + "&account=" + AccountHelper.getPositionNum() + "&key=" + DevicesConfig.StudentDevicesKey)
                .build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * Uses the same body layout as DevicesViewModel.sendDeviceOrder. The orderCode is fixed and
     * the token is the value, posted to /SendOrder/PostSoundRecord.
     */
    public void sendRecordOrder(String token, Callback callback) {
        OkHttpClient client = new OkHttpClient();

        JSONObject dataJson = new JSONObject();

        // As in the other POSTs, a JSONException is printed and the request still goes out.
        try {
            dataJson.put("terId", DevicesConfig.StudentDevicesTerId);
            dataJson.put("orderCode", "VK1167");
            dataJson.put("orderValue", token);
            dataJson.put("account", AccountHelper.getPositionNum());
            dataJson.put("password", "YOUR_DEVICE_PASSWORD");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // json数据对象转成字符串
        String json = dataJson.toString();
        json.toString();
        MediaType type = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(type, json);

        Request request = new Request.Builder()
                .url(UrlDevices.BASE_LOCATION_URL + "/SendOrder/PostSoundRecord")
                .post(body)
                .build();
        client.newCall(request).enqueue(callback);
    }

    @Override
    public void onRequest(int currentIndex, int defaultPageSize) {

    }
}
