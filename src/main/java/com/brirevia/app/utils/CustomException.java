/*
 * Installs itself as the process-wide handler for uncaught exceptions. When a crash occurs, it
 * dumps the logcat buffer to eLog.txt under the app's files directory, and later uploads that file
 * with device and app details. getInstance returns one shared object, and init must be called on
 * it to capture the previous default handler and take its place. On a crash, uncaughtException
 * writes the log and then forwards the crash to the captured handler, except for one known
 * message. uploadELog, called separately, sends the file and deletes it after a successful reply.
 */
package com.brirevia.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.brirevia.app.MyApp;
import com.brirevia.app.api.Api;
import com.brirevia.app.base.BaseBean;
import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CustomException implements Thread.UncaughtExceptionHandler {
    private final String TAG = "CustomException";

    private Context mContext = null;
    public static final String fileName = "eLog.txt";

    /**
     * 获取log文件路径
     */
    public static String getELogPath() {
        // The log lives in app-private storage: the files directory plus /axp/, so
        // getELogFileAllPath ends in /axp/eLog.txt.
        String sdCardDir = MyApp.getInstance().getFilesDir() + "/axp/";
        return sdCardDir;
    }

    public static String getELogFileName() {
        return fileName;
    }

    public static String getELogFileAllPath() {
        return getELogPath() + getELogFileName();
    }

    private CustomException() {

    }

    private static CustomException customException;

    /**
     * Creates the single instance lazily on the first call.
     */
    public static CustomException getInstance() {
        if (customException == null) {
            customException = new CustomException();
        }
        return customException;
    }

    private Thread.UncaughtExceptionHandler defaultExceptionHandler;

    public CustomException init(Context context) {
        mContext = context;
        // The earlier handler is kept so that crashes still reach it after logging.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        return this;
    }

    /**
     * Prints the exception's stack trace to standard error.
     */
    public static void printStackTrace(String tag, Exception e) {
        e.printStackTrace();
        StringBuilder sb = new StringBuilder();
        sb.append("异常：").append(e.getMessage());
        for (StackTraceElement element : e.getStackTrace()) {
            sb.append(element.toString() + "\n");
        }
    }


    public synchronized String getVersionName(Context context) {
        PackageManager packageManager = null;
        PackageInfo packageInfo = null;
        try {
            packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
            // Each lookup falls back on failure: an empty name here, 0 for the version code and
            // null for the app label. uploadELog puts whatever comes back into its JSON.
            return "";
        }
        return packageInfo.versionName;
    }

    public synchronized int getVersionCode(Context context) {
        PackageManager packageManager = null;
        PackageInfo packageInfo = null;
        try {
            packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return packageInfo.versionCode;
    }

    public synchronized String getAppName(Context context) {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = context.getPackageManager();
            applicationInfo = packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo;
            int labelRes = applicationInfo.labelRes;
            // The label is read by resource id. An app whose label is not a resource has labelRes
            // 0, so getString throws and null is returned.
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean eLogExists() {
        String logFilePath = getELogFileAllPath();
        File file = new File(logFilePath);
        return file.exists();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Logging and forwarding both happen only when init found an earlier handler.
        if (defaultExceptionHandler != null) {
            printStackTrace("CustomException", new Exception(ex));
            // The logcat dump becomes eLog.txt, and it is written before the crash is passed on.
            saveLogcatInfo2File();

            // 忽略百度全景控件的这一已知崩溃，不交给默认处理器
            if (!"Attempt to invoke interface method 'void com.baidu.lbsapi.panoramaview.PanoramaViewListener.onMoveStart()' on a null object reference"
                    .equals(ex.getMessage())) {
                defaultExceptionHandler.uncaughtException(thread, ex);
            }

        }
    }

    /**
     * Writes the throwable and each of its causes in turn to the log path, replacing the old
     * contents. It returns the bare file name, or null if writing fails.
     */
    private String saveCrashInfo2File(Throwable ex) {
        StringBuffer sb = new StringBuffer();
        StringWriter writer = new StringWriter();
        PrintWriter pw = new PrintWriter(writer);
        Throwable cause = ex;
        do {
            cause.printStackTrace(pw);
            cause = cause.getCause();
        } while (cause != null);
        pw.close();
        String result = writer.toString();
        sb.append(result);
        String systemExit = sb.toString();
        try {
            String fileName = getELogFileName();
            String fileLongPath = getELogFileAllPath();
            FileOutputStream fileOutputStream = new FileOutputStream(fileLongPath);
            fileOutputStream.write(systemExit.getBytes());
            fileOutputStream.close();
            return fileName;
        } catch (Exception e) {
        }
        return null;
    }

    private String saveLogcatInfo2File() {
        String logPath = getELogFileAllPath();
        try {
            File file;
            file = new File(logPath);
            if (file.exists()) {
                // Removing the old file first leaves only this dump at the path.
                file.delete();
            }
            // The -d option dumps the current buffer and exits, -v time stamps each line, and -f
            // sends the output to the log path.
            String command = "logcat -d -v time -f " + getELogFileAllPath();
            Runtime.getRuntime().exec(command);
            // exec does not wait for logcat to finish, so the thread pauses one second to let the
            // dump be written before the crash continues.
            Thread.sleep(1000);
            return logPath;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The path is returned whether or not the dump succeeded.
        return logPath;
    }

    @SuppressLint("CheckResult")
    public void uploadELog(Context context) {
        final JsonObject jsonObject = new JsonObject();
        String brand = Build.BRAND;//手机品牌
        String model = Build.MODEL;//手机型号
        String release = Build.VERSION.RELEASE;//系统版本
        String device = Build.DEVICE;//手机设备

        String appName = getAppName(context);
        String appVersionCode = String.valueOf(getVersionCode(context));
        String appVersionName = getVersionName(context);


        jsonObject.addProperty("name", appName);//app名字
        jsonObject.addProperty("versionName", appVersionName);//app 版本名
        jsonObject.addProperty("versionCode", appVersionCode);//app 版本号
        jsonObject.addProperty("brand", brand);//手机品牌
        jsonObject.addProperty("model", model);//手机型号
        jsonObject.addProperty("system", release);//系统版本
        jsonObject.addProperty("device", device);//手机内部设备型号

        // Each map entry becomes one multipart part; json_data holds the device and app details as
        // text.
        final Map map = new HashMap();
        String token = "token";
        RequestBody tokenBody = RequestBody.create(MediaType.parse(token), jsonObject.toString());
        map.put("json_data", tokenBody);


        String filePath = getELogFileAllPath();

        final File file = new File(filePath);
        // The log is sent as plain text, read from the same path the crash handler writes.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), file);
        // The quote marks in this key close the part name and add a filename clause, so once the
        // key is quoted as a part name, the part header names the file eLog.txt.
        map.put("file\"; filename=\"" + file.getName(), body);
        Api.getDataService().updateELog(map).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                // The file is deleted only after a successful reply, so a failed upload leaves it
                // in place; errors are only printed.
                if (baseBean != null) {
                    if (baseBean.isSuccess()) {
                        file.delete();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });

    }

}
