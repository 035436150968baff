// Stand-in for the party-building server's branch services (AllRequestApi under {server.url}gbs/api/), on
// PartyApi's helpers: the branches of the 支委成员搜索 picker (allPartyBranch), the 荣誉室 honours (the honorLevel
// dictionary, honorRoom list / listBySearch / detail) and the 党建品牌 articles (INDEXARTICLE category 8000303);
// it also adds party members to PartyApi's paged member lists (通讯录). Data: stubs/data/party/branch_services.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class PartyBranchApi {
    private PartyBranchApi() {
    }

    static void install() {
        JsonObject data = JsonParser.parseString(PartyApi.file("branch_services.json")).getAsJsonObject();
        PartyApi.members.getAsJsonArray("members").addAll(data.getAsJsonArray("members"));
        PartyApi.dicts.add("honorLevel", data.get("honorLevel"));
        PartyApi.articles.addAll(data.getAsJsonArray("brandArticles"));
        JsonArray honors = data.getAsJsonArray("honors");
        PartyApi.party("GET", "partyBuild/democraticReviewManage/partyBranch", (r, user) -> PartyApi.ok("", data.get("partyBranch")));
        // the honours of a type, level and year (each when the request gives one), 10 a page
        PartyApi.party("GET", "honorRoom/list", (r, user) -> PartyApi.list(PartyApi.match(honors, r, "honorType", "honorLevel", "year"), r));
        PartyApi.party("GET", "honorRoom/listBySearch", (r, user) -> {
            JsonArray found = new JsonArray();
            for (JsonElement honor : honors) {
                if (PartyApi.text(honor.getAsJsonObject(), "honorTitle").contains(String.valueOf(r.query.get("honorTitle")))) found.add(honor);
            }
            return PartyApi.list(found, r);
        });
        // the detail names its type and level
        PartyApi.party("GET", "honorRoom/detail", (r, user) -> {
            for (JsonElement honor : honors) {
                if (PartyApi.text(honor.getAsJsonObject(), "id").equals(r.query.get("honorRoomID"))) {
                    JsonObject detail = honor.getAsJsonObject().deepCopy();
                    detail.add("honorType", data.getAsJsonObject("honorType").get(PartyApi.text(detail, "honorType")));
                    for (JsonElement level : data.getAsJsonArray("honorLevel").get(0).getAsJsonObject().getAsJsonArray("children")) {
                        if (PartyApi.text(level.getAsJsonObject(), "dictValue").equals(PartyApi.text(detail, "honorLevel"))) detail.add("honorLevel", level.getAsJsonObject().get("dictName"));
                    }
                    return PartyApi.ok("", detail);
                }
            }
            return PartyApi.ok("", new JsonObject());
        });
    }
}
