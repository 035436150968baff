// Stand-in for the party-building server's data behind the SDK's tab pages (首页, 服务, 通讯录) and
// the organisation pages, added to PartyApi's routes: a second account (its own auid, so each user
// keeps his own cached replies), the banner articles of INDEXARTICLE and more articles for its lists
// (data: stubs/data/party/tabs.json).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class PartyTabsApi {
    private PartyTabsApi() {
    }

    static void install() {
        JsonObject tabs = JsonParser.parseString(PartyApi.file("tabs.json")).getAsJsonObject();
        for (JsonElement u : tabs.getAsJsonArray("users")) {
            PartyApi.users.put(PartyApi.text(u.getAsJsonObject(), "account"), u.getAsJsonObject());
        }
        PartyApi.banners.addAll(tabs.getAsJsonArray("banners"));
        PartyApi.articles.addAll(tabs.getAsJsonArray("articles"));
    }
}
