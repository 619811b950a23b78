/*
 * Stores reader state in a private SharedPreferences file that is opened lazily from the
 * application instance. It offers typed key-value reads and writes, a per-book reading record kept
 * as JSON whose progress is also sent to the server, and reading settings kept as JSON with a
 * cached in-memory copy. The typed reads catch exceptions and fall back to defaults, while the
 * typed writes do not catch, so they throw if the preferences could not be opened. Each write
 * commits synchronously on the calling thread.
 */
package com.brirevia.app.ui.guidance.readcommon.utility;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.brirevia.app.MyApp;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.api.Api;
import com.brirevia.app.api.Params;
import com.brirevia.app.ui.guidance.readcommon.model.ReadRecord;
import com.brirevia.app.ui.guidance.readcommon.set.ReadSettingInfo;
import com.google.gson.Gson;

import java.util.HashMap;

public class UtilityReadInfo {

    private static SharedPreferences mySharedPreferences = null;

    public static SharedPreferences getSharedPreferencesInstance() {
        // Opened once; if the application instance is null the field stays null and opening is
        // retried on the next call.
        if (mySharedPreferences == null) {
            Context context = MyApp.getInstance();
            if (context != null) {
                mySharedPreferences = MyApp.getInstance().getSharedPreferences("app_read_info", Activity.MODE_PRIVATE);
            }
        }
        return mySharedPreferences;
    }

    /**
     * 根据键存储Int类型数据到本地
     */
    public static void writeIntToConfig(String key, int value) {
        // commit writes synchronously and its success result is ignored.
        getSharedPreferencesInstance().edit().putInt(key, value).commit();
    }

    /**
     * 根据键读取本地配置的Int类型数据
     */
    public static int readIntFromConfig(String key) {
        // Missing keys read as 0.
        return readIntFromConfig(key, 0);
    }

