/*
 * Gson adapter for BasePagingBean. It removes data and extend from any response whose code is not
 * 200, then parses the rest with the delegate adapter found past the factory.
 */
package com.brirevia.app.utils;

import com.brirevia.app.bean.BasePagingBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BasePagingBeanTypeAdapter<T, K> extends TypeAdapter<BasePagingBean> {


    private BaseBeanTypeAdapterFactory factory;
    private TypeToken<K> type;
    private Gson gson;

    public BasePagingBeanTypeAdapter(Gson gson, BaseBeanTypeAdapterFactory factory, TypeToken<K> type) {
        this.gson = gson;
        this.factory = factory;
        this.type = type;
    }


    @Override
    public void write(JsonWriter out, BasePagingBean value) throws IOException {
        // The delegate lookup skips the factory, so writing does not re-enter this adapter.
        gson.getDelegateAdapter(factory, type).write(out, (K) value);
    }

    @Override
    public BasePagingBean read(JsonReader in) throws IOException {


        // The whole body is read into a tree first, so fields can be removed before typed parsing.
        JsonObject json = gson.getAdapter(JsonObject.class).read(in);


        try {
            int failState = json.getAsJsonPrimitive("code").getAsInt();

            // 请求失败时丢弃 data 和 extend
            if (failState != 200) {
                json.remove("data");
                json.remove("extend");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


        return (BasePagingBean) gson.getDelegateAdapter(factory, type).fromJson(json.toString());
    }
}
