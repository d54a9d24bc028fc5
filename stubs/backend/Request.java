// Backend stand-in (the real server can't be had): runs on 127.0.0.1 in the app's JVM and answers
// the app's Retrofit calls (com.base.network.interf.SysServices) from an in-memory state.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request as a handler sees it: method, path (relative, as SysServices writes it), the values
 * sent as @Query, @Field/@FieldMap (form-encoded body) or @Body (JSON body), the @Path values, and
 * the caller's login token.
 */
final class Request {
    /** Header that carries the saved login token (AccountUtils.token); see {@link #token()}. */
    static final String TOKEN_HEADER = "token";

    final String method;
    final String path;
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    private final Map<String, String> pathParams = new LinkedHashMap<>();
    private final JsonElement body;
    private final String token;

    Request(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod().toUpperCase();
        String p = ex.getRequestURI().getRawPath();
        path = URLDecoder.decode(p.startsWith("/") ? p.substring(1) : p, StandardCharsets.UTF_8);
        parseForm(ex.getRequestURI().getRawQuery());
        String text;
        try (InputStream in = ex.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        JsonElement json = null;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text);
        } else if (type.contains("json")) {
            json = text.isBlank() ? null : JsonParser.parseString(text);
        }
        body = json;
        token = findToken(ex);
    }

    /**
     * The login token the app sent, or null. The one place that says where it travels: the header
     * {@value #TOKEN_HEADER}, else "Authorization: Bearer &lt;token&gt;".
     */
    private static String findToken(HttpExchange ex) {
        String t = ex.getRequestHeaders().getFirst(TOKEN_HEADER);
        if (t == null || t.isBlank()) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
                t = auth.substring(7);
            }
        }
        return t == null || t.isBlank() ? null : t.trim();
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    void setPathParams(Map<String, String> values) {
        pathParams.putAll(values);
    }

    /** The login token the app sent (see {@link #findToken}), or null. */
    String token() {
        return token;
    }

    /**
     * A value the app sent under this name: a @Path value, else a query/form value, else a
     * top-level member of a JSON object body. Null when absent.
     */
    String param(String name) {
        if (pathParams.containsKey(name)) {
            return pathParams.get(name);
        }
        List<String> v = params.get(name);
        if (v != null && !v.isEmpty()) {
            return v.get(0);
        }
        if (body != null && body.isJsonObject()) {
            JsonElement e = body.getAsJsonObject().get(name);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
        }
        return null;
    }

    /** Every query/form value sent under this name, in order (repeated keys from a List @Query). */
    List<String> params(String name) {
        List<String> v = params.get(name);
        return v == null ? Collections.emptyList() : Collections.unmodifiableList(v);
    }

    /** The @Body JSON, or null when the body was not JSON. */
    JsonElement body() {
        return body;
    }

    /** The @Body as a JSON object, or an empty object. */
    JsonObject bodyObject() {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }
}
