// Stand-in for the school's API server and the child tracker's server, which cannot be had here:
// one small HTTP server on 127.0.0.1 that answers the endpoints the app calls, in the JSON shapes
// its beans read ({"code", "msg", "data"[, "extend"]}). It starts from the seed file
// (stubs/schoolserver/seed.json), keeps what the app sends and answers later calls from it.
// The app reaches it when the system property brirevia.server names it (constants.UrlConfig).
// Files (uploads, and the seed's under files/ beside it) are served under files/; each reply names
// a stored file by its address on this server, as the app reached it.
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class SchoolServer {
    /** A handler's answer: the reply's data, or null. */
    public interface Handler {
        Object handle(Request request);
    }

    /** A refused call: the reply carries this code and message and no data. */
    public static class Refusal extends RuntimeException {
        final int code;

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply with more than data: extend beside it (paged lists, the login reply). */
    public static class Reply {
        final Object data;
        final Object extend;
        final String msg;

        public Reply(Object data, Object extend) {
            this(data, extend, null);
        }

        /** A reply whose message the app reads (msg null: the usual one). */
        public Reply(Object data, Object extend, String msg) {
            this.data = data;
            this.extend = extend;
            this.msg = msg;
        }
    }

    /** A reply sent as it is, without the envelope, with its HTTP status (the tracker's replies; bytes for a file or page, of type). */
    public static class Raw {
        final int status;
        final Object body;
        final String type;

        public Raw(int status, Object body) {
            this(status, body, "application/octet-stream");
        }

        public Raw(int status, Object body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    /** One call as it reached the server. */
    public class Request {
        public final String path;
        public final Map<String, String> form;
        public final Map<String, byte[]> files;

        Request(String path, Map<String, String> form, Map<String, byte[]> files) {
            this.path = path;
            this.form = form;
            this.files = files;
        }

        public String get(String key) {
            return form.get(key);
        }

        /** A field the call cannot go without. */
        public String need(String key) {
            String v = form.get(key);
            if (v == null || v.isEmpty()) {
                throw new Refusal(400, "缺少参数 " + key);
            }
            return v;
        }

        public int getInt(String key, int fallback) {
            try {
                return Integer.parseInt(form.get(key));
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        /** The parent whose token the call carries; an unknown or expired token is refused with 403. */
        public JsonObject member() {
            String token = form.get("token");
            for (JsonElement m : table("members")) {
                JsonObject member = m.getAsJsonObject();
                if (token != null && member.has("token") && token.equals(member.get("token").getAsString())) {
                    return member;
                }
            }
            throw new Refusal(403, "token失效，请重新登录");
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().create();
    private static final Pattern SRC = Pattern.compile("src=\"([^\"]+)\"");
    private final File seed;
    /** The seed's files (under files/ beside the seed) and the files uploaded since, by path. */
    private final Set<String> seedFiles = new HashSet<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    JsonObject db;
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<Request> received = Collections.synchronizedList(new ArrayList<Request>());
    private HttpServer http;

    public SchoolServer(File seed) throws IOException {
        this.seed = seed;
        File files = new File(seed.getParentFile(), "files");
        if (files.isDirectory()) {
            try (Stream<Path> walk = Files.walk(files.toPath())) {
                walk.filter(Files::isRegularFile).forEach(f -> seedFiles.add(files.toPath().relativize(f).toString().replace(File.separatorChar, '/')));
            }
        }
        reset();
        AccountApi.register(this);
        HomeApi.register(this);
        HomeworkApi.register(this);
        SchoolApi.register(this);
        CardApi.register(this);
        LeaveApi.register(this);
        AttendanceApi.register(this);
        CircleApi.register(this);
        TutorApi.register(this);
        ChatApi.register(this);
        NoticeApi.register(this);
        GuidanceApi.register(this);
        MineApi.register(this);
        MultimediaApi.register(this);
        TrackerApi.register(this);
        PageApi.register(this);
    }

    /** Back to the seed's data, with no call received. */
    public synchronized void reset() throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        received.clear();
        uploads.clear();
    }

    /** Keeps an uploaded file under path, as the rows name it, and gives path back. */
    public String keep(String path, byte[] bytes) {
        uploads.put(path.replaceFirst("^/+", ""), bytes);
        return path;
    }

    /** A stored file (files/<path>) as it was uploaded or seeded, with the type its name tells. */
    private Raw file(Request r) {
        String name = r.path.substring("files/".length());
        try {
            byte[] bytes = uploads.containsKey(name) ? uploads.get(name)
                    : seedFiles.contains(name) ? Files.readAllBytes(new File(new File(seed.getParentFile(), "files"), name).toPath()) : null;
            String type = URLConnection.guessContentTypeFromName(name);
            return bytes == null ? new Raw(404, new byte[0]) : new Raw(200, bytes, type == null ? "application/octet-stream" : type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The reply with each stored file's path (a whole text, or an img src in HTML) as its address under base. */
    private JsonElement link(JsonElement e, String base) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                field.setValue(link(field.getValue(), base));
            }
        } else if (e.isJsonArray()) {
            for (int i = 0; i < e.getAsJsonArray().size(); i++) {
                e.getAsJsonArray().set(i, link(e.getAsJsonArray().get(i), base));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String name = e.getAsString().replaceFirst("^/+", "");
            if (uploads.containsKey(name) || seedFiles.contains(name)) {
                return new JsonPrimitive(base + name);
            }
            Matcher src = SRC.matcher(e.getAsString());
            StringBuffer html = new StringBuffer();
            while (src.find()) {
                src.appendReplacement(html, Matcher.quoteReplacement("src=\"" + link(new JsonPrimitive(src.group(1)), base).getAsString() + "\""));
            }
            return new JsonPrimitive(src.appendTail(html).toString());
        }
        return e;
    }

    /** Answers path (without a leading slash) with handler. */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** The handler of path so far, or null (for a path whose calls several areas answer by their shape). */
    public Handler handler(String path) {
        return routes.get(path);
    }

    /** A list of the seed's data, changed in place as calls arrive. */
    public JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The row of table whose key field equals value, or null. */
    public JsonObject find(String table, String key, String value) {
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** The next free id of table. */
    public int nextId(String table) {
        int max = 0;
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has("id")) {
                max = Math.max(max, row.get("id").getAsInt());
            }
        }
        return max + 1;
    }

    /** Page page (from 1) of rows, size rows a page, with total and last_page in extend. */
    public Reply page(List<?> rows, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        List<?> part = from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + size));
        JsonObject extend = new JsonObject();
        extend.addProperty("total", rows.size());
        extend.addProperty("last_page", Math.max(1, (rows.size() + size - 1) / size));
        return new Reply(new ArrayList<>(part), extend);
    }

    /** Every call received so far, oldest first. */
    public List<Request> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The last call to path, or null. */
    public Request last(String path) {
        List<Request> all = received();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(path)) {
                return all.get(i);
            }
        }
        return null;
    }

    public SchoolServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    /** The server's address, as the property brirevia.server takes it. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> form = new LinkedHashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();
        parseQuery(exchange.getRequestURI().getRawQuery(), form);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), form, files);
        } else if (type != null && type.startsWith("application/json")) {
            // A JSON object's fields, each as text (an array or object as its JSON)
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                form.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), form);
        }
        Request request = new Request(path, form, files);
        received.add(request);
        JsonObject reply = new JsonObject();
        Handler handler = path.startsWith("files/") ? this::file : routes.get(path);
        int status = 200;
        Object raw = null;
        String rawType = null;
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (handler == null) {
            status = 404;
            reply.addProperty("code", 404);
            reply.addProperty("msg", "no such endpoint: " + path);
        } else {
            try {
                Object data;
                synchronized (this) {
                    data = handler.handle(request);
                }
                reply.addProperty("code", 200);
                reply.addProperty("msg", data instanceof Reply && ((Reply) data).msg != null ? ((Reply) data).msg : "操作成功");
                if (data instanceof Raw) {
                    status = ((Raw) data).status;
                    raw = ((Raw) data).body;
                    rawType = ((Raw) data).type;
                } else if (data instanceof Reply) {
                    reply.add("data", gson.toJsonTree(((Reply) data).data));
                    reply.add("extend", gson.toJsonTree(((Reply) data).extend));
                } else {
                    reply.add("data", gson.toJsonTree(data));
                }
            } catch (Refusal r) {
                reply.addProperty("code", r.code);
                reply.addProperty("msg", r.getMessage());
            }
        }
        // stored files named by their address on this server, as the app reached it
        JsonElement linked = raw != null ? gson.toJsonTree(raw) : link(reply, (host == null ? url() : "http://" + host + "/") + "files/");
        byte[] out = raw instanceof byte[] ? (byte[]) raw : gson.toJson(linked).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", raw instanceof byte[] ? rawType : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseQuery(String query, Map<String, String> into) throws UnsupportedEncodingException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> form, Map<String, byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = attr(head, "name");
            if (name == null) {
                continue;
            }
            if (attr(head, "filename") != null) {
                files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                form.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String name) {
        int at = head.indexOf(name + "=\"");
        return at < 0 ? null : head.substring(at + name.length() + 2, head.indexOf('"', at + name.length() + 2));
    }

    /** Starts the server alone: port (default 8090) and seed file (default stubs/schoolserver/seed.json). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        File seed = new File(args.length > 1 ? args[1] : "stubs/schoolserver/seed.json");
        SchoolServer server = new SchoolServer(seed).start(port);
        System.out.println("school server stand-in at " + server.url() + " (run the app with -Dbrirevia.server=" + server.url() + ")");
    }
}
