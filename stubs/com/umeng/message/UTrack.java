// Stand-in for Umeng push (com.umeng.message): click and dismiss tracking. The real SDK reports
// these to Umeng's servers; here they are only counted.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UTrack {
    private static UTrack instance;

    private boolean clearPrevMessage;
    private int clicks;
    private int dismissals;

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) {
            instance = new UTrack();
        }
        return instance;
    }

    public void setClearPrevMessage(boolean clearPrevMessage) {
        this.clearPrevMessage = clearPrevMessage;
    }

    public void trackMsgClick(UMessage message) {
        clicks++;
    }

    public void trackMsgDismissed(UMessage message) {
        dismissals++;
    }

    public boolean isClearPrevMessage() {
        return clearPrevMessage;
    }

    public int getClickCount() {
        return clicks;
    }

    public int getDismissCount() {
        return dismissals;
    }
}
