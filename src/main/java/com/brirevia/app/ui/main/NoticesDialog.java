/*
 * Shows a notice with a title and an HTML body; it can't be dismissed by touching outside or by
 * pressing back, and the OK button closes it. newInstance stores the notice, and convertView reads
 * it when the view is built. If waiting_time is positive, the button starts grey and disabled
 * while a one-second countdown runs, then turns orange and enabled. Dismissing the dialog disposes
 * the countdown.
 */
package com.brirevia.app.ui.main;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.bean.NoticesBean;
import com.zaldarel.app.common.ui.dialog.BaseDialog;
import com.zaldarel.app.common.ui.dialog.CustomDialog;
import com.zaldarel.app.common.ui.dialog.ViewHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class NoticesDialog extends CustomDialog{

    NoticesBean bean;

    public NoticesDialog(){
        setConvertListener(mViewConvertListener);
        setShowBottom(false)
                .setOutCancel(false)
                .setBackPressEnable(false)
                .setOnDismissListener(dialog -> {
                    // Stops a countdown that is still running when the dialog is dismissed, so
                    // later ticks no longer touch its views.
                    if(null != disposable && !disposable.isDisposed()){
                        disposable.dispose();
                    }
                });
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_notices;
    }

    CustomDialog.ViewConvertListener mViewConvertListener = new CustomDialog.ViewConvertListener(){

        @Override
        public void convertView(ViewHolder holder, BaseDialog dialog) {
            holder.setText(R.id.titleText, bean.title);
            WebView webView = holder.getView(R.id.webView);
            webView.loadDataWithBaseURL(null, bean.content, "text/html", "UTF-8", null);
            okBtn = holder.getView(R.id.okBtn);
            okBtn.setOnClickListener(arg -> dismiss());
            // With waiting_time zero or negative, no timer starts and the button is not disabled
            // here.
            if(bean.waiting_time > 0){
                timeText = holder.getView(R.id.timeText);
                okBtn.setBackgroundResource(R.drawable.bg_btn_white_b1_999999_c13);
                okBtn.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                okBtn.setEnabled(false);
                // Emits 0 through waiting_time, the first at once and then one each second, on an
                // io thread and observed on the main thread. For waiting_time 3, ticks 0, 1 and 2
                // show 3s, 2s and 1s, and tick 3 gives k of 0, which hides the label and enables
                // the button.
                disposable = Observable.intervalRange(0, bean.waiting_time +1, 0, 1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) {
                                long k = bean.waiting_time-aLong;
                                if(k > 0){
                                    timeText.setText(String.format("%ds", k));
                                    timeText.setVisibility(View.VISIBLE);
                                    okBtn.setEnabled(false);
                                }else{
                                    timeText.setVisibility(View.GONE);
                                    okBtn.setEnabled(true);
                                    okBtn.setBackgroundResource(R.drawable.bg_btn_white_b1_f5821f_c13);
                                    okBtn.setTextColor(getContext().getResources().getColor(R.color.color_F5821F));
                                }
                            }
                        });
            }
        }
    };

    /**
     * Countdown subscription; stays null unless a positive waiting_time starts one.
     */
    Disposable disposable;

    TextView timeText;

    Button okBtn;

    /**
     * bean is set on the instance before the dialog is shown because convertView dereferences it;
     * the arguments bundle is left empty.
     */
    public static NoticesDialog newInstance(NoticesBean bean){
        NoticesDialog dialog = new NoticesDialog();
        dialog.bean = bean;
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }
}
