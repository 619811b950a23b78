/*
 * Sets up the location service the same way Api does, but with its own base URL and thread pool.
 * getDataService lazily creates one LocationDataService from a Retrofit with 20-second connect,
 * 20-second read and 60-second write timeouts, a pass-through interceptor, Gson with
 * BaseBeanTypeAdapterFactory, and calls subscribed on this class's EXECUTOR.
 */
package com.brirevia.app.api;

import com.brirevia.app.constants.UrlConfig;
import com.brirevia.app.utils.BaseBeanTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings("unused") public class LocationApi {
    public static final int MAX_CORE_SIZE = Runtime.getRuntime().availableProcessors();
    private static LocationDataService dataService;
    /**
     * This pool is separate from Api.EXECUTOR but sized the same way, so location calls are not
     * queued behind main API calls.
     */
    public static ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(
        MAX_CORE_SIZE, MAX_CORE_SIZE * 2, 1, TimeUnit.SECONDS, new LinkedBlockingDeque<>());

    public static LocationDataService getDataService() {
        if (LocationApi.dataService == null)
            synchronized (DataService.class) {
                if (LocationApi.dataService == null) {
                    LocationApi.dataService = LocationApi.getRetrofit().create(LocationDataService.class);
                }
            }
        return LocationApi.dataService;
    }

    private static Retrofit getRetrofit() {
        OkHttpClient.Builder RetrofitClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        // Passes the request on unchanged and returns a copy built from the original response.
        RetrofitClient.addInterceptor(chain -> {
            Request request = chain.request();
            request.url();
            Response originalResponse = chain.proceed(request);
            Response response = originalResponse.newBuilder().build();
            originalResponse.isSuccessful();
            originalResponse.body();
            return response;
        });

        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new BaseBeanTypeAdapterFactory())
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(UrlConfig.at("http://tracker.example:97/api"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.from(EXECUTOR)))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(RetrofitClient.build())
                .build();
        return retrofit;
    }
}
