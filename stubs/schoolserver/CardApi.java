// Stand-in school server (see SchoolServer): the campus card — a child's card and the VIP packages
// on sale. Paying for them goes through no server: the app only shows the chosen way to pay.
package schoolserver;

import com.google.gson.JsonObject;

final class CardApi {
    private CardApi() {
    }

    static void register(SchoolServer s) {
        s.route("Card", r -> {
            JsonObject child = HomeworkApi.ownChild(s, r.member(), r.need("c_id"));
            JsonObject card = s.find("cards", "child_id", child.get("id").getAsString());
            if (card == null) {
                throw new SchoolServer.Refusal(201, "该学生未开通安信卡");
            }
            JsonObject data = child.deepCopy();
            data.add("balance", card.get("balance"));
            data.add("validity_time", card.get("validity_time"));
            data.add("school", s.db.getAsJsonObject("school").get("name"));
            return data;
        });
        // the packages on sale; the app asks with no fields at all
        s.route("CardMember", r -> s.table("vip_packages"));
    }
}
