// Backend stand-in (the real server can't be had): runs on 127.0.0.1 in the app's JVM and answers
// the app's Retrofit calls (com.base.network.interf.SysServices) from an in-memory state.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.ServerRestApi;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The server's data, in memory: the system config, the users (UserInfoBean's JSON shape plus a
 * "password"), who follows whom, the login sessions and the SMS codes sent. Seeded from seed.json; what a request
 * stores here is what the next request reads. All access is synchronized on this object. A user
 * whose profile is complete has an IM account (ServerRestApi) with the profile's nickname and
 * avatar, kept current, and is in the play-together group.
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

    /** How long an SMS code can be used after it was sent. */
    static final Duration SMS_CODE_LIFETIME = Duration.ofMinutes(5);
    /** Digits in an SMS code. */
    static final int SMS_CODE_DIGITS = 6;

    /** An SMS code sent to a phone for one sendType (SendSmsTypeEnum.type), usable until expiresAt. */
    private static final class SmsCode {
        final String code;
        final Instant expiresAt;

        SmsCode(String code, Instant expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final JsonObject config;
    private final JsonObject newUser;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    /** The clubs (rooms) by clubId: HomeClubResBean's JSON shape plus "hostMemberId" and "recommend". */
    private final Map<String, JsonObject> clubs = new LinkedHashMap<>();
    /** Gifts sent, oldest first: sender, receiver, clubId (memberIds/clubId), giftImage, count, value, date (yyyy-MM-dd). */
    private final List<JsonObject> gifts = new ArrayList<>();
    private final JsonObject seed;
    /** memberId → the memberIds that user follows; two users who follow each other are friends. */
    private final Map<String, Set<String>> follows = new LinkedHashMap<>();
    /** phone → (sendType → the code last sent), oldest phone first. */
    private final Map<String, Map<String, SmsCode>> smsCodes = new LinkedHashMap<>();
    /** The time SMS codes are sent and checked at. */
    Clock clock = Clock.systemUTC();

    private State(JsonObject seed) {
        this.seed = seed;
        config = seed.getAsJsonObject("config");
        newUser = seed.getAsJsonObject("newUser");
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            users.put(user.get("memberId").getAsString(), user);
        }
        for (JsonElement c : seed.getAsJsonArray("clubs")) {
            clubs.put(c.getAsJsonObject().get("clubId").getAsString(), c.getAsJsonObject());
        }
        java.time.LocalDate today = java.time.LocalDate.now(clock.withZone(java.time.ZoneId.systemDefault()));
        for (JsonElement g : seed.getAsJsonArray("gifts")) {
            JsonObject gift = g.getAsJsonObject().deepCopy();
            gift.addProperty("date", today.minusDays(gift.remove("daysAgo").getAsLong()).toString());
            gifts.add(gift);
        }
    }

    /** One area's section of seed.json (an object under this key), a copy; an empty object when absent. */
    synchronized JsonObject seedSection(String key) {
        return seed.has(key) ? seed.getAsJsonObject(key).deepCopy() : new JsonObject();
    }

    /** The stored users, in the order they were added (read them while holding this object). */
    synchronized List<JsonObject> users() {
        return new ArrayList<>(users.values());
    }

    /** The stored user with this memberId, or null. */
    synchronized JsonObject userById(String memberId) {
        return memberId == null ? null : users.get(memberId);
    }

    /** The stored clubs, in seed order (read them while holding this object). */
    synchronized List<JsonObject> clubs() {
        return new ArrayList<>(clubs.values());
    }

    /** Stores club under its clubId unless a club has that id; returns the stored one. */
    synchronized JsonObject addClub(JsonObject club) {
        return clubs.computeIfAbsent(club.get("clubId").getAsString(), id -> club);
    }

    /** Marks a user's identity as checked (realNameAuth 1), as a passed real-name check does. */
    synchronized void setRealNameAuth(JsonObject user) {
        user.addProperty("realNameAuth", 1);
    }

    /** from stops following to. */
    synchronized void unfollow(String from, String to) {
        java.util.Set<String> set = follows.get(from);
        if (set != null) {
            set.remove(to);
        }
        recount(from);
        recount(to);
    }

    /** Ends every login session of this member (their tokens stop working). */
    synchronized void endSessions(String memberId) {
        sessions.values().removeIf(s -> s.memberId.equals(memberId));
    }

    /** Records a gift sent (the fields of {@link #gifts}); rankings and the home ticker read these. */
    synchronized void addGift(JsonObject gift) {
        gifts.add(gift);
    }

    /** The gifts sent, oldest first. */
    synchronized List<JsonObject> gifts() {
        return new ArrayList<>(gifts);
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

    /** The stored user with this phone, or null. */
    synchronized JsonObject userByPhone(String phone) {
        return userBy("phone", phone);
    }

    /** The stored user bound to this WeChat openId, or null. */
    synchronized JsonObject userByOpenId(String openId) {
        return userBy("openId", openId);
    }

    /** The stored user of this session. */
    synchronized JsonObject user(Session s) {
        return users.get(s.memberId);
    }

    /** Times two users did something together (chat messages, games, likes), by kind and the pair either way. */
    private final Map<String, Integer> together = new HashMap<>();

    /** Counts one more of kind ("chat", "game", "like") between a and b. */
    synchronized void count(String kind, String a, String b) {
        together.merge(kind + "|" + pair(a, b), 1, Integer::sum);
    }

    /** How many of kind were counted between a and b. */
    synchronized int counted(String kind, String a, String b) {
        return together.getOrDefault(kind + "|" + pair(a, b), 0);
    }

    private static String pair(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    /** Records that memberId follows toId. */
    synchronized void follow(String memberId, String toId) {
        follows.computeIfAbsent(memberId, k -> new LinkedHashSet<>()).add(toId);
        recount(memberId);
        recount(toId);
    }

    /** Stores a user's follow and fan counts (UserInfoBean.followCount, fansCount) as they now are. */
    private void recount(String memberId) {
        JsonObject u = users.get(memberId);
        if (u != null) {
            u.addProperty("followCount", String.valueOf(follows.getOrDefault(memberId, Set.of()).size()));
            u.addProperty("fansCount", String.valueOf(follows.values().stream().filter(f -> f.contains(memberId)).count()));
        }
    }

    /** Whether the two users follow each other. */
    synchronized boolean isFriend(String memberId, String otherId) {
        return follows.getOrDefault(memberId, Set.of()).contains(otherId)
                && follows.getOrDefault(otherId, Set.of()).contains(memberId);
    }

    private JsonObject userBy(String field, String value) {
        for (JsonObject u : users.values()) {
            JsonElement e = u.get(field);
            if (e != null && !e.isJsonNull() && value.equals(e.getAsString())) {
                return u;
            }
        }
        return null;
    }

    /**
     * A new user with this phone, made from seed.json's "newUser" (profile incomplete, no password)
     * with the next free memberId, stored and returned.
     */
    synchronized JsonObject addUser(String phone) {
        long max = 0;
        for (String id : users.keySet()) {
            max = Math.max(max, Long.parseLong(id));
        }
        String memberId = String.valueOf(max + 1);
        JsonObject u = newUser.deepCopy();
        u.addProperty("memberId", memberId);
        u.addProperty("prettyId", memberId);
        u.addProperty("phone", phone);
        u.getAsJsonObject("memberSettings").addProperty("memberId", memberId);
        users.put(memberId, u);
        return u;
    }

    /** Starts a session for this stored user, as a login does, and returns it. */
    /** How long the IM signature handed with a login lasts, in seconds. */
    static final long IM_SIG_LIFETIME = 7 * 24 * 3600;

    synchronized Session login(JsonObject user) {
        String memberId = user.get("memberId").getAsString();
        Session s = new Session(newSecret(), memberId, ServerRestApi.genUserSig(memberId, IM_SIG_LIFETIME));
        sessions.put(s.token, s);
        return s;
    }

    /** Starts a session for the user with this phone, as a login does, and returns it. */
    synchronized Session login(String phone) {
        JsonObject user = userByPhone(phone);
        if (user == null) {
            throw new IllegalArgumentException("backend: no user with phone " + phone);
        }
        return login(user);
    }

    /** Sets a user's login password (memberSettings.loginPassword 1: it has one). */
    synchronized void setPassword(JsonObject user, String password) {
        user.addProperty("password", password);
        user.getAsJsonObject("memberSettings").addProperty("loginPassword", 1);
    }

    /** Binds a WeChat identity to a user. */
    synchronized void bindWeChat(JsonObject user, String openId, String unionId) {
        user.addProperty("openId", openId);
        user.addProperty("unionId", unionId);
    }

    /** Fills in a user's profile; the profile is then complete (isRegister 0), and the user gets their IM account. */
    synchronized void improve(JsonObject user, String nickname, int sex, String birthday) {
        user.addProperty("nickname", nickname);
        user.addProperty("sex", sex);
        user.addProperty("birthday", birthday);
        user.addProperty("isRegister", 0);
        importIm(user);
    }

    /** The app's official IM accounts (system notices, interaction notices): their nicknames. */
    static final Map<String, String> OFFICIAL_IM_ACCOUNTS = Map.of("90000", "系统通知", "90001", "动态互动");
    /** The name of the IM group of play-together tasks (BackendServer.GO_PLAY_GROUP). */
    static final String GO_PLAY_GROUP_NAME = "组队大厅";

    /**
     * The server's IM side as it starts: the official accounts, the play-together group, and the IM
     * account of each user whose profile is complete.
     */
    synchronized void startIm() {
        OFFICIAL_IM_ACCOUNTS.forEach((id, nickname) -> ServerRestApi.importAccount(id, nickname, null));
        ServerRestApi.createGroup(BackendServer.GO_PLAY_GROUP, GO_PLAY_GROUP_NAME);
        for (JsonObject u : users.values()) {
            if (u.get("isRegister").getAsInt() == 0) {
                importIm(u);
            }
        }
    }

    /**
     * Imports the user's IM account with the profile's nickname and avatar (again after they
     * changed), and puts them in the play-together group.
     */
    synchronized void importIm(JsonObject user) {
        String memberId = user.get("memberId").getAsString();
        ServerRestApi.importAccount(memberId, user.get("nickname").getAsString(), faceUrl(user));
        ServerRestApi.addGroupMember(BackendServer.GO_PLAY_GROUP, memberId);
    }

    /** The address of the user's avatar (a path under the config's resourceUrl, or a full URL), or null for none. */
    private String faceUrl(JsonObject user) {
        JsonElement avatar = user.get("avatar");
        String path = avatar == null || avatar.isJsonNull() ? "" : avatar.getAsString();
        if (path.isEmpty()) {
            return null;
        }
        return path.startsWith("http") ? path : config.get("resourceUrl").getAsString() + "/" + path;
    }

    synchronized boolean follows(String from, String to) {
        java.util.Set<String> set = follows.get(from);
        return set != null && set.contains(to);
    }

    /** The memberIds the user follows, oldest first. */
    synchronized java.util.List<String> following(String memberId) {
        java.util.Set<String> set = follows.get(memberId);
        return set == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(set);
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

    /**
     * A new random code for this phone and sendType, replacing the one sent before, usable for
     * {@link #SMS_CODE_LIFETIME}.
     */
    synchronized String sendSmsCode(String phone, String sendType) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < SMS_CODE_DIGITS; i++) {
            code.append(random.nextInt(10));
        }
        smsCodes.computeIfAbsent(phone, p -> new LinkedHashMap<>())
                .put(sendType, new SmsCode(code.toString(), clock.instant().plus(SMS_CODE_LIFETIME)));
        return code.toString();
    }

    /** The code last sent to this phone (any sendType) that can still be used, or null. */
    synchronized String liveSmsCode(String phone) {
        String last = null;
        Map<String, SmsCode> sent = smsCodes.get(phone);
        if (sent != null) {
            Instant now = clock.instant();
            Instant lastAt = null;
            for (SmsCode c : sent.values()) {
                if (now.isBefore(c.expiresAt) && (lastAt == null || c.expiresAt.isAfter(lastAt))) {
                    last = c.code;
                    lastAt = c.expiresAt;
                }
            }
        }
        return last;
    }

    /**
     * Checks a code typed for this phone against the one sent for sendType (null: any sendType).
     * Returns null if it matches, and then, if consume, the code can't be used again; else the
     * message for the app. An expired code is forgotten.
     */
    synchronized String checkSmsCode(String phone, String sendType, String code, boolean consume) {
        Map<String, SmsCode> sent = smsCodes.get(phone);
        if (sent == null || sent.isEmpty() || (sendType != null && !sent.containsKey(sendType))) {
            return "请先获取验证码";
        }
        Instant now = clock.instant();
        boolean expired = false;
        for (Map.Entry<String, SmsCode> e : sent.entrySet()) {
            if (sendType != null && !sendType.equals(e.getKey())) {
                continue;
            }
            SmsCode c = e.getValue();
            if (!now.isBefore(c.expiresAt)) {
                expired = true;
            } else if (c.code.equals(code)) {
                if (consume) {
                    sent.remove(e.getKey());
                }
                return null;
            }
        }
        sent.values().removeIf(c -> !now.isBefore(c.expiresAt));
        boolean anyLive = false;
        for (String t : sent.keySet()) {
            anyLive |= sendType == null || sendType.equals(t);
        }
        return expired && !anyLive ? "验证码已过期，请重新获取" : "验证码错误";
    }

    private String newSecret() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }
}
