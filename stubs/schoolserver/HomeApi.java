// Stand-in school server (see SchoolServer): the home page — banner, modules with their unread
// counts, the latest announcement, whether the child's device is shown.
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
            String child = r.get("cid");
            List<JsonObject> modules = new ArrayList<>();
            for (JsonElement e : s.table("modules")) {
                JsonObject module = e.getAsJsonObject().deepCopy();
                int unread = module.has("count_table") ? unread(s, module.remove("count_table").getAsString(), child) : 0;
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
        s.route("getNewNotice", r -> {
            r.member();
            JsonElement last = null;
            for (JsonElement e : s.table("announcements")) {
                last = e;
            }
            return last;
        });
    }

    /** Rows of table for the child (child_id) that are still unread (read 0). */
    private static int unread(SchoolServer s, String table, String child) {
        int n = 0;
        for (JsonElement e : s.table(table)) {
            JsonObject row = e.getAsJsonObject();
            boolean mine = !row.has("child_id") || row.get("child_id").getAsString().equals(child);
            if (mine && row.has("read") && row.get("read").getAsInt() == 0) {
                n++;
            }
        }
        return n;
    }
}
