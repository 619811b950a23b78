/*
 * Base RxJava observer for API calls that turns results and failures into onSuccess(T) or
 * onError(code, msg). onNext checks the status of BaseBean payloads: 1 or 2 succeeds, 609 reports
 * a frozen account, 403 shows a re-login dialog, 602 posts run() to the main thread for a
 * forced-logout dialog, and anything else becomes an error. onError maps network and parse
 * exceptions to local codes 1000, 1001, 1020 or 1003, and splits "code#message" texts.
 */
package com.brirevia.app.api;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.brirevia.app.MyApp;
import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.base.BaseBean;
import com.google.gson.stream.MalformedJsonException;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.observers.ResourceObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collection;

public abstract class BaseObserver<T> extends ResourceObserver<T> implements Runnable {
    /**
     * onNext treats status 1 and status 2 alike as success.
     */
    private static final int SUCCESS_CODE = 1;
    private static final int status2 = 2;
    private static final int SERVER_FAIL = 0;
    private static final int TOKEN_EXPIRE_CODE = 403;
    private static final int MULTIDEVICE_CODE = 602;
    private static final int ACCOUNT_FROZEN_CODE = 609;

    @Override
    public void onComplete() {
        // Disposing on completion releases the upstream subscription.
        this.dispose();
    }

    public abstract void onError(int code, String msg);

    @Override
    public void onError(@NonNull Throwable e) {
        String message;
        int arrIndex = 0;
        // The first inner exception of a known kind decides the code. For example, a list holding
        // an IOException and then a SocketTimeoutException skips the first and reports 1000. If
        // nothing matches, 1003 is reported with the composite's text.
        if (e instanceof CompositeException) {
            Collection collection = ((CompositeException) e).getExceptions();
            Object[] objects = collection.toArray();
            for (Object object : objects) {
                if (object instanceof SocketTimeoutException) {
                    this.onError(1000, "网络链接不可用");
                } else if (object instanceof ConnectException || object instanceof UnknownHostException) {
                    this.onError(1001, "网络链接不可用");
                } else if (object instanceof MalformedJsonException) {
                    this.onError(1020, "数据解析错误");
                } else {
                    continue;
                }
                // Returning here ensures exactly one onError callback fires for the composite.
                this.dispose();
                return;
            }
            this.onError(1003, e.toString());
        } else {
            message = e.getMessage();
            // A null message reports 1003 with the exception's text and returns before the final
            // dispose.
            if (message == null) {
                this.onError(1003, e.toString());
                return;
            } else if (message.contains("#")) {
                // server errors arrive as "code#message"
                this.onError(Integer.parseInt(message.split("#")[arrIndex]), message.split("#")[arrIndex + 1]);
            } else if (!message.toLowerCase().contains("token")) {
                this.onError(1003, message);
            }
        }
        // The "#" split parses the part before "#" as an int, so "500#busy" gives onError(500,
        // "busy"), while a non-numeric prefix makes parseInt throw. A message containing "token"
        // in any case, with no "#", produces no callback and only reaches this dispose.
        this.dispose();
    }

    @Override
    public void onNext(@NonNull T t) {
        if(t instanceof BaseBean){
            // Only BaseBean payloads are status-checked; any other type goes straight to
            // onSuccess.
            int status = ((BaseBean) t).getStatus();
            String message = ((BaseBean) t).getMessage();
            if (SUCCESS_CODE == status || status2 == status) {
                    this.onSuccess(t);
            } else if (MULTIDEVICE_CODE == status) {
                // onNext may arrive off the main thread, so run(), which builds a dialog, is
                // posted to the main thread.
                AndroidSchedulers.mainThread().scheduleDirect(this::run);

            } else if (ACCOUNT_FROZEN_CODE == status) {
                message = "账号被冻结";
                this.onError(status, message);
            } else if (TOKEN_EXPIRE_CODE == status) {
                // With no top activity there is nothing to host the dialog, so a 403 ends with no
                // callback.
                if (MyApp.getTopActivity() == null) {
                    return;
                }
                newLogin();
            } else {
                this.onError(status, message);
            }
        }else {
            this.onSuccess(t);

        }


    }

    public abstract void onSuccess(@NonNull T t);

    /**
     * Both actions do the same thing: dismiss the dialog and call finishAffinity on the current
     * top activity, if one exists.
     */
    private void newLogin() {
        new QMUIDialog.MessageDialogBuilder(MyApp.getTopActivity())
                .setMessage("登录已过时，请重新登录")
                .addAction(0, R.string.cancel, -1,
                        (dialog, index) -> {
                            dialog.dismiss();
                            if (MyApp.getTopActivity() != null)
                                MyApp.getTopActivity().finishAffinity();
                        })
                .addAction(0, R.string.confirm, -2,
                        (dialog, index) -> {
                            dialog.dismiss();
                            if (MyApp.getTopActivity() != null)
                                MyApp.getTopActivity().finishAffinity();
                        }).show();
    }


    @Override
    public void run() {
        // The dialog appears only while AccountHelper reports a login. It is not cancelable, so
        // its button is the only exit. The button finishes the activities, or exits the process if
        // no activity is on top.
        if (AccountHelper.isLogin()){
            if (MyApp.getTopActivity() == null) return;
            AlertDialog.Builder builder = new AlertDialog.Builder(MyApp.getTopActivity())
                    .setMessage("账号异地登录，如非本人操作密码可能已泄露。")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            if (MyApp.getTopActivity() != null)
                                MyApp.getTopActivity().finishAffinity();
                            else System.exit(0);
                        }
                    });
            AlertDialog alertDialog = builder.create();
            alertDialog.setCancelable(false);
            alertDialog.show();
        }
    }
}
