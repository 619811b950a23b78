// Stand-in for Umeng push (com.umeng.message): a push service without a server. register() gives
// a registration id (derived from the app key and package, so it stays the same) to its callback;
// enable/disable and alias calls answer their callbacks at once; the message and click handlers
// the app sets are kept, and deliverMessage / clickNotification hand a message, built from the
// service's JSON, to them.
package com.umeng.message;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private final Context context;
    private String registrationId = "";
    private boolean enabled = true;
    private int displayNotificationNumber;
    private String notificationChannelName;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();
    private final Map<String, Set<String>> aliases = new HashMap<>();

    private PushAgent(Context context) {
        this.context = context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        if (!UMConfigure.isInit()) {
            callback.onFailure("-1", "UMConfigure.init was not called");
            return;
        }
        String seed = UMConfigure.getAppkey() + "/" + context.getPackageName();
        registrationId = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        callback.onSuccess(registrationId);
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void onAppStart() {
        // the real SDK counts app starts for its statistics; nothing to count here
    }

    public void enable(IUmengCallback callback) {
        enabled = true;
        callback.onSuccess();
    }

    public void disable(IUmengCallback callback) {
        enabled = false;
        callback.onSuccess();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        Set<String> ofType = aliases.get(aliasType);
        if (ofType == null) {
            ofType = new HashSet<>();
            aliases.put(aliasType, ofType);
        }
        ofType.add(alias);
        callback.onMessage(true, "");
    }

    public void deleteAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        Set<String> ofType = aliases.get(aliasType);
        boolean removed = ofType != null && ofType.remove(alias);
        callback.onMessage(removed, removed ? "" : "alias not set");
    }

    /** The aliases of one type that are set now. */
    public Set<String> getAliases(String aliasType) {
        Set<String> ofType = aliases.get(aliasType);
        return ofType != null ? new HashSet<>(ofType) : new HashSet<String>();
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public int getDisplayNotificationNumber() {
        return displayNotificationNumber;
    }

    public void setNotificationChannelName(String name) {
        notificationChannelName = name;
    }

    public String getNotificationChannelName() {
        return notificationChannelName;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    /** The push service side: a message arrives (ignored while push is disabled). */
    public void deliverMessage(String json) throws JSONException {
        if (enabled) {
            messageHandler.handleMessage(context, new UMessage(new JSONObject(json)));
        }
    }

    /** The push service side: the person clicked the notification of a message. */
    public void clickNotification(String json) throws JSONException {
        UMessage message = new UMessage(new JSONObject(json));
        UTrack.getInstance(context).trackMsgClick(message);
        notificationClickHandler.launchApp(context, message);
    }
}
