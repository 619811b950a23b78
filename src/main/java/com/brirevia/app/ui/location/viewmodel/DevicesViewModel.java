/*
 * Wraps the server calls for a student's location watch: electronic fences, family numbers, device
 * info, status, location, track playback, alarms and commands. Most methods build an OkHttp
 * request on UrlDevices.BASE_LOCATION_URL and enqueue it with the caller's Callback, so the caller
 * parses the reply and gets it on OkHttp's worker thread. changeTeacherQX, getFacilityDetail and
 * setDevicePhone go through Api.getDataService() instead and publish into the LiveData fields.
 * Requests read shared static state when they are called: DevicesConfig.StudentDevicesTerId,
 * StudentDevicesKey and AccountHelper's position number, which is sent as imei or account. The ter
 * id must therefore be set in DevicesConfig before any request that sends it.
 */
package com.brirevia.app.ui.location.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableField;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.DataReduceLiveData;
import com.brirevia.app.api.Params;
import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.FacilityDetailBean;
import com.brirevia.app.constants.DevicesConfig;
import com.brirevia.app.constants.UrlDevices;
import com.blankj.utilcode.util.RegexUtils;

import java.util.HashMap;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DevicesViewModel extends ViewModel {
    //手表id
    public ObservableField<String> studentDevicesTerId = new ObservableField<>("");
    /**
     * Receives the result of setDevicePhone.
     */
    public final DataReduceLiveData<BaseBean> response = new DataReduceLiveData<>();
    /**
     * Receives the result of changeTeacherQX.
     */
    public final DataReduceLiveData<BaseBean> teacherQXBean = new DataReduceLiveData<>();

    /**
     * 添加电子围栏
     *
     * @param name
     * @param bRegion
     * @param callback
     */
    public void addDeviceRail(String name, String bRegion, Callback callback) {
        // Posts a JSON body to /fence/SaveOneKey. The fence is tied to the ter id held in
        // DevicesConfig at call time.
        OkHttpClient client = new OkHttpClient();


        JSONObject dataJson = new JSONObject();

        // A JSONException is only printed, and the request is still sent with whatever fields were
        // added before it.
        try {
            dataJson.put("TerId", DevicesConfig.StudentDevicesTerId);
            dataJson.put("FenceName", name);
            dataJson.put("BRegion", bRegion);
            dataJson.put("MRegion", "");
            dataJson.put("AlarmType", "0");
            // The account is the position number, the same value the GET calls send as imei.
            dataJson.put("account", AccountHelper.getPositionNum());
            dataJson.put("password", "YOUR_DEVICE_PASSWORD");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // json数据对象转成字符串
        String json = dataJson.toString();
        json.toString();
        // Every POST in this class sends its body as UTF-8 JSON with this media type.
        MediaType type = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(type, json);

        Request request = new Request.Builder()
                .url(UrlDevices.BASE_LOCATION_URL + "/fence/SaveOneKey")
                .post(body)
                .build();
        // enqueue returns at once; success or failure reaches the callback off the main thread, so
        // UI updates must be posted back.
        client.newCall(request).enqueue(callback);
    }

    /**
     * 切换老师权限
     *
     * @param status
     */
    public void changeTeacherQX(int status) {
        // Raw HashMap whose values are all strings. The student id is turned into one by
        // concatenation, and the status by String.valueOf.
        HashMap params = new HashMap<>();
        params.put("token", AccountHelper.getToken());
        params.put("user_id", AccountHelper.getUserId());
        params.put("cid", AccountHelper.getStudentId() + "");
        params.put("position_status", String.valueOf(status));
        // The response is delivered to teacherQXBean instead of a callback.
        Api.getDataService().setStudentAuth(params).subscribe(teacherQXBean);
    }

    /**
     * 删除电子围栏
     *
     * @param dataId
     * @param callback
     */
    public void delDeviceRail(String dataId, Callback callback) {
        OkHttpClient client = new OkHttpClient();


        // 要删除的json数据
        JSONObject dataJson = new JSONObject();

        try {
            // The fence is identified only by the caller's dataId; the ter id is not sent.
            dataJson.put("id", dataId);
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
                .url(UrlDevices.BASE_LOCATION_URL + "/fence/delete")
                .post(body)
                .build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * 获取常用号码
     *
     * @param callback
     */
    public void getDeviceFamilyNumber(Callback callback) {
        OkHttpClient client = new OkHttpClient();
        // Query values are appended without URL encoding, so key and ter id must not contain
        // characters that need escaping.
        Request request = new Request.Builder()
                .get()
                .url(UrlDevices.BASE_LOCATION_URL + "/userattent/getFamilies?key=" + DevicesConfig.StudentDevicesKey + "&terId=" + DevicesConfig.StudentDevicesTerId)
                .build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * 获取ICCID
     *
     * @param callback
     */
    public void getDeviceICCID(Callback callback) {
        OkHttpClient client = new OkHttpClient();
        // Looked up by imei (position number) and key; the ter id is not needed.
        Request request = new Request.Builder()
                .get()
                .url(UrlDevices.BASE_LOCATION_URL + "/ter/geticcid?imei=" + AccountHelper.getPositionNum() + "&key=" + DevicesConfig.StudentDevicesKey)
                .build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * 获取手表详情
     *
     * @param callback
     */
    public void getDeviceInfo(Callback callback) {
        OkHttpClient client = new OkHttpClient();
        // Same imei and key query as getDeviceICCID, on the device-details endpoint.
        Request request = new Request.Builder()
                .get()
                .url(UrlDevices.BASE_LOCATION_URL + "/UserTer/GetTerDetails?imei=" + AccountHelper.getPositionNum() + "&key=" + DevicesConfig.StudentDevicesKey)
                .build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * 获取手表指令
     *
     * @param callback
     */
    public void getDeviceOrder(Callback callback) {
        OkHttpClient client = new OkHttpClient();
        // Lists the commands for the device identified by its imei.
        Request request = new Request.Builder()
                .get()
                .url(UrlDevices.BASE_LOCATION_URL + "/order/getlist?imei=" + AccountHelper.getPositionNum() + "&key=" + DevicesConfig.StudentDevicesKey)
                .build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * 获取电子围栏列表
     *
     * @param callback
     */
    public void getDeviceRailList(Callback callback) {
        OkHttpClient client = new OkHttpClient();
        // Lists fences by ter id, the same id addDeviceRail attached them to.
        Request request = new Request.Builder()
                .get()
                .url(UrlDevices.BASE_LOCATION_URL + "/TerFence/GetListByTerId?terId=" + DevicesConfig.StudentDevicesTerId + "&key=" + DevicesConfig.StudentDevicesKey)
                .build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * 获取手表id
     *
     * @param callback
     */
    public void getDeviceTerId(Callback callback) {
        OkHttpClient client = new OkHttpClient();
        // Resolves the ter id from the imei. The reply goes to the callback, and this method does
        // not store it in DevicesConfig.
        Request request = new Request.Builder()
                .get()
                .url(UrlDevices.BASE_LOCATION_URL + "/ter/GetTerId?imei=" + AccountHelper.getPositionNum() + "&key=" + DevicesConfig.StudentDevicesKey)
                .build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * 获取手表报警信息
     *
     * @param callback
     */
    public void getDevicesAlarmInfo(Callback callback) {
        OkHttpClient client = new OkHttpClient();
        // The query is fixed: timeFlag=3, empty start and end times, empty alarmType, and page 1
        // with pageSize 20. Only the first 20 entries are ever requested.
        Request request = new Request.Builder()
                .get()
                .url(UrlDevices.BASE_LOCATION_URL + "/teralarm/getlist?key=" + DevicesConfig.StudentDevicesKey + "&terId=" + DevicesConfig.StudentDevicesTerId + "&timeFlag=3&startTime=&endTime=&pageIndex=1&pageSize=20&alarmType=")
                .build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * 获取手表状态
     *
     * @param callback
     */
    public void getDevicesStatus(Callback callback) {
        OkHttpClient client = new OkHttpClient();
        //获取手表状态
        Request request = new Request.Builder()
                .get()
                .url(UrlDevices.BASE_LOCATION_URL + "/car/getbaseinfobatch?imei=" + AccountHelper.getPositionNum() + "&key=" + DevicesConfig.StudentDevicesKey)
                .build();
        client.newCall(request).enqueue(callback);
    }


    /**
     * Receives the typed result of getFacilityDetail.
     */
    public final DataReduceLiveData<BaseBean<FacilityDetailBean>> mFacilityDetailLiveData = new DataReduceLiveData<>();


    public void getFacilityDetail(String checkUserId) {
        // cid is the checkUserId argument here, not AccountHelper's student id as in the other Api
        // calls.
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("cid", checkUserId)
                .params();
        Api.getDataService().getFacilityDetail(params)
                .subscribe(mFacilityDetailLiveData);
    }

    /**
     * 获取设备经纬度
     *
     * @param callback
     */
    public void getLocation(Callback callback) {
        OkHttpClient client = new OkHttpClient();
        //获取设备经纬度
        Request request = new Request.Builder()
                .get()
                .url(UrlDevices.BASE_LOCATION_URL + "/car/getlastinfobatch?imei=" + AccountHelper.getPositionNum() + "&key=" + DevicesConfig.StudentDevicesKey)
                .build();

        client.newCall(request).enqueue(callback);
    }

    /**
     * 设置手机号码
     *
     * @param phone
     */
    public void setDevicePhone(String phone) {
        // Sent through the myInfor endpoint, with the student id as mid and the phone as
        // location_num. The result lands in response.
        HashMap<String, String> params = Params.newParams()
                .put("token", AccountHelper.getToken())
                .put("mid", String.valueOf(AccountHelper.getStudentId()))
                .put("location_num", phone)
                .params();
        Api.getDataService().myInfor(params)
                .subscribe(response);
    }

    /**
     * 获取轨迹回放
     *
     * @param imei
     * @param startTime
     * @param endTime
     * @param isExclude
     * @param callback
     */
    public void getTrack(String imei, String startTime, String endTime, boolean isExclude, Callback callback) {
        OkHttpClient client = new OkHttpClient();
        // The imei comes from the caller, and the times are appended unencoded. isExclude maps to
        // a digit: true gives isExcludeLBS=1 and false gives 0.
        Request request = new Request.Builder()
                .get()
                .url(UrlDevices.BASE_LOCATION_URL + "/track/gettrack?key=" + DevicesConfig.StudentDevicesKey + "&imei=" + imei + "&starttime=" + startTime + "&endtime=" + endTime + "&isExcludeLBS=" + (isExclude ? 1 : 0))
                .build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * 下发手表指令
     *
     * @param orderCode
     * @param orderValue
     * @param callback
     */
    public void sendDeviceOrder(String orderCode, String orderValue, Callback callback) {
        // Generic command sender. orderCode and orderValue are passed through as given, together
        // with the ter id and account.
        OkHttpClient client = new OkHttpClient();

        JSONObject dataJson = new JSONObject();

        try {
            dataJson.put("terId", DevicesConfig.StudentDevicesTerId);
            dataJson.put("orderCode", orderCode);
            dataJson.put("orderValue", orderValue);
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
                .url(UrlDevices.BASE_LOCATION_URL + "/sendorder/post")
                .post(body)
                .build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * 设置常用手机号
     *
     * @param phone01
     * @param phone02
     * @param phone03
     * @param callback
     */
    public void sendFamiliesPhone(String phone01, String phone02, String phone03, Callback callback) {
        OkHttpClient client = new OkHttpClient();

        JSONObject dataJson = new JSONObject();

        try {
            dataJson.put("terId", DevicesConfig.StudentDevicesTerId);
            dataJson.put("account", AccountHelper.getPositionNum());
            dataJson.put("password", "YOUR_DEVICE_PASSWORD");
            // Each number is added only if RegexUtils.isMobileExact accepts it, and its Sort keeps
            // the slot it came from. If only phone02 is valid, families is [{Tel: phone02, Sort:
            // 2}]. If none is valid, an empty array is sent.
            JSONArray array = new JSONArray();
            if (RegexUtils.isMobileExact(phone01)) {
                JSONObject data = new JSONObject();
                data.put("Tel", phone01);
                data.put("Sort", 1);
                array.put(data);
            }
            if (RegexUtils.isMobileExact(phone02)) {
                JSONObject data = new JSONObject();
                data.put("Tel", phone02);
                data.put("Sort", 2);
                array.put(data);
            }
            if (RegexUtils.isMobileExact(phone03)) {
                JSONObject data = new JSONObject();
                data.put("Tel", phone03);
                data.put("Sort", 3);
                array.put(data);
            }
            // families is put even when empty, so the key is always present when no exception
            // occurred.
            dataJson.put("families", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // json数据对象转成字符串
        String json = dataJson.toString();
        json.toString();
        MediaType type = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(type, json);

        Request request = new Request.Builder()
                .url(UrlDevices.BASE_LOCATION_URL + "/userattent/putfamilies")
                .post(body)
                .build();
        // Posted to /userattent/putfamilies, the write counterpart of getDeviceFamilyNumber.
        client.newCall(request).enqueue(callback);
    }
}
