/*
 * Public static fields, reassignable from any class, hold the student device key, TerId, IMEI and
 * student name, plus one shared IMEI list.
 */
package com.brirevia.app.constants;

import java.util.ArrayList;
import java.util.List;

public class DevicesConfig {

    public static String StudentDevicesKey = "YOUR_DEVICE_SERVICE_KEY";
    public static String StudentDevicesTerId = "";
    public static String StudentDevicesImei = "";

    public static final List<String> StudentDevicesImeiList = new ArrayList<>();

    public static String StudentName = "";
}
