// Stand-in for the party-building server's 我的 endpoints (AllRequestApi under {server.url}gbs/api/),
// on PartyApi's helpers: the avatar upload (oss/upload, its address under data.data.src, where
// BaseActivity2 reads it), the profile save (app/updateUserInfo: dictionary codes kept as their
// names, as app/userInfo gives them back), the password change (app/updatePassword, checks the old
// one), the points (integral/*: the sum and each day's figure added up from the days' detail rows) and
// the 使用手册 articles (category 8000501, served by cms/IndexArticle). Data: stubs/data/party/user_center.json
// and the dictionaries of user_info.json. Uploads, profile edits and passwords are kept in memory.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

final class PartyUserApi {
    private PartyUserApi() {
    }

    static void install() {
        JsonObject data = JsonParser.parseString(PartyApi.file("user_center.json")).getAsJsonObject();
        JsonObject dict = JsonParser.parseString(PartyApi.file("user_info.json")).getAsJsonObject().getAsJsonObject("userDict");
        PartyApi.articles.addAll(data.getAsJsonArray("manual"));
        PartyApi.party("POST", "oss/upload", (r, user) -> {
            JsonObject src = new JsonObject();
            src.addProperty("src", PartyApi.server.keep("gbs/uploads/", ".jpg", r.parts().get("file")));
            JsonObject reply = new JsonObject();
            reply.add("data", src);
            return PartyApi.ok("上传成功", reply);
        });
        PartyApi.server.route("GET", "gbs/uploads/*", PartyApi.server::kept);
        PartyApi.party("POST", "app/updateUserInfo", (r, user) -> {
            for (Map.Entry<String, JsonElement> e : r.json().entrySet()) {
                String value = e.getValue().getAsString();
                if (value.isEmpty()) continue;
                JsonArray names = dict.getAsJsonArray("national".equals(e.getKey()) ? "nation" : e.getKey());
                if (names != null) {
                    for (JsonElement n : names) {
                        if (value.equals(PartyApi.text(n.getAsJsonObject(), "dictValue"))) value = PartyApi.text(n.getAsJsonObject(), "dictName");
                    }
                }
                user.addProperty(e.getKey(), value);
            }
            return PartyApi.ok("修改成功", null);
        });
        PartyApi.party("POST", "app/updatePassword", (r, user) -> {
            JsonObject body = r.json();
            if (!PartyApi.text(user, "password").equals(PartyApi.text(body, "passWord"))) {
                return StubServer.Reply.envelope(500, "原密码错误", null);
            }
            user.addProperty("password", PartyApi.text(body, "newPassword"));
            return PartyApi.ok("修改成功", null);
        });
        PartyApi.party("GET", "integral/integralSum", (r, user) -> {
            JsonObject sum = data.getAsJsonObject("integralSum").deepCopy();
            int total = 0;
            for (JsonElement day : days(data.getAsJsonObject("details"))) total += day.getAsJsonObject().get("fraction").getAsInt();
            sum.addProperty("integralSum", String.valueOf(total));
            return PartyApi.ok("", sum);
        });
        PartyApi.party("GET", "integral/pageRule", (r, user) -> PartyApi.list(data.getAsJsonArray("rules"), r));
        PartyApi.party("GET", "integral/integralTime", (r, user) -> PartyApi.ok("", days(data.getAsJsonObject("details"))));
        PartyApi.party("GET", "integral/integralDetailed", (r, user) -> {
            JsonObject details = new JsonObject();
            JsonElement day = data.getAsJsonObject("details").get(r.query.get("ScreeningTime"));
            details.add("list", day == null ? new JsonArray() : day);
            return PartyApi.ok("", details);
        });
    }

    /** The days of the detail rows, each with the sum of its rows' points. */
    private static JsonArray days(JsonObject details) {
        JsonArray days = new JsonArray();
        for (Map.Entry<String, JsonElement> e : details.entrySet()) {
            int fraction = 0;
            for (JsonElement row : e.getValue().getAsJsonArray()) fraction += Integer.parseInt(PartyApi.text(row.getAsJsonObject(), "fraction"));
            JsonObject day = new JsonObject();
            day.addProperty("createTimes", e.getKey());
            day.addProperty("fraction", fraction);
            days.add(day);
        }
        return days;
    }
}
