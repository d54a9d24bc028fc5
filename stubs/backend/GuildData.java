// Backend stand-in (the real server can't be had): runs on 127.0.0.1 in the app's JVM and answers
// the app's Retrofit calls (com.base.network.interf.SysServices) from an in-memory state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The guild (club management) data: clubs with their owner, signed anchors (and the roles each was
 * given), admins, blacklist, followers, card holders, turnover, activities, reward props; the
 * anchors' applications and the orders the owners review; the schedules; the feedback sent. Seeded
 * from seed.json's "guilds"; GuildHandlers reads and changes it (synchronized on that object).
 */
final class GuildData {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** HomeClubResBean.clubCategoryParentId of a personal room (isPersonRoom); guilds have "1". */
    static final String PERSONAL_PARENT = "10";
    /** The personal room's category (CreatePersonRoomActivity sends it). */
    static final String PERSONAL_CATEGORY = "11";
    /** ClubRoleList roleId of the admin role: an anchor given it is one of the club's admins. */
    static final int ROLE_ADMIN = 2;
    /** ClubRoleList roleId of the signed anchor role every signed anchor has. */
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
    /** Anchors and hosts one schedule hour takes, and the pay per hour shown for it. */
    static final int MAX_ANCHORS_PER_HOUR = 4;
    static final String ANCHOR_SALARY = "100";
    static final String MODERATOR_SALARY = "150";

