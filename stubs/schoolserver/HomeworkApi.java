// Stand-in school server (see SchoolServer): the homework endpoints — a child's homework list by
// day, deleting from it, the detail, confirming a homework and handing in an answer (multipart).
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeworkApi {
    private static final int PAGE_SIZE = 10;

    private HomeworkApi() {
    }

    static void register(SchoolServer s) {
        s.route("getHomeworkList", r -> {
            JsonObject child = ownChild(s, r.member(), r.need("c_id"));
            boolean today = "1".equals(r.get("is_today"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject hw : homeworkOf(s, child)) {
                if (today && !day(hw).equals(LocalDate.now())) {
                    continue;
                }
                rows.add(hw);
            }
            rows.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
            SchoolServer.Reply page = s.page(rows, r.getInt("page", 1), PAGE_SIZE);
            // the page's homework grouped by the day it was set, newest day first
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (Object o : (List<?>) page.data) {
                JsonObject hw = (JsonObject) o;
                JsonObject answer = answer(s, hw, child);
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "create_time", "title", "curl_name", "name"}) {
                    row.add(key, hw.get(key));
                }
                row.addProperty("t_nickname", teacherName(s, hw));
                row.addProperty("read", isRead(s, hw, child) ? "1" : "0");
                row.addProperty("is_deal", answer == null ? 0 : answer.get("is_deal").getAsInt());
                days.computeIfAbsent(day(hw).toString(), k -> new JsonArray()).add(row);
            }
            List<JsonObject> groups = new ArrayList<>();
            for (Map.Entry<String, JsonArray> e : days.entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("time", e.getKey());
                group.add("data", e.getValue());
                groups.add(group);
            }
            return new SchoolServer.Reply(groups, page.extend);
        });
        s.route("delBatchHomework", r -> {
            JsonObject child = ownChild(s, r.member(), r.need("mid"));
            // every id that cannot go is named in the reply with its reason; the others are removed
            // from this child's list
            JsonArray failures = new JsonArray();
            for (String id : r.need("h_ids").split(",")) {
                JsonObject hw = s.find("homework", "id", id.trim());
                if (hw == null || !homeworkOf(s, child).contains(hw)) {
                    JsonObject failure = new JsonObject();
                    JsonObject failed = new JsonObject();
                    failed.addProperty("id", id.trim());
                    failure.add("del_failure", failed);
                    failure.addProperty("failure_why", "作业不存在");
                    failures.add(failure);
                    continue;
                }
                JsonObject deleted = new JsonObject();
                deleted.add("hw_id", hw.get("id"));
                deleted.add("child_id", child.get("id"));
                s.table("homework_deleted").add(deleted);
            }
            return failures;
        });
        s.route("getHomeworkDetails", r -> {
            JsonObject child = ownChild(s, r.member(), r.need("user_id"));
            JsonObject hw = homework(s, child, r.need("hw_id"));
            if (!isRead(s, hw, child)) {
                JsonObject read = new JsonObject();
                read.add("hw_id", hw.get("id"));
                read.add("child_id", child.get("id"));
                s.table("homework_reads").add(read);
            }
            JsonObject info = new JsonObject();
            for (String key : new String[]{"title", "content", "create_time", "s_pic", "imgs", "is_confirm", "is_submit", "name"}) {
                info.add(key, hw.get(key));
            }
            info.addProperty("push_name", teacherName(s, hw));
            JsonObject data = new JsonObject();
            data.add("hwInfo", info);
            data.add("confirm", answer(s, hw, child));
            return data;
        });
        s.route("confirmHome", r -> {
            JsonObject member = r.member();
            if (!member.get("id").getAsString().equals(r.get("mid"))) {
                throw new SchoolServer.Refusal(201, "用户不匹配");
            }
            JsonObject child = ownChild(s, member, r.need("c_id"));
            JsonObject hw = homework(s, child, r.need("hid"));
            if (hw.get("is_confirm").getAsInt() != 1) {
                throw new SchoolServer.Refusal(201, "该作业无需确认");
            }
            if (answer(s, hw, child) != null) {
                throw new SchoolServer.Refusal(201, "作业已确认");
            }
            JsonObject answer = new JsonObject();
            answer.add("hw_id", hw.get("id"));
            answer.add("child_id", child.get("id"));
            answer.add("member_id", member.get("id"));
            answer.add("nickname", member.get("username"));
            answer.addProperty("is_finish", 0);
            answer.addProperty("is_deal", 0);
            s.table("homework_answers").add(answer);
            return null;
        });
        s.route("uploadSubmitJob", r -> {
            JsonObject member = r.member();
            if (!member.get("id").getAsString().equals(r.get("user_id"))) {
                throw new SchoolServer.Refusal(201, "用户不匹配");
            }
            JsonObject child = ownChild(s, member, r.need("c_id"));
            JsonObject hw = homework(s, child, r.need("hw_id"));
            if (hw.get("is_submit").getAsInt() != 1) {
                throw new SchoolServer.Refusal(201, "该作业无需提交");
            }
            JsonObject answer = answer(s, hw, child);
            if (answer == null && hw.get("is_confirm").getAsInt() == 1) {
                throw new SchoolServer.Refusal(201, "请先确认作业");
            }
            if (answer != null && answer.get("is_finish").getAsInt() == 1) {
                throw new SchoolServer.Refusal(201, "作业已提交");
            }
            String note = r.get("note") == null ? "" : r.get("note").trim();
            if (note.isEmpty() && r.files.isEmpty()) {
                throw new SchoolServer.Refusal(201, "请填写作业内容或上传图片、语音");
            }
            if (answer == null) {
                answer = new JsonObject();
                answer.add("hw_id", hw.get("id"));
                answer.add("child_id", child.get("id"));
                answer.add("member_id", member.get("id"));
                answer.add("nickname", member.get("username"));
                answer.addProperty("is_deal", 0);
                s.table("homework_answers").add(answer);
            }
            // each answer's pictures and recordings are kept under its own path
            String dir = "uploads/homework/" + hw.get("id").getAsString() + "/" + child.get("id").getAsString() + "/";
            JsonArray lengths = r.get("time_length") == null ? new JsonArray() : JsonParser.parseString(r.get("time_length")).getAsJsonArray();
            JsonArray pics = new JsonArray();
            JsonArray audio = new JsonArray();
            for (String part : r.files.keySet()) {
                if (part.startsWith("img[")) {
                    pics.add(s.keep(dir + part.replaceAll("\\W", "") + ".jpg", r.files.get(part)));
                } else if (part.startsWith("audio[")) {
                    int i = Integer.parseInt(part.replaceAll("\\D", ""));
                    JsonObject clip = new JsonObject();
                    clip.addProperty("file_id", part.replaceAll("\\W", ""));
                    clip.addProperty("file_url", s.keep(dir + part.replaceAll("\\W", "") + ".mp3", r.files.get(part)));
                    clip.addProperty("time_length", i < lengths.size() ? lengths.get(i).getAsInt() : 0);
                    audio.add(clip);
                }
            }
            answer.addProperty("is_finish", 1);
            answer.addProperty("hw_note", note);
            answer.add("hw_pic", pics);
            answer.add("audio_submit", audio);
            answer.add("sub_nickname", member.get("username"));
            return null;
        });
    }

    /** A child of the calling parent; another parent's child is refused. */
    static JsonObject ownChild(SchoolServer s, JsonObject member, String childId) {
        if (!AccountApi.ownChild(s, member, childId)) {
            throw new SchoolServer.Refusal(201, "不是您的孩子");
        }
        return s.find("children", "id", childId);
    }

    /** The homework of the child's class that the child has not deleted. */
    private static List<JsonObject> homeworkOf(SchoolServer s, JsonObject child) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("homework")) {
            JsonObject hw = e.getAsJsonObject();
            if (hw.get("class_id").getAsString().equals(child.get("class_id").getAsString())
                    && !has(s, "homework_deleted", hw, child)) {
                list.add(hw);
            }
        }
        return list;
    }

    private static JsonObject homework(SchoolServer s, JsonObject child, String id) {
        JsonObject hw = s.find("homework", "id", id);
        if (hw == null || !homeworkOf(s, child).contains(hw)) {
            throw new SchoolServer.Refusal(201, "作业不存在");
        }
        return hw;
    }

    private static JsonObject answer(SchoolServer s, JsonObject hw, JsonObject child) {
        for (JsonElement e : s.table("homework_answers")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("hw_id").getAsString().equals(hw.get("id").getAsString())
                    && a.get("child_id").getAsString().equals(child.get("id").getAsString())) {
                return a;
            }
        }
        return null;
    }

    private static boolean isRead(SchoolServer s, JsonObject hw, JsonObject child) {
        return has(s, "homework_reads", hw, child);
    }

    private static boolean has(SchoolServer s, String table, JsonObject hw, JsonObject child) {
        for (JsonElement e : s.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("hw_id").getAsString().equals(hw.get("id").getAsString())
                    && row.get("child_id").getAsString().equals(child.get("id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static String teacherName(SchoolServer s, JsonObject hw) {
        JsonObject teacher = s.find("teachers", "id", hw.get("teacher_id").getAsString());
        return teacher == null ? "" : teacher.get("username").getAsString();
    }

    private static LocalDate day(JsonObject hw) {
        return Instant.ofEpochSecond(hw.get("create_time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
