package com.renlavex.autoupdata;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.brirevia.app.constants.UrlConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The installed app's version, and the update check against the version server
 * (UrlConfig.UPDATE_URL). The server replies {"code":200,"data":{"version_code":int,
 * "version_name":"…","content":"…","url":"…"}}; a version_code above the installed one offers
 * the download address, which opens in the browser.
 */
public class CheckVersion {

    private CheckVersion() {
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The installed version code; 0 when it cannot be read.
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The installed version name; "" when it cannot be read.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * Asks the version server with the given query string (e.g. "token=…&mid=…&type=1"). A newer
     * version is offered in a dialog; with showToast, "no update" and failures are told in a
     * toast, otherwise they pass silently.
     */
    public static void update(Activity activity, boolean showToast, String params) {
        String url = UrlConfig.UPDATE_URL + (TextUtils.isEmpty(params) ? "" : "?" + params);
        Request request = new Request.Builder().url(url).get().build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                tell(activity, showToast, "检查更新失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                JSONObject data;
                try {
                    JSONObject json = new JSONObject(body);
                    data = json.optInt("code") == 200 ? json.optJSONObject("data") : null;
                } catch (JSONException e) {
                    data = null;
                }
                if (data == null) {
                    tell(activity, showToast, "检查更新失败");
                } else if (data.optInt("version_code") > getVersionCode(activity)
                        && !TextUtils.isEmpty(data.optString("url"))) {
                    JSONObject version = data;
                    activity.runOnUiThread(() -> offer(activity, version));
                } else {
                    tell(activity, showToast, "已是最新版本");
                }
            }
        });
    }

    private static void tell(Activity activity, boolean showToast, String message) {
        if (showToast) {
            activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
        }
    }

    private static void offer(Activity activity, JSONObject version) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + version.optString("version_name"))
                .setMessage(version.optString("content"))
                .setNegativeButton("以后再说", null)
                .setPositiveButton("立即更新", (dialog, which) -> activity.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(version.optString("url")))))
                .show();
    }
}
