// Stand-in school server (see SchoolServer): the mine tab and settings — the articles pushed to the
// home page (reading, collecting), the mine page, my profile and head image, the children with their
// devices, the push switch, the update check, changing the phone number, do-not-disturb rules and
// feedback with the school's replies.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class MineApi {
    private static final int SIZE = 10;

    private MineApi() {
    }

    static void register(SchoolServer s) {
        registerContents(s);
        registerMine(s);
        registerSettings(s);
        registerFeedback(s);
    }

    // ---- articles pushed to the home page (contents rows: id, school_id, title, keyword, pic, p_type, ...) ----

    private static void registerContents(SchoolServer s) {
        s.route("contentPush", r -> {
            JsonObject member = r.member();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.table("contents")) {
                JsonObject content = e.getAsJsonObject();
                if (str(content, "school_id").equals(str(member, "school_id"))) {
                    JsonObject item = new JsonObject();
                    for (String key : new String[]{"id", "title", "keyword", "pic", "p_type"}) {
                        item.add(key, content.get(key));
                    }
                    list.add(item);
                }
            }
            SchoolServer.Reply page = s.page(list, r.getInt("page", 1), SIZE);
            JsonObject extend = new JsonObject();
            extend.addProperty("is_show", list.isEmpty() ? 0 : 1);
            return new SchoolServer.Reply(page.data, extend);
        });
        // read without a token: user_id only tells whether the reader collected it
        s.route("contentInfo", r -> {
            JsonObject content = content(s, r.need("id"));
            JsonObject data = content.deepCopy();
            data.remove("school_id");
            data.addProperty("is_collect", collect(s, r.get("user_id"), str(content, "id")) == null ? 0 : 1);
            if (data.has("audio_list")) {
                for (JsonElement a : data.getAsJsonArray("audio_list")) {
                    JsonObject audio = a.getAsJsonObject();
                    audio.addProperty("is_collect", collect(s, "audio_collects", "audio_id", r.get("user_id"), str(audio, "audio_id")) == null ? 0 : 1);
                }
            }
            return data;
        });
        // a collected article is a push_collects row (member_id, id, title, keyword, pic, p_type), as the collections list reads them
        s.route("setCollectPush", r -> {
            String me = mine(r, r.need("user_id"));
            JsonObject content = content(s, r.need("collect_id"));
            String on = r.need("is_collect");
            JsonObject row = collect(s, me, str(content, "id"));
            if ("1".equals(on) && row == null) {
                row = new JsonObject();
                row.addProperty("member_id", me);
                for (String key : new String[]{"id", "title", "keyword", "pic", "p_type"}) {
                    row.add(key, content.get(key));
                }
                s.table("push_collects").add(row);
            } else if ("0".equals(on) && row != null) {
                s.table("push_collects").remove(row);
            } else if (!"0".equals(on) && !"1".equals(on)) {
                throw new SchoolServer.Refusal(201, "参数错误");
            }
            return null;
        });
        // an audio of a pushed content (its audio_list), collected as an audio_collects row
        // (member_id, audio_id, title, artist, keyword, pic, audio_url, audio_time), as the collections read them;
        // multimedia audio is MultimediaApi's
        s.route("contentAudioCollect", r -> {
            String me = str(r.member(), "id");
            String audioId = r.need("audio_id");
            JsonObject row = collect(s, "audio_collects", "audio_id", me, audioId);
            if ("1".equals(r.need("c_type")) && row == null) {
                for (JsonElement e : s.table("contents")) {
                    JsonObject content = e.getAsJsonObject();
                    for (JsonElement a : content.has("audio_list") ? content.getAsJsonArray("audio_list") : new JsonArray()) {
                        JsonObject audio = a.getAsJsonObject();
                        if (row == null && str(audio, "audio_id").equals(audioId)) {
                            row = new JsonObject();
                            row.addProperty("member_id", me);
                            row.addProperty("audio_id", audioId);
                            row.add("title", audio.get("audio_name"));
                            row.add("artist", audio.get("audio_author"));
                            row.add("keyword", content.get("keyword"));
                            row.add("pic", audio.get("img_url"));
                            row.add("audio_url", audio.get("audio_url"));
                            row.add("audio_time", audio.get("audio_time"));
                            s.table("audio_collects").add(row);
                        }
                    }
                }
                if (row == null) {
                    throw new SchoolServer.Refusal(201, "内容不存在");
                }
            } else if ("0".equals(r.get("c_type")) && row != null) {
                s.table("audio_collects").remove(row);
            }
            return null;
        });
    }

    // ---- the mine page, my profile, the children ----

    private static void registerMine(SchoolServer s) {
        s.route("personalIndex", r -> {
            JsonObject member = r.member();
            mine(r, r.need("mid"));
            JsonObject data = profile(member);
            String cid = r.get("cid");
            JsonObject child = cid == null || "0".equals(cid) ? null : ownChild(s, member, cid);
            if (child != null) {
                data.add("student_name", child.get("nickname"));
                data.add("student_avatar", child.get("avatar"));
                data.add("student_sex", child.get("sex"));
                data.add("grade_name", child.get("grade_name"));
                data.add("class_name", child.get("class_name"));
            }
            data.addProperty("feedback_unread", unreadReplies(s, str(member, "id")).size());
            return data;
        });
        s.route("personalInfo", r -> {
            mine(r, r.need("mid"));
            JsonObject data = profile(r.member());
            data.addProperty("addr", str(r.member(), "addr"));
            return data;
        });
        // mid is the parent (my head image) or one of the parent's children (the child's)
        s.route("updateAvatar", r -> {
            JsonObject member = r.member();
            byte[] image = r.files.get("avatar");
            if (image == null || image.length == 0) {
                throw new SchoolServer.Refusal(201, "请选择图片");
            }
            String mid = r.need("mid");
            JsonObject owner = mid.equals(str(member, "id")) ? member : ownChild(s, member, mid);
            int id = s.nextId("avatars");
            String path = s.keep("uploads/avatar/" + mid + "-" + id + ".jpg", image);
            JsonObject file = new JsonObject();
            file.addProperty("id", id);
            file.addProperty("path", path);
            file.addProperty("size", image.length);
            s.table("avatars").add(file);
            owner.addProperty("avatar", path);
            return null;
        });
        // two callers: my profile (mid is me), and a child's locator number (location_num, mid is the child)
        s.route("updateUserInfo", r -> {
            JsonObject member = r.member();
            String mid = r.need("mid");
            if (r.get("location_num") != null) {
                JsonObject child = ownChild(s, member, mid);
                child.addProperty("location_num", mobile(r.need("location_num")));
                return null;
            }
            mine(r, mid);
            String nickname = r.need("nickname");
            String sex = r.need("sex");
            if (!sex.equals("0") && !sex.equals("1")) {
                throw new SchoolServer.Refusal(201, "参数错误");
            }
            String number = mobile(r.need("mobile"));
            JsonObject other = s.find("members", "mobile", number);
            if (other != null && other != member) {
                throw new SchoolServer.Refusal(201, "该手机号已注册");
            }
            member.addProperty("nickname", nickname);
            member.addProperty("sex", Integer.parseInt(sex));
            member.addProperty("mobile", number);
            member.addProperty("addr", r.get("addr") == null ? "" : r.get("addr"));
            return null;
        });
        s.route("deviceList", r -> AccountApi.children(s, r.member()));
        s.route("deviceInfo", r -> {
            JsonObject child = ownChild(s, r.member(), r.need("cid"));
            JsonObject data = new JsonObject();
            for (String key : new String[]{"number", "avatar", "nickname", "username", "s_number", "grade_name", "class_name", "equip_num", "position_status"}) {
                data.add(key, child.get(key));
            }
            data.add("school_name", s.db.getAsJsonObject("school").get("name"));
            return data;
        });
    }

    // ---- settings ----

    private static void registerSettings(SchoolServer s) {
        s.route("setPush", r -> {
            JsonObject member = r.member();
            String status = r.need("status");
            if (!status.equals("0") && !status.equals("1")) {
                throw new SchoolServer.Refusal(201, "参数错误");
            }
            member.addProperty("push", Integer.parseInt(status));
            return null;
        });
        // CheckVersion asks with GET; the newest version the server offers
        s.route("getVersion", r -> {
            r.member();
            return s.db.get("version");
        });
        // the code was sent to the new number (sendVCode, vcode_type 3)
        s.route("modifyPhone", r -> {
            JsonObject member = r.member();
            mine(r, r.need("mid"));
            String number = mobile(r.need("mobile"));
            if (s.find("members", "mobile", number) != null) {
                throw new SchoolServer.Refusal(201, "该手机号已注册");
            }
            useCode(s, number, r.need("vcode"));
            member.addProperty("mobile", number);
            return null;
        });
        // rules: disturbs rows (id, member_id, s_time, e_time, s_date: day numbers 0-6 as text, status)
        s.route("disturbList", r -> {
            String me = str(r.member(), "id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.table("disturbs")) {
                if (str(e.getAsJsonObject(), "member_id").equals(me)) {
                    JsonObject rule = e.getAsJsonObject().deepCopy();
                    rule.remove("member_id");
                    list.add(rule);
                }
            }
            return list;
        });
        s.route("updateDisturb", r -> {
            JsonObject rule = ownRule(s, r.member(), r.need("dis_id"));
            String status = r.need("dis_status");
            if (!status.equals("0") && !status.equals("1")) {
                throw new SchoolServer.Refusal(201, "参数错误");
            }
            rule.addProperty("status", Integer.parseInt(status));
            return null;
        });
        // a new rule without dis_id, else the rule dis_id changed
        s.route("setDisturb", r -> {
            JsonObject member = r.member();
            JsonArray days = new JsonArray();
            for (String day : r.need("sdate").split(",")) {
                if (!day.matches("[0-6]") || days.contains(new JsonPrimitive(day))) {
                    throw new SchoolServer.Refusal(201, "日期错误");
                }
                days.add(day);
            }
            String start = time(r.need("stime"));
            String end = time(r.need("etime"));
            JsonObject rule;
            if (r.get("dis_id") == null) {
                rule = new JsonObject();
                rule.addProperty("id", s.nextId("disturbs"));
                rule.add("member_id", member.get("id"));
                rule.addProperty("status", 1);
                s.table("disturbs").add(rule);
            } else {
                rule = ownRule(s, member, r.get("dis_id"));
            }
            rule.addProperty("s_time", start);
            rule.addProperty("e_time", end);
            rule.add("s_date", days);
            return null;
        });
    }

    // ---- feedback: feedbacks rows (id, u_id, content, type 0 mine / 1 the school's reply, is_read, create_time in s, ...) ----

    private static void registerFeedback(SchoolServer s) {
        s.route("feedback", r -> {
            JsonObject member = r.member();
            String content = r.need("content");
            long now = System.currentTimeMillis() / 1000;
            JsonObject row = new JsonObject();
            row.addProperty("id", s.nextId("feedbacks"));
            row.add("u_id", member.get("id"));
            row.addProperty("title", "");
            row.addProperty("content", content);
            row.addProperty("type", 0);
            row.addProperty("feed_id", 0);
            row.addProperty("deal_status", 0);
            row.addProperty("is_send", 1);
            row.addProperty("is_read", 1);
            row.addProperty("create_time", now);
            row.addProperty("update_time", now);
            s.table("feedbacks").add(row);
            return null;
        });
        // the conversation, oldest first; reading it reads the school's replies
        s.route("getReturnReceiptList", r -> {
            String me = str(r.member(), "id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.table("feedbacks")) {
                if (str(e.getAsJsonObject(), "u_id").equals(me)) {
                    list.add(e.getAsJsonObject().deepCopy());
                }
            }
            for (JsonObject reply : unreadReplies(s, me)) {
                reply.addProperty("is_read", 1);
            }
            return list;
        });
        // the latest reply; is_app_read is 0 while a reply is unread
        s.route("getReturnReceiptInfo", r -> {
            String me = str(r.member(), "id");
            JsonObject latest = null;
            for (JsonElement e : s.table("feedbacks")) {
                JsonObject row = e.getAsJsonObject();
                if (str(row, "u_id").equals(me) && row.get("type").getAsInt() == 1) {
                    latest = row;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", latest == null ? 0 : latest.get("id").getAsInt());
            data.addProperty("is_read", latest == null ? 1 : latest.get("is_read").getAsInt());
            data.addProperty("is_app_read", unreadReplies(s, me).isEmpty() ? 1 : 0);
            data.addProperty("deal_status", latest == null ? 0 : latest.get("deal_status").getAsInt());
            data.addProperty("feed_id", latest == null ? 0 : latest.get("feed_id").getAsInt());
            return data;
        });
    }

    // ---- helpers ----

    private static String str(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    /** The id a call names as the caller's own: it must be the token's parent. */
    private static String mine(SchoolServer.Request r, String id) {
        String me = str(r.member(), "id");
        if (!me.equals(id)) {
            throw new SchoolServer.Refusal(201, "无权操作");
        }
        return me;
    }

    private static JsonObject profile(JsonObject member) {
        JsonObject data = new JsonObject();
        data.addProperty("nickname", member.has("nickname") ? str(member, "nickname") : str(member, "username"));
        data.addProperty("avatar", str(member, "avatar"));
        data.addProperty("sex", member.has("sex") ? member.get("sex").getAsInt() : 0);
        data.addProperty("mobile", str(member, "mobile"));
        return data;
    }

    private static JsonObject ownChild(SchoolServer s, JsonObject member, String childId) {
        if (!AccountApi.ownChild(s, member, childId)) {
            throw new SchoolServer.Refusal(201, "不是您的孩子");
        }
        return s.find("children", "id", childId);
    }

    private static JsonObject content(SchoolServer s, String id) {
        JsonObject content = s.find("contents", "id", id);
        if (content == null) {
            throw new SchoolServer.Refusal(201, "内容不存在");
        }
        return content;
    }

    private static JsonObject collect(SchoolServer s, String me, String contentId) {
        return collect(s, "push_collects", "id", me, contentId);
    }

    /** My row of a collections table (push_collects by id, audio_collects by audio_id), or null. */
    private static JsonObject collect(SchoolServer s, String table, String key, String me, String id) {
        for (JsonElement e : s.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (str(row, "member_id").equals(me) && str(row, key).equals(id)) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject ownRule(SchoolServer s, JsonObject member, String id) {
        JsonObject rule = s.find("disturbs", "id", id);
        if (rule == null || !str(rule, "member_id").equals(str(member, "id"))) {
            throw new SchoolServer.Refusal(201, "免打扰设置不存在");
        }
        return rule;
    }

    private static List<JsonObject> unreadReplies(SchoolServer s, String me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("feedbacks")) {
            JsonObject row = e.getAsJsonObject();
            if (str(row, "u_id").equals(me) && row.get("type").getAsInt() == 1 && row.get("is_read").getAsInt() == 0) {
                list.add(row);
            }
        }
        return list;
    }

    private static String mobile(String number) {
        if (!number.matches("1\\d{10}")) {
            throw new SchoolServer.Refusal(201, "请输入正确的手机号码");
        }
        return number;
    }

    /** "H:mm" as the editor shows it. */
    private static String time(String text) {
        if (!text.matches("([01]?\\d|2[0-3]):[0-5]\\d")) {
            throw new SchoolServer.Refusal(201, "时间格式错误");
        }
        return text;
    }

    /** The last code sent to mobile must match; it is used up. */
    private static void useCode(SchoolServer s, String mobile, String code) {
        JsonArray codes = s.table("codes");
        for (int i = codes.size() - 1; i >= 0; i--) {
            JsonObject sent = codes.get(i).getAsJsonObject();
            if (str(sent, "mobile").equals(mobile)) {
                if (str(sent, "code").equals(code)) {
                    codes.remove(i);
                    return;
                }
                break;
            }
        }
        throw new SchoolServer.Refusal(201, "验证码错误");
    }
}
