// Stand-in child tracker (see SchoolServer): the device service under api/... that
// UrlDevices.BASE_LOCATION_URL names (devices, their positions and track, status, fences, alarms,
// orders, family numbers, remote sound recording), and the school server's head-teacher locating
// right (deviceInfo and updateUserInfo, which these screens also call, are MineApi's).
// The tracker answers in its own shapes (no envelope) and refuses with an HTTP error and
// {"Success":0,"Msg"}; every call carries the service key, changes carry the device's account and
// password.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class TrackerApi {
    /** The order of a remote sound recording; its value is "yyyy-MM-dd HH:mm,seconds". */
    private static final String RECORD_ORDER = "VK1167";

    private TrackerApi() {
    }

    static void register(SchoolServer s) {
        tracker(s, "ter/GetTerId", r -> {
            JsonObject device = deviceByImei(s, r);
            JsonObject data = new JsonObject();
            data.addProperty("TerId", device.get("TerId").getAsString());
            return data;
        });
        tracker(s, "UserTer/GetTerDetails", r -> {
            JsonObject device = deviceByImei(s, r);
            JsonObject data = new JsonObject();
            for (String key : new String[]{"InNetTime", "TerName", "TerId", "IMEI", "TerTypeCode", "Mobile", "MainMobile", "ExpireTime", "IsOpenLogin"}) {
                data.add(key, device.get(key));
            }
            return data;
        });
        tracker(s, "ter/geticcid", r -> {
            JsonObject device = deviceByImei(s, r);
            JsonObject data = new JsonObject();
            data.add("ICCID", device.get("ICCID"));
            data.add("IMEI", device.get("IMEI"));
            return data;
        });
        // imei may name several devices, comma-separated; unknown ones are left out
        tracker(s, "car/getlastinfobatch", r -> {
            JsonArray list = new JsonArray();
            for (String imei : r.need("imei").split(",")) {
                JsonObject device = s.find("devices", "IMEI", imei);
                JsonObject last = device == null ? null : lastPosition(s, imei);
                if (last != null) {
                    JsonObject bean = position(last);
                    bean.addProperty("IMEI", imei);
                    bean.addProperty("RunStatus", device.getAsJsonObject("status").get("RunStatus").getAsInt());
                    list.add(bean);
                }
            }
            return list;
        });
        tracker(s, "car/getbaseinfobatch", r -> {
            JsonArray list = new JsonArray();
            for (String imei : r.need("imei").split(",")) {
                JsonObject device = s.find("devices", "IMEI", imei);
                if (device != null) {
                    list.add(device.get("status"));
                }
            }
            return list;
        });
        tracker(s, "track/gettrack", r -> {
            deviceByImei(s, r);
            Date from = time(r.need("starttime"), "yyyy-MM-dd HH:mm:ss");
            Date to = time(r.need("endtime"), "yyyy-MM-dd HH:mm:ss");
            boolean excludeLbs = "1".equals(r.get("isExcludeLBS"));
            JsonArray track = new JsonArray();
            for (JsonObject p : positions(s, r.get("imei"))) {
                Date at = comTime(p);
                if (at.before(from) || at.after(to) || excludeLbs && isLbs(p)) {
                    continue;
                }
                JsonObject bean = new JsonObject();
                bean.addProperty("id", p.get("id").getAsString());
                for (String key : new String[]{"BLat", "BLng", "Lat", "Lng", "MLat", "MLng", "LocateType", "Speed", "Mileage"}) {
                    bean.add(key, p.get(key));
                }
                bean.addProperty("ComTime", format(at, "yyyy/MM/dd HH:mm:ss"));
                bean.addProperty("Direction", p.get("Dir").getAsString());
                bean.addProperty("DirectionMsg", p.get("DirMsg").getAsString());
                bean.addProperty("address", p.getAsJsonObject("Addr").get("Detail").getAsString());
                track.add(bean);
            }
            return track;
        });
        tracker(s, "teralarm/getlist", r -> {
            JsonObject device = deviceByTerId(s, r.need("terId"));
            String from = r.get("startTime");
            String to = r.get("endTime");
            String type = r.get("alarmType");
            List<JsonObject> alarms = new ArrayList<>();
            for (JsonElement e : s.table("device_alarms")) {
                JsonObject alarm = e.getAsJsonObject();
                String start = alarm.get("StartTime").getAsString();
                if (alarm.get("TerId").getAsInt() == device.get("TerId").getAsInt()
                        && (empty(type) || type.equals(alarm.get("AlarmCode").getAsString()))
                        && (empty(from) || start.compareTo(from) >= 0) && (empty(to) || start.compareTo(to) <= 0)) {
                    alarms.add(alarm);
                }
            }
            alarms.sort((a, b) -> b.get("StartTime").getAsString().compareTo(a.get("StartTime").getAsString()));
            return paged(alarms, r.getInt("pageIndex", 1), r.getInt("pageSize", 20));
        });
        tracker(s, "TerFence/GetListByTerId", r -> {
            JsonObject device = deviceByTerId(s, r.need("terId"));
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("device_fences")) {
                if (e.getAsJsonObject().get("TerId").getAsInt() == device.get("TerId").getAsInt()) {
                    list.add(e);
                }
            }
            return list;
        });
        changes(s, "fence/SaveOneKey", r -> {
            JsonObject device = ownDevice(s, r, r.need("TerId"));
            String name = r.need("FenceName");
            String region = r.need("BRegion");
            if (!region.matches("-?[\\d.]+,-?[\\d.]+;\\d+")) {
                throw new SchoolServer.Refusal(400, "栅栏区域格式错误");
            }
            int id = nextId(s, "device_fences", "FenceId");
            String now = format(new Date(), "yyyy-MM-dd HH:mm:ss");
            JsonObject fence = new JsonObject();
            fence.addProperty("FenceId", id);
            fence.addProperty("Name", name);
            fence.addProperty("FenceType", 1);
            fence.addProperty("MRegion", r.get("MRegion"));
            fence.addProperty("BRegion", region);
            fence.addProperty("TerCount", 1);
            fence.addProperty("CreateTime", now);
            fence.addProperty("UpdateTime", now);
            JsonObject row = new JsonObject();
            row.addProperty("FenceId", id);
            row.add("TerId", device.get("TerId"));
            row.addProperty("AlarmType", r.getInt("AlarmType", 0));
            row.add("Fence", fence);
            s.table("device_fences").add(row);
            return ok(id);
        });
        changes(s, "fence/delete", r -> {
            JsonObject device = ownDevice(s, r, null);
            JsonArray fences = s.table("device_fences");
            for (int i = 0; i < fences.size(); i++) {
                JsonObject row = fences.get(i).getAsJsonObject();
                if (row.get("FenceId").getAsString().equals(r.need("id"))
                        && row.get("TerId").getAsInt() == device.get("TerId").getAsInt()) {
                    fences.remove(i);
                    return ok(0);
                }
            }
            throw new SchoolServer.Refusal(404, "栅栏不存在");
        });
        tracker(s, "order/getlist", r -> {
            JsonObject device = deviceByImei(s, r);
            return orderTypes(s, device);
        });
        changes(s, "sendorder/post", r -> {
            JsonObject device = ownDevice(s, r, r.need("terId"));
            String code = r.need("orderCode");
            if (RECORD_ORDER.equals(code)) {
                throw new SchoolServer.Refusal(400, "录音指令请用录音接口下发");
            }
            String value = checkOrder(s, device, code, r.need("orderValue"));
            int id = keepOrder(s, device, code, value);
            if ("GuardianNumber".equals(code)) {
                device.addProperty("MainMobile", value);
            }
            return ok(id);
        });
        tracker(s, "userattent/getFamilies", r -> deviceByTerId(s, r.need("terId")).get("families"));
        changes(s, "userattent/putfamilies", r -> {
            JsonObject device = ownDevice(s, r, r.need("terId"));
            JsonArray families = JsonParser.parseString(r.need("families")).getAsJsonArray();
            for (JsonElement e : families) {
                JsonObject family = e.getAsJsonObject();
                int sort = family.get("Sort").getAsInt();
                if (sort < 1 || sort > 3 || !family.get("Tel").getAsString().matches("1\\d{10}")) {
                    throw new SchoolServer.Refusal(400, "亲情号码错误");
                }
            }
            device.add("families", families);
            return ok(0);
        });
        changes(s, "SendOrder/PostSoundRecord", r -> {
            JsonObject device = ownDevice(s, r, r.need("terId"));
            if (!RECORD_ORDER.equals(r.need("orderCode"))) {
                throw new SchoolServer.Refusal(400, "不是录音指令");
            }
            String value = checkOrder(s, device, RECORD_ORDER, r.need("orderValue"));
            int id = keepOrder(s, device, RECORD_ORDER, value);
            JsonObject recording = new JsonObject();
            recording.addProperty("RecID", id);
            recording.add("TerId", device.get("TerId"));
            recording.addProperty("StartTime", value.split(",")[0]);
            recording.addProperty("Seconds", Integer.parseInt(value.split(",")[1]));
            s.table("device_recordings").add(recording);
            JsonObject data = ok(0);
            data.addProperty("RecID", id);
            data.addProperty("ExtraData", "");
            return data;
        });
        // A recording is on the server once its start time has come: the device records then.
        tracker(s, "SendOrder/GetSoundRecordQuery", r -> {
            JsonObject device = deviceByTerId(s, r.need("terId"));
            Date from = time(r.need("startTime"), "yyyy-MM-dd HH:mm:ss");
            Date to = time(r.need("endTime"), "yyyy-MM-dd HH:mm:ss");
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement e : s.table("device_recordings")) {
                JsonObject recording = e.getAsJsonObject();
                Date start = time(recording.get("StartTime").getAsString(), "yyyy-MM-dd HH:mm");
                if (recording.get("TerId").getAsInt() == device.get("TerId").getAsInt()
                        && !start.before(from) && !start.after(to) && !start.after(new Date())) {
                    records.add(recordInfo(recording));
                }
            }
            return paged(records, r.getInt("pageIndex", 1), r.getInt("pageSize", 20));
        });
        // The file is the recording's silence, for the device whose account (its IMEI) the call names.
        tracker(s, "SendOrder/GetSoundRecordDownload", r -> {
            JsonObject recording = s.find("device_recordings", "RecID", r.need("recID"));
            JsonObject device = s.find("devices", "IMEI", r.need("account"));
            if (recording == null || device == null || recording.get("TerId").getAsInt() != device.get("TerId").getAsInt()
                    || !"1".equals(r.get("item"))
                    || time(recording.get("StartTime").getAsString(), "yyyy-MM-dd HH:mm").after(new Date())) {
                throw new SchoolServer.Refusal(404, "录音文件不存在");
            }
            return wav(recording.get("Seconds").getAsInt());
        });

        // School server: the child's locator as the school knows it
        s.route("setStudentAuth", r -> {
            JsonObject child = ownChild(s, r.member(), r.need("cid"));
            String status = r.need("position_status");
            if (!status.equals("0") && !status.equals("1")) {
                throw new SchoolServer.Refusal(201, "参数错误");
            }
            child.addProperty("position_status", Integer.parseInt(status));
            return null;
        });
    }

    /** A tracker endpoint: its answer as it is, a refusal as an HTTP error; the key is checked first. */
    private static void tracker(SchoolServer s, String path, SchoolServer.Handler handler) {
        s.route("api/" + path, r -> {
            try {
                if (!contains(s.table("tracker_keys"), r.get("key"))) {
                    throw new SchoolServer.Refusal(401, "key无效");
                }
                return new SchoolServer.Raw(200, handler.handle(r));
            } catch (SchoolServer.Refusal e) {
                JsonObject body = new JsonObject();
                body.addProperty("Success", 0);
                body.addProperty("Msg", e.getMessage());
                return new SchoolServer.Raw(e.code, body);
            }
        });
    }

    /** A tracker endpoint that changes a device: JSON body, no key, the device's account and password. */
    private static void changes(SchoolServer s, String path, SchoolServer.Handler handler) {
        s.route("api/" + path, r -> {
            try {
                return new SchoolServer.Raw(200, handler.handle(r));
            } catch (SchoolServer.Refusal e) {
                JsonObject body = new JsonObject();
                body.addProperty("Success", 0);
                body.addProperty("Msg", e.getMessage());
                return new SchoolServer.Raw(e.code, body);
            }
        });
    }

    private static JsonObject ok(int id) {
        JsonObject body = new JsonObject();
        body.addProperty("Success", 1);
        body.addProperty("Msg", "操作成功");
        if (id > 0) {
            body.addProperty("Id", id);
        }
        return body;
    }

    private static JsonObject deviceByImei(SchoolServer s, SchoolServer.Request r) {
        JsonObject device = s.find("devices", "IMEI", r.need("imei"));
        if (device == null) {
            throw new SchoolServer.Refusal(404, "设备不存在");
        }
        return device;
    }

    private static JsonObject deviceByTerId(SchoolServer s, String terId) {
        JsonObject device = s.find("devices", "TerId", terId);
        if (device == null) {
            throw new SchoolServer.Refusal(404, "设备不存在");
        }
        return device;
    }

    /** The device whose account (its IMEI) and password the call carries; terId, when given, must be it. */
    private static JsonObject ownDevice(SchoolServer s, SchoolServer.Request r, String terId) {
        JsonObject device = s.find("devices", "IMEI", r.need("account"));
        if (device == null || !device.get("password").getAsString().equals(r.get("password"))) {
            throw new SchoolServer.Refusal(401, "账号或密码错误");
        }
        if (terId != null && !device.get("TerId").getAsString().equals(terId)) {
            throw new SchoolServer.Refusal(403, "无权操作该设备");
        }
        return device;
    }

    /** The orders the device's model takes (DeviceOrderListBean). */
    private static JsonArray orderTypes(SchoolServer s, JsonObject device) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.table("device_order_types")) {
            if (e.getAsJsonObject().get("TerTypeCode").getAsString().equals(device.get("TerTypeCode").getAsString())) {
                list.add(e);
            }
        }
        return list;
    }

    /** The value, when the device's model takes the order and the value fits its options or pattern. */
    private static String checkOrder(SchoolServer s, JsonObject device, String code, String value) {
        for (JsonElement e : orderTypes(s, device)) {
            JsonObject type = e.getAsJsonObject();
            if (type.get("OrderCode").getAsString().equals(code)) {
                String options = type.get("OptionValues").getAsString();
                String regex = type.get("Regex").getAsString();
                if (!options.isEmpty() && !contains(JsonParser.parseString("[" + options + "]").getAsJsonArray(), value)
                        || !regex.isEmpty() && !value.matches(regex)) {
                    throw new SchoolServer.Refusal(400, "指令参数错误");
                }
                return value;
            }
        }
        throw new SchoolServer.Refusal(400, "设备不支持该指令");
    }

    private static int keepOrder(SchoolServer s, JsonObject device, String code, String value) {
        JsonObject order = new JsonObject();
        int id = s.nextId("device_orders");
        order.addProperty("id", id);
        order.add("TerId", device.get("TerId"));
        order.addProperty("OrderCode", code);
        order.addProperty("OrderValue", value);
        order.addProperty("CreateTime", format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        s.table("device_orders").add(order);
        return id;
    }

    /** The device's reported positions, oldest first (those of a later time today are not reported yet). */
    private static List<JsonObject> positions(SchoolServer s, String imei) {
        List<JsonObject> list = new ArrayList<>();
        Date now = new Date();
        for (JsonElement e : s.table("device_positions")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("IMEI").getAsString().equals(imei) && !comTime(p).after(now)) {
                list.add(p);
            }
        }
        list.sort((a, b) -> comTime(a).compareTo(comTime(b)));
        return list;
    }

    private static JsonObject lastPosition(SchoolServer s, String imei) {
        List<JsonObject> list = positions(s, imei);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** A position as DevicesLocationBean reads it. */
    private static JsonObject position(JsonObject p) {
        JsonObject bean = new JsonObject();
        for (String key : new String[]{"Speed", "Lat", "Lng", "BLat", "BLng", "Dir", "BDS", "GPS", "GSM", "Addr", "LocateType", "Mileage"}) {
            bean.add(key, p.get(key));
        }
        bean.addProperty("ComTime", format(comTime(p), "yyyy/MM/dd HH:mm:ss"));
        bean.addProperty("StopTime", "");
        return bean;
    }

    /** A seed position's time: its time of day, daysAgo days before today. */
    private static Date comTime(JsonObject p) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -p.get("daysAgo").getAsInt());
        return time(format(day.getTime(), "yyyy-MM-dd") + " " + p.get("time").getAsString(), "yyyy-MM-dd HH:mm:ss");
    }

    /** Located by base stations (LocateType 0 or 2), as the app shows it. */
    private static boolean isLbs(JsonObject p) {
        int type = p.get("LocateType").getAsInt();
        return type == 0 || type == 2;
    }

    /** A recording as RecordInfoBean reads it: one file, uploaded when the recording ended. */
    private static JsonObject recordInfo(JsonObject recording) {
        int id = recording.get("RecID").getAsInt();
        int seconds = recording.get("Seconds").getAsInt();
        Date end = new Date(time(recording.get("StartTime").getAsString(), "yyyy-MM-dd HH:mm").getTime() + seconds * 1000L);
        JsonObject bean = new JsonObject();
        bean.addProperty("RecID", id);
        bean.addProperty("Item", 1);
        bean.addProperty("UploadTime", format(end, "yyyy-MM-dd'T'HH:mm:ss.SSS"));
        bean.addProperty("Title", "录音" + seconds + "秒");
        bean.addProperty("FileName", "rec_" + id + "_1.wav");
        bean.addProperty("FileSize", wav(seconds).length);
        bean.addProperty("Result", "");
        bean.addProperty("FileDir", "records/");
        bean.addProperty("FinishedTime", format(end, "yyyy-MM-dd HH:mm:ss"));
        bean.addProperty("Status", 1);
        bean.addProperty("FileQty", 1);
        bean.addProperty("UploadedQty", 1);
        return bean;
    }

    /** seconds of silence: 8 kHz, 8 bit, mono WAV. */
    private static byte[] wav(int seconds) {
        int size = seconds * 8000;
        byte[] out = new byte[44 + size];
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(out).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + size).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(size);
        java.util.Arrays.fill(out, 44, out.length, (byte) 0x80);
        return out;
    }

    /** Page pageIndex (from 1) in the tracker's paged shape. */
    private static JsonObject paged(List<JsonObject> rows, int page, int size) {
        size = Math.max(1, size);
        JsonArray items = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(rows.size(), page * size); i++) {
            items.add(rows.get(i));
        }
        JsonObject bean = new JsonObject();
        bean.add("Context", null);
        bean.addProperty("TotalPages", (rows.size() + size - 1) / size);
        bean.addProperty("ItemsPerPage", size);
        bean.addProperty("TotalItems", rows.size());
        bean.addProperty("CurrentPage", page);
        bean.add("Items", items);
        return bean;
    }

    private static JsonObject ownChild(SchoolServer s, JsonObject member, String childId) {
        if (!AccountApi.ownChild(s, member, childId)) {
            throw new SchoolServer.Refusal(201, "不是您的孩子");
        }
        return s.find("children", "id", childId);
    }

    private static int nextId(SchoolServer s, String table, String key) {
        int max = 0;
        for (JsonElement e : s.table(table)) {
            max = Math.max(max, e.getAsJsonObject().get(key).getAsInt());
        }
        return max + 1;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static Date time(String text, String pattern) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            return format.parse(text);
        } catch (ParseException e) {
            throw new SchoolServer.Refusal(400, "时间格式错误: " + text);
        }
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
