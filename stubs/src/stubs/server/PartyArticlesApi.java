// Stand-in for the party-building server's article endpoints (cms/... under NetworkConfig.gethost()), on
// PartyApi's helpers: the article's action settings and counts (ARTICLEID), like (thumpsUp), collect
// (collUp), the user's collections (myCollect, the latest first), share report (shareUp), comments
// (commentAndReply, getCommentAndReplyList). The articles of stubs/data/party/articles.json join those
// INDEXARTICLE serves; its collections are each account's first ones. Likes and collections are kept per
// user and comments per article with their author, in memory, so a later read shows them.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class PartyArticlesApi {
    /** Article id -> accounts that like it; account -> the articles it collected, oldest first. */
    static final Map<String, Set<String>> likes = new ConcurrentHashMap<>(), collections = new ConcurrentHashMap<>();
    /** Each account's first collections (articles.json's), oldest first. */
    static final List<String> firstCollections = new ArrayList<>();
    /** Article id -> its comments, newest first. */
    static final Map<String, JsonArray> comments = new ConcurrentHashMap<>();
    static final Map<String, Integer> shares = new ConcurrentHashMap<>();

    private PartyArticlesApi() {
    }

    static void install() {
        JsonObject data = JsonParser.parseString(PartyApi.file("articles.json")).getAsJsonObject();
        PartyApi.articles.addAll(data.getAsJsonArray("articles"));
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("comments").entrySet()) comments.put(e.getKey(), e.getValue().getAsJsonArray());
        for (JsonElement id : data.getAsJsonArray("collections")) firstCollections.add(id.getAsString());
        JsonObject settings = data.getAsJsonObject("detail");
        PartyApi.party("GET", "cms/article/*", (r, user) -> {
            String id = r.path.substring(r.path.lastIndexOf('/') + 1);
            JsonObject article = article(id);
            if (article == null) return StubServer.Reply.envelope(500, "文章不存在", null);
            String account = PartyApi.text(user, "account");
            JsonObject detail = settings.deepCopy();
            detail.addProperty("liked", detail.get("liked").getAsInt() + users(likes, id).size());
            detail.addProperty("likeUp", users(likes, id).contains(account) ? 1 : 0);
            int collectors = 0;
            for (String a : PartyApi.users.keySet()) if (collected(a).contains(id)) collectors++;
            detail.addProperty("collectionNum", detail.get("collectionNum").getAsInt() + collectors);
            detail.addProperty("collectUp", collected(account).contains(id) ? 1 : 0);
            detail.addProperty("commentNum", comments(id).size());
            detail.addProperty("share", detail.get("share").getAsInt() + shares.getOrDefault(id, 0));
            detail.addProperty("shareUrl", PartyApi.text(article, "jumpUrl"));
            detail.addProperty("shareTitle", PartyApi.text(article, "title"));
            return PartyApi.ok("", detail);
        });
        // state 0 likes / collects (the latest collection), 1 takes it back
        PartyApi.party("POST", "cms/thumpsUp", (r, user) -> toggle(users(likes, PartyApi.text(r.json(), "articleId")), PartyApi.text(user, "account"), r));
        PartyApi.party("POST", "cms/collUp", (r, user) -> toggle(collected(PartyApi.text(user, "account")), PartyApi.text(r.json(), "articleId"), r));
        PartyApi.party("GET", "cms/myCollect", (r, user) -> {
            List<String> ids = new ArrayList<>(collected(PartyApi.text(user, "account")));
            Collections.reverse(ids);
            JsonArray latest = new JsonArray();
            for (String id : ids) latest.add(article(id));
            return PartyApi.ok("", PartyApi.page(latest, r.query.get("pageIndex"), null));
        });
        PartyApi.party("POST", "cms/shareUp", (r, user) -> {
            shares.merge(PartyApi.text(r.json(), "articleId"), 1, Integer::sum);
            return PartyApi.ok("分享成功", null);
        });
        PartyApi.party("POST", "cms/commentAndReply", (r, user) -> {
            JsonObject body = r.json(), comment = new JsonObject();
            for (String key : new String[]{"realName", "avatar", "auid"}) comment.addProperty(key, PartyApi.text(user, key));
            comment.addProperty("content", PartyApi.text(body, "content"));
            comment.addProperty("createTime", "刚刚");
            JsonArray list = comments(PartyApi.text(body, "articleCommentId")), updated = new JsonArray();
            updated.add(comment);
            updated.addAll(list);
            comments.put(PartyApi.text(body, "articleCommentId"), updated);
            return PartyApi.ok("评论成功", null);
        });
        PartyApi.party("GET", "cms/getCommentAndReplyList", (r, user) ->
                PartyApi.ok("", PartyApi.page(comments(r.query.get("id")), r.query.get("pageIndex"), r.query.get("pageSize"))));
    }

    private static StubServer.Reply toggle(Set<String> kept, String item, StubServer.Request r) {
        kept.remove(item);
        if ("0".equals(PartyApi.text(r.json(), "state"))) kept.add(item);
        return PartyApi.ok("操作成功", null);
    }

    private static Set<String> collected(String account) {
        return collections.computeIfAbsent(account, k -> new LinkedHashSet<>(firstCollections));
    }

    private static Set<String> users(Map<String, Set<String>> kept, String articleId) {
        return kept.computeIfAbsent(articleId, k -> ConcurrentHashMap.newKeySet());
    }

    static JsonArray comments(String articleId) {
        return comments.getOrDefault(articleId, new JsonArray());
    }

    private static JsonObject article(String id) {
        for (JsonElement a : PartyApi.articles) if (id.equals(PartyApi.text(a.getAsJsonObject(), "id"))) return a.getAsJsonObject();
        return null;
    }
}
