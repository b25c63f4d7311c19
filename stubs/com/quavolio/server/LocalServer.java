/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server on this machine
 * (127.0.0.1, a free port). Each area's endpoints are installed from a *Routes class and keep their
 * own data; the app is pointed at the server by the developer settings that LeoDevConfig reads.
 */
package com.quavolio.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocalServer {

    public interface Route {
        Reply handle(Call call) throws Exception;
    }

    /** A request as a route sees it. */
    public static final class Call {
        private final String method;
        private final String path;
        private final String body;
        private final Map<String, String> params;
        private final HttpExchange exchange;

        Call(String method, String path, String body, Map<String, String> params, HttpExchange exchange) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.params = params;
            this.exchange = exchange;
        }

        public String method() { return method; }

        public String path() { return path; }

        public String body() { return body; }

        /** A {name} path segment, a query parameter or a form field. */
        public String param(String name) { return params.get(name); }

        public String header(String name) { return exchange.getRequestHeaders().getFirst(name); }

        /** The value of the request's cookie of this name, or null. */
        public String cookie(String name) {
            for (String cookie : String.valueOf(header("Cookie")).split(";\\s*")) {
                if (cookie.startsWith(name + "=")) return cookie.substring(name.length() + 1);
            }
            return null;
        }

        /** Sends this cookie ("name=value; Path=/") with the reply. */
        public void setCookie(String cookie) { exchange.getResponseHeaders().add("Set-Cookie", cookie); }

        /** The body as a JSON object, or null if it is none. */
        public JSONObject json() {
            try {
                return body.trim().startsWith("{") ? new JSONObject(body) : null;
            } catch (JSONException e) {
                return null;
            }
        }
    }

    /** What a route answers. */
    public static final class Reply {
        final int status;
        final byte[] body;
        final String type;

        private Reply(int status, String body) {
            this(status, body.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        private Reply(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }

        /** A file of the given content type, such as a picture. */
        public static Reply bytes(String type, byte[] body) {
            return new Reply(200, body, type);
        }

        /** The placeholder picture of the stand-in's icons: a PNG of one grey pixel. */
        public static Reply placeholderPng() {
            return bytes("image/png", java.util.Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGPwWR8AAAKWAUz5yDqGAAAAAElFTkSuQmCC"));
        }

        /** A JSONObject, JSONArray, or a string that already holds JSON. */
        public static Reply json(int status, Object json) {
            return new Reply(status, String.valueOf(json));
        }

        public static Reply ok(Object json) {
            return json(200, json);
        }

        public static Reply status(int status) {
            return new Reply(status, "");
        }
    }

    private static final class Entry {
        final String method;
        final String[] segments;
        final Route route;

        Entry(String method, String path, Route route) {
            this.method = method;
            this.segments = split(path);
            this.route = route;
        }
    }

    private final HttpServer server;
    private final List<Entry> entries = new CopyOnWriteArrayList<>();
    private final List<String> log = new CopyOnWriteArrayList<>();
    private volatile boolean unreachable;
    private final Set<String> unreachablePaths = ConcurrentHashMap.newKeySet();

    private LocalServer(HttpServer server) {
        this.server = server;
    }

    public static LocalServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        LocalServer local = new LocalServer(http);
        http.createContext("/", local::serve);
        http.start();
        return local;
    }

    /** The base URL, "http://127.0.0.1:PORT", without a trailing slash. */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    /** Serves METHOD PATH; PATH segments written as {name} match any value, read by Call.param(name). */
    public void route(String method, String path, Route route) {
        entries.add(new Entry(method, path, route));
    }

    /** Drops every route and the request log (a fresh backend, same address). */
    public void reset() {
        entries.clear();
        log.clear();
        unreachable = false;
        unreachablePaths.clear();
    }

    /** While true, each request's connection is closed unanswered, as a backend that can't be reached. */
    public void setUnreachable(boolean unreachable) {
        this.unreachable = unreachable;
    }

    /** Until reset, each request to [path] alone is closed unanswered, as one endpoint that can't be reached. */
    public void setUnreachable(String path) {
        unreachablePaths.add(path);
    }

    /** "METHOD /path?query" of each request served so far, in order. */
    public List<String> requests() {
        return new ArrayList<>(log);
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        if (unreachable || unreachablePaths.contains(exchange.getRequestURI().getRawPath())) {
            exchange.close();
            return;
        }
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        log.add(method + " " + path + (query == null ? "" : "?" + query));
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        Reply reply = Reply.status(404);
        String[] segments = split(path);
        for (Entry entry : entries) {
            Map<String, String> params = match(entry, method, segments);
            if (params == null) {
                continue;
            }
            decodeInto(params, query);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                decodeInto(params, body);
            }
            try {
                reply = entry.route.handle(new Call(method, path, body, params, exchange));
            } catch (Exception e) {
                reply = Reply.json(500, JSONObject.quote(String.valueOf(e)));
            }
            break;
        }
        byte[] bytes = reply.body;
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> match(Entry entry, String method, String[] segments) {
        if (!entry.method.equalsIgnoreCase(method) || entry.segments.length != segments.length) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < segments.length; i++) {
            String want = entry.segments[i];
            if (want.startsWith("{") && want.endsWith("}")) {
                params.put(want.substring(1, want.length() - 1), decode(segments[i]));
            } else if (!want.equals(segments[i])) {
                return null;
            }
        }
        return params;
    }

    private static String[] split(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }

    private static void decodeInto(Map<String, String> params, String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            params.putIfAbsent(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
