/*
 * Keeps the signed-in account as a record in an ObjectBox box and exposes it through static calls.
 * login empties the box before storing the new note, and logout empties it again; both then notify
 * every registered LoginStateChangeable listener. Getters return an empty string, 0 or true when
 * no record exists. The save methods change and re-put the stored record only when one exists.
 * newLogin and mutildeviceLogin move themselves onto the main thread, clear the account and show a
 * dialog whose button leads back to LoginActivity.
 */
package com.brirevia.app.account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.brirevia.app.MyApp;
import com.brirevia.app.R;
import com.brirevia.app.ui.account.LoginActivity;
import com.brirevia.app.utils.BoxStoreUtils;
import com.blankj.utilcode.util.StringUtils;
import com.syralio.oceans.account.LoginStateChangeable;
import com.syralio.oceans.ob.Dispatcher;
import com.syralio.oceans.ob.SuperObservableManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zaldarel.app.common.ui.dialog.BaseDialog;
import com.zaldarel.app.common.ui.dialog.CustomDialog;
import com.zaldarel.app.common.ui.dialog.ViewHolder;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import io.objectbox.Box;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class AccountHelper {
    /**
     * Opened lazily by checkIntial. Every method that touches it calls checkIntial first, either
     * directly or through findAccount.
     */
    private static Box<AccountNote> box;

    /**
     * Double-checked: the outer test skips the lock once the box exists. The inner test stops two
     * threads that both saw null from opening it twice.
     */
    private static void checkIntial() {
        if (box == null) {
            synchronized (AccountHelper.class) {
                if (box == null) {
                    box = BoxStoreUtils.getBoxStore().boxFor(AccountNote.class);
                }
                return;
            }
        }
    }

    /**
     * Fills only the token, user id, mobile and head image. All other fields are passed as null or
     * 0.
     */
    public static void login(String token, String userid, String mobile,
                             String userHead) {
        login(token, userid, mobile, userHead, null, null, 0,
                null, null, null,
                null, null,null, 0);
    }

    public static void login(String token, String userid, String mobile,
                             String userHead, String userNick, String sid, long studentId,
                             String classId, String number, String equipNum, String sNum, String position_num,
                             String studentName, int positionStatus) {
        PushAgent mPushAgent = PushAgent.getInstance(MyApp.getInstance());
        // Registers with the push agent only when it has no registration id yet. Both callbacks
        // are empty, so the outcome does not affect login.
        if (StringUtils.isEmpty(mPushAgent.getRegistrationId())) {
            mPushAgent.register(new IUmengRegisterCallback() {
                @Override
                public void onSuccess(String s) {

                }

                @Override
                public void onFailure(String s, String s1) {

                }
            });
        }

        checkIntial();
        // Clearing first leaves only the new note in the box, so findAccount and every getter read
        // this account and not an earlier one.
        box.removeAll();
        AccountNote note = new AccountNote(token, userid, mobile, userHead, userNick,
                sid, studentId, classId, number, equipNum, sNum,
                position_num, studentName, positionStatus);
        box.put(note);
        // Listeners are told after the note is stored, so an onLogin handler that calls isLogin or
        // a getter already sees the new account.
        SuperObservableManager.notify(LoginStateChangeable.class, new Dispatcher<LoginStateChangeable>() {
            @Override
            public final void call(LoginStateChangeable listener) {
                listener.onLogin();
            }
        });
    }

    public static void logout() {
        checkIntial();
        // Same order as login: the box is already empty when onLogout runs, so listeners see
        // isLogin return false.
        box.removeAll();
        SuperObservableManager.notify(LoginStateChangeable.class, new Dispatcher<LoginStateChangeable>() {
            @Override
            public final void call(LoginStateChangeable listener) {
                listener.onLogout();
            }
        });
    }

    private static BaseDialog dialog;
    /**
     * True while the session-expired dialog is up. It stops further newLogin calls from stacking
     * dialogs and is reset only by that dialog's button.
     */
    private static boolean sessionExpirationShowing;

    private static void clearUserData(){
        logout();
    }

    @SuppressLint("WrongConstant")
    public static void newLogin() {
        // When called off the main thread, it re-posts itself to the main thread and returns, so
        // the clearing and the dialog always run there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            AndroidSchedulers.mainThread().scheduleDirect(() -> newLogin());
            return;
        }

        // The account is cleared before any check, so the user is logged out even when no dialog
        // can be shown.
        clearUserData();

        if(MyApp.getTopActivity() == null){
            return;
        }
        // The dialog is shown through the support fragment manager, which requires a
        // FragmentActivity.
        if(!(MyApp.getTopActivity() instanceof FragmentActivity)){
            return;
        }

        if (sessionExpirationShowing) {
            return;
        }
        sessionExpirationShowing = true;
        dialog = CustomDialog.newInstance(R.layout.dialog_session_expiration)
                .setConvertListener(new CustomDialog.ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseDialog dialog) {
                        holder.setOnClickListener(R.id.tv_ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reset before leaving so that a later expiry can show the dialog
                                // again.
                                sessionExpirationShowing = false;
                                dialog.dismiss();
                                if(MyApp.getTopActivity() != null){
                                    // finishAffinity finishes this activity and those below it in
                                    // its task. LoginActivity is then started, so the user lands
                                    // on the login screen instead of back in the app.
                                    MyApp.getTopActivity().finishAffinity();
                                    MyApp.getTopActivity().startActivity(new Intent(MyApp.getTopActivity(),LoginActivity.class));
                                }
                            }
                        });
                    }
                })
                .setOutCancel(false)
                .show(((FragmentActivity)MyApp.getTopActivity()).getSupportFragmentManager());
    }

    /**
     * Handles the account being signed in from another device. Like newLogin, it hops to the main
     * thread. It acts only while an account is still stored: the first call clears it, so a
     * repeated call finds isLogin false and shows no second dialog.
     */
    public static void mutildeviceLogin(){
        if (Looper.myLooper() != Looper.getMainLooper()) {
            AndroidSchedulers.mainThread().scheduleDirect(() -> mutildeviceLogin());
            return;
        }
        boolean login = isLogin();
        if(login){
            clearUserData();

            if(MyApp.getTopActivity() == null){
                return;
            }

            // The message tells the user the account was signed in elsewhere and the password may
            // have leaked. Its single OK action dismisses the dialog and returns to LoginActivity.
            new QMUIDialog.MessageDialogBuilder(MyApp.getTopActivity())
                    .setMessage("账号异地登录，如非本人操作密码可能已泄露。")
                    .addAction(0, "确定", 2,
                            (dialog, index) -> {
                                dialog.dismiss();
                                if(MyApp.getTopActivity() != null){
                                    MyApp.getTopActivity().finishAffinity();
                                    MyApp.getTopActivity().startActivity(new Intent(MyApp.getTopActivity(),LoginActivity.class));
                                }else{
                                    // With no activity to start from, the process is ended
                                    // instead.
                                    System.exit(0);
                                }
                            }).create().show();
        }
    }

    public static boolean isLogin() {
        checkIntial();
        List<AccountNote> all = box.getAll();
        // Any stored note counts as signed in, and an empty box means signed out.
        if (all != null && all.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the first stored note, or null when signed out. Because login clears the box first,
     * this is the current account.
     */
    public static AccountNote findAccount() {
        checkIntial();
        List<AccountNote> all = box.getAll();
        if (all != null && all.size() > 0) {
            return all.get(0);
        }
        return null;
    }

    /**
     * Like the getters below, returns an empty string rather than null when no account is stored.
     */
    public static String getToken() {
        AccountNote account = findAccount();
        if (account == null) {
            return "";
        }
        return account.getToken();
    }

    public static String getMobile() {
        AccountNote account = findAccount();
        if (account == null) {
            return "";
        }
        return account.getMobile();
    }

    public static String getGradeClass() {
        AccountNote account = findAccount();
        if (account == null) {
            return "";
        }
        // Joins grade name and class name with no separator, e.g. "Grade 3" and "Class 2" give
        // "Grade 3Class 2". A null name is formatted as the text null.
        return String.format("%s%s", account.getGradeName(), account.getClassName());
    }

    public static String getNumber() {
        AccountNote account = findAccount();
        if (account == null) {
            return "";
        }
        return account.getNumber();
    }

    public static String getSid() {
        AccountNote account = findAccount();
        if (account == null) {
            return "";
        }
        return account.getSid();
    }

    public static String getClassId() {
        AccountNote account = findAccount();
        if (account == null) {
            return "";
        }
        return account.getClass_id();
    }

    /**
     * Returns 0 when no account is stored, as getPositionStatus does.
     */
    public static long getStudentId() {
        AccountNote account = findAccount();
        if (account == null) {
            return 0;
        }
        return account.getStudentId();
    }

    public static String getEquipNum() {
        AccountNote account = findAccount();
        if (account == null) {
            return "";
        }
        return account.getEquipNum();
    }

    public static String getSNum() {
        AccountNote account = findAccount();
        if (account == null) {
            return "";
        }
        return account.getSNum();
    }

    public static String getPositionNum() {
        AccountNote account = findAccount();
        if (account == null) {
            return "";
        }
        return account.getPosition_num();
    }

    public static String getStudentName() {
        AccountNote account = findAccount();
        if (account == null) {
            return "";
        }
        return account.getStudentName();
    }

    public static String getUserId() {
        AccountNote account = findAccount();
        if (account == null) {
            return "";
        }
        return account.getUserid();
    }

    public static String getHeadPicPath() {
        AccountNote account = findAccount();
        if (account == null) {
            return "";
        }
        return account.getUserHead();
    }

    public static String getUserNick() {
        AccountNote account = findAccount();
        if (account == null) {
            return "";
        }
        return account.getUserNick();
    }

    public static String getStudentAvatar() {
        AccountNote account = findAccount();
        if (account == null) {
            return "";
        }
        return account.getStudentAvatar();
    }

    public static int getPositionStatus() {
        AccountNote account = findAccount();
        if (account == null) {
            return 0;
        }
        return account.getPositionStatus();
    }

    /**
     * Reads the location_num field, which setDevicePhone and saveChildInfo write.
     */
    public static String getDevicePhone() {
        AccountNote account = findAccount();
        if(account == null){
            return "";
        }

        return account.getLocation_num();
    }

    public static String getMarkName() {
        AccountNote account = findAccount();
        if(account == null){
            return "";
        }
        return account.getMarkName();
    }

    /**
     * Unlike the other getters, defaults to true when signed out.
     */
    public static boolean getNotifySetting() {
        AccountNote account = findAccount();
        if(account == null){
            return true;
        }
        return account.getMsgnotify();
    }

    /**
     * findAccount has already opened the box, so put can be used directly. Because the note keeps
     * its existing id, put overwrites it instead of adding a second record. When signed out, the
     * call does nothing.
     */
    public static void saveNotifySetting(boolean msgNotify) {
        AccountNote account = findAccount();
        if (account != null) {
            account.setMsgnotify(msgNotify);
            box.put(account);
        }
    }

    public static void saveChatUserInfo(String userNick, String userHead) {
        AccountNote account = findAccount();
        if (account != null) {
            account.setUserHead(userHead);
            account.setUserNick(userNick);
            box.put(account);
        }
    }

    /**
     * Overwrites the child-related fields of the stored note in one put. childCount is stored in
     * the number field and nickName replaces userNick. Does nothing when signed out.
     */
    public static void saveChildInfo(String sid, String class_id, long studenId, String childCount, String nickName, String equipNum, String snum, String positionNum, String studentName, String studentAvatar, int positionStatus, String gradeName, String className, String location_num) {
        AccountNote account = findAccount();
        if (account != null) {
            account.setSid(sid);
            account.setClass_id(class_id);
            account.setStudentId(studenId);
            account.setNumber(childCount);
            account.setUserNick(nickName);
            account.setEquipNum(equipNum);
            account.setSNum(snum);
            account.setPosition_num(positionNum);
            account.setStudentName(studentName);
            account.setStudentAvatar(studentAvatar);
            account.setPositionStatus(positionStatus);
            account.setClassName(className);
            account.setGradeName(gradeName);
            account.setLocation_num(location_num);
            box.put(account);
        }
    }

    /**
     * Writes the same location_num field that getDevicePhone reads.
     */
    public static void setDevicePhone(String devicePhone) {
        AccountNote account = findAccount();
        if (account != null) {
            account.setLocation_num(devicePhone);
            box.put(account);
        }
    }

    public static void setPositionStatus(int positionStatus) {
        AccountNote account = findAccount();
        if (account != null) {
            account.setPositionStatus(positionStatus);
            box.put(account);
        }
    }
}
