// Backend stand-in (the real server can't be had): runs on 127.0.0.1 in the app's JVM and answers
// the app's Retrofit calls (com.base.network.interf.SysServices) from an in-memory state.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.ServerRestApi;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Relations between users and their invitations, each user's relation seats, tasks claimed and
 * the day's activity, badges worn, credit history and invitations (who bound whose code, what was
 * claimed). The catalogues (relation kinds, tasks, badges, levels, nobility, credit rules, invite
 * rewards) come from seed.json's "relations". One instance per RelationHandlers; all access holds
 * the state's lock.
 */
final class RelationData {
    static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** RelationProgressEnum codes. */
    static final int PENDING = 0;
    static final int BOUND = 1;
    static final int UNBOUND = 2;
    static final int REFUSED = 3;
    static final int EXPIRED = 4;
    /** The relation kind shown apart as the CP (RelationTabResBean.cpPartner). */
    static final int CP = 4;
    /** The custom message (ClubMsgBean msgId) of a relation invitation in a private chat, which shows its answer. */
    static final int MSG_RELATION = 1401;
    private static final Gson GSON = new Gson();

    final State state;
    final ClubData rooms;
    final JsonObject seed;
    final ZoneId zone = ZoneId.systemDefault();
    /** Relations and invitations: {relationId, inviterId, inviteeId, relationType, progress, createdAt, boundAt}. */
    final List<JsonObject> relations = new ArrayList<>();
    /** relationId → the msgID of its invitation card, which both keep and the server modifies as the invitation is answered or lapses. */
    final Map<String, String> cards = new LinkedHashMap<>();
    /** memberId → seats unlocked beyond the free ones. */
    final Map<String, Integer> unlocked = new LinkedHashMap<>();
    /** memberId → "taskId" of newcomer tasks claimed, "taskId|day" of daily ones. */
    final Map<String, Set<String>> claimed = new LinkedHashMap<>();
    /** memberId → the days they were seen in a room. */
    final Map<String, Set<String>> inRoomDays = new LinkedHashMap<>();
    /** memberId → "nodeId|day" of the activity nodes claimed. */
    final Map<String, Set<String>> nodesClaimed = new LinkedHashMap<>();
    /** memberId → the medalsIds worn. */
    final Map<String, Set<String>> worn = new LinkedHashMap<>();
    /** invitee memberId → {inviterId, time, received (the inviter took its reward)}. */
    final Map<String, JsonObject> invites = new LinkedHashMap<>();
    /** inviter memberId → the invitee counts whose accumulated rewards were taken. */
    final Map<String, Set<Integer>> accumulated = new LinkedHashMap<>();
    private long nextId = 1;

    RelationData(State state) {
        this.state = state;
        this.rooms = ClubData.of(state);
        this.seed = state.seedSection("relations");
    }

    JsonArray list(String key) {
        return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
    }

    int number(String key) {
        return seed.get(key).getAsInt();
    }

    static String str(JsonObject o, String key) {
        return ClubData.str(o, key);
    }

    String today() {
        return LocalDate.now(state.clock.withZone(zone)).toString();
    }

    String now() {
        return java.time.LocalDateTime.now(state.clock.withZone(zone)).format(SECOND);
    }

    String newId() {
        return String.valueOf(700000 + nextId++);
    }

    JsonObject user(String memberId) {
        return state.userById(memberId);
    }

    /** A user as RelationUserBean. */
    JsonObject userBean(String memberId) {
        JsonObject u = user(memberId);
        JsonObject o = new JsonObject();
        o.addProperty("id", memberId);
        o.addProperty("nickname", str(u, "nickname"));
        o.addProperty("avatar", str(u, "avatar"));
        o.addProperty("avatarBox", str(u, "avatarUrl"));
        return o;
    }

