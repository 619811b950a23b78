// Stand-in school server (see SchoolServer): the notice endpoints — emergency notices (the home
// card, the list, the detail), the notices a child received (list, delete, detail), returning a
// notice's receipt, publishing a notice to a class, the classes to publish to, my published notices
// and who has and has not read one.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class NoticeApi {
    private static final int PAGE_SIZE = 10;

    private NoticeApi() {
    }

    static void register(SchoolServer s) {
        registerEmergency(s);
        registerReceived(s);
        registerPublished(s);
    }

    // ---- emergency notices: for the whole school (no class_ids) or some classes; read by parent ----

    private static void registerEmergency(SchoolServer s) {
        // the latest emergency notice for any of the parent's children, shown on the home page
        s.route("getEmeNotice", r -> {
            JsonObject member = me(r);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject child : AccountApi.children(s, member)) {
                for (JsonObject notice : emergencies(s, r, member, child)) {
                    if (!mine.contains(notice)) {
                        mine.add(notice);
                    }
                }
            }
            mine.sort((a, b) -> b.get("create_time").getAsString().compareTo(a.get("create_time").getAsString()));
            JsonObject extend = new JsonObject();
            extend.addProperty("is_show", mine.isEmpty() ? 0 : 1);
            return new SchoolServer.Reply(mine.isEmpty() ? null : emeRow(mine.get(0), member), extend);
        });
        s.route("emeNoticeList", r -> {
            JsonObject member = me(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject notice : emergencies(s, r, member, ownChild(s, member, r.need("c_id")))) {
                rows.add(emeRow(notice, member));
            }
            return s.page(rows, r.getInt("page", 1), PAGE_SIZE);
        });
        s.route("emeNoticeDeatil", r -> {
            JsonObject member = me(r);
            JsonObject notice = s.find("eme_notices", "id", r.need("msg_id"));
            if (notice == null || !emergencies(s, r, member, ownChild(s, member, r.need("c_id"))).contains(notice)) {
                throw new SchoolServer.Refusal(201, "通知不存在");
            }
            mark(notice, "reads", member.get("id"));
            JsonObject data = new JsonObject();
            for (String key : new String[]{"title", "create_time", "keyword", "content"}) {
                data.add(key, notice.get(key));
            }
            return data;
        });
    }

    /** The emergency notices of the school (sid, else the parent's) that reach the child's class, newest first. */
    private static List<JsonObject> emergencies(SchoolServer s, SchoolServer.Request r, JsonObject member, JsonObject child) {
        String school = r.get("sid") == null || r.get("sid").isEmpty() ? member.get("school_id").getAsString() : r.get("sid");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("eme_notices")) {
            JsonObject notice = e.getAsJsonObject();
            JsonArray classes = notice.getAsJsonArray("class_ids");
            if (notice.get("school_id").getAsString().equals(school)
                    && (classes.size() == 0 || has(classes, child.get("class_id")))) {
                list.add(notice);
            }
        }
        list.sort((a, b) -> b.get("create_time").getAsString().compareTo(a.get("create_time").getAsString()));
        return list;
    }

    private static JsonObject emeRow(JsonObject notice, JsonObject member) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "title", "desc", "keyword", "content", "create_time"}) {
            row.add(key, notice.get(key));
        }
        row.addProperty("read", has(notice.getAsJsonArray("reads"), member.get("id")) ? 1 : 0);
        return row;
    }

    // ---- the notices a child received: read and deleted per child, receipts per child ----

    private static void registerReceived(SchoolServer s) {
        s.route("getRecNotice", r -> {
            JsonObject member = me(r);
            JsonObject child = ownChild(s, member, r.need("cid"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject notice : notices(s)) {
                if (has(notice.getAsJsonArray("class_ids"), child.get("class_id"))
                        && !has(notice.getAsJsonArray("deleted"), child.get("id"))) {
                    rows.add(listRow(notice, has(notice.getAsJsonArray("reads"), child.get("id"))));
                }
            }
            return s.page(rows, r.getInt("page", 1), PAGE_SIZE);
        });
        // not_id: one id or several joined by commas; an id that cannot go is named in error
        s.route("delReceiptNotice", r -> {
            JsonObject child = ownChild(s, r.member(), r.need("user_id"));
            JsonArray errors = new JsonArray();
            for (String id : r.need("not_id").split(",")) {
                JsonObject notice = s.find("notices", "id", id.trim());
                if (notice == null || !has(notice.getAsJsonArray("class_ids"), child.get("class_id"))
                        || has(notice.getAsJsonArray("deleted"), child.get("id"))) {
                    JsonObject error = new JsonObject();
                    error.addProperty("id", id.trim());
                    error.addProperty("msg", "通知" + id.trim() + "不存在");
                    errors.add(error);
                } else {
                    mark(notice, "deleted", child.get("id"));
                }
            }
            JsonObject data = new JsonObject();
            data.add("error", errors);
            return data;
        });
        // mid is the child here; the publisher may read his own notice whatever child he has
        s.route("noticeDetail", r -> {
            JsonObject member = r.member();
            JsonObject child = ownChild(s, member, r.need("mid"));
            JsonObject notice = s.find("notices", "id", r.need("nid"));
            boolean publisher = notice != null && notice.get("u_id").getAsInt() == member.get("id").getAsInt();
            boolean recipient = notice != null && has(notice.getAsJsonArray("class_ids"), child.get("class_id"));
            if (!publisher && !recipient) {
                throw new SchoolServer.Refusal(201, "通知不存在");
            }
            JsonObject data = new JsonObject();
            for (String key : new String[]{"id", "title", "content", "desc", "u_id", "create_time", "is_receipt", "nickname", "img"}) {
                data.add(key, notice.get(key));
            }
            data.add("tmp_id", notice.get("receipt_tmp_id"));
            data.add("c_id", child.get("id"));
            data.add("s_id", notice.get("school_id"));
            if (recipient) {
                mark(notice, "reads", child.get("id"));
                if (notice.get("is_receipt").getAsInt() == 1) {
                    data.add("receipt_data", receiptData(s, notice, child));
                }
            }
            return data;
        });
        // tmp_param: [{"data": ...}], one entry for each blank of the notice's receipt
        s.route("setReceiptRelation", r -> {
            JsonObject member = r.member();
            JsonObject child = ownChild(s, member, r.need("user_id"));
            JsonObject notice = s.find("notices", "id", r.need("msg_id"));
            if (notice == null || !has(notice.getAsJsonArray("class_ids"), child.get("class_id"))
                    || notice.get("is_receipt").getAsInt() != 1) {
                throw new SchoolServer.Refusal(201, "该通知无需回执");
            }
            if (receipt(s, notice, child) != null) {
                throw new SchoolServer.Refusal(201, "已回执，请勿重复提交");
            }
            JsonObject template = s.find("receipt_templates", "id", notice.get("receipt_tmp_id").getAsString());
            JsonArray titles = template.getAsJsonArray("msg_param");
            JsonArray sent;
            try {
                sent = JsonParser.parseString(r.need("tmp_param")).getAsJsonArray();
            } catch (JsonParseException | IllegalStateException e) {
                throw new SchoolServer.Refusal(400, "回执内容格式错误");
            }
            if (sent.size() != titles.size()) {
                throw new SchoolServer.Refusal(400, "回执内容格式错误");
            }
            JsonArray params = new JsonArray();
            String html = template.get("msg_data").getAsString();
            for (int i = 0; i < titles.size(); i++) {
                String title = titles.get(i).getAsJsonObject().get("title").getAsString();
                JsonElement value = sent.get(i).isJsonObject() ? sent.get(i).getAsJsonObject().get("data") : null;
                if (value == null || value.isJsonNull() || value.getAsString().trim().isEmpty()) {
                    throw new SchoolServer.Refusal(201, "请输入" + title);
                }
                JsonObject param = new JsonObject();
                param.addProperty("title", title);
                param.addProperty("data", value.getAsString());
                params.add(param);
                html = html.replaceFirst("\\(\\)", java.util.regex.Matcher.quoteReplacement(escape(value.getAsString())));
            }
            JsonObject receipt = new JsonObject();
            receipt.addProperty("id", s.nextId("notice_receipts"));
            receipt.add("msg_id", notice.get("id"));
            receipt.add("user_id", child.get("id"));
            receipt.add("u_id", member.get("id"));
            receipt.addProperty("sub_time", now());
            receipt.add("msg_param", params);
            receipt.addProperty("msg_content_data", html);
            s.table("notice_receipts").add(receipt);
            return null;
        });
    }

    /** The receipt part of a notice's detail for a child: the blanks, or what the child's parent returned. */
    private static JsonObject receiptData(SchoolServer s, JsonObject notice, JsonObject child) {
        JsonObject template = s.find("receipt_templates", "id", notice.get("receipt_tmp_id").getAsString());
        JsonObject receipt = receipt(s, notice, child);
        JsonObject data = new JsonObject();
        data.add("id", receipt == null ? null : receipt.get("id"));
        data.addProperty("teacher_receipt", 0);
        data.addProperty("parent_receipt", receipt == null ? 0 : 1);
        data.add("sub_time", receipt == null ? null : receipt.get("sub_time"));
        data.add("receipt_tmp_id", template.get("id"));
        data.add("msg_id", notice.get("id"));
        data.add("msg_data", template.get("msg_data"));
        data.add("msg_content_data", receipt == null ? template.get("msg_data") : receipt.get("msg_content_data"));
        data.add("msg_param", receipt == null ? template.get("msg_param") : receipt.get("msg_param"));
        return data;
    }

    private static JsonObject receipt(SchoolServer s, JsonObject notice, JsonObject child) {
        for (JsonElement e : s.table("notice_receipts")) {
            JsonObject receipt = e.getAsJsonObject();
            if (receipt.get("msg_id").getAsInt() == notice.get("id").getAsInt()
                    && receipt.get("user_id").getAsInt() == child.get("id").getAsInt()) {
                return receipt;
            }
        }
        return null;
    }

    // ---- publishing: a parent's notice to one class of the school, with or without receipt ----

    private static void registerPublished(SchoolServer s) {
        s.route("pubNotice", r -> {
            JsonObject member = me(r);
            JsonObject klass = s.find("classes", "id", r.need("class_id"));
            if (klass == null || !klass.get("school_id").getAsString().equals(member.get("school_id").getAsString())) {
                throw new SchoolServer.Refusal(201, "班级不存在");
            }
            if (r.get("title") == null || r.get("title").trim().isEmpty()) {
                throw new SchoolServer.Refusal(201, "请输入通知标题");
            }
            if (r.get("content") == null || r.get("content").trim().isEmpty()) {
                throw new SchoolServer.Refusal(201, "请输入通知内容");
            }
            JsonObject notice = new JsonObject();
            notice.addProperty("id", s.nextId("notices"));
            notice.addProperty("title", r.get("title"));
            notice.addProperty("content", escape(r.get("content")));
            notice.addProperty("desc", r.get("content"));
            notice.add("u_id", member.get("id"));
            notice.add("nickname", member.get("username"));
            notice.addProperty("avatar", "");
            notice.add("school_id", member.get("school_id"));
            JsonArray classes = new JsonArray();
            classes.add(klass.get("id"));
            notice.add("class_ids", classes);
            boolean receipt = "1".equals(r.get("receipt"));
            notice.addProperty("is_receipt", receipt ? 1 : 0);
            notice.addProperty("receipt_tmp_id", receipt ? 1 : 0);
            notice.add("img", new JsonArray());
            notice.addProperty("create_time", now());
            notice.add("reads", new JsonArray());
            notice.add("deleted", new JsonArray());
            s.table("notices").add(notice);
            return null;
        });
        // the class picker's call carries a cid that is none of the parent's children (the app
        // sends 96); the other calls of this path (a child's class, the chat groups) go on to the
        // handler registered before
        SchoolServer.Handler before = s.handler("getClassList");
        s.route("getClassList", r -> {
            JsonObject member = r.member();
            String cid = r.get("cid");
            if (cid == null || AccountApi.ownChild(s, member, cid)) {
                if (before == null) {
                    throw new SchoolServer.Refusal(404, "no such endpoint: getClassList");
                }
                return before.handle(r);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.table("classes")) {
                JsonObject klass = e.getAsJsonObject();
                if (klass.get("school_id").getAsString().equals(member.get("school_id").getAsString())) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", klass.get("id").getAsInt());
                    row.addProperty("group_id", "class-" + klass.get("id").getAsString());
                    row.add("grade_name", klass.get("grade_name"));
                    row.add("class_name", klass.get("name"));
                    rows.add(row);
                }
            }
            return rows;
        });
        // class_id: the app sends a fixed 1, which names no class, so the list is the parent's all
        s.route("getPubNotice", r -> {
            JsonObject member = me(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject notice : notices(s)) {
                if (notice.get("u_id").getAsInt() == member.get("id").getAsInt()) {
                    rows.add(listRow(notice, true));
                }
            }
            return s.page(rows, r.getInt("page", 1), PAGE_SIZE);
        });
        // is_read 1: the children of the notice's classes who have read it; 0: those who have not
        s.route("receiptInfo", r -> {
            JsonObject member = me(r);
            JsonObject notice = s.find("notices", "id", r.need("nid"));
            if (notice == null || notice.get("u_id").getAsInt() != member.get("id").getAsInt()) {
                throw new SchoolServer.Refusal(201, "不是您发布的通知");
            }
            boolean read = "1".equals(r.need("is_read"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.table("children")) {
                JsonObject child = e.getAsJsonObject();
                if (has(notice.getAsJsonArray("class_ids"), child.get("class_id"))
                        && has(notice.getAsJsonArray("reads"), child.get("id")) == read) {
                    JsonObject row = new JsonObject();
                    row.add("nickname", child.get("username"));
                    row.add("avatar", child.get("avatar"));
                    rows.add(row);
                }
            }
            return s.page(rows, r.getInt("page", 1), PAGE_SIZE);
        });
    }

    // ---- shared ----

    /** The caller; a mid that is not the token's parent is refused. */
    private static JsonObject me(SchoolServer.Request r) {
        JsonObject member = r.member();
        String mid = r.get("mid");
        if (mid != null && !mid.equals(member.get("id").getAsString())) {
            throw new SchoolServer.Refusal(201, "无权访问");
        }
        return member;
    }

    private static JsonObject ownChild(SchoolServer s, JsonObject member, String childId) {
        if (!AccountApi.ownChild(s, member, childId)) {
            throw new SchoolServer.Refusal(201, "不是您的孩子");
        }
        return s.find("children", "id", childId);
    }

    /** Every notice, newest first. */
    private static List<JsonObject> notices(SchoolServer s) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("notices")) {
            list.add(e.getAsJsonObject());
        }
        list.sort((a, b) -> b.get("create_time").getAsString().compareTo(a.get("create_time").getAsString()));
        return list;
    }

    /** A notice as NotifyListBean reads it. */
    private static JsonObject listRow(JsonObject notice, boolean read) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "title", "avatar", "create_time"}) {
            row.add(key, notice.get(key));
        }
        row.addProperty("read", read ? 1 : 0);
        row.add("content_text", notice.get("desc"));
        row.add("headmaster_name", notice.get("nickname"));
        return row;
    }

    private static boolean has(JsonArray array, JsonElement value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static void mark(JsonObject row, String list, JsonElement value) {
        if (!has(row.getAsJsonArray(list), value)) {
            row.getAsJsonArray(list).add(value);
        }
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
