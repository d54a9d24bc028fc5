// Backend stand-in (the real server can't be had): runs on 127.0.0.1 in the app's JVM and answers
// the app's Retrofit calls (com.base.network.interf.SysServices) from an in-memory state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The mall, dress-up and family paths, seeded from seed.json's "mall" and "family" sections. A
 * purchase takes its price from the user's gold or silver coins (WalletData) and puts the
 * decoration among the user's own for its days (or for good); one decoration of a type is worn at
 * a time, and an expired one can't be. A family's head reviews the applications to join (they
 * lapse after 48 hours), edits the family and sees its members, rooms and their turnover.
 */
final class MallHandlers {
    /** A decoration owned for good: its days left are shown as this (DressUpAdapter: more than 10000 is permanent). */
    static final String PERMANENT_DAYS = "99999";
    /** An application to join a family lapses after this long (the review screen counts down 48 hours). */
    static final Duration APPLY_LIFETIME = Duration.ofHours(48);
    /** UserInfoBean.identity of a family's head. */
    static final int HEAD = 1;

    private final State state;
    private final WalletData wallet;
    private final JsonObject mall;
    /** memberId → owned decorations: the product's currencyPropVo fields, "expiresAt" (epoch ms, -1 for good) and "worn". */
    private final Map<String, List<JsonObject>> props = new LinkedHashMap<>();
    /** id → family (SearchFamilyResBean's stored fields). */
    private final Map<String, JsonObject> families = new LinkedHashMap<>();
    /** memberId → when the member joined its family. */
    private final Map<String, LocalDateTime> joined = new LinkedHashMap<>();
    /** Applications to join: id, familyId, memberId, createdAt, status (pending, agreed, refused). */
    private final List<JsonObject> applications = new ArrayList<>();
    /** The family rooms: familyId, clubId, clubName, clubLogo. */
    private final List<JsonObject> rooms = new ArrayList<>();
    /** Turnover in family rooms: clubId, memberId, panel (on the gift panel or not), amount, at. */
    private final List<JsonObject> turnover = new ArrayList<>();

    MallHandlers(State state) {
        this.state = state;
        this.wallet = WalletData.of(state);
        this.mall = state.seedSection("mall");
        JsonObject family = state.seedSection("family");
        synchronized (state) {
            for (JsonElement e : WalletData.array(mall, "owned")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject user = state.userByPhone(s.get("phone").getAsString());
                grant(user, product(s.get("productId").getAsString()), s.get("days").getAsInt(), s.has("permanent"));
            }
            LocalDateTime now = wallet.now();
            for (JsonElement e : WalletData.array(family, "families")) {
                JsonObject f = e.getAsJsonObject();
                LocalDateTime created = now.minusDays(f.remove("createdDaysAgo").getAsLong());
                JsonObject head = state.userByPhone(f.remove("headPhone").getAsString());
                f.addProperty("memberId", WalletData.memberId(head));
                f.addProperty("familyNum", f.get("id").getAsString());
                f.addProperty("isDelete", "0");
                f.addProperty("createTime", created.format(WalletData.TIME));
                f.addProperty("updateTime", created.format(WalletData.TIME));
                f.addProperty("familyDuration", String.valueOf(created.atZone(WalletData.ZONE).toInstant().toEpochMilli()));
                families.put(f.get("id").getAsString(), f);
                joined.put(WalletData.memberId(head), created);
            }
            for (JsonElement e : WalletData.array(family, "rooms")) {
                rooms.add(e.getAsJsonObject());
            }
            for (JsonElement e : WalletData.array(family, "turnover")) {
                JsonObject t = e.getAsJsonObject();
                t.addProperty("memberId", WalletData.memberId(state.userByPhone(t.remove("phone").getAsString())));
                t.addProperty("at", now.minusDays(t.remove("daysAgo").getAsLong()).format(WalletData.TIME));
                turnover.add(t);
            }
        }
    }

    private JsonObject user(Request req) {
        State.Session s = state.session(req.token());
        return s == null ? null : state.user(s);
    }

    // ---- mall -------------------------------------------------------------------------------

    /** SysServices.getMallType: the mall's menus of one bizType (MallTypeResBean). */
    @Route("GET system/app/menu/list")
    Reply menus(Request req) {
        JsonObject menus = mall.getAsJsonObject("menus");
        String t = req.param("bizType");
        return Reply.ok(t != null && menus.has(t) ? menus.get(t) : new JsonArray());
    }

