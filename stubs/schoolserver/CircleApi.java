// Stand-in school server (see SchoolServer): the class circle — the feed of a class, another
// parent's posts, one post, likes, comments and replies, deleting one's own post, the messages
// about one's posts, publishing a post with photos or a video and an address.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class CircleApi {
    private static final int PAGE_SIZE = 10;

    private CircleApi() {
    }

    static void register(SchoolServer s) {
        s.route("MomentsList", r -> {
            JsonObject member = r.member();
            String classId = r.need("class_id");
            if (!inClass(s, member, classId)) {
                throw new SchoolServer.Refusal(201, "不是您孩子的班级");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject moment : newestFirst(s)) {
                if (classId.equals(moment.get("class_id").getAsString())) {
                    rows.add(post(s, moment, member));
                }
            }
            return s.page(rows, r.getInt("page", 1), PAGE_SIZE);
        });
        s.route("getFriendList", r -> {
            JsonObject member = r.member();
            String friend = r.need("friend_id");
            if (s.find("members", "id", friend) == null) {
                throw new SchoolServer.Refusal(201, "用户不存在");
            }
            boolean own = friend.equals(member.get("id").getAsString());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject moment : newestFirst(s)) {
                // another parent's posts: the public ones in the classes of one's children
                if (friend.equals(moment.get("u_id").getAsString()) && (own
                        || moment.get("is_open").getAsInt() == 1 && inClass(s, member, moment.get("class_id").getAsString()))) {
                    rows.add(post(s, moment, member));
                }
            }
            return s.page(rows, r.getInt("page", 1), PAGE_SIZE);
        });
        s.route("newsInfo", r -> post(s, visible(s, r.member(), r.need("id")), r.member()));
        s.route("clickLike", r -> {
            JsonObject member = r.member();
            JsonObject moment = visible(s, member, r.need("moments_id"));
            JsonArray likes = moment.getAsJsonArray("likes");
            if (likes.contains(member.get("id"))) {
                throw new SchoolServer.Refusal(201, "您已经点赞过此动态了");
            }
            likes.add(member.get("id"));
            news(s, moment, moment.get("u_id").getAsString(), member, 2, "");
            return null;
        });
        s.route("comment", r -> {
            JsonObject member = r.member();
            JsonObject moment = visible(s, member, r.need("moments_id"));
            String content = r.need("content");
            boolean reply = "1".equals(r.get("status"));
            JsonObject to = reply ? s.find("members", "id", r.need("to_uid")) : null;
            if (reply && to == null) {
                throw new SchoolServer.Refusal(201, "回复的用户不存在");
            }
            JsonObject row = new JsonObject();
            row.add("moments_id", moment.get("id"));
            row.addProperty("uid", member.get("id").getAsString());
            row.add("user_name", member.get("username"));
            row.addProperty("to_uid", reply ? to.get("id").getAsString() : "");
            row.addProperty("to_user", reply ? to.get("username").getAsString() : "");
            row.addProperty("content", content);
            row.addProperty("status", reply ? 1 : 0);
            moment.getAsJsonArray("replies").add(row);
            news(s, moment, reply ? to.get("id").getAsString() : moment.get("u_id").getAsString(), member, 1, content);
            return null;
        });
        s.route("deleteMoments", r -> {
            JsonObject member = r.member();
            JsonObject moment = s.find("moments", "id", r.need("id"));
            if (moment == null) {
                throw new SchoolServer.Refusal(201, "动态不存在");
            }
            if (!moment.get("u_id").getAsString().equals(member.get("id").getAsString())) {
                throw new SchoolServer.Refusal(201, "只能删除自己的动态");
            }
            s.table("moments").remove(moment);
            return null;
        });
        s.route("news", r -> {
            String me = r.member().get("id").getAsString();
            List<JsonObject> rows = new ArrayList<>();
            JsonArray all = s.table("circle_news");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject item = all.get(i).getAsJsonObject();
                JsonObject moment = s.find("moments", "id", item.get("moments_id").getAsString());
                if (me.equals(item.get("to").getAsString()) && moment != null) {
                    JsonObject row = item.deepCopy();
                    JsonObject about = new JsonObject();
                    about.add("id", moment.get("id"));
                    about.add("texts", moment.get("texts"));
                    about.add("imgs", moment.get("img"));
                    row.add("moments", about);
                    rows.add(row);
                }
            }
            return s.page(rows, r.getInt("page", 1), PAGE_SIZE);
        });
        s.route("shareMoments", r -> {
            JsonObject member = r.member();
            String classId = r.need("class_id");
            if (!inClass(s, member, classId)) {
                throw new SchoolServer.Refusal(201, "不是您孩子的班级");
            }
            int id = s.nextId("moments");
            JsonArray img = new JsonArray();
            String video = "";
            String cover = "";
            for (Map.Entry<String, byte[]> file : r.files.entrySet()) {
                String path = "upload/moments/" + id + "_" + file.getKey().replaceAll("[^a-z0-9_]", "") + ".png";
                if (file.getKey().startsWith("img[")) {
                    img.add(s.keep(path, file.getValue()));
                } else if (file.getKey().equals("video")) {
                    video = s.keep(path.replace(".png", ".mp4"), file.getValue());
                } else if (file.getKey().equals("v_pic")) {
                    cover = s.keep(path, file.getValue());
                }
            }
            String texts = r.get("texts") == null ? "" : r.get("texts");
            if (texts.trim().isEmpty() && img.size() == 0 && video.isEmpty()) {
                throw new SchoolServer.Refusal(201, "请输入内容或添加图片");
            }
            JsonObject moment = new JsonObject();
            moment.addProperty("id", id);
            moment.add("u_id", member.get("id"));
            moment.addProperty("class_id", classId);
            moment.addProperty("texts", texts);
            moment.add("img", img);
            moment.addProperty("video", video);
            moment.addProperty("v_pic", cover);
            moment.addProperty("address", r.get("address") == null ? "" : r.get("address"));
            moment.addProperty("is_open", r.getInt("is_open", 1));
            moment.addProperty("is_height", r.getInt("is_height", 0));
            moment.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            moment.add("likes", new JsonArray());
            moment.add("replies", new JsonArray());
            s.table("moments").add(moment);
            return null;
        });
    }

    /** Whether one of the parent's children is in the class. */
    private static boolean inClass(SchoolServer s, JsonObject member, String classId) {
        for (JsonObject child : AccountApi.children(s, member)) {
            if (classId.equals(child.get("class_id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** The post with id, if the parent may see it (a post of a class of one of their children). */
    private static JsonObject visible(SchoolServer s, JsonObject member, String id) {
        JsonObject moment = s.find("moments", "id", id);
        if (moment == null || !inClass(s, member, moment.get("class_id").getAsString())) {
            throw new SchoolServer.Refusal(201, "动态不存在");
        }
        return moment;
    }

    private static List<JsonObject> newestFirst(SchoolServer s) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table("moments")) {
            rows.add(0, e.getAsJsonObject());
        }
        return rows;
    }

    /** A post as DynamicBean reads it, seen by member. */
    private static JsonObject post(SchoolServer s, JsonObject moment, JsonObject member) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "u_id", "texts", "img", "video", "v_pic", "address", "create_time"}) {
            row.add(key, moment.get(key));
        }
        JsonObject author = s.find("members", "id", moment.get("u_id").getAsString());
        row.add("name", author == null ? null : author.get("username"));
        row.addProperty("avatar", author == null || !author.has("avatar") ? "" : author.get("avatar").getAsString());
        JsonArray likes = moment.getAsJsonArray("likes");
        StringBuilder names = new StringBuilder();
        for (JsonElement uid : likes) {
            JsonObject liker = s.find("members", "id", uid.getAsString());
            if (liker != null) {
                names.append(names.length() == 0 ? "" : ",").append(liker.get("username").getAsString());
            }
        }
        row.addProperty("is_click_like", likes.contains(member.get("id")) ? 1 : 0);
        row.addProperty("click", likes.size());
        row.addProperty("click_list", names.toString());
        row.addProperty("replies", moment.getAsJsonArray("replies").size());
        row.add("repliesList", moment.getAsJsonArray("replies"));
        return row;
    }

    /** A message to the parent to about a like (type 2) or a comment (type 1) on a post; none to oneself. */
    private static void news(SchoolServer s, JsonObject moment, String to, JsonObject from, int type, String content) {
        if (to.equals(from.get("id").getAsString())) {
            return;
        }
        JsonObject item = new JsonObject();
        item.addProperty("to", to);
        item.addProperty("uid", from.get("id").getAsString());
        item.add("uname", from.get("username"));
        item.addProperty("image", from.has("avatar") ? from.get("avatar").getAsString() : "");
        item.addProperty("content", content);
        item.addProperty("type", type);
        item.addProperty("create_time", System.currentTimeMillis() / 1000);
        item.add("moments_id", moment.get("id"));
        s.table("circle_news").add(item);
    }
}