    JsonObject meta(int relationType) {
        for (JsonElement m : list("partnerMetas")) {
            if (m.getAsJsonObject().get("relationType").getAsInt() == relationType) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }

    /** Lapses invitations left unanswered past inviteHours. */
    void expire() {
        long limit = number("inviteHours") * 3600_000L;
        for (JsonObject r : relations) {
            if (r.get("progress").getAsInt() == PENDING && state.clock.millis() - r.get("createdAt").getAsLong() >= limit) {
                r.addProperty("progress", EXPIRED);
                r.addProperty("expiredAt", now());
                updateCard(r);
            }
        }
    }

    /** The invitation card of r shows its progress now, where both keep it. */
    void updateCard(JsonObject r) {
        String msgID = cards.get(str(r, "relationId"));
        if (msgID != null) {
            ServerRestApi.modifyC2CCustomMessage(str(r, "inviterId"), str(r, "inviteeId"), msgID, GSON.toJson(inviteMessage(r)));
        }
    }

    JsonObject relation(String relationId) {
        expire();
        for (JsonObject r : relations) {
            if (str(r, "relationId").equals(relationId)) {
                return r;
            }
        }
        return null;
    }

    static boolean between(JsonObject r, String a, String b) {
        return (str(r, "inviterId").equals(a) && str(r, "inviteeId").equals(b))
                || (str(r, "inviterId").equals(b) && str(r, "inviteeId").equals(a));
    }

    static String other(JsonObject r, String memberId) {
        return str(r, "inviterId").equals(memberId) ? str(r, "inviteeId") : str(r, "inviterId");
    }

    /** The pair's relation that is bound or waiting for an answer, else their latest, else null. */
    JsonObject pairRelation(String a, String b) {
        expire();
        JsonObject latest = null;
        for (JsonObject r : relations) {
            if (between(r, a, b)) {
                int p = r.get("progress").getAsInt();
                if (p == BOUND || p == PENDING) {
                    return r;
                }
                latest = r;
            }
        }
        return latest;
    }

    /** memberId's bound relations, oldest first. */
    List<JsonObject> bound(String memberId) {
        expire();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : relations) {
            if (r.get("progress").getAsInt() == BOUND && (str(r, "inviterId").equals(memberId) || str(r, "inviteeId").equals(memberId))) {
                out.add(r);
            }
        }
        return out;
    }

    int seats(String memberId) {
        return number("freeSeats") + unlocked.getOrDefault(memberId, 0);
    }

    /** Seats taken: bound relations and the invitations memberId sent that wait for an answer. */
    int seatsTaken(String memberId) {
        int n = bound(memberId).size();
        for (JsonObject r : relations) {
            if (r.get("progress").getAsInt() == PENDING && str(r, "inviterId").equals(memberId)) {
                n++;
            }
        }
        return n;
    }