    final State state;
    final ZoneId zone = ZoneId.systemDefault();
    /** clubId → club (seed fields, as changed since). */
    final Map<String, JsonObject> clubs = new LinkedHashMap<>();
    /** clubId → anchor memberId → contract {since, roles[]}. */
    final Map<String, Map<String, JsonObject>> contracts = new LinkedHashMap<>();
    final Map<String, Set<String>> admins = new LinkedHashMap<>();
    /** clubId → blacklisted memberId → since. */
    final Map<String, Map<String, String>> blacklist = new LinkedHashMap<>();
    /** memberId → followed clubIds, in the order followed. */
    final Map<String, Set<String>> follows = new LinkedHashMap<>();
    /** memberId → cards {clubId, cardLevel, expires (yyyy-MM-dd)}. */
    final Map<String, List<JsonObject>> cards = new LinkedHashMap<>();
    /** Turnover: gifts {clubId, memberId (anchor), fromId (user), amount, day (yyyy-MM-dd)}. */
    final List<JsonObject> flows = new ArrayList<>();
    /** Activities: ClubActiveBean fields (times as epoch seconds) plus signed[] memberIds. */
    final List<JsonObject> activities = new ArrayList<>();
    final JsonArray themes;
    final JsonArray templates;
    final JsonArray propTypes;
    final JsonArray props;
    /** clubId → propId → sends left this month. */
    final Map<String, Map<String, Integer>> propsLeft = new LinkedHashMap<>();
    /** Rewards sent: {clubId, propId, toMemberId, time}. */
    final List<JsonObject> rewards = new ArrayList<>();
    /** memberId → anchor application (order/apply's fields); a stored one is a certified anchor. */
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
        JsonObject seed = state.seedPart("guilds") == null ? new JsonObject() : state.seedPart("guilds").getAsJsonObject();
        themes = array(seed, "themes");
        templates = array(seed, "templates");
        propTypes = array(seed, "propTypes");
        props = array(seed, "props");
        for (JsonElement p : array(seed, "people")) {
            JsonObject person = p.getAsJsonObject();
            String phone = person.get("phone").getAsString();
            if (state.userByPhone(phone) == null) {
                state.improve(state.addUser(phone), person.get("nickname").getAsString(),
                        person.get("sex").getAsInt(), person.get("birthday").getAsString());
            }
        }
        LocalDate today = today();
        for (JsonElement c : array(seed, "clubs")) {
            JsonObject club = c.getAsJsonObject();
            String clubId = str(club, "clubId");
            club.addProperty("ownerId", idOf(str(club, "owner")));
            for (String key : new String[] {"anchors", "admins", "blacklist", "followers", "cards", "flows", "schedules"}) {
                JsonArray list = array(club, key);
                club.remove(key);
                for (JsonElement e : list) {
                    if (key.equals("cards")) {
                        JsonObject card = e.getAsJsonObject();
                        addCard(idOf(str(card, "phone")), clubId, card.get("cardLevel").getAsInt(),
                                today.plusDays(card.get("days").getAsLong()));
                    } else if (key.equals("flows")) {
                        JsonObject flow = e.getAsJsonObject();
                        addFlow(clubId, idOf(str(flow, "phone")), idOf(str(flow, "from")), flow.get("amount").getAsLong(),
                                today.minusDays(flow.get("daysAgo").getAsLong()));
                    } else if (key.equals("schedules")) {
                        JsonObject slot = e.getAsJsonObject();
                        LocalDate day = today.with(java.time.temporal.TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY))
                                .minusWeeks(slot.get("weeksAgo").getAsLong()).plusDays(slot.get("weekday").getAsLong() - 1);
                        List<String> anchorIds = new ArrayList<>();
                        array(slot, "anchors").forEach(a -> anchorIds.add(idOf(a.getAsString())));
                        putSchedule(clubId, day.format(DAY), slot.get("hour").getAsInt(),
                                slot.has("host") ? idOf(str(slot, "host")) : "", anchorIds);
                    } else {
                        String memberId = idOf(e.getAsString());
                        switch (key) {
                            case "anchors": sign(clubId, memberId, today.minusDays(30).atTime(10, 0)); break;
                            case "admins": admins(clubId).add(memberId); break;
                            case "blacklist": blacklist(clubId).put(memberId, today.minusDays(3).atTime(12, 0).format(SECOND)); break;
                            default: followed(memberId).add(clubId); break;
                        }
                    }
                }
            }
            clubs.put(clubId, club);
        }
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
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

    Map<String, JsonObject> contracts(String clubId) {
        return contracts.computeIfAbsent(clubId, k -> new LinkedHashMap<>());
    }

    Set<String> admins(String clubId) {
        return admins.computeIfAbsent(clubId, k -> new LinkedHashSet<>());
    }

    Map<String, String> blacklist(String clubId) {
        return blacklist.computeIfAbsent(clubId, k -> new LinkedHashMap<>());
    }

    Set<String> followed(String memberId) {
        return follows.computeIfAbsent(memberId, k -> new LinkedHashSet<>());
    }

    void addCard(String memberId, String clubId, int level, LocalDate expires) {
        JsonObject card = new JsonObject();
        card.addProperty("clubId", clubId);
        card.addProperty("cardLevel", level);
        card.addProperty("expires", expires.format(DAY));
        cards.computeIfAbsent(memberId, k -> new ArrayList<>()).add(card);
    }

    void addFlow(String clubId, String memberId, String fromId, long amount, LocalDate day) {
        JsonObject flow = new JsonObject();
        flow.addProperty("clubId", clubId);
        flow.addProperty("memberId", memberId);
        flow.addProperty("fromId", fromId);
        flow.addProperty("amount", amount);
        flow.addProperty("day", day.format(DAY));
        flows.add(flow);
    }

    /** The club, or null when there is none or it was dissolved. */
    JsonObject club(String clubId) {
        JsonObject c = clubId == null ? null : clubs.get(clubId);
        return c == null || c.has("dissolved") ? null : c;
    }

    boolean isOwner(JsonObject club, String memberId) {
        return club != null && str(club, "ownerId").equals(memberId);
    }

    /** Owner or one of its admins. */
    boolean canManage(JsonObject club, String memberId) {
        return isOwner(club, memberId) || (club != null && admins(str(club, "clubId")).contains(memberId));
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

    /** Ends memberId's contract with the club; its admin role goes with it. */
    void unsign(String clubId, String memberId) {
        contracts(clubId).remove(memberId);
        admins(clubId).remove(memberId);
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
        return club.has("star") ? club.get("star").getAsInt() : 1;
    }

    /** Sends left this month of the club's prop. */
    int propLeft(String clubId, JsonObject prop) {
        Map<String, Integer> left = propsLeft.computeIfAbsent(clubId + "|" + today().withDayOfMonth(1), k -> new LinkedHashMap<>());
        return left.computeIfAbsent(str(prop, "propId"), k -> prop.get("monthly").getAsInt());
    }

    void usePropSend(String clubId, JsonObject prop) {
        Map<String, Integer> left = propsLeft.get(clubId + "|" + today().withDayOfMonth(1));
        left.put(str(prop, "propId"), propLeft(clubId, prop) - 1);
    }

    JsonObject prop(String propId) {
        for (JsonElement p : props) {
            if (str(p.getAsJsonObject(), "propId").equals(propId)) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject activity(String id) {
        for (JsonObject a : activities) {
            if (str(a, "id").equals(id)) {
                return a;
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

    /** The club's turnover on the days from..to, inclusive (memberId null: every anchor's). */
    List<JsonObject> flows(String clubId, String memberId, LocalDate from, LocalDate to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : flows) {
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
