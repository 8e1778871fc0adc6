// Stand-in for the app's REST backend: HTTP plumbing (JDK HttpServer), request parsing, media serving, start/stop.
package com.weltedex.vod.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start: {@code java -cp <classes>:<gson.jar> com.weltedex.vod.stubserver.StubServer --port 8080 [--data F] [--outbox F]}
 * or in a test: {@code StubServer s = StubServer.start(0, null, null); ... s.baseUrl(); ... s.stop();}
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Api api;
    private final Path dataFile;

    private StubServer(int port, Path data, Path outbox) throws IOException {
        System.setProperty("java.awt.headless", "true");
        this.dataFile = data;
        this.store = new Store(data, outbox);
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        this.api = new Api(store, "http://127.0.0.1:" + http.getAddress().getPort());
        this.pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server. port 0 picks a free port; null data/outbox use the defaults (see {@link #defaultData()}). */
    public static StubServer start(int port, Path data, Path outbox) throws IOException {
        return new StubServer(port, data != null ? data : defaultData(), outbox != null ? outbox : defaultOutbox());
    }

    public int port() { return http.getAddress().getPort(); }

    /** {@code http://127.0.0.1:<port>/}, usable as a Retrofit base URL. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public Path outbox() { return store.outbox; }

    public Path dataFile() { return dataFile; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** stubs/server/data.json under the working dir, else data.json in the working dir. */
    static Path defaultData() {
        for (String c : new String[]{"stubs/server/data.json", "data.json"}) {
            Path p = Paths.get(c);
            if (Files.isRegularFile(p)) return p.toAbsolutePath();
        }
        throw new IllegalStateException("no data file: run from the repository root or pass --data <file>");
    }

    /** stubs/server/target/outbox.txt when stubs/server exists under the working dir, else a temp file. */
    static Path defaultOutbox() throws IOException {
        if (Files.isDirectory(Paths.get("stubs/server"))) return Paths.get("stubs/server/target/outbox.txt").toAbsolutePath();
        return Files.createTempFile("vod-stub-outbox", ".txt");
    }

    public static void main(String[] args) throws Exception {
        int port = 8080;
        Path data = null, outbox = null;
        for (int i = 0; i < args.length; i++) {
            String a = args[i];
            String v = i + 1 < args.length ? args[i + 1] : null;
            switch (a) {
                case "--port" -> { port = Integer.parseInt(v); i++; }
                case "--data" -> { data = Paths.get(v); i++; }
                case "--outbox" -> { outbox = Paths.get(v); i++; }
                case "-h", "--help" -> {
                    System.out.println("usage: StubServer [--port N (0 = any free port)] [--data data.json] [--outbox outbox.txt]");
                    return;
                }
                default -> throw new IllegalArgumentException("unknown argument: " + a);
            }
        }
        StubServer s = start(port, data, outbox);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("vod stub server listening on " + s.baseUrl() + " data=" + s.dataFile() + " outbox=" + s.outbox());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------------------------------------
    private void handle(HttpExchange ex) {
        long t0 = System.nanoTime();
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String rawPath = ex.getRequestURI().getRawPath();
        String rawQuery = ex.getRequestURI().getRawQuery();
        String note = "";
        int status = 500;
        try {
            Req req = new Req(method, rawPath, rawQuery, ex);
            String path = req.path;
            if (path.startsWith("api/profile/") && (method.equals("GET") || method.equals("HEAD"))) {
                Store.Blob b = store.blobs.get(path.substring(4));
                if (b == null) b = store.media("media/" + path.substring(4));
                status = b == null ? notFound(ex, method) : send(ex, method, 200, b.bytes(), b.contentType(), false);
            } else if (path.startsWith("api/")) {
                Api.Result r = api.dispatch(req);
                int code = r.body().get("code").getAsInt();
                note = " code=" + code + (req.userId() != null ? " user=" + req.userId() : "")
                        + (code != 200 && r.body().has("msg") ? " msg=" + r.body().get("msg").getAsString() : "");
                status = send(ex, method, r.status(), GSON.toJson(r.body()).getBytes(StandardCharsets.UTF_8),
                        "application/json;charset=utf-8", true);
            } else if (path.startsWith("media/") && (method.equals("GET") || method.equals("HEAD"))) {
                Store.Blob b = store.media(path);
                status = b == null ? notFound(ex, method) : send(ex, method, 200, b.bytes(), b.contentType(), false);
            } else {
                status = notFound(ex, method);
            }
        } catch (Throwable e) {
            note = " error=" + e;
            e.printStackTrace();
            try {
                JsonObject o = new JsonObject();
                o.addProperty("code", 500);
                o.addProperty("msg", "服务器内部错误");
                status = send(ex, method, 200, GSON.toJson(o).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8", true);
            } catch (IOException ignored) { }
        } finally {
            ex.close();
            System.out.printf("%s %s %s%s -> %d%s %dms%n", LocalDateTime.now().format(Store.TIME), method, rawPath,
                    rawQuery == null ? "" : "?" + rawQuery, status, note, (System.nanoTime() - t0) / 1_000_000);
        }
    }

    private static int notFound(HttpExchange ex, String method) throws IOException {
        return send(ex, method, 404, "not found\n".getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8", true);
    }

    private static int send(HttpExchange ex, String method, int status, byte[] body, String type, boolean noStore) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (noStore) ex.getResponseHeaders().set("Cache-Control", "no-store");
        if (method.equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", Integer.toString(body.length));
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(body); }
        }
        return status;
    }

    // ---------------------------------------------------------------------------------------------
    /** One parsed request: path without the leading '/', first value of each query key, JSON body or multipart parts. */
    static final class Req {
        final String method, path;
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] body;
        final String contentType, authorization;
        private JsonObject json;
        private Map<String, Part> parts;
        private Long userId;

        Req(String method, String rawPath, String rawQuery, HttpExchange ex) throws IOException {
            this.method = method;
            String p = rawPath == null ? "" : rawPath;
            while (p.startsWith("/")) p = p.substring(1);
            while (p.contains("//")) p = p.replace("//", "/");
            this.path = p;
            if (rawQuery != null)
                for (String kv : rawQuery.split("&")) {
                    if (kv.isEmpty()) continue;
                    int i = kv.indexOf('=');
                    String k = decode(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : decode(kv.substring(i + 1));
                    query.putIfAbsent(k, v);
                }
            try (InputStream in = ex.getRequestBody()) { this.body = in.readAllBytes(); }
            this.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            this.authorization = ex.getRequestHeaders().getFirst("Authorization");
        }

        static String decode(String s) {
            try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
        }

        /** Raw path segments, each percent-decoded. */
        String[] segments() {
            String[] s = path.split("/", -1);
            for (int i = 0; i < s.length; i++) s[i] = decode(s[i].replace("+", "%2B"));
            return s;
        }

        String q(String k) { return query.get(k); }

        /** The JSON body as an object ({} when empty or not JSON). */
        JsonObject json() {
            if (json == null) {
                json = new JsonObject();
                String s = new String(body, StandardCharsets.UTF_8).trim();
                if (s.startsWith("{")) {
                    try {
                        JsonElement e = JsonParser.parseString(s);
                        if (e.isJsonObject()) json = e.getAsJsonObject();
                    } catch (RuntimeException ignored) { }
                }
            }
            return json;
        }

        /** A body value as text: strings as they are, numbers in their shortest form; null when absent or JSON null. */
        String b(String k) {
            JsonElement e = json().get(k);
            if (e == null || e.isJsonNull()) return null;
            if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
                java.math.BigDecimal d = e.getAsBigDecimal().stripTrailingZeros();
                return d.scale() <= 0 ? d.toBigInteger().toString() : d.toPlainString();
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String token() {
            if (authorization == null) return null;
            String a = authorization.trim();
            if (a.regionMatches(true, 0, "Bearer ", 0, 7)) a = a.substring(7).trim();
            return a.isEmpty() ? null : a;
        }

        Long userId() { return userId; }

        void userId(Long id) { userId = id; }

        Part part(String name) throws IOException {
            if (parts == null) parts = Multipart.parse(contentType, body);
            return parts.get(name);
        }
    }

    record Part(String name, String filename, String contentType, byte[] bytes) {}

    /** multipart/form-data reader: enough for Retrofit/OkHttp and curl -F. */
    static final class Multipart {
        static Map<String, Part> parse(String contentType, byte[] body) {
            Map<String, Part> out = new LinkedHashMap<>();
            if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) return out;
            String boundary = null;
            for (String p : contentType.split(";")) {
                p = p.trim();
                if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
            }
            if (boundary == null) return out;
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            List<Integer> marks = new ArrayList<>();
            for (int i = indexOf(body, delim, 0); i >= 0; i = indexOf(body, delim, i + delim.length)) marks.add(i);
            for (int m = 0; m + 1 < marks.size(); m++) {
                int start = marks.get(m) + delim.length;
                if (start + 2 <= body.length && body[start] == '\r' && body[start + 1] == '\n') start += 2;
                int end = marks.get(m + 1);
                if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0 || headEnd > end) continue;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                String name = null, filename = null, type = null;
                for (String line : head.split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        name = attr(line, "name");
                        filename = attr(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        type = line.substring(13).trim();
                    }
                }
                byte[] bytes = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
                if (name != null) out.putIfAbsent(name, new Part(name, filename, type, bytes));
            }
            return out;
        }

        private static String attr(String line, String key) {
            for (String p : line.split(";")) {
                p = p.trim();
                if (p.startsWith(key + "=")) {
                    String v = p.substring(key.length() + 1).trim();
                    if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
                    return v;
                }
            }
            return null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
