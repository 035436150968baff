// Stand-in for the party-building server's endpoints (AllRequestApi under NetworkConfig.gethost(),
// that is {server.url}gbs/api/), on StubServer. Replies use the {code, msg, data} envelope: 200 for
// success; requests for a user (all but login and the version check) carry its token in the "token" header, and an unknown or ended
// token gets code 401 (NetStatusCode.ToLoginStatus). Accounts come from stubs/data/party/users.json;
// tokens and logouts are kept in memory, so later requests see them.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class PartyApi {
    static final String BASE = "gbs/api/";
    static final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    static final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** The version label check4Update offers; the app shows its update dialog when it differs from its own. */
    public static volatile String latestLabel = "";
    /** The articles INDEXARTICLE serves (pages.json's, and those the other areas' installers add). */
    static final JsonArray articles = new JsonArray();
    /** The dictionaries sys/dict/getDict serves besides pages.json's, by dictType (the other areas' installers add them). */
    static final JsonObject dicts = new JsonObject();
    /** The member lists (通讯录), which the other areas' installers extend. */
    static JsonObject members;
    /** The banner articles INDEXARTICLE serves beside its first page, filtered the same way. */
    static final JsonArray banners = new JsonArray();
    static StubServer server;

    private PartyApi() {
    }

    interface UserHandler {
        StubServer.Reply handle(StubServer.Request request, JsonObject user) throws Exception;
    }

    static void install(StubServer s) {
        server = s;
        for (JsonElement u : JsonParser.parseString(file("users.json")).getAsJsonArray()) {
            users.put(u.getAsJsonObject().get("account").getAsString(), u.getAsJsonObject());
        }
        server.route("POST", BASE + "app/login", r -> {
            JsonObject body = r.json();
            JsonObject user = users.get(text(body, "account"));
            if (user == null || !text(user, "password").equals(text(body, "password"))) {
                return StubServer.Reply.envelope(500, "用户名或密码错误", null);
            }
            JsonObject data = info(user);
            data.addProperty("token", login(text(body, "account")));
            return ok("登录成功", data);
        });
        party("GET", "app/userInfo", (r, user) -> ok("", info(user)));
        party("GET", "oss/qiniu", (r, user) -> ok("", new JsonPrimitive(server.url() + "gbs/qiniu/")));
        party("POST", "app/logout", (r, user) -> {
            tokens.remove(r.header("token"));
            return ok("退出成功", null);
        });
        server.route("GET", BASE + "setting/check4Update", r -> ok("", JsonParser.parseString(file("version.json").replace("{label}", latestLabel))));
        // 通讯录: the branch committee and the party members, of the user's branch or of the one in the path, paged by pageIndex/limit
        members = JsonParser.parseString(file("branch_members.json")).getAsJsonObject();
        party("GET", "app/partyBatchMember*", (r, user) -> ok("", page(branch(members.getAsJsonArray("committee"), r, user), r.query.get("pageIndex"), r.query.get("limit"))));
        party("GET", "app/partyMember*", (r, user) -> ok("", page(branch(members.getAsJsonArray("members"), r, user), r.query.get("pageIndex"), r.query.get("limit"))));
        // 个人信息: the dictionaries of its pickers and the organisations (支委会) to belong to
        JsonObject userInfo = JsonParser.parseString(file("user_info.json")).getAsJsonObject();
        party("GET", "app/getUserDict", (r, user) -> ok("", userInfo.get("userDict")));
        party("GET", "partyOrg/getBranchCommitteeList", (r, user) -> ok("", userInfo.get("branchCommittee")));
        // 扫一扫: the scanned meeting code is a check-in address on this server
        party("GET", "conference/checkIn", (r, user) -> ok("签到成功", null));
        server.route("GET", "gbs/files/*", r -> new StubServer.Reply(200, "application/vnd.android.package-archive", new byte[64 * 1024]));
        JsonObject pages = JsonParser.parseString(file("pages.json")).getAsJsonObject();
        articles.addAll(pages.getAsJsonArray("articles"));
        party("GET", "cms/IndexBanner", (r, user) -> ok("", pages.get("categories")));
        party("GET", "tenantMenu/serviceDict", (r, user) -> ok("", pages.get("serviceDict")));
        party("GET", "sys/dict/getDict", (r, user) -> ok("", pages.has(r.query.get("dictType")) ? pages.get(r.query.get("dictType"))
                : dicts.has(r.query.get("dictType")) ? dicts.get(r.query.get("dictType")) : new JsonArray()));
        party("GET", "communication/getDict", (r, user) -> ok("", pages.get("communication")));
        party("GET", "communication/getDictsCompany", (r, user) -> list(match(pages.getAsJsonArray("companies"), r, "companyId"), r));
        // a page of the articles, each with the count of its kept comments, and the banners with the first page
        party("GET", "cms/IndexArticle", (r, user) -> {
            JsonArray found = match(articles, r, "categoryId", "tenantCode", "fileType");
            JsonObject data = new JsonObject();
            boolean first = r.query.get("pageIndex") == null || "1".equals(r.query.get("pageIndex"));
            data.add("bannerArticleList", first ? match(banners, r, "categoryId", "tenantCode", "fileType") : new JsonArray());
            JsonArray list = new JsonArray();
            for (JsonElement a : page(found, r.query.get("pageIndex"), r.query.get("limit"))) {
                JsonObject article = a.getAsJsonObject().deepCopy();
                article.addProperty("commentNum", PartyArticlesApi.comments(text(article, "id")).size());
                list.add(article);
            }
            data.add("articleList", list);
            return ok("", data);
        });
        PartyActivitiesApi.install();
        PartyBranchApi.install();
        PartyUserApi.install();
        PartyTabsApi.install();
        PartyArticlesApi.install();
    }

    /** Logs the account in and gives its new token (what the app keeps after USERLOGIN). */
    public static String login(String account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        return token;
    }

    /** Ends every session of the account: its tokens get code 401 from then on. */
    public static void expire(String account) {
        tokens.values().removeIf(account::equals);
    }

    /** Whether the token still opens a session. */
    public static boolean active(String token) {
        return token != null && tokens.containsKey(token);
    }

    /** The items whose value of each given key equals the request's parameter of that name, when the request gives one (an empty one is "all"). */
    static JsonArray match(JsonArray items, StubServer.Request r, String... keys) {
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            boolean ok = true;
            for (String key : keys) {
                String wanted = r.query.get(key);
                if (wanted != null && !wanted.isEmpty() && !wanted.equals(text(item.getAsJsonObject(), key))) ok = false;
            }
            String keyword = r.query.get("keyword");
            if (keyword != null && !text(item.getAsJsonObject(), "title").contains(keyword)) ok = false;
            if (ok) found.add(item);
        }
        return found;
    }

    /** The members of the branch in the path (app/partyMember/{id}), or, when it names none, of the user's branch. */
    static JsonArray branch(JsonArray members, StubServer.Request r, JsonObject user) {
        String id = r.path.matches(".*Member/.+") ? r.path.substring(r.path.lastIndexOf('/') + 1) : text(user, "partyOrgId");
        JsonArray found = new JsonArray();
        for (JsonElement m : members) if (id.equals(text(m.getAsJsonObject(), "partyOrgId"))) found.add(m);
        return found;
    }

    /** Page (from 1) of limit items, 10 when no limit is given. */
    static JsonArray page(JsonArray items, String page, String limit) {
        int size = limit == null ? 10 : Integer.parseInt(limit), from = (page == null ? 0 : Integer.parseInt(page) - 1) * size;
        JsonArray part = new JsonArray();
        for (int i = from; i < Math.min(items.size(), from + size); i++) part.add(items.get(i));
        return part;
    }

    /** {list: the request's page of the items}, paged by page and limit. */
    static StubServer.Reply list(JsonArray items, StubServer.Request r) {
        JsonObject data = new JsonObject();
        data.add("list", page(items, r.query.get("page"), r.query.get("limit")));
        return ok("", data);
    }

    static JsonObject info(JsonObject user) {
        JsonObject info = user.deepCopy();
        info.remove("password");
        return info;
    }

    static void party(String method, String path, UserHandler handler) {
        server.route(method, BASE + path, r -> {
            String account = tokens.get(String.valueOf(r.header("token")));
            return account == null ? StubServer.Reply.envelope(401, "登录已失效,请重新登录", null) : handler.handle(r, users.get(account));
        });
    }

    static StubServer.Reply ok(String msg, JsonElement data) {
        return StubServer.Reply.envelope(200, msg, data);
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String file(String name) {
        return StubServer.data("party/" + name).replace("{server}", server.url());
    }
}
