/*
 * Retrofit endpoints for the location service: a GET for a device's latest location, and a
 * form-encoded POST whose reply is a BaseBean wrapping a list of VIP price entries.
 */
package com.brirevia.app.api;

import com.brirevia.app.base.BaseBean;
import com.brirevia.app.ui.card.bean.VipPriceListBean;
import com.brirevia.app.ui.location.bean.DevicesLocationBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface LocationDataService {
    /**
     * Each map entry becomes one query parameter of the GET.
     */
    @GET("api/car/getlastinfo") Observable<DevicesLocationBean> getLocation(@QueryMap HashMap<String, String> params);

    @POST("CardMember") @FormUrlEncoded Observable<BaseBean<List<VipPriceListBean>>> getDeviceRailList(@FieldMap() HashMap<String, String> params);
}
