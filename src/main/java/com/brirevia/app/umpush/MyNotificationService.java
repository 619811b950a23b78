/*
 * Shows each incoming push payload as a single system notification and keeps a launcher badge
 * count in step with it. onStartCommand parses the JSON in the UmengMsg extra into a UMessage,
 * reports any message still held in the static oldMessage as dismissed, then hands the new one to
 * showNotification. That method cancels every notification of the app and posts the new one, with
 * click and delete PendingIntents aimed at NotificationBroadcast. It then increments the
 * notify_count preference that drives the badge. NotificationBroadcast shares both pieces of
 * state: a click clears oldMessage and a dismissal resets notify_count to zero.
 */
package com.brirevia.app.umpush;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.brirevia.app.R;
import com.brirevia.app.utils.BadgeUtil;
import com.renlavex.utils.SPUtils;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MyNotificationService extends Service {

    private static final String TAG = MyNotificationService.class.getCanonicalName();

    /**
     * Last message posted by showNotification. It is read here on the next push and set to null by
     * NotificationBroadcast after a click, so a clicked message is not later reported as
     * dismissed.
     */
    public static UMessage oldMessage;

    @Override
    public IBinder onBind(Intent arg0) {
        // The service is only started, never bound, so no binder is offered.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            // A restart with no intent carries no payload, so nothing is posted.
            return super.onStartCommand(intent, flags, startId);
        }
        String rawJson = intent.getStringExtra("UmengMsg");
        try {
            UMessage umMessage = new UMessage(new JSONObject(rawJson));
            // The previous notification is about to be removed by cancelAll in showNotification,
            // so it is reported as dismissed first.
            if (oldMessage != null) {
                UTrack.getInstance(getApplicationContext()).setClearPrevMessage(true);
                UTrack.getInstance(getApplicationContext()).trackMsgDismissed(oldMessage);
            }
            showNotification(umMessage);
        } catch (JSONException e) {
            // A malformed payload is only printed, and no notification appears.
            e.printStackTrace();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void showNotification(UMessage message) {
        Random random = new Random(System.nanoTime());
        // 每条通知使用随机的 id

        int requestCode = random.nextInt();
        // Stored before posting, so the next push can report this message as dismissed.
        oldMessage = message;
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Cancelling everything first means the app shows at most one push notification right
        // after this call, even though each one gets a random id.
        nm.cancelAll();
        Notification.Builder nb = new Notification.Builder(this);
        nb.setContentTitle(message.title)
                .setContentText(message.text)
                .setTicker(message.ticker)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.logo2)
                .setAutoCancel(true).setDefaults(
                        // 使用默认震动
                        Notification.DEFAULT_VIBRATE
                                // 使用声效
                                | Notification.DEFAULT_SOUND);
        Notification notification = nb.getNotification();
        PendingIntent clickIntent = getClickPendingIntent(this, message);
        // The delete intent fires when the user swipes the notification away, which lets
        // NotificationBroadcast reset the count and the badge.
        notification.deleteIntent = getDismissPendingIntent(this, message);
        notification.contentIntent = clickIntent;
        // 发起通知
        nm.notify(requestCode, notification);


        // The count survives restarts in the default preferences; for example, a stored 2 becomes
        // 3 and the badge shows 3.
        int number = SPUtils.getDefaultSP(getApplicationContext()).getInt("notify_count", 0);
        number++;
        SPUtils.getDefaultSP(getApplicationContext()).edit().putInt("notify_count", number).apply();

        BadgeUtil.setBadgeCount(getApplicationContext(), number, R.drawable.logo2);



    }

    /**
     * 获取通知消息点击的PendingIntent
     */
    public PendingIntent getClickPendingIntent(Context context,
                                               UMessage message) {
        Intent intent = new Intent();
        intent.setClass(context, NotificationBroadcast.class);

        intent.putExtra(NotificationBroadcast.EXTRA_KEY_MSG, message.getRaw().toString());
        intent.putExtra(NotificationBroadcast.EXTRA_KEY_ACTION, NotificationBroadcast.ACTION_CLICK);
        // PendingIntents that differ only in extras count as the same, so the clock-based request
        // code keeps this one apart from the dismiss one. FLAG_CANCEL_CURRENT replaces any earlier
        // match instead of reusing its old extras.
        return PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(),
                intent, PendingIntent.FLAG_CANCEL_CURRENT);

    }

    /**
     * 获取通知消息被删除的PendingIntent
     */
    public PendingIntent getDismissPendingIntent(Context context,
                                                 UMessage message) {
        Intent intent = new Intent();
        intent.setClass(context, NotificationBroadcast.class);
        intent.putExtra(NotificationBroadcast.EXTRA_KEY_MSG, message.getRaw().toString());
        intent.putExtra(NotificationBroadcast.EXTRA_KEY_ACTION, NotificationBroadcast.ACTION_DISMISS);
        // Because this runs after the click intent is made, the +1 gives a code above the click's;
        // for example, a click code of 5000 is followed by 5001 or more here.
        return PendingIntent.getBroadcast(context, (int) System.currentTimeMillis() + 1,
                intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }


}
