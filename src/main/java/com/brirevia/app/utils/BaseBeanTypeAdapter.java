/*
 * Gson adapter for BaseBean responses. It strips the data field from any response whose code is
 * not 200 before normal parsing, then passes reading and writing to the adapter Gson would
 * otherwise pick.
 */
package com.brirevia.app.utils;

import com.brirevia.app.base.BaseBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BaseBeanTypeAdapter<T, K> extends TypeAdapter<BaseBean<T>> {


    private BaseBeanTypeAdapterFactory factory;
    private TypeToken<K> type;
    private Gson gson;

    public BaseBeanTypeAdapter(Gson gson, BaseBeanTypeAdapterFactory factory, TypeToken<K> type) {
        this.gson = gson;
        this.factory = factory;
        this.type = type;
    }


    @Override
    public void write(JsonWriter out, BaseBean<T> value) throws IOException {
        // getDelegateAdapter skips the factory that created this adapter, so writing does not loop
        // back into it.
        gson.getDelegateAdapter(factory, type).write(out, (K) value);
    }

    @Override
    public BaseBean<T> read(JsonReader in) throws IOException {


        JsonObject json = gson.getAdapter(JsonObject.class).read(in);

        // A body with no code field throws here, and the exception leaves read.
        int failState = json.getAsJsonPrimitive("code").getAsInt();

        // 请求失败时丢弃 data，避免其格式不符导致解析出错
        if (failState != 200) {
            json.remove("data");
        }

        // The edited tree is turned back into text and parsed by the delegate; for example, code
        // 500 with data present gives a bean whose data keeps its default.
        return (BaseBean<T>) gson.getDelegateAdapter(factory, type).fromJson(json.toString());
    }
}