    private JsonObject product(String id) {
        for (JsonElement p : WalletData.array(mall, "products")) {
            if (p.getAsJsonObject().get("id").getAsString().equals(id)) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** SysServices.getMallProduct: one page of the products listed under a menu (MallDressDetailResBean). */
    @Route("GET mall/getProductList")
    Reply products(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement p : WalletData.array(mall, "products")) {
            if (p.getAsJsonObject().getAsJsonArray("menus").contains(new JsonPrimitive(String.valueOf(req.param("menuId"))))) {
                rows.add(p.getAsJsonObject());
            }
        }
        return Reply.ok(WalletData.page(rows, req));
    }

    /** SysServices.getMallSeries: a series with its products (MallSeriousResBean). */
    @Route("GET mall/getSeries")
    Reply series(Request req) {
        for (JsonElement e : WalletData.array(mall, "series")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("seriesId").getAsString().equals(req.param("seriesId"))) {
                JsonArray list = new JsonArray();
                for (JsonElement p : WalletData.array(mall, "products")) {
                    JsonElement sid = p.getAsJsonObject().getAsJsonObject("currencyPropVo").get("seriesId");
                    if (sid != null && sid.getAsString().equals(s.get("seriesId").getAsString())) {
                        list.add(p);
                    }
                }
                JsonObject out = s.deepCopy();
                out.add("productVoList", list);
                return Reply.ok(out);
            }
        }
        return Reply.fail("系列不存在");
    }

    /**
     * The decoration of a product among the user's own for days more (or for good), worn as it was;
     * seeded decorations may start with negative days (expired that long ago).
     */
    private void grant(JsonObject user, JsonObject product, int days, boolean permanent) {
        JsonObject vo = product.getAsJsonObject("currencyPropVo");
        List<JsonObject> own = props.computeIfAbsent(WalletData.memberId(user), k -> new ArrayList<>());
        JsonObject prop = null;
        for (JsonObject p : own) {
            if (p.get("id").getAsString().equals(vo.get("id").getAsString())) {
                prop = p;
            }
        }
        if (prop == null) {
            prop = vo.deepCopy();
            prop.addProperty("expiresAt", state.clock.millis());
            prop.addProperty("worn", false);
            own.add(prop);
        }
        long expiresAt = prop.get("expiresAt").getAsLong();
        if (permanent || expiresAt == -1) {
            prop.addProperty("expiresAt", -1L);
        } else {
            prop.addProperty("expiresAt", Math.max(expiresAt, state.clock.millis()) + Duration.ofDays(days).toMillis());
        }
    }

    /**
     * SysServices.mallDressBuy: buys a product for days (or for good) with gold (payType 1) or
     * silver (2) coins at its discounted price; the user's level must reach the product's.
     */
    @Route("POST mall/buy")
    Reply buy(Request req) {
        boolean permanent = "true".equals(req.param("isPermanent"));
        int days = WalletData.parseInt(req.param("days"), 0);
        String payType = String.valueOf(req.param("payType"));
        synchronized (state) {
            JsonObject user = user(req);
            if (user == null) {
                return Reply.loginInvalid();
            }
            JsonObject p = product(String.valueOf(req.param("productId")));
            if (p == null) {
                return Reply.fail("商品不存在");
            }
            if (user.get("level").getAsInt() < p.get("minDukeLevel").getAsInt()) {
                return Reply.fail("当前等级不够，无法购买~");
            }
            if (!permanent && days < 1) {
                return Reply.fail("请选择购买天数");
            }
            boolean gold = "1".equals(payType);
            if (!gold && !"2".equals(payType)) {
                return Reply.fail("请选择支付方式");
            }
            String prefix = gold ? "coin" : "diamond";
            long price = permanent ? p.get(prefix + "PermanentPriceDiscount").getAsLong()
                    : p.get(prefix + "UnitPriceDiscount").getAsLong() * days;
            if (price <= 0) {
                return Reply.fail("该商品不支持此支付方式");
            }
            String name = p.getAsJsonObject("currencyPropVo").get("name").getAsString();
            if (!wallet.change(user, gold ? WalletData.GOLD : WalletData.SILVER, -price, WalletData.OP_BUY, "购买装扮", name)) {
                return Reply.fail(gold ? "金币不足，请充值~" : "银币不足，请充值~");
            }
            grant(user, p, days, permanent);
            return Reply.ok(new JsonPrimitive(true), "购买成功");
        }
    }

    // ---- dress-up ---------------------------------------------------------------------------

