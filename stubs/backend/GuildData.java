// Backend stand-in (the real server can't be had): runs on 127.0.0.1 in the app's JVM and answers
// the app's Retrofit calls (com.base.network.interf.SysServices) from an in-memory state.
package backend;

import backend.ClubData.Room;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The guild side of the clubs (the clubs are the state's; their rooms' admins, kicks, password and
 * welcome are ClubData's; followers, cards held and activities are ClubData's and
 * ClubExtraData's): each club's guild record (star level, income share, credit score, card name,
 * founding day, template, background, seat template and accompaniment), its signed anchors and the
 * roles each was given; the anchors' certification forms and the orders owners review; turnover
 * before this server started; the reward props sent; the schedules; the feedback sent. Seeded from
 * seed.json's "guilds"; one instance per GuildHandlers; all access holds the state's lock.
 */
final class GuildData {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The personal room's category (CreatePersonRoomActivity sends it). */
    static final String PERSONAL_CATEGORY = "11";
    /** ClubRoleList roleId of the admin role (the room's admins have it) and of the signed anchor role. */
    static final int ROLE_ADMIN = 2;
    static final int ROLE_ANCHOR = 3;
    /** Order types (AnchorUnderBean.orderType): signing with a club, leaving it. */
    static final int ORDER_JOIN = 2;
    static final int ORDER_LEAVE = 3;
    /** Order states. */
    static final int PENDING = 0;
    static final int AGREED = 1;
    static final int REFUSED = 2;
    /** A signing order not answered within this many hours is refused by itself. */
    static final long JOIN_ORDER_HOURS = 24;
    /** A leave order not answered within this many days lapses. */
    static final long LEAVE_ORDER_DAYS = 7;
    /** A contract's length in years (SignAnchorBean.contractDuration). */
    static final int CONTRACT_YEARS = 1;
    /** Anchors one schedule hour takes, and the pay per hour shown for a host and an anchor. */
    static final int MAX_ANCHORS_PER_HOUR = 4;
    static final String ANCHOR_SALARY = "100";
    static final String MODERATOR_SALARY = "150";

    final State state;
    final ClubData rooms;
    final ClubExtraData extra;
    final ZoneId zone = ZoneId.systemDefault();
    /** clubId → its guild record (see defaults in {@link #info}). */
    final Map<String, JsonObject> info = new LinkedHashMap<>();
    /** clubId → anchor memberId → contract {since (yyyy-MM-dd HH:mm), roles[]}. */
    final Map<String, Map<String, JsonObject>> contracts = new LinkedHashMap<>();
    /** Turnover from before this server started: {clubId, memberId (anchor), fromId (user), amount, day}. */
    final List<JsonObject> flows = new ArrayList<>();
    final JsonArray themes;
    final JsonArray templates;
    final JsonArray propTypes;
    final JsonArray props;
    /** "clubId|first day of the month" → propId → sends left that month. */
    final Map<String, Map<String, Integer>> propsLeft = new LinkedHashMap<>();
    /** Rewards sent: {clubId, propId, toMemberId, time}. */
    final List<JsonObject> rewards = new ArrayList<>();
    /** memberId → anchor certification form (order/apply's fields); a stored one is a certified anchor. */
    final Map<String, JsonObject> applications = new LinkedHashMap<>();
    /** Orders: {orderId, orderType, clubId, memberId, state, createdAt (epoch ms)}. */
    final List<JsonObject> orders = new ArrayList<>();
    /** "clubId|date|hour" → {moderatorId, anchorIds[]}. */
    final Map<String, JsonObject> schedules = new LinkedHashMap<>();
    /** Feedback sent: {memberId, type, details, imgUrl, memberPhone}. */
    final List<JsonObject> suggestions = new ArrayList<>();
    private long nextId = 1;

    GuildData(State state) {
        this.state = state;
        this.rooms = ClubData.of(state);
        this.extra = ClubExtraData.of(state);
        JsonObject seed = state.seedSection("guilds");
        themes = array(seed, "themes");
        templates = array(seed, "templates");
        propTypes = array(seed, "propTypes");
        props = array(seed, "props");
        synchronized (state) {
            for (JsonElement p : array(seed, "people")) {
                JsonObject person = p.getAsJsonObject();
                String phone = str(person, "phone");
                if (state.userByPhone(phone) == null) {
                    state.improve(state.addUser(phone), str(person, "nickname"), person.get("sex").getAsInt(), str(person, "birthday"));
                }
            }
            for (JsonElement c : array(seed, "clubs")) {
                seedClub(c.getAsJsonObject());
            }
        }
    }

    /** A seeded guild: the state's club, its room's welcome, admins and blacklist, its guild record and people. */
    private void seedClub(JsonObject c) {
        String clubId = str(c, "clubId");
        JsonObject club = new JsonObject();
        club.addProperty("clubId", clubId);
        club.addProperty("prettyId", clubId);
        club.addProperty("name", str(c, "clubName"));
        club.addProperty("logo", str(c, "clubLogo"));
        club.addProperty("intro", str(c, "clubDesc"));
        club.addProperty("clubCategoryId", str(c, "categoryId"));
        club.addProperty("clubCategoryParentId", str(c, "categoryParentId"));
        club.addProperty("typeIcon", "");
        club.addProperty("hotVal", c.get("hotVal").getAsLong());
        club.addProperty("num", 0);
        club.addProperty("recommend", false);
        club.addProperty("hostMemberId", idOf(str(c, "owner")));
        state.addClub(club);
        JsonObject record = info(clubId);
        for (String f : new String[] {"star", "clubDivide", "clubScore", "clubCardName", "clubCreate", "templateId", "backgroundImage"}) {
            record.add(f, c.get(f));
        }
        Room room = rooms.room(clubId);
        room.welcome = str(c, "clubWelcome");
        room.clubLevel = String.valueOf(record.get("star").getAsInt());
        LocalDate today = today();
        array(c, "anchors").forEach(a -> sign(clubId, idOf(a.getAsString()), today.minusDays(30).atTime(10, 0)));
        array(c, "admins").forEach(a -> room.admins.add(idOf(a.getAsString())));
        array(c, "blacklist").forEach(a -> room.kicked.put(idOf(a.getAsString()), Instant.MAX));
        array(c, "followers").forEach(a -> rooms.follow(idOf(a.getAsString()), clubId, true));
        for (JsonElement e : array(c, "cards")) {
            JsonObject card = e.getAsJsonObject();
            extra.held.put(clubId + "/" + idOf(str(card, "phone")), new ClubExtraData.Card(extra.cards.get(card.get("cardLevel").getAsInt()),
                    state.clock.instant().plus(Duration.ofDays(card.get("days").getAsLong()))));
        }
        for (JsonElement e : array(c, "flows")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject flow = new JsonObject();
            flow.addProperty("clubId", clubId);
            flow.addProperty("memberId", idOf(str(f, "phone")));
            flow.addProperty("fromId", idOf(str(f, "from")));
            flow.addProperty("amount", f.get("amount").getAsLong());
            flow.addProperty("day", today.minusDays(f.get("daysAgo").getAsLong()).format(DAY));
            flows.add(flow);
        }
        for (JsonElement e : array(c, "schedules")) {
            JsonObject slot = e.getAsJsonObject();
            LocalDate day = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                    .minusWeeks(slot.get("weeksAgo").getAsLong()).plusDays(slot.get("weekday").getAsLong() - 1);
            List<String> anchorIds = new ArrayList<>();
            array(slot, "anchors").forEach(a -> anchorIds.add(idOf(a.getAsString())));
            putSchedule(clubId, day.format(DAY), slot.get("hour").getAsInt(), slot.has("host") ? idOf(str(slot, "host")) : "", anchorIds);
        }
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static String str(JsonObject o, String key) {
        return ClubData.str(o, key);
    }

    private String idOf(String phone) {
        JsonObject u = state.userByPhone(phone);
        if (u == null) {
            throw new IllegalStateException("backend: guild seed names an unknown phone " + phone);
        }
        return str(u, "memberId");
    }

    LocalDate today() {
        return LocalDate.now(state.clock.withZone(zone));
    }

    LocalDateTime now() {
        return LocalDateTime.now(state.clock.withZone(zone));
    }

    long nowMillis() {
        return state.clock.millis();
    }

    String newId() {
        return String.valueOf(900000 + nextId++);
    }

    JsonObject user(String memberId) {
        return state.userById(memberId);
    }

    String nickname(String memberId) {
        return str(user(memberId), "nickname");
    }

    /**
     * The guild record of a club; one the seed did not give (a personal room, a party room) starts
     * at 1 star, no income share, a score of 100, no card name, founded today, template 1, no
     * background, eight seats (4) without accompaniment.
     */
    JsonObject info(String clubId) {
        return info.computeIfAbsent(clubId, k -> {
            JsonObject o = new JsonObject();
            o.addProperty("star", 1);
            o.addProperty("clubDivide", 0);
            o.addProperty("clubScore", 100);
            o.addProperty("clubCardName", "");
            o.addProperty("clubCreate", today().format(DAY));
            o.addProperty("templateId", "1");
            o.addProperty("backgroundImage", "");
            o.addProperty("micTemplate", 4);
            o.addProperty("micAccompany", 0);
            return o;
        });
    }

    /** The club (the state's), or null when there is none or it was dissolved. */
    JsonObject club(String clubId) {
        if (clubId == null || (info.containsKey(clubId) && info.get(clubId).has("dissolved"))) {
            return null;
        }
        for (JsonObject c : state.clubs()) {
            if (clubId.equals(str(c, "clubId"))) {
                return c;
            }
        }
        return null;
    }

    /** The clubs not dissolved, in the state's order. */
    List<JsonObject> clubs() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : state.clubs()) {
            if (club(str(c, "clubId")) != null) {
                out.add(c);
            }
        }
        return out;
    }

    static String id(JsonObject club) {
        return str(club, "clubId");
    }

    static boolean isPersonal(JsonObject club) {
        return ClubData.PERSONAL_PARENT.equals(str(club, "clubCategoryParentId"));
    }

    Room room(JsonObject club) {
        return rooms.room(id(club));
    }

    boolean isOwner(JsonObject club, String memberId) {
        return club != null && str(club, "hostMemberId").equals(memberId);
    }

    /** Owner or one of its room's admins. */
    boolean canManage(JsonObject club, String memberId) {
        return isOwner(club, memberId) || (club != null && room(club).admins.contains(memberId));
    }

    /** The club's blacklist: those kept out of its room, in the order kept out. */
    List<String> blacklist(JsonObject club) {
        Room room = room(club);
        List<String> out = new ArrayList<>();
        for (String memberId : new ArrayList<>(room.kicked.keySet())) {
            if (rooms.isKicked(room, memberId)) {
                out.add(memberId);
            }
        }
        return out;
    }

    Map<String, JsonObject> contracts(String clubId) {
        return contracts.computeIfAbsent(clubId, k -> new LinkedHashMap<>());
    }

    /** Signs memberId with the club from since on, with the signed anchor role. */
    void sign(String clubId, String memberId, LocalDateTime since) {
        JsonObject contract = new JsonObject();
        contract.addProperty("since", since.format(MINUTE));
        JsonArray roles = new JsonArray();
        roles.add(ROLE_ANCHOR);
        contract.add("roles", roles);
        contracts(clubId).put(memberId, contract);
    }

    /** Ends memberId's contract with the club; the admin role it was given goes with it. */
    void unsign(String clubId, String memberId) {
        contracts(clubId).remove(memberId);
        rooms.room(clubId).admins.remove(memberId);
    }

    /** The club memberId is signed with, or null. */
    String signedClub(String memberId) {
        for (Map.Entry<String, Map<String, JsonObject>> e : contracts.entrySet()) {
            if (club(e.getKey()) != null && e.getValue().containsKey(memberId)) {
                return e.getKey();
            }
        }
        return null;
    }

    /** Refuses signing orders left unanswered past their time, and lapses old leave orders. */
    void expireOrders() {
        long now = nowMillis();
        for (JsonObject o : orders) {
            if (o.get("state").getAsInt() == PENDING && now >= deadline(o)) {
                o.addProperty("state", REFUSED);
            }
        }
    }

    long deadline(JsonObject order) {
        long created = order.get("createdAt").getAsLong();
        return order.get("orderType").getAsInt() == ORDER_JOIN
                ? created + JOIN_ORDER_HOURS * 3600_000L : created + LEAVE_ORDER_DAYS * 86400_000L;
    }

    /** memberId's pending order of this type, or null. */
    JsonObject pendingOrder(String memberId, int type) {
        expireOrders();
        for (JsonObject o : orders) {
            if (o.get("state").getAsInt() == PENDING && o.get("orderType").getAsInt() == type
                    && str(o, "memberId").equals(memberId)) {
                return o;
            }
        }
        return null;
    }

    JsonObject order(String orderId) {
        expireOrders();
        for (JsonObject o : orders) {
            if (str(o, "orderId").equals(orderId)) {
                return o;
            }
        }
        return null;
    }

    JsonObject newOrder(int type, String clubId, String memberId) {
        JsonObject o = new JsonObject();
        o.addProperty("orderId", newId());
        o.addProperty("orderType", type);
        o.addProperty("clubId", clubId);
        o.addProperty("memberId", memberId);
        o.addProperty("state", PENDING);
        o.addProperty("createdAt", nowMillis());
        orders.add(o);
        return o;
    }

    /** The club's star level: "N星" on the screens; card names and templates need enough stars. */
    int star(JsonObject club) {
        return info(id(club)).get("star").getAsInt();
    }

    /** Sends left this month of the club's prop. */
    int propLeft(String clubId, JsonObject prop) {
        Map<String, Integer> left = propsLeft.computeIfAbsent(clubId + "|" + today().withDayOfMonth(1), k -> new LinkedHashMap<>());
        return left.computeIfAbsent(str(prop, "propId"), k -> prop.get("monthly").getAsInt());
    }

    void usePropSend(String clubId, JsonObject prop) {
        int left = propLeft(clubId, prop);
        propsLeft.get(clubId + "|" + today().withDayOfMonth(1)).put(str(prop, "propId"), left - 1);
    }

    JsonObject prop(String propId) {
        for (JsonElement p : props) {
            if (str(p.getAsJsonObject(), "propId").equals(propId)) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** The schedule of one hour of a day, or null. */
    JsonObject schedule(String clubId, String date, int hour) {
        return schedules.get(clubId + "|" + date + "|" + hour);
    }

    /** Stores one hour's host and anchors; an hour left with nobody is removed. */
    void putSchedule(String clubId, String date, int hour, String moderatorId, List<String> anchorIds) {
        String key = clubId + "|" + date + "|" + hour;
        if ((moderatorId == null || moderatorId.isEmpty()) && anchorIds.isEmpty()) {
            schedules.remove(key);
            return;
        }
        JsonObject s = new JsonObject();
        s.addProperty("moderatorId", moderatorId == null ? "" : moderatorId);
        JsonArray a = new JsonArray();
        anchorIds.forEach(a::add);
        s.add("anchorIds", a);
        schedules.put(key, s);
    }

    /**
     * The club's turnover on the days from..to, inclusive (memberId null: every anchor's): the
     * seeded turnover and the gifts sent in its room, as {memberId (receiver), fromId, amount, day}.
     */
    List<JsonObject> flows(String clubId, String memberId, LocalDate from, LocalDate to) {
        List<JsonObject> all = new ArrayList<>(flows);
        for (JsonObject g : state.gifts()) {
            JsonObject f = new JsonObject();
            f.addProperty("clubId", str(g, "clubId"));
            f.addProperty("memberId", str(g, "receiver"));
            f.addProperty("fromId", str(g, "sender"));
            f.addProperty("amount", g.get("value").getAsLong());
            f.addProperty("day", str(g, "date"));
            all.add(f);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : all) {
            LocalDate day = LocalDate.parse(str(f, "day"), DAY);
            if (str(f, "clubId").equals(clubId) && (memberId == null || str(f, "memberId").equals(memberId))
                    && !day.isBefore(from) && !day.isAfter(to)) {
                out.add(f);
            }
        }
        return out;
    }

    static long sum(List<JsonObject> flows) {
        long sum = 0;
        for (JsonObject f : flows) {
            sum += f.get("amount").getAsLong();
        }
        return sum;
    }
}
