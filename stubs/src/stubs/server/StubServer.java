// Stand-in for the union and party-building servers: a small HTTP server on 127.0.0.1, started in the
// same process as the app. UnionApi and PartyApi register the endpoints the app calls; they answer from
// the data files under stubs/data and keep what the app sends. Setting the system property
// "server.url" to this server's address is what points the app at it.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StubServer {
    public static final String PROPERTY = "server.url";

    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    /** One request as the server saw it. */
    public static final class Request {
        public final String method, path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] body;

        Request(String method, String path, String rawQuery, byte[] body) {
            this.method = method;
            this.path = path;
            this.body = body;
            if (rawQuery != null) query.putAll(parseForm(rawQuery));
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public JsonObject json() {
            String t = text();
            return t.isEmpty() ? new JsonObject() : JsonParser.parseString(t).getAsJsonObject();
        }

        /** Fields of an application/x-www-form-urlencoded body. */
        public Map<String, String> form() {
            return parseForm(text());
        }

        /** Parts of a multipart body: name -> bytes (file parts and fields alike). */
        public Map<String, byte[]> parts() {
            Map<String, byte[]> parts = new LinkedHashMap<>();
            String type = header("Content-Type");
            if (type == null || !type.contains("boundary=")) return parts;
            byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            String all = new String(body, StandardCharsets.ISO_8859_1);
            String sep = new String(boundary, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(sep))) {
                int end = part.indexOf("\r\n\r\n");
                if (end < 0) continue;
                String head = part.substring(0, end);
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!m.find()) continue;
                String content = part.substring(end + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                parts.put(m.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            }
            return parts;
        }
    }

    public static final class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(int status, String json) {
            return new Reply(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        /** The {code, msg, data} envelope both servers answer with. */
        public static Reply envelope(int code, String msg, JsonElement data) {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("msg", msg);
            o.add("data", data == null ? JsonNull.INSTANCE : data);
            return json(200, o.toString());
        }
    }

    private static StubServer running;

    private final HttpServer http;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    /** Uploaded files by their path, served back through kept. */
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** Every request received, oldest first, for tests to read. */
    public final List<Request> received = new CopyOnWriteArrayList<>();

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        // Each exchange on its own thread, so a client that stops mid-request holds up no other;
        // the handlers themselves run one at a time (see serve).
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        http.start();
    }

    /** Starts the server once per class loader and points the app at it. */
    public static synchronized StubServer start() {
        if (running == null) {
            try {
                running = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            UnionApi.install(running);
            PartyApi.install(running);
        }
        System.setProperty(PROPERTY, running.url());
        return running;
    }

    /** Base address, with the trailing "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Path without the leading "/"; a trailing "*" matches every path that starts with the rest. Gives the handler it replaces. */
    public Handler route(String method, String path, Handler handler) {
        return routes.put(method + " " + path, handler);
    }

    /** Keeps an uploaded file's bytes under dir, by a new name ending in ext, and gives the address it is served at. */
    public String keep(String dir, String ext, byte[] file) {
        String path = dir + UUID.randomUUID() + ext;
        uploads.put(path, file == null ? new byte[0] : file);
        return url() + path;
    }

    /** A route's answer with the kept file at the request's path (empty when none is kept there). */
    public Reply kept(Request r) {
        return new Reply(200, URLConnection.guessContentTypeFromName(r.path), uploads.getOrDefault(r.path, new byte[0]));
    }

    public List<Request> received(String path) {
        List<Request> list = new ArrayList<>();
        for (Request r : received) if (r.path.equals(path)) list.add(r);
        return Collections.unmodifiableList(list);
    }

    /** A data file under stubs/data, read from the class path. */
    public static String data(String name) {
        try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream("stubs/" + name)) {
            if (in == null) throw new IllegalArgumentException("no data file " + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Handler find(String method, String path) {
        Handler h = routes.get(method + " " + path);
        if (h != null) return h;
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String key = e.getKey();
            if (key.endsWith("*") && (method + " " + path).startsWith(key.substring(0, key.length() - 1))) return e.getValue();
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            ex.getRequestBody().transferTo(buf);
            String path = ex.getRequestURI().getPath().replaceFirst("^/", "");
            Request request = new Request(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), buf.toByteArray());
            ex.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            received.add(request);
            Handler h = find(request.method, path);
            synchronized (this) {
                reply = h == null ? Reply.json(404, "{\"code\":404,\"msg\":\"no such endpoint\"}") : h.handle(request);
            }
        } catch (Exception e) {
            reply = Reply.json(500, "{\"code\":500,\"msg\":\"" + e.getClass().getSimpleName() + "\"}");
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }
}
