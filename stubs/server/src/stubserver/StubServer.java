// Stand-in for the app's backend server (the service engineer REST API), written for local runs and tests.
// StubServer: HTTP plumbing (JDK HttpServer on 127.0.0.1), routing, the {"success","message","object"} envelope.
package stubserver;

import com.google.gson.FieldAttributes;
import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {
    /** Gson for responses: default naming, nulls omitted, @Hidden fields left out. */
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().addSerializationExclusionStrategy(new ExclusionStrategy() {
        public boolean shouldSkipField(FieldAttributes f) { return f.getAnnotation(Db.Hidden.class) != null; }
        public boolean shouldSkipClass(Class<?> c) { return false; }
    }).create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Db db;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(HttpServer http, ExecutorService pool, Db db) {
        this.http = http; this.pool = pool; this.db = db;
        new Api(db).register(this);
    }

    public static StubServer start(int port) throws IOException {
        Db db = Db.load(Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json")));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(4);
        StubServer s = new StubServer(http, pool, db);
        http.createContext("/", s::handle);
        http.setExecutor(pool);
        http.start();
        for (Db.Call c : db.calls.values())
            if (c.happyCode != null && c.billGenerated && !"CLOSED".equals(c.status))
                System.out.println("happy code for " + c.requestNumber + " -> " + c.happyCode);
        System.out.println("stub server listening on http://127.0.0.1:" + s.port() + "/v1/");
        return s;
    }

    public void stop() { http.stop(0); pool.shutdownNow(); }
    public Db db() { return db; }
    public int port() { return http.getAddress().getPort(); }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
    }

    // ---------------------------------------------------------------- routing
    interface Handler { Object handle(Req r) throws Exception; }
    static final class Route { String method; String[] parts; boolean auth; Handler h; }

    /** pattern relative to /v1/, e.g. "call/{id}/markPending"; auth=false for public routes. */
    void on(String method, String pattern, boolean auth, Handler h) {
        Route r = new Route();
        r.method = method; r.parts = pattern.isEmpty() ? new String[0] : pattern.split("/"); r.auth = auth; r.h = h;
        routes.add(r);
    }

    /** Envelope with a custom message. */
    static final class Ok { final Object obj; final String msg; Ok(Object o, String m) { obj = o; msg = m; } }
    /** Non-JSON answer (image bytes, CSV). */
    static final class Raw {
        final String type; final byte[] body; final String disposition;
        Raw(String t, byte[] b, String d) { type = t; body = b; disposition = d; }
    }
    /** Business failure: 4xx envelope. */
    static final class Fail extends RuntimeException {
        final int status;
        Fail(int status, String msg) { super(msg); this.status = status; }
    }

    static final class Req {
        String method, rawPath;
        String[] seg;
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, List<String>> query = new LinkedHashMap<>();
        byte[] body;
        String contentType;
        HttpExchange ex;
        Db.Employee me;

        String p(String name) { return params.get(name); }
        String q(String name) { List<String> v = query.get(name); return v == null || v.isEmpty() ? null : v.get(0); }
        int qi(String name, int def) {
            String v = q(name);
            try { return v == null || v.trim().isEmpty() ? def : Integer.parseInt(v.trim()); } catch (NumberFormatException e) { return def; }
        }
        String header(String name) { return ex.getRequestHeaders().getFirst(name); }
        /** The body as raw text; a JSON string literal ("x") is unquoted, surrounding whitespace kept for the caller to trim. */
        String text() {
            String t = new String(body, StandardCharsets.UTF_8);
            String s = t.trim();
            if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) return s.substring(1, s.length() - 1).replace("\\\"", "\"");
            return t;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        String msg = "OK";
        Req r = new Req();
        try {
            r.ex = ex;
            r.method = ex.getRequestMethod().toUpperCase();
            r.rawPath = ex.getRequestURI().getRawPath();
            r.body = Db.readAll(ex.getRequestBody());
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            parseQuery(ex.getRequestURI().getRawQuery(), r.query);
            String path = r.rawPath;
            if (path.contains("//")) throw new Fail(400, "Malformed path: " + r.rawPath);
            if (!path.startsWith("/v1/") && !path.equals("/v1")) throw new Fail(404, "Not found: " + r.rawPath);
            path = path.length() > 4 ? path.substring(4) : "";
            if (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            String[] seg = path.isEmpty() ? new String[0] : path.split("/");
            for (int i = 0; i < seg.length; i++) seg[i] = decode(seg[i]);
            r.seg = seg;
            Route route = match(r);
            if (route == null) throw new Fail(404, "No endpoint for " + r.method + " " + r.rawPath);
            synchronized (db) {
                if (route.auth) {
                    r.me = db.employeeByToken(r.header("x-auth-token"));
                    if (r.me == null) throw new Fail(401, "Unauthorized: missing or unknown x-auth-token");
                }
                out = route.h.handle(r);
            }
            if (out instanceof Ok) { msg = ((Ok) out).msg; out = ((Ok) out).obj; }
            if (out instanceof Raw) {
                Raw raw = (Raw) out;
                ex.getResponseHeaders().set("Content-Type", raw.type);
                if (raw.disposition != null) ex.getResponseHeaders().set("Content-Disposition", raw.disposition);
                send(ex, 200, raw.body);
                log(r, 200);
                return;
            }
            if (out == null) throw new IllegalStateException("handler returned no object");
        } catch (Fail f) {
            status = f.status; msg = f.getMessage(); out = null;
        } catch (Exception e) {
            e.printStackTrace();
            status = 500; msg = "Internal error: " + e; out = null;
        }
        String json = "{\"success\":" + (out != null) + ",\"message\":" + GSON.toJson(msg) + ",\"object\":"
                + (out == null ? "null" : GSON.toJson(out)) + "}";
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, status, json.getBytes(StandardCharsets.UTF_8));
        log(r, status);
    }

    private Route match(Req r) {
        for (Route rt : routes) {
            if (!rt.method.equals(r.method) || rt.parts.length != r.seg.length) continue;
            Map<String, String> params = new LinkedHashMap<>();
            boolean ok = true;
            for (int i = 0; i < rt.parts.length && ok; i++) {
                String p = rt.parts[i];
                if (p.startsWith("{")) params.put(p.substring(1, p.length() - 1), r.seg[i]);
                else ok = p.equals(r.seg[i]);
            }
            if (ok) { r.params = params; return rt; }
        }
        return null;
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private static void log(Req r, int status) {
        System.err.println("[stub] " + r.method + " " + r.rawPath + " -> " + status);
    }

    static void parseQuery(String raw, Map<String, List<String>> into) {
        if (raw == null) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                k = URLDecoder.decode(k, "UTF-8"); v = URLDecoder.decode(v, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) { /* keep raw */ }
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    /** Percent-decoding for a path segment ('+' stays '+'). */
    static String decode(String s) {
        try { return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8"); } catch (Exception e) { return s; }
    }
}