    private boolean expired(JsonObject prop) {
        long at = prop.get("expiresAt").getAsLong();
        return at != -1 && at <= state.clock.millis();
    }

    /** SysServices.getDressList: one page of the user's decorations of a type (DressListBean): worn first, expired last. */
    @Route("GET member/prop/list")
    Reply dressList(Request req) {
        synchronized (state) {
            JsonObject user = user(req);
            if (user == null) {
                return Reply.loginInvalid();
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : props.getOrDefault(WalletData.memberId(user), Collections.emptyList())) {
                if (!p.get("type").getAsString().equals(req.param("type"))) {
                    continue;
                }
                long at = p.get("expiresAt").getAsLong();
                long left = at == -1 ? 0 : (at - state.clock.millis() + Duration.ofDays(1).toMillis() - 1) / Duration.ofDays(1).toMillis();
                JsonObject d = new JsonObject();
                d.addProperty("expireTime", at == -1 ? PERMANENT_DAYS : String.valueOf(Math.max(0, left)));
                d.addProperty("name", p.get("name").getAsString());
                d.addProperty("pic", p.get("pic").getAsString());
                d.add("animation", p.get("animation"));
                d.addProperty("propId", p.get("id").getAsInt());
                d.addProperty("status", expired(p) ? 0 : p.get("worn").getAsBoolean() ? 1 : 2);
                d.addProperty("subType", WalletData.parseInt(p.get("subType").getAsString(), 0));
                d.addProperty("type", p.get("type").getAsInt());
                rows.add(d);
            }
            rows.sort(Comparator.comparingInt(d -> d.get("status").getAsInt() == 0 ? 3 : d.get("status").getAsInt()));
            return Reply.ok(WalletData.page(rows, req));
        }
    }

    private JsonObject owned(JsonObject user, String propId) {
        for (JsonObject p : props.getOrDefault(WalletData.memberId(user), Collections.emptyList())) {
            if (p.get("id").getAsString().equals(propId)) {
                return p;
            }
        }
        return null;
    }

    /** SysServices.useProp: wears an owned, unexpired decoration; the one of its type worn before comes off. */
    @Route("GET member/prop/use")
    Reply use(Request req) {
        synchronized (state) {
            JsonObject user = user(req);
            if (user == null) {
                return Reply.loginInvalid();
            }
            JsonObject prop = owned(user, req.param("id"));
            if (prop == null) {
                return Reply.fail("未拥有该装扮");
            }
            if (expired(prop)) {
                return Reply.fail("装扮已过期");
            }
            for (JsonObject p : props.get(WalletData.memberId(user))) {
                if (p.get("type").getAsInt() == prop.get("type").getAsInt()) {
                    p.addProperty("worn", false);
                }
            }
            prop.addProperty("worn", true);
            return Reply.ok(new JsonPrimitive(true), "佩戴成功");
        }
    }

    /** SysServices.unUseProp: takes off an owned decoration. */
    @Route("GET member/prop/unUse")
    Reply unUse(Request req) {
        synchronized (state) {
            JsonObject user = user(req);
            if (user == null) {
                return Reply.loginInvalid();
            }
            JsonObject prop = owned(user, req.param("id"));
            if (prop == null) {
                return Reply.fail("未拥有该装扮");
            }
            prop.addProperty("worn", false);
            return Reply.ok(new JsonPrimitive(true), "已卸下");
        }
    }

    // ---- family -----------------------------------------------------------------------------

