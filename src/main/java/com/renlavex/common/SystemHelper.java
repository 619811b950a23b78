/*
 * Static helpers that read app version, phone number, network type and screen metrics from system
 * services. They also convert between Chinese-formatted date strings and second-based Unix
 * timestamp strings, and launch an APK install. Lookups wrapped in try blocks turn any exception
 * into a fixed fallback value.
 */
package com.renlavex.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SystemHelper {

	private SystemHelper() {
	}

	public static int getAppVersionCode(Context context) {
		// Stays -1 when the package lookup throws.
		int result = -1;
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			result = info.versionCode;
		} catch (Exception e) {
		}
		return result;
	}

	public static String getAppVersionName(Context context) {
		String result = "";
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			result = info.versionName;
		} catch (Exception e) {
		}
		return result;
	}

	public static String getMobileNumber(Context context) {
		TelephonyManager manager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);

		// The value comes straight from the telephony service and may be null when the number is
		// unknown.
		String mobileNumber = manager.getLine1Number();
		return mobileNumber;
	}

	public static int getNetworkType(Context context) {
		// Wi-Fi is checked first, so with both networks connected the result is TYPE_WIFI; a null
		// network info for either type throws inside the try and leaves -1.
		int result = -1;
		try {
			ConnectivityManager manager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (manager != null) {
				State wifi = manager.getNetworkInfo(
						ConnectivityManager.TYPE_WIFI).getState();
				if (State.CONNECTED == wifi) {
					result = ConnectivityManager.TYPE_WIFI;
				} else {
					State mobile = manager.getNetworkInfo(
							ConnectivityManager.TYPE_MOBILE).getState();
					if (State.CONNECTED == mobile) {
						result = ConnectivityManager.TYPE_MOBILE;
					}
				}
			}
		} catch (Exception e) {
		}
		return result;
	}

	public static DisplayMetrics getScreenInfo(Context context) {
		WindowManager manager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		// getMetrics fills the passed object in place, which is why an empty instance is created
		// first.
		manager.getDefaultDisplay().getMetrics(metrics);
		return metrics;
	}

	/**
	 * 返回时间戳，参数为yyyy年MM月dd日HH时mm分格式
	 */
	public static String getTime(String time) {
		String time1 = null;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");
		Date d1 = null;

		// Null, empty and the literal text "null" return "0", as does any year of 1970 or earlier,
		// so "1970年01月01日00时00分" gives "0"; a string that fails to parse returns null instead.
		if (null != time && !"".equals(time) && !"null".equals(time)) {

			if ((time.contains("年")))
				if (Integer.parseInt(time.substring(0, time.indexOf("年"))) <= 1970) {// 可以是其他时间
					return "0";
				}

		} else {
			return "0";
		}

		try {
			d1 = sdf.parse(time);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
		// Integer division drops the milliseconds, giving whole seconds since the epoch, parsed in
		// the device's default time zone.
		time1 = d1.getTime() / 1000 + "";
		return time1;
	}

	/**
	 * 返回时间戳，参数为yyyy年MM月dd日格式
	 */
	public static String getTime2(String time) {
		String time1 = null;
		// Same rules as getTime, but without hours and minutes, so the timestamp is local midnight
		// of that day.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
		Date d1 = null;

		if (null != time && !"".equals(time) && !"null".equals(time)) {

			if ((time.contains("年")))
				if (Integer.parseInt(time.substring(0, time.indexOf("年"))) <= 1970) {// 可以是其他时间
					return "0";
				}

		} else {
			return "0";
		}

		try {
			d1 = sdf.parse(time);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
		time1 = d1.getTime() / 1000 + "";
		return time1;
	}

	/**
	 * 返回yyyy-MM-dd HH:mm格式的时间，参数为秒级时间戳
	 */
	public static String getTimeStr(String time) {

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

		// Input is in seconds, so "60" becomes 60000 ms, one minute past the epoch, shown in the
		// default time zone; null or "0" returns null.
		if (null != time && !time.equals("0")) {
			Date d1 = new Date(1000 * Long.parseLong(time));

			return sdf.format(d1);
		}

		return null;
	}

	/**
	 * 返回yyyy-MM-dd格式的时间，参数为秒级时间戳
	 */
	public static String getTimeStr3(String time) {

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		// Same conversion as getTimeStr, keeping only the date.
		if (null != time && !time.equals("0")) {
			Date d1 = new Date(1000 * Long.parseLong(time));

			return sdf.format(d1);
		}

		return null;
	}

	/**
	 * Unlike the string-based formatters, this takes milliseconds; a negative value returns an
	 * empty string.
	 */
	public static String getTimeString(long time) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
		String result = "";
		if (time >= 0) {
			result = format.format(new Date(time));
		}
		return result;
	}

	public static void installAPK(Context context, String filePahth) {
		Intent intent = new Intent(Intent.ACTION_VIEW);// 通过Intent安装APK文件
		// The package-archive MIME type lets the system route this view intent to its installer.
		intent.setDataAndType(Uri.fromFile(new File(filePahth)),
				"application/vnd.android.package-archive");
		context.startActivity(intent);
	}

	public static boolean isConnected(Context context) {
		// True only when an active network exists and reports itself available; any exception
		// leaves false.
		boolean result = false;
		try {
			ConnectivityManager manager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (manager != null) {
				NetworkInfo info = manager.getActiveNetworkInfo();
				if (info != null && info.isAvailable()) {
					result = true;
				}
			}
		} catch (Exception e) {
		}
		return result;
	}
}
