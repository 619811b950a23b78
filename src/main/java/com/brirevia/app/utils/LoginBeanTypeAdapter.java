/*
 * Gson adapter for LoginBean that first buffers the whole response as a JsonObject tree and edits
 * it by its code field. It then writes the tree back to text and parses that text with the adapter
 * Gson would have used without this factory. Writing goes straight to that same delegate.
 */
package com.brirevia.app.utils;

import com.brirevia.app.bean.LoginBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/***
 * 当code不为200时移除data和extend字段，再交给默认的解析器解析为LoginBean
 */
public class LoginBeanTypeAdapter<T, K> extends TypeAdapter<LoginBean> {
    private Gson gson;
    private BaseBeanTypeAdapterFactory factory;
    private TypeToken<K> type;

    public LoginBeanTypeAdapter(Gson gson, BaseBeanTypeAdapterFactory factory, TypeToken<K> type) {
        this.gson = gson;
        this.factory = factory;
        this.type = type;
    }

    @Override
    public LoginBean read(JsonReader in) throws IOException {
        JsonObject jsonObj = gson.getAdapter(JsonObject.class).read(in);
        try {
            int code = jsonObj.getAsJsonPrimitive("code").getAsInt();
            if (code != 200) {
                jsonObj.remove("data");
                jsonObj.remove("extend");
            }
        } catch (NullPointerException e) {
            // If the code field is absent, getAsJsonPrimitive returns null and the resulting
            // NullPointerException lands here, so the object is parsed unchanged.
            e.printStackTrace();
        }
        // getDelegateAdapter skips the given factory, so this adapter is not picked again and the
        // parse does not recurse.
        TypeAdapter delegate = gson.getDelegateAdapter(factory, type);
        return (LoginBean) delegate.fromJson(jsonObj.toString());
    }

    @Override
    public void write(JsonWriter out, LoginBean value) throws IOException {
        TypeAdapter delegate = gson.getDelegateAdapter(factory, type);
        delegate.write(out, value);
    }

}
