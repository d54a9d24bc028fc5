// Backend stand-in (the real server can't be had): runs on 127.0.0.1 in the app's JVM and answers
// the app's Retrofit calls (com.base.network.interf.SysServices) from an in-memory state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * What the club rooms keep besides their seats (ClubData): the gift catalogue and each member's
 * backpack (gift counts and locks, card gifts claimed), the club cards held, each room's PK and
 * play-together order, the song pool and each member's song list, the rooms' activity heralds and
 * who signed up, and the reports filed. Seeded from seed.json's "clubExtra"; one instance per
 * State (ClubExtraData.of); all access holds the state's lock. Timed ends (a PK's, an order's, an
 * activity's start) run on a timer thread, which takes the same lock.
 */
final class ClubExtraData {
    private static final Map<State, ClubExtraData> BY_STATE = new WeakHashMap<>();
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-timer");
        t.setDaemon(true);
        return t;
    });

    /** A club card held in a club: the card (ItemClubCardBean) and until when. */
    static final class Card {
        final JsonObject card;
        final Instant until;

        Card(JsonObject card, Instant until) {
            this.card = card;
            this.until = until;
        }
    }

    /** A room's PK: its times in epoch seconds and the two sides' scores (ClubGamePkBean). */
    static final class Pk {
        final String pkId;
        final int seconds;
        final int ready;
        final long startTime;
        long endTime;
        long teamA;
        long teamB;
        ScheduledFuture<?> end;

        Pk(String pkId, int seconds, int ready, long now) {
            this.pkId = pkId;
            this.seconds = seconds;
            this.ready = ready;
            this.startTime = now + ready;
            this.endTime = startTime + seconds;
        }
    }

    final State state;
    final JsonObject seed;
    /** giftId → gift (GiftInfo fields). */
    final Map<Integer, JsonObject> gifts = new LinkedHashMap<>();
    /** cardId → card (ItemClubCardBean fields less clubName). */
    final Map<Integer, JsonObject> cards = new LinkedHashMap<>();
    /** memberId → giftId → count held in the backpack. */
    final Map<String, Map<Integer, Integer>> backpack = new HashMap<>();
    /** memberId → the backpack gifts they locked. */
    final Map<String, Set<Integer>> locked = new HashMap<>();
    /** "memberId/clubId/giftId/date" of the card gifts claimed. */
    final Set<String> claimed = new LinkedHashSet<>();
    /** "clubId/memberId" → the card held. */
    final Map<String, Card> held = new HashMap<>();
    /** clubId → its PK (kept until shown as ended). */
    final Map<String, Pk> pks = new HashMap<>();
    /** clubId → its open play-together order (ClubGoPlayBean), and the timer that closes it. */
    final Map<String, JsonObject> orders = new HashMap<>();
    final Map<String, ScheduledFuture<?>> orderEnds = new HashMap<>();
    /** songId → song (MusicItemBean fields); the pool is the seeded songs and the shared uploads. */
    final Map<Long, JsonObject> songs = new LinkedHashMap<>();
    /** memberId → their song list's songIds, in play order. */
    final Map<String, List<Long>> lists = new HashMap<>();
    /** activityId → herald (ClubActiveBean fields, times as epoch ms in startAt/endAt). */
    final Map<String, JsonObject> heralds = new LinkedHashMap<>();
    /** activityId → who signed up, in order. */
    final Map<String, Set<String>> signs = new HashMap<>();
    /** Reports filed: sourceType, sourceValue, describe, evidence, phone, type, by. */
    final List<JsonObject> reports = new ArrayList<>();
    long nextSongId = 1000;
    int nextOrder = 1;
    int nextPk = 1;

    private ClubExtraData(State state) {
        this.state = state;
        this.seed = state.seedSection("clubExtra");
        for (JsonElement g : seed.getAsJsonArray("gifts")) {
            gifts.put(g.getAsJsonObject().get("giftId").getAsInt(), g.getAsJsonObject());
        }
        for (JsonElement c : seed.getAsJsonArray("clubCards")) {
            cards.put(c.getAsJsonObject().get("cardId").getAsInt(), c.getAsJsonObject());
        }
        for (JsonElement s : seed.getAsJsonArray("songPool")) {
            songs.put(s.getAsJsonObject().get("songId").getAsLong(), s.getAsJsonObject());
        }
        long now = state.clock.millis();
        for (JsonElement h : seed.getAsJsonArray("heralds")) {
            JsonObject herald = h.getAsJsonObject().deepCopy();
            long start = now + herald.remove("startInMinutes").getAsLong() * 60_000;
            herald.addProperty("startAt", start);
            herald.addProperty("endAt", start + herald.remove("minutes").getAsLong() * 60_000);
            heralds.put(herald.get("activityId").getAsString(), herald);
        }
    }

    /** The data of this state (made on first use). */
    static ClubExtraData of(State state) {
        synchronized (BY_STATE) {
            return BY_STATE.computeIfAbsent(state, ClubExtraData::new);
        }
    }

    int intSeed(String key) {
        return seed.get(key).getAsInt();
    }

    long nowSeconds() {
        return state.clock.millis() / 1000;
    }

    /** Runs task after delayMs on the timer thread, holding the state's lock. */
    ScheduledFuture<?> later(long delayMs, Runnable task) {
        return TIMER.schedule(() -> {
            synchronized (state) {
                task.run();
            }
        }, Math.max(0, delayMs), TimeUnit.MILLISECONDS);
    }

    // ---- balances (the user's "coin" and "diamond": gold and silver coins) ----

    static long coin(JsonObject user) {
        String v = ClubData.str(user, "coin");
        return v.isEmpty() ? 0 : (long) Double.parseDouble(v);
    }

    static long diamond(JsonObject user) {
        String v = ClubData.str(user, "diamond");
        return v.isEmpty() ? 0 : (long) Double.parseDouble(v);
    }

    /** Takes amount from the user's gold (priceType 1) or silver (2) coins; false when they have too little. */
    static boolean pay(JsonObject user, int priceType, long amount) {
        if (priceType == 2) {
            if (diamond(user) < amount) {
                return false;
            }
            user.addProperty("diamond", (double) (diamond(user) - amount));
        } else {
            if (coin(user) < amount) {
                return false;
            }
            user.addProperty("coin", String.valueOf(coin(user) - amount));
        }
        return true;
    }

    /** The user's balances as AssetsBean. */
    static JsonObject assets(JsonObject user) {
        JsonObject a = new JsonObject();
        a.addProperty("coin", String.valueOf(coin(user)));
        a.addProperty("diamond", String.valueOf(diamond(user)));
        a.addProperty("collection", "0");
        a.addProperty("consumeDiamond", "0");
        a.addProperty("memberId", ClubData.str(user, "memberId"));
        a.addProperty("chargeRate", "0");
        a.addProperty("bean", "0");
        return a;
    }

    // ---- cards and backpacks ----

    /** The card memberId holds in the club and that has not run out, or null. */
    Card card(String clubId, String memberId) {
        Card c = held.get(clubId + "/" + memberId);
        if (c != null && !state.clock.instant().isBefore(c.until)) {
            held.remove(clubId + "/" + memberId);
            c = null;
        }
        return c;
    }

    /** How many members hold a card of the club. */
    int cardHolders(String clubId) {
        int n = 0;
        for (String key : new ArrayList<>(held.keySet())) {
            if (key.startsWith(clubId + "/") && card(clubId, key.substring(clubId.length() + 1)) != null) {
                n++;
            }
        }
        return n;
    }

    Map<Integer, Integer> backpack(String memberId) {
        return backpack.computeIfAbsent(memberId, k -> new LinkedHashMap<>());
    }

    boolean isLocked(String memberId, int giftId) {
        return locked.getOrDefault(memberId, Set.of()).contains(giftId);
    }

    /** Adds the member's card (clubMemberInfo), the card holders (vipNum) and the PK (pkInfo) to the room's ClubBean. */
    void addToClubInfo(String clubId, String memberId, JsonObject bean) {
        Card card = card(clubId, memberId);
        JsonObject member = bean.getAsJsonObject("clubMemberInfo");
        member.addProperty("cardLevel", card == null ? 0 : card.card.get("cardId").getAsInt());
        member.addProperty("cardName", card == null ? "" : ClubData.str(card.card, "cardName"));
        bean.addProperty("vipNum", String.valueOf(cardHolders(clubId)));
        Pk pk = pk(clubId);
        if (pk != null) {
            bean.add("pkInfo", pkBean(pk));
        }
    }

    // ---- PK ----

    /** The room's PK while it runs or is shown as just ended (30 s after its end), else null. */
    Pk pk(String clubId) {
        Pk pk = pks.get(clubId);
        if (pk != null && nowSeconds() >= pk.endTime + 30) {
            pks.remove(clubId);
            pk = null;
        }
        return pk;
    }

    /** The PK as ClubGamePkBean (its phase the app works out from the times). */
    static JsonObject pkBean(Pk pk) {
        JsonObject o = new JsonObject();
        o.addProperty("pkId", pk.pkId);
        o.addProperty("activityTime", pk.seconds);
        o.addProperty("countdownTime", pk.ready);
        o.addProperty("teamA", pk.teamA);
        o.addProperty("teamB", pk.teamB);
        o.addProperty("startTime", pk.startTime);
        o.addProperty("endTime", pk.endTime);
        return o;
    }

    // ---- songs ----

    List<Long> list(String memberId) {
        return lists.computeIfAbsent(memberId, k -> new ArrayList<>());
    }

    /** A song as MusicItemBean for memberId (myCollect: it is in their list). */
    JsonObject songFor(JsonObject song, String memberId) {
        JsonObject o = song.deepCopy();
        o.remove("owner");
        List<Long> list = list(memberId);
        int at = list.indexOf(song.get("songId").getAsLong());
        o.addProperty("myCollect", at >= 0 ? 1 : 0);
        o.addProperty("sort", at >= 0 ? String.valueOf(at) : "");
        return o;
    }

    // ---- heralds ----

    /** The herald as ClubActiveBean for memberId. */
    JsonObject heraldFor(JsonObject h, String memberId) {
        JsonObject o = new JsonObject();
        String id = h.get("activityId").getAsString();
        o.addProperty("id", id);
        o.addProperty("activityId", id);
        o.addProperty("clubId", ClubData.str(h, "clubId"));
        o.addProperty("name", ClubData.str(h, "name"));
        o.addProperty("image", ClubData.str(h, "image"));
        o.addProperty("intro", ClubData.str(h, "intro"));
        o.addProperty("type", h.get("type").getAsInt());
        o.addProperty("startTime", time(h.get("startAt").getAsLong()));
        o.addProperty("endTime", time(h.get("endAt").getAsLong()));
        o.addProperty("ended", state.clock.millis() >= h.get("endAt").getAsLong() ? 1 : 0);
        Set<String> signed = signs.getOrDefault(id, Set.of());
        o.addProperty("isSign", signed.contains(memberId) ? 1 : 0);
        o.addProperty("num", String.valueOf(signed.size()));
        return o;
    }

    /** The notice of an activity that starts (ClubActivityMsgBean). */
    JsonObject notice(JsonObject h) {
        JsonObject o = new JsonObject();
        o.addProperty("clubId", ClubData.str(h, "clubId"));
        o.addProperty("activityId", ClubData.str(h, "activityId"));
        o.addProperty("activityName", ClubData.str(h, "name"));
        o.addProperty("activityLogo", ClubData.str(h, "image"));
        o.addProperty("activityStartTime", time(h.get("startAt").getAsLong()));
        o.addProperty("activityEndTime", time(h.get("endAt").getAsLong()));
        o.addProperty("activityIntro", ClubData.str(h, "intro"));
        return o;
    }

    /** Epoch ms as "yyyy-MM-dd HH:mm" in this machine's zone. */
    static String time(long ms) {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                .format(Instant.ofEpochMilli(ms).atZone(java.time.ZoneId.systemDefault()));
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }
}
