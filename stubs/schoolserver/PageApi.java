// Stand-in school server (see SchoolServer): the web pages the app opens in its web view — the
// agreements (getshowhtml), help and the function intro (getHelpList), the platform's notices
// (noticelist) — and the user agreement's text for its own screen (getUserPro). The pages come from
// the seed's web_pages (path, type, title, text: one paragraph a line) and announcements.
package schoolserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class PageApi {
    /** The type of the user agreement among the getshowhtml pages (7; 5 is the privacy policy). */
    private static final String AGREEMENT = "7";

    private PageApi() {
    }

    static void register(SchoolServer s) {
        for (String path : new String[]{"getshowhtml", "getHelpList"}) {
            s.route(path, r -> {
                JsonObject page = page(s, path, r.get("type"));
                return page == null ? html(404, "页面不存在", "") : html(200, str(page, "title"), paragraphs(str(page, "text")));
            });
        }
        // the platform's notices that are shown, newest first
        s.route("noticelist", r -> {
            List<JsonObject> shown = new ArrayList<>();
            for (JsonElement e : s.table("announcements")) {
                if (e.getAsJsonObject().get("is_show").getAsInt() == 1) {
                    shown.add(e.getAsJsonObject());
                }
            }
            shown.sort((x, y) -> str(y, "create_time").compareTo(str(x, "create_time")));
            StringBuilder body = new StringBuilder();
            for (JsonObject notice : shown) {
                body.append("<h4>").append(NoticeApi.escape(str(notice, "title"))).append("</h4><p>")
                        .append(NoticeApi.escape(str(notice, "create_time"))).append("</p>").append(paragraphs(str(notice, "content")));
            }
            return html(200, "通知消息", body.length() == 0 ? "<p>暂无通知</p>" : body.toString());
        });
        // the user agreement as UserAgreementBean reads it: its text in value
        s.route("getUserPro", r -> {
            JsonObject page = page(s, "getshowhtml", AGREEMENT);
            if (page == null) {
                throw new SchoolServer.Refusal(201, "协议不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("value", str(page, "text"));
            return data;
        });
    }

    private static JsonObject page(SchoolServer s, String path, String type) {
        for (JsonElement e : s.table("web_pages")) {
            JsonObject page = e.getAsJsonObject();
            if (str(page, "path").equals(path) && str(page, "type").equals(type)) {
                return page;
            }
        }
        return null;
    }

    private static String paragraphs(String text) {
        StringBuilder html = new StringBuilder();
        for (String line : text.split("\n")) {
            html.append("<p>").append(NoticeApi.escape(line)).append("</p>");
        }
        return html.toString();
    }

    private static SchoolServer.Raw html(int status, String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + NoticeApi.escape(title) + "</title></head><body><h3>" + NoticeApi.escape(title) + "</h3>" + body + "</body></html>";
        return new SchoolServer.Raw(status, page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    private static String str(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }
}
