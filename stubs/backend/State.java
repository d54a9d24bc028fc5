// Backend stand-in (the real server can't be had): runs on 127.0.0.1 in the app's JVM and answers
// the app's Retrofit calls (com.base.network.interf.SysServices) from an in-memory state.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The server's data, in memory: the system config, the users (UserInfoBean's JSON shape plus a
 * "password") and the login sessions. Seeded from seed.json; what a request stores here is what the
 * next request reads. All access is synchronized on this object.
 */
final class State {
    /** Seed file on the class path (Maven copies stubs/**.json), else this path under the working dir. */
    static final String SEED_RESOURCE = "/backend/seed.json";
    static final String SEED_FILE = "stubs/backend/seed.json";
    /** In seed.json strings, replaced by this server's address without the trailing slash. */
    static final String SERVER_PLACEHOLDER = "${server}";

    /** A login: the token the app keeps (AccountUtils.token) and the IM signature handed with it. */
    static final class Session {
        final String token;
        final String memberId;
        final String imUserSig;

        Session(String token, String memberId, String imUserSig) {
            this.token = token;
            this.memberId = memberId;
            this.imUserSig = imUserSig;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final JsonObject config;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();

    private State(JsonObject seed) {
        config = seed.getAsJsonObject("config");
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            users.put(user.get("memberId").getAsString(), user);
        }
    }

    /** A state seeded from seed.json, with {@value #SERVER_PLACEHOLDER} set to serverBase. */
    static State seed(String serverBase) {
        String text = readSeed().replace(SERVER_PLACEHOLDER, serverBase);
        return new State(JsonParser.parseString(text).getAsJsonObject());
    }

    private static String readSeed() {
        try (InputStream in = State.class.getResourceAsStream(SEED_RESOURCE)) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Path file = Paths.get(SEED_FILE);
            if (Files.isRegularFile(file)) {
                return Files.readString(file, StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        throw new IllegalStateException("backend: no " + SEED_RESOURCE + " on the class path and no " + SEED_FILE);
    }

    /** The system config (SysConfigResBean's JSON shape). */
    synchronized JsonObject config() {
        return config.deepCopy();
    }

    synchronized JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) {
            if (phone.equals(u.get("phone").getAsString())) {
                return u;
            }
        }
        return null;
    }

    /** Starts a session for the user with this phone, as a login does, and returns it. */
    synchronized Session login(String phone) {
        JsonObject user = userByPhone(phone);
        if (user == null) {
            throw new IllegalArgumentException("backend: no user with phone " + phone);
        }
        Session s = new Session(newSecret(), user.get("memberId").getAsString(), newSecret());
        sessions.put(s.token, s);
        return s;
    }

    /** The session of this token, or null for a missing or unknown token. */
    synchronized Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** The session's user as UserInfoBean JSON: the stored user, less its password, with the session's token and IM signature. */
    synchronized JsonObject userInfo(Session s) {
        JsonObject u = users.get(s.memberId).deepCopy();
        u.remove("password");
        u.addProperty("token", s.token);
        u.addProperty("imUserSig", s.imUserSig);
        return u;
    }

    private String newSecret() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }
}
