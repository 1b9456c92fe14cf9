// Stand-in for the app's backend (the servers behind the Retrofit interfaces *Api / *Service and the
// object storage uploads go to): an HTTP server on 127.0.0.1 that keeps its state in memory (Store)
// and answers in the envelope BaseResponse reads: {"status":200,"title":..,"data":..,"success":true}.
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public final class Backend {

    public interface Handler { Object handle(Req r); }

    /** A business error: answered as {"status":code,"title":message}, with its data when it has any. */
    public static final class Fail extends RuntimeException {
        final int status;
        final Object data;
        public Fail(int status, String message) { this(status, message, null); }
        public Fail(int status, String message, Object data) { super(message); this.status = status; this.data = data; }
    }

    /** An answer written as is, without the envelope (object storage). */
    public static final class Raw {
        final int code; final String type; final byte[] bytes;
        final Map<String, String> headers = new LinkedHashMap<>();
        public Raw(int code, String type, byte[] bytes) { this.code = code; this.type = type; this.bytes = bytes; }
        public Raw header(String name, String value) { headers.put(name, value); return this; }
    }

    public static final class Req {
        public final String method, path;
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public byte[] raw;
        public Object body;
        public Map<String, Object> user;

        Req(String method, String path) { this.method = method; this.path = path; }

        public String q(String name) { String v = query.get(name); return v == null || v.isEmpty() ? null : v; }
        public int qi(String name, int def) { String v = q(name); return v == null ? def : Integer.parseInt(v); }
        @SuppressWarnings("unchecked")
        public Map<String, Object> map() { return body instanceof Map ? (Map<String, Object>) body : new LinkedHashMap<>(); }
        @SuppressWarnings("unchecked")
        public List<Object> list() { return body instanceof List ? (List<Object>) body : new ArrayList<>(); }
        public String s(String key) { Object v = map().get(key); return v == null ? null : String.valueOf(v); }
        public String need(String key) {
            String v = s(key) != null ? s(key) : q(key);
            if (v == null || v.isEmpty()) throw new Fail(400, key + " is required");
            return v;
        }
        public String uid() { return (String) user.get("login"); }
    }

    /** Paths answered without a logged-in user. */
    private static final Set<String> OPEN = Set.of("auth/login", "auth/droppedCheckStatus",
            "services/support/api/versions/get", "services/bff/api/global-settings/get", "oss",
            "services/uaa/api/user/getVerifyCodeToken", "services/uaa/api/user/getVerifyCodeNew", "services/uaa/api/account/change-passwords");

    public final Store store = new Store();
    /** The room signalling the backend pushes to rooms' members (over the RTM stand-in). */
    final RoomSignals signals = new RoomSignals();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer server;

    public Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::serve);
        AccountRoutes.install(this);
        ContentRoutes.install(this);
        LiveRoutes.install(this);
    }

    public Backend start() { server.start(); return this; }
    public void stop() { server.stop(0); signals.close(); }
    public int port() { return server.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void on(String method, String path, Handler h) { routes.put(method + " " + strip(path), h); }
    public void get(String path, Handler h) { on("GET", path, h); }
    public void post(String path, Handler h) { on("POST", path, h); }
    public void put(String path, Handler h) { on("PUT", path, h); }

    private static String strip(String p) { return p.startsWith("/") ? p.substring(1) : p; }

    private void serve(HttpExchange ex) throws IOException {
        String path = strip(ex.getRequestURI().getPath());
        Req r = new Req(ex.getRequestMethod(), path);
        String rq = ex.getRequestURI().getRawQuery();
        if (rq != null) for (String kv : rq.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) r.query.put(dec(kv.substring(0, e)), dec(kv.substring(e + 1)));
        }
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
        r.raw = ex.getRequestBody().readAllBytes();
        Object out;
        int httpCode = 200;
        try {
            Handler h = path.startsWith("oss/") ? routes.get("* oss") : routes.get(r.method + " " + path);
            if (h == null) throw new Fail(404, "no such endpoint: " + r.method + " /" + path);
            String ct = r.headers.getOrDefault("content-type", "");
            if (!path.startsWith("oss/") && r.raw.length > 0 && ct.contains("json")) r.body = Json.parse(new String(r.raw, StandardCharsets.UTF_8));
            if (!OPEN.contains(path) && !path.startsWith("oss/")) {
                r.user = store.userByToken(r.headers.get("authorization"));
                if (r.user == null) { httpCode = 401; throw new Fail(401, "Unauthorized"); }
            } else {
                r.user = store.userByToken(r.headers.get("authorization"));
            }
            out = h.handle(r);
            if (out instanceof Raw) { send(ex, (Raw) out); return; }
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("status", 200);
            env.put("title", "OK");
            env.put("data", out);
            env.put("success", true);
            out = env;
        } catch (Fail f) {
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("status", f.status);
            env.put("title", f.getMessage());
            env.put("detail", f.getMessage());
            env.put("path", "/" + path);
            if (f.data != null) env.put("data", f.data);
            env.put("success", false);
            if (f.status == 404) httpCode = 404;
            out = env;
        } catch (RuntimeException e) {
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("status", 500);
            env.put("title", String.valueOf(e));
            env.put("success", false);
            httpCode = 500;
            out = env;
        }
        send(ex, new Raw(httpCode, "application/json; charset=utf-8", Json.write(out).getBytes(StandardCharsets.UTF_8)));
    }

    private static void send(HttpExchange ex, Raw raw) throws IOException {
        ex.getResponseHeaders().set("Content-Type", raw.type);
        raw.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(raw.code, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(raw.bytes); }
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /**
     * One page of [all] as PagingListData reads it: after the item whose id is "lastId", or page
     * "pageNo" (from 1), "pageSize" items (20 when not given).
     */
    public static Map<String, Object> page(List<? extends Map<String, Object>> all, Req r) {
        int size = r.qi("pageSize", 20);
        int from = 0;
        String lastId = r.q("lastId");
        if (lastId != null) {
            for (int k = 0; k < all.size(); k++) if (lastId.equals(String.valueOf(all.get(k).get("id")))) from = k + 1;
        } else {
            from = Math.max(0, (r.qi("pageNo", 1) - 1) * size);
        }
        int to = Math.min(all.size(), from + size);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("list", new ArrayList<>(all.subList(Math.min(from, to), to)));
        p.put("count", (long) (to - Math.min(from, to)));
        p.put("total", (long) all.size());
        p.put("size", size);
        p.put("hasNextPage", to < all.size());
        p.put("nextPage", to < all.size() ? (from / Math.max(size, 1)) + 2 : null);
        return p;
    }

    /** Starts the backend and the IM gateway: args [backendPort [gatewayPort]]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int wsPort = args.length > 1 ? Integer.parseInt(args[1]) : 8081;
        Backend b = new Backend(port).start();
        stubs.gateway.Gateway g = new stubs.gateway.Gateway(wsPort, b.store).start();
        System.out.println("backend  " + b.baseUrl());
        System.out.println("gateway  ws://127.0.0.1:" + g.port() + "/im-server/{userId}/{channelType}");
        System.out.println("hyphenate ws://127.0.0.1:" + g.port() + "/hyphenate/{userId}");
    }
}
