// Stand-in backend (stubs/backend): not the app's real server. See README, "Stand-in backend".
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend, not the app's real server: the one small router. It matches a request's
 * method and path against the registered routes, parses query, form, JSON and multipart bodies,
 * checks the {@code Authorization: Token …} header (or a {@code token} query parameter on file
 * URLs), and runs the handler under the state's lock.
 */
final class Router {

    /** A handler computes a reply from the request and the state; it may throw {@link Fail}. */
    interface Handler {
        Reply handle(Req r) throws Exception;
    }

    /** An error answer: status, a code the app's error mapper reads, and a message. */
    static final class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private record Route(String method, String[] parts, boolean open, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();
    private final Backend backend;

    Router(Backend backend) {
        this.backend = backend;
    }

    /** Registers a route that needs a signed-in user. Methods may be joined with '|'. */
    void auth(String methods, String path, Handler h) {
        for (String m : methods.split("\\|")) routes.add(new Route(m, path.split("/", -1), false, h));
    }

    /** Registers a route that anyone may call (sign-in, captcha, bank pages). */
    void open(String methods, String path, Handler h) {
        for (String m : methods.split("\\|")) routes.add(new Route(m, path.split("/", -1), true, h));
    }

    int size() {
        return routes.size();
    }

    void serve(HttpExchange ex) throws IOException {
        Reply reply;
        String path = ex.getRequestURI().getRawPath();
        try {
            reply = dispatch(ex, path);
        } catch (Fail f) {
            reply = Reply.error(f.status, f.code, f.getMessage());
        } catch (Exception e) {
            backend.log("ERROR " + e);
            reply = Reply.error(500, "server_error", String.valueOf(e));
        }
        backend.log(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status);
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        if (reply.body == null) {
            ex.sendResponseHeaders(reply.status, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    private Reply dispatch(HttpExchange ex, String path) throws Exception {
        String[] given = path.split("/", -1);
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = match(route.parts, given);
            if (params == null) continue;
            pathKnown = true;
            if (!route.method.equals(ex.getRequestMethod())) continue;
            Req r = new Req(ex, params, backend);
            synchronized (backend.state) {
                if (!route.open) r.user = backend.state.userByToken(r.token());
                if (!route.open && r.user == null) {
                    throw new Fail(401, "not_authenticated", "Authentication credentials were not provided or are invalid.");
                }
                return route.handler.handle(r);
            }
        }
        if (pathKnown) throw new Fail(405, "method_not_allowed", "Method " + ex.getRequestMethod() + " not allowed.");
        throw new Fail(404, "not_found", "Not found.");
    }

    private static Map<String, String> match(String[] pattern, String[] given) {
        if (pattern.length != given.length) return null;
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            String g = URLDecoder.decode(given[i], StandardCharsets.UTF_8);
            if (p.startsWith("{") && p.endsWith("}")) {
                if (g.isEmpty()) return null;
                params.put(p.substring(1, p.length() - 1), g);
            } else if (!p.equals(g)) {
                return null;
            }
        }
        return params;
    }

    /** One request: path parameters, query, form fields, JSON or multipart body, signed-in user. */
    static final class Req {
        final String method;
        final Map<String, String> path;
        final Map<String, List<String>> query;
        final Map<String, List<String>> form;
        final byte[] body;
        final String contentType;
        final String authorization;
        final Backend backend;
        State.User user;

        Req(HttpExchange ex, Map<String, String> path, Backend backend) throws IOException {
            this.method = ex.getRequestMethod();
            this.path = path;
            this.backend = backend;
            this.query = decode(ex.getRequestURI().getRawQuery());
            this.body = ex.getRequestBody().readAllBytes();
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            this.contentType = ct == null ? "" : ct;
            this.form = contentType.startsWith("application/x-www-form-urlencoded")
                    ? decode(new String(body, StandardCharsets.UTF_8)) : Map.of();
            this.authorization = ex.getRequestHeaders().getFirst("Authorization");
        }

        State s() {
            return backend.state;
        }

        Shapes out() {
            return new Shapes(backend.state, backend.baseUrl());
        }

        String token() {
            if (authorization != null && authorization.startsWith("Token ")) return authorization.substring(6).trim();
            return q("token");
        }

        String p(String name) {
            return path.get(name);
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        Integer qInt(String name) {
            String v = q(name);
            try {
                return v == null || v.isEmpty() ? null : Integer.valueOf(v);
            } catch (NumberFormatException e) {
                throw new Fail(400, "invalid", name + " must be a number");
            }
        }

        String f(String name) {
            List<String> v = form.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        /** A required form field. */
        String need(String name) {
            String v = f(name);
            if (v == null || v.isEmpty()) throw new Fail(400, "required", "Field " + name + " is required.");
            return v;
        }

        List<String> fAll(String name) {
            return form.getOrDefault(name, List.of());
        }

        boolean fBool(String name) {
            return Boolean.parseBoolean(need(name));
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // answered below
            }
            throw new Fail(400, "invalid_json", "A JSON object body is expected.");
        }

        JsonElement jsonAny() {
            try {
                return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new Fail(400, "invalid_json", "A JSON body is expected.");
            }
        }

        /** The first file part of a multipart body (the part's name stands in for a missing file name): {name, content type, bytes}. */
        Object[] filePart() {
            int b = contentType.indexOf("boundary=");
            if (!contentType.startsWith("multipart/") || b < 0) throw new Fail(400, "invalid", "A multipart body is expected.");
            String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                int fn = head.indexOf("filename=\"");
                int pn = head.indexOf(" name=\"");
                if (fn < 0 && pn < 0) continue;
                int from = fn >= 0 ? fn + 10 : pn + 7;
                String name = head.substring(from, head.indexOf('"', from));
                String type = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
                }
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                name = new String(name.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                return new Object[]{name, type, content.getBytes(StandardCharsets.ISO_8859_1)};
            }
            throw new Fail(400, "required", "No file part in the body.");
        }

        private static Map<String, List<String>> decode(String raw) {
            Map<String, List<String>> out = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return out;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
            return out;
        }
    }

    /** One answer: status, content type, body bytes (null = no body) and extra headers. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(Object value) {
            return json(200, value);
        }

        static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8",
                    Shapes.GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        /** For endpoints the app types {@code Any}: 200 with an empty object (never 204). */
        static Reply ok() {
            return json(Map.of());
        }

        static Reply noContent() {
            return new Reply(204, null, null);
        }

        static Reply html(String page) {
            return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }

        static Reply bytes(String type, byte[] data) {
            return new Reply(200, type, data);
        }

        static Reply error(int status, String code, String message) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", code);
            body.put("message", message);
            body.put("detail", message);
            return json(status, body);
        }
    }
}
