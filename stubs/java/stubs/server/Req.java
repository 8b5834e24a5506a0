/*
 * Part of the stand-in fleet server (see StandInServer): one incoming call as the area files see
 * it - method, path, query, JSON body, path parameters, headers and the caller's session. Values
 * are looked up in the JSON body first, then the query, then the path. Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds each lookup from the parsed body, the decoded query map and the path parameters, and
 * answers empty text or the text "null" as absent. A body is parsed as JSON only when bytes exist
 * and the content type is not multipart; otherwise body() is an empty object. i and iOrNull parse
 * through double and cut off the fraction, so "3.9" gives 3. list prefers a JSON array in the body
 * and otherwise splits text on commas. pageNum accepts "page" only when it is all digits, and any
 * result below 1 becomes 1.
 */
public final class Req {
    public final StandInServer server;
    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final Headers headers;
    public final byte[] raw;
    final Map<String, String> pathParams = new HashMap<>();
    private final JsonElement body;
    /** The caller's session: set for calls that need a token, and for open calls that carry a valid one. */
    public StandInServer.Session session;

    Req(StandInServer server, String method, String path, String rawQuery, Headers headers, byte[] raw) {
        this.server = server;
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.raw = raw;
        this.query = parseQuery(rawQuery);
        JsonElement parsed = null;
        String ct = header("Content-Type");
        if (raw.length > 0 && (ct == null || !ct.toLowerCase().startsWith("multipart/"))) {
            try {
                parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            } catch (RuntimeException ignored) {
                // not JSON: the query string still answers
            }
        }
        this.body = parsed;
    }

    private static Map<String, String> parseQuery(String q) {
        Map<String, String> out = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) return out;
        for (String part : q.split("&")) {
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    public String header(String name) {
        return headers == null ? null : headers.getFirst(name);
    }

    /** The JSON body as an object (empty when the body is absent or not an object). */
    public JsonObject body() {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** The JSON body as sent (may be an array or null). */
    public JsonElement bodyElement() {
        return body;
    }

    /** A value as text, or null when absent or empty. */
    public String s(String key) {
        String v = J.s(body(), key);
        if (v == null) v = query.get(key);
        if (v == null) v = pathParams.get(key);
        return v == null || v.isEmpty() || "null".equals(v) ? null : v;
    }

    public String s(String key, String def) {
        String v = s(key);
        return v == null ? def : v;
    }

    /** The first of the keys that has a value. */
    public String any(String... keys) {
        for (String k : keys) {
            String v = s(k);
            if (v != null) return v;
        }
        return null;
    }

    public int i(String key, int def) {
        String v = s(key);
        if (v == null) return def;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public Integer iOrNull(String key) {
        String v = s(key);
        if (v == null) return null;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public boolean has(String key) {
        return s(key) != null || !list(key).isEmpty();
    }

    /** A list value: a JSON array of values, or a comma-separated text. */
    public List<String> list(String key) {
        JsonElement e = body().get(key);
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonPrimitive() && !x.getAsString().isEmpty()) out.add(x.getAsString());
            }
            return out;
        }
        String v = s(key);
        if (v == null) return Collections.emptyList();
        for (String p : v.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    public JsonArray array(String key) {
        return J.array(body(), key);
    }

    /** Page number: "pageNum", else a numeric "page", else 1. */
    public int pageNum() {
        int n = i("pageNum", -1);
        if (n < 1) {
            String p = s("page");
            if (p != null && p.matches("\\d+")) n = Integer.parseInt(p);
        }
        return n < 1 ? 1 : n;
    }

    public int pageSize(int def) {
        int n = i("pageSize", def);
        return n < 1 ? def : n;
    }

    /** The token the app sends in Auth-Token or "Authorization: Bearer …". */
    public String token() {
        String t = header("Auth-Token");
        if (t == null || t.isEmpty()) {
            String a = header("Authorization");
            if (a != null && a.startsWith("Bearer ")) t = a.substring(7).trim();
        }
        return t == null || t.isEmpty() ? null : t;
    }

    /** The user record of the caller (null when no session). */
    public JsonObject user() {
        return session == null ? null : server.data().user(session.userId);
    }

    public FleetData data() {
        return server.data();
    }

    @Override
    public String toString() {
        return method + " " + path;
    }
}
