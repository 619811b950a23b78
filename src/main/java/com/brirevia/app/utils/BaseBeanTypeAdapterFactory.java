/*
 * Chooses custom Gson adapters by raw type. BaseBean, LoginBean and BasePagingBean each get their
 * own adapter, built with this factory so each can ask Gson for the delegate that comes after it.
 */
package com.brirevia.app.utils;

import com.brirevia.app.base.BaseBean;
import com.brirevia.app.bean.BasePagingBean;
import com.brirevia.app.bean.LoginBean;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class BaseBeanTypeAdapterFactory implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

        Class<? super T> rawType = type.getRawType();
        if (type.getRawType() == BaseBean.class) {
            return (TypeAdapter<T>) new BaseBeanTypeAdapter<>(gson, this, type);
        } else if (type.getRawType() == LoginBean.class) {
            return (TypeAdapter<T>) new LoginBeanTypeAdapter<>(gson, this, type);
        } else if (type.getRawType() == BasePagingBean.class) {
            return (TypeAdapter<T>) new BasePagingBeanTypeAdapter<>(gson, this, type);
        } else {
            // Returning null tells Gson this factory does not handle the type, so Gson moves on to
            // the next factory.
            return null;
        }


    }
}
