// Stand-in for the union server's endpoints (ApiService and the gateway), on StubServer.
// Every API request must carry the did/timestamp/sign headers the app's SignInterceptor adds (a
// wrong sign gets code 403); requests for a user carry its token (an unknown token gets code 401).
// Users, tokens and edits are kept in memory, so later requests see them.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class UnionApi {
    /** Answer of GET getAndroidBlackFlag (1 = grey mode). */
    public static volatile int blackFlag = 0;
    /** The newest version code; GET app/version offers it when the app sends a lower one. */
    public static volatile int latestVersion;
    /** Paths that answer code 500 (a server fault) while listed. */
    public static final java.util.Set<String> down = ConcurrentHashMap.newKeySet();

    static final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    static final Map<String, String> tokens = new ConcurrentHashMap<>();
    static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static StubServer server;

    private UnionApi() {
    }

    static void install(StubServer s) {
        server = s;
        for (JsonElement u : JsonParser.parseString(file("users.json")).getAsJsonArray()) {
            users.put(u.getAsJsonObject().get("account").getAsString(), u.getAsJsonObject());
        }
        latestVersion = JsonParser.parseString(file("version.json")).getAsJsonObject().get("versionCode").getAsInt();

        api("POST", "user/action/user/login", r -> {
            JsonObject body = r.json();
            JsonObject user = users.get(text(body, "mobile"));
            if (user == null || !text(user, "password").equals(text(body, "password"))) {
                return StubServer.Reply.envelope(500, "账号或密码错误", null);
            }
            user.addProperty("registrationId", text(body, "registrationId"));
            return ok("登录成功", session(user.get("account").getAsString()));
        });
        api("POST", "user/action/user/getAuthCode", r -> {
            JsonObject body = r.json();
            String mobile = text(body, "mobile");
            boolean known = users.containsKey(mobile);
            if ("0".equals(text(body, "type")) == known) {
                return StubServer.Reply.envelope(500, known ? "该手机号已注册" : "该手机号未注册", null);
            }
            codes.put(mobile, "123456");
            return ok("验证码已发送", null);
        });
        api("POST", "user/register", r -> {
            JsonObject body = r.json();
            String account = text(body, "account");
            if (!checkCode(account, text(body, "code"))) return StubServer.Reply.envelope(500, "验证码错误", null);
            if (users.containsKey(account)) return StubServer.Reply.envelope(500, "该手机号已注册", null);
            JsonObject user = new JsonObject();
            user.addProperty("uid", String.valueOf(10001 + users.size()));
            user.addProperty("account", account);
            user.addProperty("password", text(body, "password"));
            user.addProperty("nickname", "");
            users.put(account, user);
            return ok("注册成功", null);
        });
        api("PUT", "user/action/user/forget/password", r -> {
            JsonObject body = r.json();
            JsonObject user = users.get(text(body, "account"));
            if (user == null) return StubServer.Reply.envelope(500, "该手机号未注册", null);
            if (!checkCode(text(body, "account"), text(body, "code"))) return StubServer.Reply.envelope(500, "验证码错误", null);
            user.addProperty("password", text(body, "password"));
            return ok("密码修改成功", null);
        });
        api("GET", "user/getAppUser", r -> {
            JsonObject user = user(r);
            return user == null ? expired() : ok("", session(user.get("account").getAsString(), r.header("token")));
        });
        api("PUT", "user/update", r -> {
            JsonObject user = user(r);
            if (user == null) return expired();
            for (Map.Entry<String, JsonElement> e : r.json().entrySet()) user.add(e.getKey(), e.getValue());
            return ok("修改成功", null);
        });
        api("PUT", "user/upload/head", r -> {
            JsonObject user = user(r);
            if (user == null) return expired();
            String url = keep(r);
            user.addProperty("avatar", url);
            return ok("上传成功", new JsonPrimitive(url));
        });
        api("POST", "svc/admin/sys/oss/upload", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("src", keep(r));
            return ok("上传成功", data);
        });
        api("POST", "svc/api/app/updateUserPhone", r -> ok("修改成功", null));
        api("GET", "getAndroidBlackFlag", r -> ok("", new JsonPrimitive(blackFlag)));
        api("GET", "app/version", r -> {
            JsonObject data = JsonParser.parseString(file("version.json")).getAsJsonObject();
            data.remove("versionCode");
            if (Integer.parseInt(r.query.getOrDefault("versionCode", "0")) >= latestVersion) {
                data.getAsJsonObject("app").addProperty("url", "");
            }
            return ok("", data);
        });
        api("GET", "app/home", r -> ok("", JsonParser.parseString(file("home.json"))));
        api("GET", "app/service", r -> ok("", JsonParser.parseString(file("service.json"))));
        api("GET", "app/my", r -> ok("", JsonParser.parseString(file("my.json"))));
        api("GET", "files/*", r -> new StubServer.Reply(200, "application/vnd.android.package-archive", apk()));

        // News lists (the home tab's hotViews URLs, InformationListFragment2): the rows of a
        // category (cateId) or whose title holds the search key, a page (page, size; 1 and 10 by
        // default) at a time, in {list, total}.
        api("GET", "app/news", r -> {
            String cateId = r.query.getOrDefault("cateId", "");
            String search = r.query.getOrDefault("search", "");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement row : JsonParser.parseString(file("news.json")).getAsJsonArray()) {
                JsonObject o = row.getAsJsonObject();
                if ((cateId.isEmpty() || cateId.equals(text(o, "cateId"))) && text(o, "title").contains(search)) rows.add(o);
            }
            int size = Integer.parseInt(r.query.getOrDefault("size", "10"));
            int from = Math.min(rows.size(), (Integer.parseInt(r.query.getOrDefault("page", "1")) - 1) * size);
            JsonArray list = new JsonArray();
            rows.subList(from, Math.min(rows.size(), from + size)).forEach(list::add);
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("total", rows.size());
            return ok("", data);
        });
        // the party SDK's 个人信息 save (UserInfoActivity), under the union user's token, without the app's sign
        server.route("POST", "user/updateMstMemberInfo", r -> user(r) == null ? expired() : ok("修改成功", null));
        server.route("GET", "img/*", r -> new StubServer.Reply(200, "image/png", bytes("img.png")));
        server.route("GET", "uploads/*", server::kept);
    }

    /** Logs the account in: a new token, and the data the login answer carries ({token, userInfo}). */
    public static JsonObject session(String account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        return session(account, token);
    }

    private static JsonObject session(String account, String token) {
        JsonObject userInfo = users.get(account).deepCopy();
        userInfo.remove("password");
        userInfo.remove("registrationId");
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.add("userInfo", userInfo);
        return data;
    }

    /** The stored user (password digest and edits included), or null. */
    public static JsonObject user(String account) {
        return users.get(account);
    }

    /** Ends every session of the account: its tokens get code 401 from then on. */
    public static void expire(String account) {
        tokens.values().removeIf(account::equals);
    }

    private static JsonObject user(StubServer.Request r) {
        String account = tokens.get(String.valueOf(r.header("token")));
        return account == null ? null : users.get(account);
    }

    private static boolean checkCode(String account, String code) {
        return code != null && code.equals(codes.get(account));
    }

    private static StubServer.Reply expired() {
        return StubServer.Reply.envelope(401, "登录已过期，请重新登录", null);
    }

    private static StubServer.Reply ok(String msg, JsonElement data) {
        return StubServer.Reply.envelope(200, msg, data);
    }

    private static void api(String method, String path, StubServer.Handler handler) {
        server.route(method, path, r -> !sign(r).equals(r.header("sign")) ? StubServer.Reply.envelope(403, "签名错误", null)
                : down.contains(path) ? StubServer.Reply.envelope(500, "服务器繁忙", null) : handler.handle(r));
    }

    /** Keeps an uploaded file's bytes and gives the address it is served at. */
    private static String keep(StubServer.Request r) {
        return server.keep("uploads/", ".png", r.parts().get("file"));
    }

    /**
     * The request's sign as the server checks it: the values of the sorted parameter names (query,
     * form, JSON or multipart fields other than files), then timestamp and did, each followed by
     * "-", MD5 in lower-case hex. Names are lower-cased, except those of a PUT JSON body.
     */
    static String sign(StubServer.Request r) {
        Map<String, String> map = new LinkedHashMap<>();
        String type = String.valueOf(r.header("Content-Type"));
        if ("GET".equals(r.method)) {
            r.query.forEach((k, v) -> map.put(k.toLowerCase(Locale.CHINA), v));
        } else if (type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : new String(r.body, StandardCharsets.UTF_8).split(java.util.regex.Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                if (end < 0) continue;
                String head = part.substring(0, end);
                if (head.contains("file") || !head.contains("form-data; name=")) continue;
                String name = head.replaceAll("(?s).*form-data; name=\"([^\"]*)\".*", "$1");
                String value = part.substring(end + 4);
                map.put(name.toLowerCase(Locale.CHINA), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            r.form().forEach((k, v) -> map.put(k.toLowerCase(Locale.CHINA), v));
        } else if (r.body.length > 0) {
            for (Map.Entry<String, JsonElement> e : r.json().entrySet()) {
                String key = "PUT".equals(r.method) ? e.getKey() : e.getKey().toLowerCase(Locale.CHINA);
                map.put(key, e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }
        map.put("timestamp", r.header("timestamp"));
        map.put("did", r.header("did"));
        List<String> keys = new ArrayList<>(map.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String k : keys) sb.append(map.get(k)).append("-");
        return md5(sb.toString());
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String file(String name) {
        return StubServer.data("union/" + name).replace("{server}", server.url());
    }

    private static byte[] bytes(String name) throws IOException {
        try (InputStream in = UnionApi.class.getClassLoader().getResourceAsStream("stubs/union/" + name)) {
            return in.readAllBytes();
        }
    }

    /** The update package offered by app/version: 100 KB, so the download reports its progress. */
    private static byte[] apk() {
        return new byte[100 * 1024];
    }
}
