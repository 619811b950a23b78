// Stand-in school server (see SchoolServer): the home page — banner, modules with their unread
// counts, whether the child's device is shown.
package schoolserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class HomeApi {
    private HomeApi() {
    }

    static void register(SchoolServer s) {
        s.route("getIndexImg", r -> {
            r.member();
            return s.table("carousels");
        });
        s.route("getModule", r -> {
            JsonObject member = r.member();
            if ("1".equals(r.get("type"))) {
                return s.table("card_services"); // the card's service grid (CardVipActivity)
            }
            String child = r.get("cid");
            List<JsonObject> modules = new ArrayList<>();
            for (JsonElement e : s.table("modules")) {
                JsonObject module = e.getAsJsonObject().deepCopy();
                int unread = module.get("api_name").getAsInt() == 4 ? unreadHomework(s, child)
                        : module.has("count_table") ? unread(s, module.remove("count_table").getAsString(), child) : 0;
                JsonObject msg = new JsonObject();
                msg.addProperty("num", String.valueOf(unread));
                msg.addProperty("read", unread > 0 ? "1" : "");
                module.add("msg", msg);
                modules.add(module);
            }
            int total = 0;
            for (JsonObject module : modules) {
                total += Integer.parseInt(module.getAsJsonObject("msg").get("num").getAsString());
            }
            JsonObject extend = new JsonObject();
            extend.addProperty("ioscount", total);
            member.addProperty("badge", total);
            return new SchoolServer.Reply(modules, extend);
        });
        s.route("getOnlineStatus", r -> {
            r.member();
            JsonObject status = new JsonObject();
            status.addProperty("is_show", s.table("modules").size() > 0 ? 1 : 0);
            return status;
        });
    }

    /** Homework of the child's class that the child has not opened (and the parent has not deleted). */
    private static int unreadHomework(SchoolServer s, String childId) {
        JsonObject child = s.find("children", "id", childId);
        int n = 0;
        for (JsonElement e : s.table("homework")) {
            JsonObject hw = e.getAsJsonObject();
            if (child != null && hw.get("class_id").getAsString().equals(child.get("class_id").getAsString())
                    && !marked(s, "homework_reads", hw, childId) && !marked(s, "homework_deleted", hw, childId)) {
                n++;
            }
        }
        return n;
    }

    private static boolean marked(SchoolServer s, String table, JsonObject hw, String childId) {
        for (JsonElement e : s.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("hw_id").getAsString().equals(hw.get("id").getAsString()) && row.get("child_id").getAsString().equals(childId)) {
                return true;
            }
        }
        return false;
    }

    /** Rows of table (notices) sent to the child's class (class_ids) that the child has neither read (reads) nor deleted (deleted). */
    private static int unread(SchoolServer s, String table, String childId) {
        JsonObject child = s.find("children", "id", childId);
        int n = 0;
        for (JsonElement e : s.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (child != null && has(row, "class_ids", child.get("class_id")) && !has(row, "reads", child.get("id")) && !has(row, "deleted", child.get("id"))) {
                n++;
            }
        }
        return n;
    }

    private static boolean has(JsonObject row, String list, JsonElement value) {
        for (JsonElement e : row.getAsJsonArray(list)) {
            if (e.getAsString().equals(value.getAsString())) {
                return true;
            }
        }
        return false;
    }
}
