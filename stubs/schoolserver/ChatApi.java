// Stand-in school server (see SchoolServer): the class tab and its messages — a parent's class
// groups, the members of a class (teachers with the parents or the students), searching them,
// muting a group, the latest class notice, one contact with the messages between them and the
// parent (or a class group's messages), sending, marking read, remark names, a student's parents.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ChatApi {
    private ChatApi() {
    }

    static void register(SchoolServer s) {
        // the chat groups: one per class of the parent's children; the group id is the class id
        s.route("getClassList", r -> {
            JsonObject member = r.member();
            List<JsonObject> rows = new ArrayList<>();
            for (String classId : classes(s, member)) {
                JsonObject klass = s.find("classes", "id", classId);
                JsonObject row = new JsonObject();
                row.addProperty("id", Integer.parseInt(classId));
                row.addProperty("group_id", classId);
                row.add("grade_name", klass.get("grade_name"));
                row.add("class_name", klass.get("name"));
                row.addProperty("class_pic", "");
                row.addProperty("disturb", muted(member).contains(klass.get("id")) ? 1 : 0);
                int unread = 0;
                for (JsonObject msg : groupMessages(s, classId)) {
                    if (!msg.get("send_id").getAsString().equals(id(member)) && !msg.getAsJsonArray("read_by").contains(member.get("id"))) {
                        unread++;
                    }
                }
                row.addProperty("count", unread);
                rows.add(row);
            }
            return rows;
        });
        s.route("memberList", r -> {
            JsonObject member = r.member();
            String classId = r.get("class_id") != null ? r.get("class_id") : r.need("group_id");
            ownClass(s, member, classId);
            return members(s, member, classId, "1".equals(r.get("type")) ? 4 : 3, "");
        });
        s.route("searchMember", r -> {
            JsonObject member = r.member();
            String classId = r.need("class_id");
            ownClass(s, member, classId);
            String keywords = r.need("keywords");
            // teachers, parents and students alike
            List<JsonObject> rows = members(s, member, classId, 3, keywords);
            for (JsonObject student : members(s, member, classId, 4, keywords)) {
                if (student.get("user_type").getAsInt() == 4) {
                    rows.add(student);
                }
            }
            return rows;
        });
        s.route("chatFree", r -> {
            JsonObject member = r.member();
            String group = r.need("group_id");
            ownClass(s, member, group);
            JsonArray muted = muted(member);
            JsonObject klass = s.find("classes", "id", group);
            muted.remove(klass.get("id"));
            if ("1".equals(r.need("disturb"))) {
                muted.add(klass.get("id"));
            }
            return null;
        });
        s.route("getNewNotice", r -> {
            JsonObject member = r.member();
            String classId = r.need("class_id");
            ownClass(s, member, classId);
            // the newest notice sent to the class
            JsonObject newest = null;
            for (JsonElement e : s.table("notices")) {
                JsonObject notice = e.getAsJsonObject();
                if (notice.has("class_ids") && notice.getAsJsonArray("class_ids").toString().contains("\"" + classId + "\"")
                        && (newest == null || notice.get("create_time").getAsString().compareTo(newest.get("create_time").getAsString()) > 0)) {
                    newest = notice;
                }
            }
            if (newest == null) {
                return null;
            }
            JsonObject data = new JsonObject();
            for (String key : new String[]{"id", "title", "content", "create_time"}) {
                data.add(key, newest.get(key));
            }
            return data;
        });
        s.route("memberInfo", r -> {
            JsonObject member = r.member();
            String classId = r.need("class_id");
            ownClass(s, member, classId);
            String other = r.get("chat_id");
            JsonObject data = new JsonObject();
            JsonArray msgList = new JsonArray();
            if (other == null || other.isEmpty()) {
                // the class group's messages
                for (JsonObject msg : groupMessages(s, classId)) {
                    msgList.add(message(s, member, msg));
                    if (!msg.getAsJsonArray("read_by").contains(member.get("id"))) {
                        msg.getAsJsonArray("read_by").add(member.get("id"));
                    }
                }
                data.add("msgList", msgList);
                return data;
            }
            JsonObject person = person(s, other);
            int type = userType(s, other);
            data.addProperty("id", Integer.parseInt(other));
            data.add("avatar", person.has("avatar") ? person.get("avatar") : null);
            data.add("username", person.get("username"));
            data.add("nickname", type == 4 ? person.get("nickname") : person.get("username"));
            data.add("mobile", person.get("mobile"));
            data.add("number", person.get("number"));
            data.addProperty("user_type", type);
            data.addProperty("sex", person.has("sex") ? person.get("sex").getAsInt() : 1);
            JsonObject remark = remark(s, member, other);
            data.add("remark", remark == null ? null : remark.get("remark"));
            if (type == 2) {
                StringBuilder taught = new StringBuilder();
                for (JsonObject subject : TutorApi.subjects(s, classId)) {
                    if (subject.get("t_id").getAsString().equals(other)) {
                        taught.append(taught.length() == 0 ? "" : " ").append(subject.get("subject").getAsString());
                    }
                }
                data.addProperty("name", taught.toString());
            }
            JsonArray child = new JsonArray();
            if (type == 3) {
                for (JsonObject kid : AccountApi.children(s, person)) {
                    if (kid.get("class_id").getAsString().equals(classId)) {
                        JsonObject row = new JsonObject();
                        for (String key : new String[]{"id", "nickname", "number", "s_number", "sex", "username"}) {
                            row.add(key, kid.get(key));
                        }
                        row.add("cname", kid.get("class_name"));
                        child.add(row);
                    }
                }
            }
            data.add("child", child);
            for (JsonElement e : s.table("chat_messages")) {
                JsonObject msg = e.getAsJsonObject();
                String from = msg.get("send_id").getAsString();
                String to = msg.has("accept_id") ? msg.get("accept_id").getAsString() : "";
                if (from.equals(id(member)) && to.equals(other) || from.equals(other) && to.equals(id(member))) {
                    msgList.add(message(s, member, msg));
                }
            }
            data.add("msgList", msgList);
            return data;
        });
        s.route("setWriteNote", r -> {
            JsonObject member = r.member();
            if (!id(member).equals(r.get("send_id"))) {
                throw new SchoolServer.Refusal(201, "发送人不符");
            }
            String classId = r.need("class_id");
            ownClass(s, member, classId);
            String to = r.get("accept_id");
            if (to != null && !to.isEmpty() && userType(s, to) == 0) {
                throw new SchoolServer.Refusal(201, "接收人不存在");
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("id", s.nextId("chat_messages"));
            msg.addProperty("send_id", id(member));
            if (to != null && !to.isEmpty()) {
                msg.addProperty("accept_id", to);
            }
            msg.addProperty("class_id", classId);
            msg.addProperty("msg", r.need("msg"));
            msg.addProperty("create_time", System.currentTimeMillis() / 1000);
            msg.addProperty("is_read", 0);
            msg.add("read_by", new JsonArray());
            s.table("chat_messages").add(msg);
            return null;
        });
        s.route("setAlreadyRead", r -> {
            JsonObject member = r.member();
            String from = r.need("accept_id");
            for (JsonElement e : s.table("chat_messages")) {
                JsonObject msg = e.getAsJsonObject();
                if (msg.get("send_id").getAsString().equals(from) && msg.has("accept_id")
                        && msg.get("accept_id").getAsString().equals(id(member))) {
                    msg.addProperty("is_read", 1);
                }
            }
            return null;
        });
        s.route("updateRemark", r -> {
            JsonObject member = r.member();
            String other = r.need("chat_id");
            if (userType(s, other) == 0) {
                throw new SchoolServer.Refusal(201, "用户不存在");
            }
            JsonObject row = remark(s, member, other);
            String text = r.get("remark") == null ? "" : r.get("remark").trim();
            if (row != null) {
                s.table("chat_remarks").remove(row);
            }
            // an empty remark name takes the remark away
            if (!text.isEmpty()) {
                row = new JsonObject();
                row.addProperty("mid", id(member));
                row.addProperty("chat_id", other);
                row.addProperty("remark", text);
                s.table("chat_remarks").add(row);
            }
            return null;
        });
        s.route("getCardParentList", r -> {
            JsonObject member = r.member();
            JsonObject student = s.find("children", "id", r.need("stu_id"));
            if (student == null) {
                throw new SchoolServer.Refusal(201, "学生不存在");
            }
            ownClass(s, member, student.get("class_id").getAsString());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.table("members")) {
                JsonObject parent = e.getAsJsonObject();
                if (parent.getAsJsonArray("children").contains(student.get("id"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", id(parent));
                    row.add("nickname", parent.get("username"));
                    row.addProperty("avatar", parent.has("avatar") ? parent.get("avatar").getAsString() : "");
                    row.add("mobile", parent.get("mobile"));
                    row.addProperty("addr", parent.has("addr") ? parent.get("addr").getAsString() : null);
                    row.addProperty("sex", parent.has("sex") ? parent.get("sex").getAsInt() : 1);
                    rows.add(row);
                }
            }
            // the other guardians on the student's card, who have no account
            for (JsonElement e : s.table("card_parents")) {
                JsonObject guardian = e.getAsJsonObject();
                if (guardian.get("stu_id").getAsString().equals(id(student))) {
                    JsonObject row = guardian.deepCopy();
                    row.remove("stu_id");
                    rows.add(row);
                }
            }
            return rows;
        });
    }

    private static String id(JsonObject row) {
        return row.get("id").getAsString();
    }

    /** The classes of the parent's children, each once. */
    private static List<String> classes(SchoolServer s, JsonObject member) {
        List<String> ids = new ArrayList<>();
        for (JsonObject child : AccountApi.children(s, member)) {
            String id = child.get("class_id").getAsString();
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
        return ids;
    }

    private static void ownClass(SchoolServer s, JsonObject member, String classId) {
        if (!classes(s, member).contains(classId)) {
            throw new SchoolServer.Refusal(201, "不是您孩子的班级");
        }
    }

    private static JsonArray muted(JsonObject member) {
        if (!member.has("muted_groups")) {
            member.add("muted_groups", new JsonArray());
        }
        return member.getAsJsonArray("muted_groups");
    }

    /** 2 a teacher, 3 a parent, 4 a student, 0 nobody (the seed's ids do not overlap). */
    private static int userType(SchoolServer s, String id) {
        return s.find("teachers", "id", id) != null ? 2 : s.find("members", "id", id) != null ? 3
                : s.find("children", "id", id) != null ? 4 : 0;
    }

    private static JsonObject person(SchoolServer s, String id) {
        JsonObject row = s.find("teachers", "id", id);
        row = row != null ? row : s.find("members", "id", id);
        row = row != null ? row : s.find("children", "id", id);
        if (row == null) {
            throw new SchoolServer.Refusal(201, "用户不存在");
        }
        return row;
    }

    private static JsonObject remark(SchoolServer s, JsonObject member, String other) {
        for (JsonElement e : s.table("chat_remarks")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("mid").getAsString().equals(id(member)) && row.get("chat_id").getAsString().equals(other)) {
                return row;
            }
        }
        return null;
    }

    /**
     * The teachers of a class, then its parents (others 3) or its students (others 4), as MemberBean
     * reads them, whose name holds keywords; a remark name stands for the name.
     */
    private static List<JsonObject> members(SchoolServer s, JsonObject member, String classId, int others, String keywords) {
        List<String> ids = new ArrayList<>();
        for (JsonObject subject : TutorApi.subjects(s, classId)) {
            if (!ids.contains(subject.get("t_id").getAsString())) {
                ids.add(subject.get("t_id").getAsString());
            }
        }
        for (JsonElement e : s.table(others == 3 ? "members" : "children")) {
            JsonObject row = e.getAsJsonObject();
            if (others == 3 ? classes(s, row).contains(classId) : classId.equals(row.get("class_id").getAsString())) {
                ids.add(id(row));
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (String id : ids) {
            JsonObject person = person(s, id);
            JsonObject remark = remark(s, member, id);
            String name = remark != null ? remark.get("remark").getAsString()
                    : person.get(userType(s, id) == 4 ? "nickname" : "username").getAsString();
            if (!name.toLowerCase().contains(keywords.toLowerCase())) {
                continue;
            }
            int unread = 0;
            for (JsonElement e : s.table("chat_messages")) {
                JsonObject msg = e.getAsJsonObject();
                if (msg.get("send_id").getAsString().equals(id) && msg.has("accept_id")
                        && msg.get("accept_id").getAsString().equals(id(member)) && msg.get("is_read").getAsInt() == 0) {
                    unread++;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("nickname", name);
            row.addProperty("avatar", person.has("avatar") ? person.get("avatar").getAsString() : "");
            row.addProperty("user_type", userType(s, id));
            row.addProperty("read_all", unread);
            row.add("class_name", s.find("classes", "id", classId).get("name"));
            rows.add(row);
        }
        return rows;
    }

    private static List<JsonObject> groupMessages(SchoolServer s, String classId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table("chat_messages")) {
            JsonObject msg = e.getAsJsonObject();
            if (!msg.has("accept_id") && classId.equals(msg.get("class_id").getAsString())) {
                rows.add(msg);
            }
        }
        return rows;
    }

    /** A message as MsgListBean reads it, seen by member. */
    private static JsonObject message(SchoolServer s, JsonObject member, JsonObject msg) {
        String from = msg.get("send_id").getAsString();
        JsonObject sender = person(s, from);
        JsonObject row = new JsonObject();
        row.add("id", msg.get("id"));
        row.addProperty("my_send", from.equals(id(member)) ? 1 : 0);
        row.add("msg", msg.get("msg"));
        row.add("creaye_time", msg.get("create_time"));
        row.add("is_read", msg.get("is_read"));
        row.addProperty("avatar", sender.has("avatar") ? sender.get("avatar").getAsString() : "");
        row.addProperty("send_id", Integer.parseInt(from));
        row.addProperty("accept_id", msg.has("accept_id") ? Integer.parseInt(msg.get("accept_id").getAsString()) : 0);
        row.add("send_name", sender.get("username"));
        return row;
    }
}