    /**
     * 根据键读取本地配置的Int类型数据
     */
    public static int readIntFromConfig(String key, int defaultValue) {
        try {
            // A value stored under this key with another type makes getInt throw
            // ClassCastException, which is caught here.
            return getSharedPreferencesInstance().getInt(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On an exception this returns defaultValue.
        return defaultValue;
    }

    /**
     * 根据键存储long类型数据到本地
     */
    public static void writeLongToConfig(String key, long value) {
        getSharedPreferencesInstance().edit().putLong(key, value).commit();
    }

    /** 根据键读取本地配置的long类型数据 */
    public static long readLongFromConfig(String key) {
        // Missing keys or a failure read as 0.
        try {
            return getSharedPreferencesInstance().getLong(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 根据键存储String类型数据到本地
     */
    public static void writeStringToConfig(String key, String value) {
        getSharedPreferencesInstance().edit().putString(key, value).commit();
    }

    /**
     * 根据键读取本地配置的String类型数据
     */
    public static String readStringFromConfig(String key) {
        try {
            // Missing keys or a failure read as an empty string.
            return getSharedPreferencesInstance().getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 根据键存储Boolean类型数据到本地
     */
    public static void writeBooleanToConfig(String key, boolean value) {
        getSharedPreferencesInstance().edit().putBoolean(key, value).commit();
    }

    /**
     * 根据键读取本地配置的Boolean类型数据
     */
    public static boolean readBooleanFromConfig(String key, boolean defaultValue) {
        try {
            return getSharedPreferencesInstance().getBoolean(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On an exception this returns defaultValue.
        return defaultValue;
    }

    public static final String STRING_CATEGORYINFO = "STRING_CATEGORYINFO";

    /**
     * 存储新的阅读记录，并上传阅读进度
     *
     * @param lastReadTime 最后阅读时间
     */
    @SuppressLint("CheckResult")
    public static void saveReadRecord(String bookId, String charpterId, int charpterNumber, String progress, long lastReadTime) {

        // The chapter number is stored in the record's page field.
        ReadRecord readRecord = new ReadRecord();
        readRecord.bookId = bookId;
        readRecord.charpterId = charpterId;
        readRecord.page = charpterNumber;
        readRecord.progress = progress;
        readRecord.lastReadTime = lastReadTime;


        // The record is saved locally before the upload parameters are built; progress must be
        // non-null and at least one character long, or substring throws after the save.
        try {
            final SharedPreferences.Editor edit = getSharedPreferencesInstance().edit();
            // The key is the prefix, an underscore and the book id, e.g. book 42 gives
            // STRING_READRECORD_42; a newer record replaces the older one.
            edit.putString(STRING_READRECORD + "_" + bookId, new Gson().toJson(readRecord));
            edit.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 进度去掉最后的百分号后上传
        HashMap params = Params.newParams().put("token", AccountHelper.getToken())
                .put("novel_id", bookId)
                .put("chapter_id", charpterId)
                .put("now_page", charpterNumber)
                .put("novel_scale", progress.substring(0,progress.length()-1)).params();
        // Nothing is done with the response, nor with a failed upload.
        Api.getDataService().uploadBookProgressHistory(params).subscribe(baseBean -> {
        }, throwable -> {
        });

    }

    /**
     * 阅读记录的存储键前缀
     */
    public static final String STRING_READRECORD = "STRING_READRECORD";

    public static ReadRecord getReadRecord(String bookId) {
        // An absent record reads as an empty string, which Gson parses to null, so null means
        // there is no saved record; malformed JSON also returns null.
        String string = getSharedPreferencesInstance().getString(STRING_READRECORD + "_" + bookId, "");
        if (string != null) {
            try {
                ReadRecord readRecord = new Gson().fromJson(string, ReadRecord.class);
                return readRecord;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * readingPreferences(阅读偏好表)的存储键
     */
    public static final String STRING_READINGPREFERENCES = "ReadingPreferences";

    /**
     * 阅读设置信息的存储键
     */
    public static final String STRING_REDSETTINGINFO = "STRING_REDSETTINGINFO";
    /**
     * Filled on the first getSingleReadSettingInfo call; setReadSettingInfo writes storage only
     * and leaves this unchanged.
     */
    private static ReadSettingInfo singleSettingInfo;// 单例缓存
    /**
     * 从SharedPreferences中获取新的ReadSettingInfo（不使用单例）
     */
    public static ReadSettingInfo getNewReadSettingInfo() {
        // Absent settings read as an empty string, which Gson turns into null.
        String readPage = getSharedPreferencesInstance().getString(STRING_REDSETTINGINFO, "");
        ReadSettingInfo readSettingInfo = null;
        if (readPage != null) {
            try {
                readSettingInfo = new Gson().fromJson(readPage, ReadSettingInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Absent or malformed settings give a new ReadSettingInfo with its field defaults.
        if (readSettingInfo == null) {
            // 没有保存的设置时使用默认的阅读设置
            readSettingInfo = new ReadSettingInfo();
        }
        return readSettingInfo;
    }
    /**
     * 获取readSettingInfo（单例模式）
     */
    public static ReadSettingInfo getSingleReadSettingInfo() {
        // Later calls return the same object, so changes to it are seen by every holder but reach
        // storage only through setReadSettingInfo.
        if (singleSettingInfo == null) {
            singleSettingInfo = getNewReadSettingInfo();
        }
        return singleSettingInfo;
    }

    /**
     * 保存阅读设置
     */
    public static void setReadSettingInfo(ReadSettingInfo readSettingInfo) {

        try {
            final SharedPreferences.Editor edit = getSharedPreferencesInstance().edit();
            // Serialised whole as JSON under STRING_REDSETTINGINFO, replacing the previous
            // settings; an exception is only logged.
            edit.putString(STRING_REDSETTINGINFO, new Gson().toJson(readSettingInfo));
            edit.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
