/*
 * Records MP3 voice clips of at most maxLength seconds in a bottom dialog and passes the result to
 * a callback. One image button toggles recording, tracked by a Boolean tag on that view. While
 * recording, a one-second timer writes the elapsed seconds to timeText as text and as an int tag,
 * and it stops recording at the cap. Confirm stops, closes and, if a file was made, builds a
 * VoiceModel from the file path and the stored seconds; cancel stops and closes. The timer and
 * recorder are also stopped when the view is destroyed.
 */
package com.brirevia.app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.adapter.Voice9Adapter;
import com.czt.mp3recorder.MP3Recorder;
import com.shuyu.waveview.FileUtils;
import com.zaldarel.app.common.ui.CircularProgressView;
import com.zaldarel.app.common.ui.dialog.BaseDialog;
import com.zaldarel.app.common.ui.dialog.CustomDialog;
import com.zaldarel.app.common.ui.dialog.ViewHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class VoiceRecordDialog extends CustomDialog {

    /**
     * Cap in seconds; the timer stops recording when its tick count reaches this value.
     */
    final int maxLength = 120;
    /**
     * Timer period in milliseconds.
     */
    final int period = 1 * 1000;
    String filePath;
    MP3Recorder mRecorder;
    RecordCallbackListener callbackListener;
    Disposable disposable;
    CircularProgressView circularProgressView;
    TextView timeText;
    ImageView recordImageView;
    /**
     * Runs when the base dialog binds the layout, so the view fields stay null until then.
     */
    ViewConvertListener mViewConvertListener = new ViewConvertListener() {
        @Override
        public void convertView(ViewHolder holder, BaseDialog dialog) {
            circularProgressView = (CircularProgressView) holder.getView(R.id.recordProgressView);
            timeText = (TextView) holder.getView(R.id.timeText);
            recordImageView = (ImageView) holder.getView(R.id.recordImageView);

            holder.setOnClickListener(R.id.recordImageView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A missing tag means recording has not started yet, so the first tap starts
                    // it.
                    if (recordImageView.getTag() != null && (Boolean) recordImageView.getTag()) {
                        stopRecord();
                    } else {
                        startRecord();
                    }
                }
            });

            holder.setOnClickListener(R.id.cancelText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stopRecord();
                    VoiceRecordDialog.this.dismiss();
                }
            });
            holder.setOnClickListener(R.id.okText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stopRecord();
                    VoiceRecordDialog.this.dismiss();

                    if (callbackListener != null && filePath != null) {
                        Voice9Adapter.VoiceModel voiceModel = new Voice9Adapter.VoiceModel();
                        // The current time in milliseconds serves as the id.
                        voiceModel.file_id = String.valueOf(System.currentTimeMillis());
                        voiceModel.file_url = filePath;
                        // Seconds from the last timer tick, or 0 if recording never started.
                        voiceModel.time_length = timeText.getTag() != null ? (int) timeText.getTag() : 0;
                        voiceModel.isAdd = false;
                        callbackListener.onRecordSuccess(voiceModel);
                    }
                }
            });
        }
    };

    public VoiceRecordDialog() {
        super();
        setConvertListener(mViewConvertListener);
        // Outside taps and back presses do not close the dialog, so it is closed through cancel or
        // confirm.
        setShowBottom(true).setOutCancel(false).setCancelable(false);
    }

    public static CustomDialog newInstance(RecordCallbackListener callbackListener) {
        VoiceRecordDialog dialog = new VoiceRecordDialog();
        dialog.callbackListener = callbackListener;
        Bundle args = new Bundle();
        // The bundle is empty; the callback goes on the field, not into the arguments.
        dialog.setArguments(args);
        return dialog;
    }

    private void startRecord() {
        recordImageView.setBackgroundResource(R.drawable.img_record_s);
        recordImageView.setTag(true);
        // The third argument is the cap in milliseconds, 120 × 1000 = 120000.
        circularProgressView.setProgress(0, 100, maxLength * 1000);
        startTimer();
        try {
            // The first start creates the app folder if needed, plus a new randomly named .mp3
            // file and its recorder. Later starts reuse both and stop any running recording first,
            // so every take in one dialog goes to the same path.
            if (filePath == null || mRecorder == null) {
                File file = new File(FileUtils.getAppPath());
                if (!file.exists()) {
                    file.mkdirs();
                }
                filePath = FileUtils.getAppPath() + UUID.randomUUID().toString() + ".mp3";
                mRecorder = new MP3Recorder(new File(filePath));
            } else {
                if (mRecorder.isRecording()) {
                    mRecorder.stop();
                }
            }
            mRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            stopRecord();
            filePath = null;
            mRecorder = null;
        }
    }

    private void startTimer() {
        // interval emits 0 at once and then 1, 2, … each second, so each value equals the seconds
        // elapsed. At tick 120, recording stops and the display shows 120.
        disposable = Observable.interval(0, period, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())//绑定被观察者的线程
                .observeOn(AndroidSchedulers.mainThread())//切换回主线程
                .subscribe(new Consumer<Long>() {
                               @Override
                               public void accept(Long aLong) {
                                   // stopRecord disposes the subscription, but the current tick
                                   // still updates the text and tag below.
                                   if (aLong >= maxLength) {
                                       stopRecord();
                                   }
                                   timeText.setText(String.format("%d″", aLong));
                                   timeText.setTag((int) aLong.longValue());
                               }
                           }
                );
    }

    private void stopRecord() {
        recordImageView.setBackgroundResource(R.drawable.img_record_n);
        // A false tag makes the next image tap start recording again.
        recordImageView.setTag(false);
        circularProgressView.stopProgressAnimator();
        stopTime();
        // Guarded so that stopping twice, or before any recording, has no effect on the recorder.
        if (mRecorder != null && mRecorder.isRecording()) {
            mRecorder.stop();
        }
    }

    private void stopTime() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the timer and recorder even when the dialog goes away without cancel or confirm.
        stopTime();
        if (mRecorder != null && mRecorder.isRecording()) {
            mRecorder.stop();
        }
        super.onDestroyView();
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_record_voice;
    }

    public interface RecordCallbackListener {
        void onRecordSuccess(Voice9Adapter.VoiceModel voiceModel);
    }

}
