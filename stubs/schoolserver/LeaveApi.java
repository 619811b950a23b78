// Stand-in school server (see SchoolServer): the leave endpoints — leave types, CC teachers,
// asking for leave (form or multipart with pictures), a parent's requests, one request with the
// teacher's audit, deleting requests.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class LeaveApi {
    private LeaveApi() {
    }

    static void register(SchoolServer s) {
        s.route("LeaveType", r -> s.table("leave_types"));
        // CC people: the teachers of the school, by name
        s.route("CopyPerson", r -> {
            JsonObject member = r.member();
            String school = r.get("s_id") == null || r.get("s_id").isEmpty() ? member.get("school_id").getAsString() : r.get("s_id");
            if (!school.equals(member.get("school_id").getAsString())) {
                throw new SchoolServer.Refusal(201, "不是您孩子的学校");
            }
            String search = r.get("search") == null ? "" : r.get("search").trim();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.table("teachers")) {
                JsonObject teacher = e.getAsJsonObject();
                String name = teacher.get("username").getAsString();
                if (name.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", teacher.get("id").getAsString());
                    row.addProperty("nickname", name);
                    row.addProperty("avatar", teacher.has("avatar") ? teacher.get("avatar").getAsString() : "");
                    row.addProperty("selected", false);
                    list.add(row);
                }
            }
            return list;
        });
        // applyLeave2 (multipart, pic[i] files) and applyLeave (form, no type) share the path
        s.route("applyLeave", r -> {
            JsonObject member = r.member();
            JsonObject child = ownChild(s, member, r.need("cid"));
            long start = seconds(r.need("sdate"));
            long end = seconds(r.need("edate"));
            String content = r.need("content").trim();
            if (content.isEmpty()) {
                throw new SchoolServer.Refusal(400, "缺少参数 content");
            }
            if (end < start) {
                throw new SchoolServer.Refusal(201, "请假结束时间不能在开始时间之前！");
            }
            JsonObject leave = new JsonObject();
            String type = r.get("leave_type");
            if (type != null) {
                if (s.find("leave_types", "type", type) == null) {
                    throw new SchoolServer.Refusal(201, "请选择请假类型");
                }
                leave.addProperty("leave_type", Integer.parseInt(type));
            }
            String copy = r.get("copy_person") == null ? "" : r.get("copy_person");
            for (String id : copy.split(",")) {
                if (!id.isEmpty() && s.find("teachers", "id", id) == null) {
                    throw new SchoolServer.Refusal(201, "抄送人不存在");
                }
            }
            int id = s.nextId("leaves");
            leave.addProperty("id", id);
            leave.addProperty("mid", member.get("id").getAsInt());
            leave.addProperty("cid", child.get("id").getAsInt());
            leave.addProperty("type", "1");
            leave.addProperty("start_time", text(start));
            leave.addProperty("end_time", text(end));
            leave.addProperty("content", content);
            leave.addProperty("copy_person", copy);
            JsonArray pics = new JsonArray();
            for (String part : r.files.keySet()) {
                if (part.startsWith("pic[")) {
                    pics.add(s.keep("uploads/leave/" + id + "_" + pics.size() + ".jpg", r.files.get(part)));
                }
            }
            leave.add("pic", pics);
            leave.addProperty("audit", 0);
            leave.addProperty("create_time", text(System.currentTimeMillis() / 1000));
            s.table("leaves").add(leave);
            // the older form closes only on this message
            return new SchoolServer.Reply(null, null, "sucess");
        });
        // a parent's requests for one child: audit 0 pending, 1 audited (agreed or refused), newest first
        s.route("leaveRecord", r -> {
            JsonObject member = r.member();
            JsonObject child = ownChild(s, member, r.need("cid"));
            boolean audited = "1".equals(r.need("audit"));
            List<JsonObject> rows = new ArrayList<>();
            JsonArray leaves = s.table("leaves");
            for (int i = leaves.size() - 1; i >= 0; i--) {
                JsonObject leave = leaves.get(i).getAsJsonObject();
                if (leave.get("cid").getAsString().equals(child.get("id").getAsString())
                        && leave.get("mid").getAsString().equals(member.get("id").getAsString())
                        && (leave.get("audit").getAsInt() != 0) == audited) {
                    rows.add(record(s, leave, child));
                }
            }
            return s.page(rows, r.getInt("page", 1), 10).data;
        });
        s.route("getLeaveDetails", r -> {
            JsonObject member = r.member();
            JsonObject leave = ownLeave(s, member, r.need("leave_id"));
            JsonObject child = s.find("children", "id", leave.get("cid").getAsString());
            JsonObject data = new JsonObject();
            data.add("avatar", child.get("avatar"));
            data.add("nickname", child.get("nickname"));
            // the app reads sex 0 as a girl; the seed keeps 1 boy, 2 girl
            data.addProperty("sex", child.get("sex").getAsInt() == 1 ? 1 : 0);
            data.addProperty("leave_type", typeName(s, leave));
            data.add("content", leave.get("content"));
            data.addProperty("start_time", seconds(leave.get("start_time").getAsString()));
            data.addProperty("end_time", seconds(leave.get("end_time").getAsString()));
            data.add("pic", leave.get("pic"));
            data.add("audit", leave.get("audit"));
            if (leave.get("audit").getAsInt() != 0) {
                JsonObject teacher = s.find("teachers", "id", leave.get("auditor").getAsString());
                data.addProperty("teacher_name", teacher == null ? "" : teacher.get("username").getAsString());
                data.add("audit_msg", leave.get("audit_msg"));
                data.add("audit_pic", leave.has("audit_pic") ? leave.get("audit_pic") : new JsonArray());
            }
            return data;
        });
        // leave_id: one id or several joined by commas; a request still pending cannot be deleted
        s.route("delLeaveHandle", r -> {
            JsonObject member = r.member();
            JsonArray errors = new JsonArray();
            int deleted = 0;
            for (String id : r.need("leave_id").split(",")) {
                JsonObject leave = s.find("leaves", "id", id.trim());
                String msg = null;
                if (leave == null || !leave.get("mid").getAsString().equals(member.get("id").getAsString())) {
                    msg = "请假记录不存在";
                } else if (leave.get("audit").getAsInt() == 0) {
                    msg = "审批中的请假不能删除";
                }
                if (msg != null) {
                    JsonObject error = new JsonObject();
                    error.addProperty("id", id.trim());
                    error.addProperty("msg", msg);
                    errors.add(error);
                } else {
                    s.table("leaves").remove(leave);
                    deleted++;
                }
            }
            if (deleted == 0) {
                throw new SchoolServer.Refusal(201, errors.get(0).getAsJsonObject().get("msg").getAsString());
            }
            JsonObject data = new JsonObject();
            data.add("error", errors);
            return data;
        });
    }

    /** One request as LeaveRecordBean reads it. */
    private static JsonObject record(SchoolServer s, JsonObject leave, JsonObject child) {
        long start = seconds(leave.get("start_time").getAsString());
        long end = seconds(leave.get("end_time").getAsString());
        JsonObject row = new JsonObject();
        row.add("id", leave.get("id"));
        row.addProperty("cname", AccountApi.className(child));
        row.add("avatar", child.get("avatar"));
        row.add("nickname", child.get("nickname"));
        row.add("content", leave.get("content"));
        row.add("start_time", leave.get("start_time"));
        row.add("end_time", leave.get("end_time"));
        // the length in days, to a tenth (the old records' list writes 天 after it)
        row.addProperty("ltime", String.format(Locale.ROOT, "%.1f", (end - start) / 86400.0));
        row.add("audit", leave.get("audit"));
        row.add("create_time", leave.get("create_time"));
        row.add("type", leave.get("type"));
        return row;
    }

    private static String typeName(SchoolServer s, JsonObject leave) {
        if (!leave.has("leave_type")) {
            return "";
        }
        JsonObject type = s.find("leave_types", "type", leave.get("leave_type").getAsString());
        return type == null ? "" : type.get("value").getAsString();
    }

    /** A request of the caller's, or a refusal. */
    static JsonObject ownLeave(SchoolServer s, JsonObject member, String id) {
        JsonObject leave = s.find("leaves", "id", id);
        if (leave == null || !leave.get("mid").getAsString().equals(member.get("id").getAsString())) {
            throw new SchoolServer.Refusal(201, "请假记录不存在");
        }
        return leave;
    }

    /** The caller's child with this id, or a refusal. */
    static JsonObject ownChild(SchoolServer s, JsonObject member, String childId) {
        if (!AccountApi.ownChild(s, member, childId)) {
            throw new SchoolServer.Refusal(201, "不是您的孩子");
        }
        return s.find("children", "id", childId);
    }

    /** Seconds as "yyyy-MM-dd HH:mm", the form the seed keeps times in. */
    static String text(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(seconds * 1000L);
    }

    /** Seconds of "yyyy-MM-dd HH:mm" (the forms) or "yyyy-MM-dd" (the simple form). */
    static long seconds(String time) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
                format.setLenient(false);
                return format.parse(time.trim()).getTime() / 1000;
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        throw new SchoolServer.Refusal(201, "时间格式错误: " + time);
    }
}
