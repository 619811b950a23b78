/*
 * Turns push delivery on and off and binds the signed-in user's alias through the Umeng PushAgent.
 * Every method gets the agent from MyApp.getTopActivity() and does nothing when that returns null.
 * Results come back in asynchronous callbacks, and none are passed back to the caller.
 */
package com.brirevia.app.utils;

import android.app.Activity;

import com.brirevia.app.MyApp;
import com.brirevia.app.account.AccountHelper;
import com.orhanobut.logger.Logger;
import com.umeng.message.IUmengCallback;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

public class UMengUtils {

    public static void enablePush() {
        Activity activity = MyApp.getTopActivity();
        if (activity != null) {
            PushAgent pushAgent = PushAgent.getInstance(activity);
            pushAgent.enable(new IUmengCallback() {
                @Override
                public void onSuccess() {

                    Logger.v("enable umeng push success");
                    // Registration runs only after enable reports success, so a failed enable
                    // never registers the device.
                    pushAgent.register(new IUmengRegisterCallback() {
                        @Override
                        public void onSuccess(String deviceToken) {

                        }

                        @Override
                        public void onFailure(String s, String s1) {

                        }
                    });
                }

                @Override
                public void onFailure(String s, String s1) {
                    Logger.v("enable umeng push fail " + s + "  " + s1);
                }
            });
        }
    }

    public static void disablePush() {
        Activity activity = MyApp.getTopActivity();
        if (activity != null) {
            PushAgent pushAgent = PushAgent.getInstance(activity);
            pushAgent.disable(new IUmengCallback() {
                @Override
                public void onSuccess() {
                    Logger.v("disable umeng push success");
                }

                @Override
                public void onFailure(String s, String s1) {
                    Logger.v("disable umeng push fail " + s + "  " + s1);
                }
            });
        }
    }


    /**
     * 设置友盟推送 alias
     */
    public static void setAlias() {

        Activity activity = MyApp.getTopActivity();
        if (activity != null) {
            PushAgent pushAgent = PushAgent.getInstance(activity);
            // The alias is the user id with an ax_ prefix, under the type ax_type; deleteAlias
            // builds the same pair, so the two must stay in step.
            String alias = "ax_" + AccountHelper.getUserId();
            pushAgent.deleteAlias(alias, "ax_type", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                    // The set call runs from the delete callback whatever its outcome, so an
                    // existing binding is removed before the new one is added.
                    pushAgent.setAlias(alias, "ax_type", new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean b, String s) {
                            Logger.v("setAlias " + b + "  " + s);
                        }
                    });
                }
            });
        }
    }


    public static void deleteAlias() {
        Activity activity = MyApp.getTopActivity();
        if (activity != null) {
            PushAgent pushAgent = PushAgent.getInstance(activity);
            // The user id is read at call time, so the alias removed is the one for whatever
            // getUserId returns then.
            pushAgent.deleteAlias("ax_" + AccountHelper.getUserId(), "ax_type", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                    Logger.v("deleteAlias " + b + "  " + s);
                }
            });
        }
    }
}
