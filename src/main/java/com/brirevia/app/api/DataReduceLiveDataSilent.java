package com.brirevia.app.api;

import com.brirevia.app.base.BaseBean;

/**
 * Provides a DataReduceLiveData of BaseBean whose onError keeps the error code but passes an empty
 * message on to the base handling.
 */
public class DataReduceLiveDataSilent{

    public static DataReduceLiveData<BaseBean> get(){
        DataReduceLiveData<BaseBean> core = new DataReduceLiveData<BaseBean>(){
            @Override
            public void onError(int code, String msg) {
                super.onError(code, "");
            }
        };
        return core;
    }

}
