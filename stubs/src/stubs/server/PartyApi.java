// Stand-in for the party-building server's endpoints (AllRequestApi under NetworkConfig.gethost(),
// that is {server.url}gbs/api/), on StubServer. Replies use the {code, msg, data} envelope: 200 for
// success; requests for a user carry its token in the "token" header, and an unknown or ended
// token gets code 401 (NetStatusCode.ToLoginStatus). Accounts come from stubs/data/party/users.json;
// tokens and logouts are kept in memory, so later requests see them.
package stubs.server;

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
    private static StubServer server;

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
        party("GET", "setting/check4Update", (r, user) -> ok("", JsonParser.parseString(file("version.json").replace("{label}", latestLabel))));
        // 通讯录: the branch committee and the party members, of the user's branch or of the one in the path
        party("GET", "app/partyBatchMember*", (r, user) -> ok("", JsonParser.parseString(file("branch_members.json")).getAsJsonObject().get("committee")));
        party("GET", "app/partyMember*", (r, user) -> ok("", JsonParser.parseString(file("branch_members.json")).getAsJsonObject().get("members")));
        server.route("GET", "gbs/files/*", r -> new StubServer.Reply(200, "application/vnd.android.package-archive", new byte[64 * 1024]));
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

    private static JsonObject info(JsonObject user) {
        JsonObject info = user.deepCopy();
        info.remove("password");
        return info;
    }

    private static void party(String method, String path, UserHandler handler) {
        server.route(method, BASE + path, r -> {
            String account = tokens.get(String.valueOf(r.header("token")));
            return account == null ? StubServer.Reply.envelope(401, "登录已失效,请重新登录", null) : handler.handle(r, users.get(account));
        });
    }

    private static StubServer.Reply ok(String msg, JsonElement data) {
        return StubServer.Reply.envelope(200, msg, data);
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String file(String name) {
        return StubServer.data("party/" + name).replace("{server}", server.url());
    }
}