    /** Gifts between the two (either way), from the state's record of gifts sent. */
    List<JsonObject> giftsBetween(String a, String b) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : state.gifts()) {
            String from = str(g, "sender");
            String to = str(g, "receiver");
            if ((from.equals(a) && to.equals(b)) || (from.equals(b) && to.equals(a))) {
                out.add(g);
            }
        }
        return out;
    }

    /** The pair's intimacy: a tenth of the value of the gifts between them. */
    long intimacy(String a, String b) {
        long sum = 0;
        for (JsonObject g : giftsBetween(a, b)) {
            sum += g.get("value").getAsLong();
        }
        return sum / 10;
    }

    /** The invitation message (ClubMsgBean of RelationInviteBean) about relation r. */
    JsonObject inviteMessage(JsonObject r) {
        JsonObject meta = meta(r.get("relationType").getAsInt());
        int progress = r.get("progress").getAsInt();
        String inviter = str(user(str(r, "inviterId")), "nickname");
        String invitee = str(user(str(r, "inviteeId")), "nickname");
        JsonObject bean = new JsonObject();
        bean.addProperty("relationId", str(r, "relationId"));
        bean.addProperty("relationName", str(meta, "relationName"));
        bean.addProperty("relationType", r.get("relationType").getAsInt());
        bean.addProperty("relationProgress", String.valueOf(progress));
        bean.addProperty("relationProgressDesc", new String[] {"申请中", "已绑定", "已解绑", "已拒绝", "已过期"}[progress]);
        bean.addProperty("inviterProgressDesc", progress == PENDING ? "你邀请" + invitee + "成为" + str(meta, "relationName")
                : progress == BOUND ? invitee + "同意了你的邀请" : invitee + "婉拒了你的邀请");
        bean.addProperty("inviteeProgressDesc", progress == PENDING ? inviter + "邀请你成为Ta的" + str(meta, "relationName")
                : progress == BOUND ? "你同意了" + inviter + "的邀请" : "你拒绝了" + inviter + "的邀请");
        JsonObject msg = new JsonObject();
        msg.addProperty("clubId", "");
        msg.addProperty("msgId", MSG_RELATION);
        msg.add("data", bean);
        msg.addProperty("msg", "");
        return msg;
    }

    Set<String> set(Map<String, Set<String>> map, String memberId) {
        return map.computeIfAbsent(memberId, k -> new LinkedHashSet<>());
    }

    /** Whether a task's rule holds for memberId now (inRoom: seen in a room today). */
    boolean done(JsonObject task, String memberId) {
        JsonObject u = user(memberId);
        switch (str(task, "rule")) {
            case "realName":
                return u.get("realNameAuth").getAsInt() == 1;
            case "follow":
                return !rooms.followed(memberId).isEmpty();
            case "inRoom":
                if (rooms.roomOf(memberId) != null) {
                    set(inRoomDays, memberId).add(today());
                }
                return set(inRoomDays, memberId).contains(today());
            default:
                return false;
        }
    }

    /** The key a claim of the task is kept under: the task for a newcomer task, the task and day for a daily one. */
    String claimKey(JsonObject task) {
        return task.get("categoryId").getAsInt() == 1 ? task.get("id").getAsInt() + "|" + today() : String.valueOf(task.get("id").getAsInt());
    }

    /** memberId's activity today: the activity of the daily tasks claimed today. */
    int activity(String memberId) {
        int sum = 0;
        for (JsonElement t : list("tasks")) {
            JsonObject task = t.getAsJsonObject();
            if (task.get("categoryId").getAsInt() == 1 && set(claimed, memberId).contains(claimKey(task))) {
                sum += task.get("rewardActivity").getAsInt();
            }
        }
        return sum;
    }

    /** Whether a badge's rule holds for memberId. */
    boolean acquired(JsonObject medal, String memberId) {
        switch (str(medal, "rule")) {
            case "registered":
                return true;
            case "realName":
                return user(memberId).get("realNameAuth").getAsInt() == 1;
            case "relation":
                return !bound(memberId).isEmpty();
            default:
                return false;
        }
    }

    /** Writes memberId's badges as the profile shows them (memberMedalsInfo: count acquired, those worn). */
    void writeMedals(String memberId) {
        int total = 0;
        JsonArray worn = new JsonArray();
        for (JsonElement d : list("badges")) {
            for (JsonElement c : d.getAsJsonObject().getAsJsonArray("categories")) {
                for (JsonElement m : c.getAsJsonObject().getAsJsonArray("medals")) {
                    JsonObject medal = m.getAsJsonObject();
                    if (acquired(medal, memberId)) {
                        total++;
                        if (set(this.worn, memberId).contains(str(medal, "medalsId"))) {
                            JsonObject o = new JsonObject();
                            o.addProperty("medalsId", Integer.parseInt(str(medal, "medalsId")));
                            o.addProperty("categoryId", Integer.parseInt(str(c.getAsJsonObject(), "categoryId")));
                            o.addProperty("domainId", Integer.parseInt(str(d.getAsJsonObject(), "domainId")));
                            o.addProperty("wear", 1);
                            o.addProperty("acquired", 1);
                            o.addProperty("medalsName", str(medal, "medalsName"));
                            o.addProperty("medalsIcon", str(medal, "medalsIcon"));
                            o.addProperty("desc", str(medal, "desc"));
                            worn.add(o);
                        }
                    }
                }
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("medalsTotal", total);
        info.add("medalsVoList", worn);
        user(memberId).add("memberMedalsInfo", info);
    }

    /** The invite code of a member, and the member of a code (or null). */
    static String inviteCode(String memberId) {
        return "KR" + memberId;
    }

    String memberOfCode(String code) {
        if (code == null || !code.toUpperCase().startsWith("KR")) {
            return null;
        }
        String id = code.substring(2);
        return user(id) == null ? null : id;
    }

    /** The invitees of an inviter, in the order they bound. */
    List<String> invitees(String inviterId) {
        List<String> out = new ArrayList<>();
        invites.forEach((invitee, i) -> {
            if (str(i, "inviterId").equals(inviterId)) {
                out.add(invitee);
            }
        });
        return out;
    }

    /** Invitees counted for rewards: those who passed real-name verification. */
    List<String> counted(String inviterId) {
        List<String> out = new ArrayList<>();
        for (String id : invitees(inviterId)) {
            if (user(id).get("realNameAuth").getAsInt() == 1) {
                out.add(id);
            }
        }
        return out;
    }

    /** The user's credit history, oldest first: {describe, times, value (signed)}. */
    List<JsonObject> creditEvents(String memberId) {
        JsonObject u = user(memberId);
        JsonObject credit = seed.getAsJsonObject("credit");
        List<JsonObject> out = new ArrayList<>();
        if (u.get("realNameAuth").getAsInt() == 1) {
            JsonObject e = new JsonObject();
            e.addProperty("describe", "完成实名认证");
            e.addProperty("times", str(u, "realNameAuthTime"));
            e.addProperty("value", credit.get("realName").getAsInt());
            out.add(e);
        }
        for (JsonObject r : relations) {
            if (r.get("progress").getAsInt() == EXPIRED && str(r, "inviteeId").equals(memberId)) {
                JsonObject e = new JsonObject();
                e.addProperty("describe", "关系邀请超时未处理");
                e.addProperty("times", str(r, "expiredAt"));
                e.addProperty("value", -1);
                out.add(e);
            }
        }
        return out;
    }

    int creditScore(String memberId) {
        int score = seed.getAsJsonObject("credit").get("base").getAsInt();
        for (JsonObject e : creditEvents(memberId)) {
            score += e.get("value").getAsInt();
        }
        return Math.max(0, Math.min(100, score));
    }
}
