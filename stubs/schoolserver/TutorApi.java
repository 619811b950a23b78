// Stand-in school server (see SchoolServer): after-school tutoring — a child's subject teachers,
// asking one of them a question with photos, the questions unanswered or answered, one question
// with its answer.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class TutorApi {
    private static final int PAGE_SIZE = 10;

    private TutorApi() {
    }

    static void register(SchoolServer s) {
        s.route("getSubjectTeacher", r -> {
            JsonObject child = ownChild(s, r, "s_id");
            JsonObject data = new JsonObject();
            data.add("number", child.get("s_number"));
            data.add("avatar", child.get("avatar"));
            data.addProperty("class", AccountApi.className(child));
            data.add("nickname", child.get("nickname"));
            JsonArray ter = new JsonArray();
            for (JsonObject subject : subjects(s, child.get("class_id").getAsString())) {
                JsonObject row = new JsonObject();
                row.add("id", subject.get("t_id"));
                row.addProperty("teacher", label(s, subject));
                ter.add(row);
            }
            data.add("ter", ter);
            return data;
        });
        s.route("ask", r -> {
            JsonObject child = ownChild(s, r, "id");
            String teacher = r.need("t_id");
            String content = r.need("content");
            JsonObject subject = null;
            for (JsonObject row : subjects(s, child.get("class_id").getAsString())) {
                if (teacher.equals(row.get("t_id").getAsString())) {
                    subject = row;
                }
            }
            if (subject == null) {
                throw new SchoolServer.Refusal(201, "该教师不教您孩子的班级");
            }
            int id = s.nextId("asks");
            JsonArray pics = new JsonArray();
            for (Map.Entry<String, byte[]> file : r.files.entrySet()) {
                if (file.getKey().startsWith("img[")) {
                    pics.add(s.keep("upload/asks/" + id + "_" + pics.size() + ".png", file.getValue()));
                }
            }
            Date now = new Date();
            JsonObject ask = new JsonObject();
            ask.addProperty("id", id);
            ask.add("s_id", child.get("id"));
            ask.add("t_id", subject.get("t_id"));
            ask.addProperty("a_content", content);
            ask.add("a_pic", pics);
            ask.addProperty("r_content", "");
            ask.add("r_pic", new JsonArray());
            ask.addProperty("status", 0);
            ask.addProperty("as_time", now.getTime() / 1000);
            ask.addProperty("re_time", 0);
            ask.addProperty("subjects", r.get("subjects") == null ? label(s, subject) : r.get("subjects"));
            ask.addProperty("is_read", 0);
            ask.addProperty("times", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now));
            s.table("asks").add(ask);
            return null;
        });
        s.route("asklist", r -> {
            JsonObject child = ownChild(s, r, "s_id");
            boolean answered = "1".equals(r.get("status"));
            List<JsonObject> rows = new ArrayList<>();
            int unreadAnswers = 0;
            JsonArray asks = s.table("asks");
            for (JsonElement e : asks) {
                JsonObject ask = e.getAsJsonObject();
                if (!ask.get("s_id").getAsString().equals(child.get("id").getAsString())) {
                    continue;
                }
                boolean done = ask.get("status").getAsInt() == 1;
                if (done && ask.get("is_read").getAsInt() == 0) {
                    unreadAnswers++;
                }
                if (done == answered) {
                    JsonObject row = ask.deepCopy();
                    row.addProperty("ask_status_id", ask.get("id").getAsString());
                    rows.add(row);
                }
            }
            // newest question first
            rows.sort((a, b) -> Long.compare(b.get("as_time").getAsLong(), a.get("as_time").getAsLong()));
            SchoolServer.Reply page = s.page(rows, r.getInt("page", 1), PAGE_SIZE);
            JsonObject extend = ((JsonObject) page.extend).deepCopy();
            JsonObject list = new JsonObject();
            list.addProperty("red_dot", unreadAnswers);
            extend.add("list", list);
            return new SchoolServer.Reply(page.data, extend);
        });
        s.route("askDetail", r -> {
            JsonObject child = ownChild(s, r, "s_id");
            JsonObject ask = s.find("asks", "id", r.need("ask_id"));
            if (ask == null || !ask.get("s_id").getAsString().equals(child.get("id").getAsString())) {
                throw new SchoolServer.Refusal(201, "问题不存在");
            }
            if (ask.get("status").getAsInt() == 1) {
                ask.addProperty("is_read", 1);
            }
            JsonObject teacher = s.find("teachers", "id", ask.get("t_id").getAsString());
            JsonObject data = ask.deepCopy();
            data.add("ask_status_id", ask.get("id"));
            data.addProperty("class", AccountApi.className(child));
            data.add("s_name", child.get("nickname"));
            data.add("t_name", teacher == null ? null : teacher.get("username"));
            data.addProperty("status", ask.get("status").getAsString());
            return data;
        });
    }

    /** The child named by field, which must be one of the calling parent's children. */
    private static JsonObject ownChild(SchoolServer s, SchoolServer.Request r, String field) {
        JsonObject member = r.member();
        String id = r.need(field);
        if (!AccountApi.ownChild(s, member, id)) {
            throw new SchoolServer.Refusal(201, "不是您的孩子");
        }
        return s.find("children", "id", id);
    }

    /** The subjects taught in a class, each with its teacher (class_subjects). */
    static List<JsonObject> subjects(SchoolServer s, String classId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table("class_subjects")) {
            if (classId.equals(e.getAsJsonObject().get("class_id").getAsString())) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** "Subject (teacher)", as the teacher picker shows it. */
    private static String label(SchoolServer s, JsonObject subject) {
        JsonObject teacher = s.find("teachers", "id", subject.get("t_id").getAsString());
        return subject.get("subject").getAsString() + " (" + (teacher == null ? "" : teacher.get("username").getAsString()) + ")";
    }
}