    private List<JsonObject> members(String familyId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : state.users()) {
            if (familyId.equals(u.get("clubFamilyId").getAsString())) {
                out.add(u);
            }
        }
        out.sort(Comparator.comparing((JsonObject u) -> u.get("identity").getAsInt() != HEAD)
                .thenComparing(u -> joined.getOrDefault(WalletData.memberId(u), LocalDateTime.MIN)));
        return out;
    }

    private long turnoverOf(JsonObject t, LocalDateTime from, LocalDateTime to) {
        LocalDateTime at = LocalDateTime.parse(t.get("at").getAsString(), WalletData.TIME);
        return at.isBefore(from) || at.isAfter(to) ? 0 : t.get("amount").getAsLong();
    }

    private List<JsonObject> roomsOf(String familyId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rooms) {
            if (r.get("familyId").getAsString().equals(familyId)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The family's turnover in [from, to] (all of it with LocalDateTime.MIN/MAX). */
    private long familyTurnover(String familyId, LocalDateTime from, LocalDateTime to) {
        long sum = 0;
        for (JsonObject r : roomsOf(familyId)) {
            for (JsonObject t : turnover) {
                if (t.get("clubId").getAsString().equals(r.get("clubId").getAsString())) {
                    sum += turnoverOf(t, from, to);
                }
            }
        }
        return sum;
    }

    /** A family as SearchFamilyResBean, with its counts now. */
    private JsonObject familyBean(JsonObject f) {
        String id = f.get("id").getAsString();
        JsonObject out = f.deepCopy();
        out.addProperty("memberCount", String.valueOf(members(id).size()));
        out.addProperty("clubCount", String.valueOf(roomsOf(id).size()));
        out.addProperty("flowCount", String.valueOf(familyTurnover(id, LocalDateTime.MIN, LocalDateTime.MAX)));
        return out;
    }

    /** The user's family when the user is in family id (with head: its head), else null. */
    private JsonObject familyOf(JsonObject user, String id, boolean head) {
        JsonObject f = families.get(id);
        if (f == null || !id.equals(user.get("clubFamilyId").getAsString())) {
            return null;
        }
        return head && user.get("identity").getAsInt() != HEAD ? null : f;
    }

    private static LocalDateTime time(String s, LocalDateTime otherwise) {
        try {
            return s == null || s.isBlank() ? otherwise : LocalDateTime.parse(s.trim(), WalletData.TIME);
        } catch (DateTimeParseException e) {
            return otherwise;
        }
    }

    /** SysServices.doSearchFamily: the family whose number is key, or no data. */
    @Route("GET club/family/search")
    Reply search(Request req) {
        synchronized (state) {
            if (user(req) == null) {
                return Reply.loginInvalid();
            }
            JsonObject f = families.get(String.valueOf(req.param("key")).trim());
            return Reply.ok(f == null ? null : familyBean(f));
        }
    }

    /** SysServices.applyFamily: a user in no family applies to join one; the application waits for the head. */
    @Route("POST club/family/apply")
    Reply apply(Request req) {
        synchronized (state) {
            JsonObject user = user(req);
            if (user == null) {
                return Reply.loginInvalid();
            }
            String familyId = String.valueOf(req.param("familyId"));
            if (!families.containsKey(familyId)) {
                return Reply.fail("家族不存在");
            }
            if (!"0".equals(user.get("clubFamilyId").getAsString())) {
                return Reply.fail("您已加入家族");
            }
            for (JsonObject a : applications) {
                if (pending(a) && a.get("memberId").getAsString().equals(WalletData.memberId(user))) {
                    return Reply.fail("您已提交过申请，请等待审核");
                }
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", wallet.newNumber("J"));
            a.addProperty("familyId", familyId);
            a.addProperty("memberId", WalletData.memberId(user));
            a.addProperty("createdAt", wallet.now().format(WalletData.TIME));
            a.addProperty("status", "pending");
            applications.add(a);
            return Reply.ok(new JsonPrimitive(a.get("id").getAsString()), "申请提交成功，请等待家族长审核");
        }
    }

    private boolean pending(JsonObject a) {
        LocalDateTime at = LocalDateTime.parse(a.get("createdAt").getAsString(), WalletData.TIME);
        return "pending".equals(a.get("status").getAsString()) && wallet.now().isBefore(at.plus(APPLY_LIFETIME));
    }

    /** FamilyUserListResBean of a user; id and createTime as given. */
    private static JsonObject memberBean(JsonObject u, String id, String createTime) {
        JsonObject m = new JsonObject();
        m.addProperty("memberId", WalletData.memberId(u));
        m.addProperty("oaid", "");
        m.addProperty("prettyId", u.get("prettyId").getAsString());
        m.addProperty("nickname", u.get("nickname").getAsString());
        m.addProperty("avatar", u.get("avatar").getAsString());
        m.addProperty("sex", u.get("sex").getAsString());
        m.addProperty("intro", u.get("intro").getAsString());
        m.addProperty("phone", "");
        m.addProperty("birthday", u.get("birthday").getAsString());
        m.addProperty("createTime", createTime);
        m.addProperty("applyTime", createTime);
        m.addProperty("rejectReason", "");
        m.addProperty("applyId", u.get("prettyId").getAsString());
        m.addProperty("id", id);
        return m;
    }

    /** SysServices.getFamilyInfo: a family (SearchFamilyResBean). */
    @Route("GET club/family/info")
    Reply info(Request req) {
        synchronized (state) {
            if (user(req) == null) {
                return Reply.loginInvalid();
            }
            JsonObject f = families.get(String.valueOf(req.param("id")));
            return f == null ? Reply.fail("家族不存在") : Reply.ok(familyBean(f));
        }
    }

    /** SysServices.updateFamily: the head edits the name (up to 10 characters), introduction (10) and announcement (50). */
    @Route("POST club/family/update")
    Reply update(Request req) {
        String name = req.param("name") == null ? "" : req.param("name").trim();
        String intro = req.param("introduction") == null ? "" : req.param("introduction").trim();
        String notice = req.param("announcement") == null ? "" : req.param("announcement").trim();
        synchronized (state) {
            JsonObject user = user(req);
            if (user == null) {
                return Reply.loginInvalid();
            }
            JsonObject f = familyOf(user, String.valueOf(req.param("id")), true);
            if (f == null) {
                return Reply.fail("只有家族长可以编辑家族资料");
            }
            if (name.isEmpty()) {
                return Reply.fail("请输入家族名称");
            }
            if (name.length() > 10 || intro.length() > 10 || notice.length() > 50) {
                return Reply.fail("家族名称、简介最多10个字，公告最多50个字");
            }
            f.addProperty("name", name);
            f.addProperty("introduction", intro);
            f.addProperty("announcement", notice);
            f.addProperty("updateTime", wallet.now().format(WalletData.TIME));
            return Reply.ok(familyBean(f), "保存成功");
        }
    }

    /** SysServices.getFamilyFlowOverview: a member sees the family's turnover between startDate and endDate. */
    @Route("GET club/family/findByIdAndStartAndEnd")
    Reply overview(Request req) {
        synchronized (state) {
            JsonObject user = user(req);
            if (user == null) {
                return Reply.loginInvalid();
            }
            String id = String.valueOf(req.param("id"));
            if (familyOf(user, id, false) == null) {
                return Reply.fail("您不是该家族成员");
            }
            long sum = familyTurnover(id, time(req.param("startDate"), LocalDateTime.MIN), time(req.param("endDate"), LocalDateTime.MAX));
            return Reply.ok(new JsonPrimitive(String.valueOf(sum)));
        }
    }

    /** SysServices.getFamilyRoomList: a member sees one page of the family's rooms with their turnover (FamilyRoomListResBean). */
    @Route("GET club/family/getClubStatsList")
    Reply roomList(Request req) {
        synchronized (state) {
            JsonObject user = user(req);
            if (user == null) {
                return Reply.loginInvalid();
            }
            String id = String.valueOf(req.param("familyId"));
            if (familyOf(user, id, false) == null) {
                return Reply.fail("您不是该家族成员");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : roomsOf(id)) {
                long panel = 0;
                long other = 0;
                for (JsonObject t : turnover) {
                    if (t.get("clubId").getAsString().equals(r.get("clubId").getAsString())) {
                        if (t.get("panel").getAsBoolean()) {
                            panel += t.get("amount").getAsLong();
                        } else {
                            other += t.get("amount").getAsLong();
                        }
                    }
                }
                JsonObject row = new JsonObject();
                row.add("clubId", r.get("clubId"));
                row.add("clubLogo", r.get("clubLogo"));
                row.add("clubName", r.get("clubName"));
                row.addProperty("panelTurnover", (double) panel);
                row.addProperty("nonPanelTurnover", (double) other);
                row.addProperty("totalTurnover", (double) (panel + other));
                row.addProperty("nonPanelTurnoverRatio", panel + other == 0 ? 0.0 : (double) other / (panel + other));
                rows.add(row);
            }
            return Reply.ok(WalletData.page(rows, req));
        }
    }

    /** SysServices.getFamilyRoomFlow: a member sees each user's turnover in a family room between the dates, largest first. */
    @Route("GET club/family/getClubStatsDesList")
    Reply roomFlow(Request req) {
        synchronized (state) {
            JsonObject user = user(req);
            if (user == null) {
                return Reply.loginInvalid();
            }
            String id = String.valueOf(req.param("id"));
            String clubId = String.valueOf(req.param("clubId"));
            if (familyOf(user, id, false) == null) {
                return Reply.fail("您不是该家族成员");
            }
            LocalDateTime from = time(req.param("startDate"), LocalDateTime.MIN);
            LocalDateTime to = time(req.param("endDate"), LocalDateTime.MAX);
            Map<String, long[]> byUser = new LinkedHashMap<>();
            for (JsonObject r : roomsOf(id)) {
                if (!r.get("clubId").getAsString().equals(clubId)) {
                    continue;
                }
                for (JsonObject t : turnover) {
                    long amount = t.get("clubId").getAsString().equals(clubId) ? turnoverOf(t, from, to) : 0;
                    if (amount > 0) {
                        long[] sums = byUser.computeIfAbsent(t.get("memberId").getAsString(), k -> new long[2]);
                        sums[t.get("panel").getAsBoolean() ? 0 : 1] += amount;
                    }
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, long[]> e : byUser.entrySet()) {
                JsonObject u = state.userById(e.getKey());
                JsonObject row = new JsonObject();
                row.addProperty("userId", u.get("prettyId").getAsString());
                row.addProperty("avatar", u.get("avatar").getAsString());
                row.addProperty("nickname", u.get("nickname").getAsString());
                row.addProperty("identity", id.equals(u.get("clubFamilyId").getAsString()) ? u.get("identity").getAsString() : "0");
                row.addProperty("panelTurnover", String.valueOf(e.getValue()[0]));
                row.addProperty("nonPanelTurnover", String.valueOf(e.getValue()[1]));
                row.addProperty("totalTurnover", String.valueOf(e.getValue()[0] + e.getValue()[1]));
                rows.add(row);
            }
            rows.sort(Comparator.comparingLong((JsonObject r) -> -Long.parseLong(r.get("totalTurnover").getAsString())));
            return Reply.ok(WalletData.page(rows, req));
        }
    }

    /** SysServices.getFamilyUserList: a member sees one page of the family's members (FamilyUserListResBean), the head first. */
    @Route("GET club/family/findByFamilyIdMemberList")
    Reply memberList(Request req) {
        synchronized (state) {
            JsonObject user = user(req);
            if (user == null) {
                return Reply.loginInvalid();
            }
            String id = String.valueOf(req.param("familyId"));
            if (familyOf(user, id, false) == null) {
                return Reply.fail("您不是该家族成员");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : members(id)) {
                LocalDateTime at = joined.get(WalletData.memberId(u));
                rows.add(memberBean(u, WalletData.memberId(u), at == null ? "" : at.format(WalletData.TIME)));
            }
            return Reply.ok(WalletData.page(rows, req));
        }
    }

    /** SysServices.getFamilyAuditList: the head sees one page of the applications still open (id: the application), oldest first. */
    @Route("GET club/family/applies/pending")
    Reply pendingList(Request req) {
        synchronized (state) {
            JsonObject user = user(req);
            if (user == null) {
                return Reply.loginInvalid();
            }
            String id = String.valueOf(req.param("familyId"));
            if (familyOf(user, id, true) == null) {
                return Reply.fail("只有家族长可以审核");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : applications) {
                if (a.get("familyId").getAsString().equals(id) && pending(a)) {
                    rows.add(memberBean(state.userById(a.get("memberId").getAsString()), a.get("id").getAsString(),
                            a.get("createdAt").getAsString()));
                }
            }
            return Reply.ok(WalletData.page(rows, req));
        }
    }

    /** SysServices.doFamilyAudit: the head agrees to (isApproved "1") or refuses an open application; agreed, the user joins. */
    @Route("POST club/family/audit")
    Reply audit(Request req) {
        synchronized (state) {
            JsonObject user = user(req);
            if (user == null) {
                return Reply.loginInvalid();
            }
            JsonObject a = null;
            for (JsonObject x : applications) {
                if (x.get("id").getAsString().equals(req.param("applyId"))) {
                    a = x;
                }
            }
            if (a == null) {
                return Reply.fail("申请不存在");
            }
            if (familyOf(user, a.get("familyId").getAsString(), true) == null) {
                return Reply.fail("只有家族长可以审核");
            }
            if (!pending(a)) {
                return Reply.fail("pending".equals(a.get("status").getAsString()) ? "申请已过期" : "该申请已处理");
            }
            JsonObject applicant = state.userById(a.get("memberId").getAsString());
            boolean agree = "1".equals(req.param("isApproved"));
            if (agree && !"0".equals(applicant.get("clubFamilyId").getAsString())) {
                a.addProperty("status", "refused");
                return Reply.fail("该用户已加入其他家族");
            }
            a.addProperty("status", agree ? "agreed" : "refused");
            if (agree) {
                applicant.addProperty("clubFamilyId", a.get("familyId").getAsString());
                joined.put(WalletData.memberId(applicant), wallet.now());
            } else {
                a.addProperty("rejectReason", String.valueOf(req.param("rejectReason")));
            }
            return Reply.ok(new JsonPrimitive(agree ? "已同意" : "已拒绝"), "操作成功");
        }
    }
}
