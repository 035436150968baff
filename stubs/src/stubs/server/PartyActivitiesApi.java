// Stand-in for the party-building server's member activities (under {server.url}gbs/api/, on StubServer
// through PartyApi's helpers): 入党纪念日 testimonials (anniversary/*), 建言献策 suggestions with their type
// dictionary and picture upload (suggestion/*, oss/uploadBatch), and the volunteer / reading activities
// (activity/volunteer, activity/pageUser). Data: stubs/data/party/activities.json. Posted testimonials,
// suggestions and uploaded pictures are kept in memory, so later requests list and serve them.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.UUID;

final class PartyActivitiesApi {
    private PartyActivitiesApi() {
    }

    static void install() {
        JsonObject data = JsonParser.parseString(PartyApi.file("activities.json")).getAsJsonObject();
        JsonArray anniversaries = data.getAsJsonArray("anniversaries");
        JsonArray suggestions = data.getAsJsonArray("suggestions");
        JsonArray activities = data.getAsJsonArray("activities");
        PartyApi.dicts.add("suggestionType", data.get("suggestionType"));

        // 入党纪念日: a member may post one testimonial; type 1 lists all, 0 the user's own
        PartyApi.party("GET", "anniversary/publish", (r, user) -> PartyApi.ok("", new JsonPrimitive(by(anniversaries, user).size() == 0)));
        PartyApi.party("GET", "anniversary/list", (r, user) -> PartyApi.list("0".equals(r.query.get("type")) ? by(anniversaries, user) : anniversaries, r));
        PartyApi.party("GET", "anniversary/detail", (r, user) -> PartyApi.ok("", find(anniversaries, r.query.get("anniversaryID"))));
        PartyApi.party("POST", "anniversary/add", (r, user) -> {
            JsonObject post = new JsonObject();
            post.addProperty("id", UUID.randomUUID().toString());
            post.addProperty("account", PartyApi.text(user, "account"));
            post.addProperty("avatar", PartyApi.text(user, "avatar"));
            post.addProperty("name", PartyApi.text(user, "realName"));
            post.addProperty("officialPartyOrgDate", PartyApi.text(user, "officialPartyOrgDate"));
            post.addProperty("testimonial", PartyApi.text(r.json(), "testimonial"));
            first(anniversaries, post);
            return PartyApi.ok("发表成功", null);
        });

        // 建言献策: newest first; the title is the name of the suggestion's type
        PartyApi.party("GET", "suggestion/list", (r, user) -> PartyApi.list(suggestions, r));
        PartyApi.party("GET", "suggestion/*", (r, user) -> PartyApi.ok("", find(suggestions, r.path.substring(r.path.lastIndexOf('/') + 1))));
        PartyApi.party("POST", "suggestion/save", (r, user) -> {
            JsonObject body = r.json(), saved = new JsonObject();
            saved.addProperty("id", UUID.randomUUID().toString());
            for (JsonElement type : data.getAsJsonArray("suggestionType").get(0).getAsJsonObject().getAsJsonArray("children")) {
                if (PartyApi.text(type.getAsJsonObject(), "dictValue").equals(PartyApi.text(body, "contentType"))) {
                    saved.addProperty("title", PartyApi.text(type.getAsJsonObject(), "dictName"));
                }
            }
            saved.addProperty("shortContent", PartyApi.text(body, "content"));
            saved.addProperty("content", PartyApi.text(body, "content"));
            saved.addProperty("createTime", LocalDate.now().toString());
            saved.addProperty("imgs", PartyApi.text(body, "imgs"));
            first(suggestions, saved);
            return PartyApi.ok("提交成功", null);
        });
        // each file part is kept and its address given back, in the order sent
        PartyApi.party("POST", "oss/uploadBatch", (r, user) -> {
            JsonArray paths = new JsonArray();
            String type = r.header("Content-Type");
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : new String(r.body, StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0 || !part.substring(0, head).contains("filename=")) continue;
                paths.add(PartyApi.server.keep("gbs/oss/batch/", ".jpg", part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1)));
            }
            return PartyApi.ok("", paths);
        });
        PartyApi.server.route("GET", "gbs/oss/batch/*", PartyApi.server::kept);

        // 志愿活动 (type 1) and 活动报名 (type 2): all of the type, or those the user joined
        PartyApi.party("GET", "activity/volunteer", (r, user) -> PartyApi.list(PartyApi.match(activities, r, "type"), r));
        PartyApi.party("GET", "activity/pageUser", (r, user) -> {
            JsonArray joined = new JsonArray();
            for (JsonElement a : PartyApi.match(activities, r, "type")) {
                if (a.getAsJsonObject().getAsJsonArray("joined").contains(new JsonPrimitive(PartyApi.text(user, "account")))) joined.add(a);
            }
            return PartyApi.list(joined, r);
        });
    }

    /** Puts the item first, as the newest. */
    private static void first(JsonArray items, JsonObject item) {
        items.add(item);
        for (int i = items.size() - 1; i > 0; i--) items.set(i, items.get(i - 1));
        items.set(0, item);
    }

    /** The items the user posted. */
    private static JsonArray by(JsonArray items, JsonObject user) {
        JsonArray mine = new JsonArray();
        for (JsonElement item : items) {
            if (PartyApi.text(item.getAsJsonObject(), "account").equals(PartyApi.text(user, "account"))) mine.add(item);
        }
        return mine;
    }

    private static JsonObject find(JsonArray items, String id) {
        for (JsonElement item : items) {
            if (PartyApi.text(item.getAsJsonObject(), "id").equals(id)) return item.getAsJsonObject();
        }
        return null;
    }
}
