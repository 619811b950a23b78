package com.brirevia.app.api;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.base.BaseBean;
import com.google.gson.stream.MalformedJsonException;
import com.zaldarel.app.common.ui.Common;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * A LiveData that is subscribed to a server reply and reads it as BaseObserver does. The data of
 * a success (code 200) goes to the observers. A failed code, a frozen account (609) and a network
 * error go to onError(code, msg), which shows msg and gives the observers null, so a screen can
 * end its loading state. An expired token (403) and a login on another device (602) end the
 * session through AccountHelper, and the observers get null.
 */
public class DataReduceLiveData<T> extends MutableLiveData<T> implements Observer<T> {
    private static final int TOKEN_EXPIRE_CODE = 403;
    private static final int MULTIDEVICE_CODE = 602;
    private static final int ACCOUNT_FROZEN_CODE = 609;

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull T t) {
        if (t instanceof BaseBean) {
            BaseBean bean = (BaseBean) t;
            int status = bean.getStatus();
            if (bean.isSuccess()) {
                postValue(t);
            } else if (MULTIDEVICE_CODE == status) {
                AccountHelper.mutildeviceLogin();
                postValue(null);
            } else if (TOKEN_EXPIRE_CODE == status) {
                AccountHelper.newLogin();
                postValue(null);
            } else if (ACCOUNT_FROZEN_CODE == status) {
                onError(status, "账号被冻结");
            } else {
                onError(status, bean.getMessage());
            }
        } else {
            postValue(t);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        if (e instanceof CompositeException) {
            e = ((CompositeException) e).getExceptions().get(0);
        }
        if (e instanceof SocketTimeoutException) {
            onError(1000, "网络链接不可用");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            onError(1001, "网络链接不可用");
        } else if (e instanceof MalformedJsonException) {
            onError(1020, "数据解析错误");
        } else {
            String message = e.getMessage();
            if (message == null) {
                onError(1003, e.toString());
            } else if (message.matches("-?\\d+#[\\s\\S]*")) {
                // server errors arrive as "code#message"; other text with a "#" is a plain message
                String[] parts = message.split("#");
                onError(Integer.parseInt(parts[0]), parts.length > 1 ? parts[1] : "");
            } else {
                // an error about the token says nothing to the user
                onError(1003, message.toLowerCase().contains("token") ? "" : message);
            }
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * A failed reply: shows msg (an empty msg shows nothing) and gives the observers null.
     */
    public void onError(int code, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Common.showToast(msg);
        }
        postValue(null);
    }
}
