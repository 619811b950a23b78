/*
 * Receives the click and delete broadcasts built by MyNotificationService and acts on the push
 * message they carry. The raw JSON in EXTRA_KEY_MSG is rebuilt into a UMessage, and
 * EXTRA_KEY_ACTION chooses the branch. A click opens the screen matching the send_type extra,
 * clears MyNotificationService.oldMessage and records the click. A dismissal zeroes the shared
 * notify_count preference and the launcher badge, then records the dismissal. Any exception during
 * this work is printed, and the broadcast is otherwise dropped.
 */
package com.brirevia.app.umpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brirevia.app.MainActivity;
import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.ui.attendance.AttendanceStudentDetailNewActivity;
import com.brirevia.app.ui.chat.GroupsActivity;
import com.brirevia.app.ui.ememsg.EmeMessageListActivity;
import com.brirevia.app.ui.homework.HomeWorkListActivity;
import com.brirevia.app.ui.leave.ApplicationRecordActivity;
import com.brirevia.app.ui.leave.LeaveActivity;
import com.brirevia.app.ui.notify.NotifyActivity;
import com.brirevia.app.utils.BadgeUtil;
import com.renlavex.utils.SPUtils;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationBroadcast extends BroadcastReceiver {

    private static final String TAG = NotificationBroadcast.class.getCanonicalName();

    public static final String EXTRA_KEY_MSG = "MSG";
    public static final String EXTRA_KEY_ACTION = "ACTION";
    public static final int ACTION_CLICK = 10;
    /**
     * Default when the action extra is absent; it falls to the switch's default branch, so nothing
     * happens.
     */
    public static final int EXTRA_ACTION_NOT_EXIST = -1;
    public static final int ACTION_DISMISS = 11;



    @Override
    public void onReceive(Context c, Intent extraIntent) {
        String rawJson = extraIntent.getStringExtra(EXTRA_KEY_MSG);
        int action = extraIntent.getIntExtra(EXTRA_KEY_ACTION, EXTRA_ACTION_NOT_EXIST);

        try {

            // Missing or malformed JSON ends here with a printed exception, before any branch
            // runs.
            UMessage message = new UMessage(new JSONObject(rawJson));
            switch (action) {
                case ACTION_CLICK:
                    Map<String, String> map = message.extra;
                    // A missing send_type is treated as empty, so MainActivity opens and the click
                    // is still tracked.
                    String type = map.get("send_type");
                    if (type == null) {
                        type = "";
                    }
                    String classId = map.get("class_id");
                    Intent intent = new Intent();
                    // The receiver's context is not an activity, so the new activity must start in
                    // its own task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Each send_type picks the target activity. The class_id value goes under the
                    // key classId for type 1, extra for types 2 to 6 and class_id for type 7, so
                    // each screen must read its matching key.
                    if (type.equals("1")) {
                        //系统通知
                        intent.setClass(c, NotifyActivity.class);
                        intent.putExtra("classId", classId);
                    } else if (type.equals("2")) {
                        //请假通知
                        intent.setClass(c, LeaveActivity.class);
                        intent.putExtra("extra", classId);
                    } else if (type.equals("3")) {
                        //申请通知
                        intent.setClass(c, ApplicationRecordActivity.class);
                        intent.putExtra("extra", classId);
                    } else if (type.equals("4")) {
                        //学生考勤
                        intent.putExtra("s_num", AccountHelper.getSNum());
                        intent.setClass(c, AttendanceStudentDetailNewActivity.class);
                        intent.putExtra("extra", classId);
                    } else if (type.equals("5")) {
                        //作业
                        intent.setClass(c, HomeWorkListActivity.class);
                        intent.putExtra("extra", classId);
                    } else if (type.equals("6")) {
                        //紧急通知
                        intent.setClass(c, EmeMessageListActivity.class);
                        intent.putExtra("extra", classId);
                    } else if (type.equals("7")) {
                        //群消息
                        intent.setClass(c, GroupsActivity.class);
                        intent.putExtra("class_id", classId);
                    } else {
                        intent.setClass(c, MainActivity.class);
                    }
                    c.startActivity(intent);

                    UTrack.getInstance(c).setClearPrevMessage(true);
                    // Clearing this stops the service from reporting the clicked message as
                    // dismissed when the next push arrives.
                    MyNotificationService.oldMessage = null;
                    UTrack.getInstance(c).trackMsgClick(message);
                    break;
                case ACTION_DISMISS:
                    // Swiping a notification away resets the unread count, so the next posted
                    // notification counts from 1 again.
                    SPUtils.getDefaultSP(c).edit().putInt("notify_count", 0).apply();
                    BadgeUtil.setBadgeCount(c, 0, R.drawable.logo2);
                    UTrack.getInstance(c).setClearPrevMessage(true);
                    UTrack.getInstance(c).trackMsgDismissed(message);
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // A null extra map or a failed activity start lands here and is only printed.
            e.printStackTrace();
        }
    }

}
