// Stand-in school server (see SchoolServer): the account endpoints — login, register, codes,
// password, the children of a parent, the default child, push tokens, the splash pictures.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

final class AccountApi {
    private static final Random RANDOM = new Random();

    private AccountApi() {
    }

    static void register(SchoolServer s) {
        s.route("apiLogin", r -> {
            JsonObject member = s.find("members", "mobile", r.need("mobile"));
            if (member == null || !member.get("pwd").getAsString().equals(r.get("pwd"))) {
                throw new SchoolServer.Refusal(201, "账号或密码错误");
            }
            member.addProperty("token", UUID.randomUUID().toString());
            if (r.get("push_node") != null) {
                member.addProperty("push_node", r.get("push_node"));
            }
            JsonObject data = new JsonObject();
            for (String key : new String[]{"id", "token", "school_id", "number", "username"}) {
                data.add(key, member.get(key));
            }
            List<JsonObject> children = children(s, member);
            JsonObject extend = new JsonObject();
            extend.addProperty("num", children.size());
            if (children.size() == 1) {
                extend.add("sinfo", children.get(0));
            }
            return new SchoolServer.Reply(data, extend);
        });
        s.route("sendVCode", r -> {
            String mobile = r.need("mobile");
            boolean known = s.find("members", "mobile", mobile) != null;
            // 1: register and 3: change the phone number (the number must be new); 2: find the password (it must be known)
            boolean fresh = "1".equals(r.get("vcode_type")) || "3".equals(r.get("vcode_type"));
            if (fresh && known) {
                throw new SchoolServer.Refusal(201, "该手机号已注册");
            }
            if (!fresh && !known) {
                throw new SchoolServer.Refusal(201, "该手机号未注册");
            }
            String code = String.valueOf(100000 + RANDOM.nextInt(900000));
            JsonObject sent = new JsonObject();
            sent.addProperty("mobile", mobile);
            sent.addProperty("code", code);
            s.table("codes").add(sent);
            System.out.println("SMS to " + mobile + ": " + code);
            return null;
        });
        s.route("apiRegister", r -> {
            String mobile = r.need("mobile");
            checkCode(s, mobile, r.get("vcode"));
            if (s.find("members", "mobile", mobile) != null) {
                throw new SchoolServer.Refusal(201, "该手机号已注册");
            }
            JsonObject member = new JsonObject();
            member.addProperty("id", s.nextId("members"));
            member.addProperty("mobile", mobile);
            member.addProperty("pwd", r.need("pwd"));
            member.addProperty("username", mobile);
            member.add("children", new JsonArray());
            s.table("members").add(member);
            JsonObject created = new JsonObject();
            created.add("id", member.get("id"));
            created.addProperty("mobile", mobile);
            return created;
        });
        s.route("apiFindPwd", r -> {
            String mobile = r.need("mobile");
            checkCode(s, mobile, r.get("vcode"));
            JsonObject member = s.find("members", "mobile", mobile);
            if (member == null) {
                throw new SchoolServer.Refusal(201, "该手机号未注册");
            }
            member.addProperty("pwd", r.need("pwd"));
            member.remove("token");
            return null;
        });
        s.route("selectDevice", r -> children(s, r.member()));
        s.route("setDefaultChild", r -> {
            JsonObject member = r.member();
            String child = r.need("child_id");
            if (!ownChild(s, member, child)) {
                throw new SchoolServer.Refusal(201, "不是您的孩子");
            }
            member.addProperty("default_child", child);
            return null;
        });
        s.route("setPushCode", r -> {
            r.member().addProperty("push_node", r.get("push_node"));
            return null;
        });
        s.route("delPushCode", r -> {
            r.member().remove("push_node");
            return null;
        });
        s.route("getAdImg", r -> {
            JsonObject extend = new JsonObject();
            extend.addProperty("cover_on_off", 1);
            extend.addProperty("cover_timeout", 3);
            return new SchoolServer.Reply(s.table("ads"), extend);
        });
    }

    /** The children of a parent, as ChildInfoBean reads them. */
    static List<JsonObject> children(SchoolServer s, JsonObject member) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : member.getAsJsonArray("children")) {
            JsonObject child = s.find("children", "id", id.getAsString());
            if (child != null) {
                list.add(child);
            }
        }
        return list;
    }

    /** A child's class as one name, grade and class ("一年级1班"), for the replies whose screens show it alone. */
    static String className(JsonObject child) {
        return child.get("grade_name").getAsString() + child.get("class_name").getAsString();
    }

    static boolean ownChild(SchoolServer s, JsonObject member, String childId) {
        for (JsonObject child : children(s, member)) {
            if (child.get("id").getAsString().equals(childId)) {
                return true;
            }
        }
        return false;
    }

    /** The last code sent to mobile must match; it is used up. */
    private static void checkCode(SchoolServer s, String mobile, String code) {
        JsonArray codes = s.table("codes");
        for (int i = codes.size() - 1; i >= 0; i--) {
            JsonObject sent = codes.get(i).getAsJsonObject();
            if (sent.get("mobile").getAsString().equals(mobile)) {
                if (!sent.get("code").getAsString().equals(code)) {
                    break;
                }
                codes.remove(i);
                return;
            }
        }
        throw new SchoolServer.Refusal(201, "验证码错误");
    }
}
