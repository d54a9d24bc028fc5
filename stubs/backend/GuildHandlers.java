// Backend stand-in (the real server can't be had): runs on 127.0.0.1 in the app's JVM and answers
// the app's Retrofit calls (com.base.network.interf.SysServices) from an in-memory state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The guild (club management) paths: the guild centre (my clubs, club cards), anchor applications
 * and the orders owners review, the anchor's dashboard (contract, turnover, services, feedback), the
 * owner's management (info, overview, income, anchors, rewards, activities, blacklist, admins,
 * templates, room settings, dissolve) and the schedules. Data: {@link GuildData}, over the clubs'
 * rooms (ClubData, ClubExtraData): followed clubs, the personal room, activity heralds and sign-ups,
 * kicks and admins from a room are the club handlers' paths. Every call holds the state's lock.
 */
final class GuildHandlers {
    private final State state;
    private final GuildData data;

    GuildHandlers(State state) {
        this.state = state;
        this.data = new GuildData(state);
    }

    /** The caller's memberId, or null when the token is missing or unknown. */
    private String me(Request req) {
        State.Session s = state.session(req.token());
        return s == null ? null : s.memberId;
    }

    private static String str(JsonObject o, String key) {
        return GuildData.str(o, key);
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static int intParam(Request req, String name, int def) {
        try {
            return Integer.parseInt(req.param(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** One page of a list as ResultListItemBean: {data, pageInfo {page, pageNum, totalPage, totalCount}}. */
    private static JsonObject page(List<JsonObject> all, Request req) {
        int size = Math.max(1, intParam(req, "pageSize", 20));
        int page = Math.max(1, intParam(req, "currentPage", 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            items.add(all.get(i));
        }
        JsonObject info = new JsonObject();
        info.addProperty("page", page);
        info.addProperty("pageNum", size);
        info.addProperty("totalPage", Math.max(1, (all.size() + size - 1) / size));
        info.addProperty("totalCount", all.size());
        JsonObject out = new JsonObject();
        out.add("data", items);
        out.add("pageInfo", info);
        return out;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** A user as BlackListItemBean: avatar, memberId, nickname, prettyId, sex. */
    private JsonObject person(String memberId) {
        JsonObject u = data.user(memberId);
        JsonObject o = new JsonObject();
        o.addProperty("avatar", str(u, "avatar"));
        o.addProperty("memberId", memberId);
        o.addProperty("nickname", str(u, "nickname"));
        o.addProperty("prettyId", Long.parseLong(str(u, "prettyId").isEmpty() ? memberId : str(u, "prettyId")));
        o.addProperty("sex", u == null ? 0 : u.get("sex").getAsInt());
        return o;
    }

    /** A club as HomeClubResBean: the state's club with its host, star level, card holders and background. */
    private JsonObject homeClub(JsonObject club) {
        JsonObject o = club.deepCopy();
        o.remove("recommend");
        o.remove("hostMemberId");
        String ownerId = str(club, "hostMemberId");
        JsonObject host = new JsonObject();
        host.addProperty("memberId", ownerId);
        host.addProperty("nickname", data.nickname(ownerId));
        host.addProperty("avatar", str(data.user(ownerId), "avatar"));
        o.add("hostInfo", host);
        o.addProperty("clubLevel", data.star(club) + "星");
        o.addProperty("clubWelcome", data.room(club).welcome);
        o.addProperty("vipNum", String.valueOf(data.extra.cardHolders(GuildData.id(club))));
        o.addProperty("clubBackgroundImage", str(data.info(GuildData.id(club)), "backgroundImage"));
        return o;
    }

    // ---- guild centre ----

    /**
     * SysServices.getClubCardListByMemberId: the club cards I hold that have not run out, as
     * ClubCardBean: the club's own card name (else the card's), days left (part of a day counts).
     */
    @Route("GET club/card/getClubCardListByMemberId")
    Reply myCards(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonArray out = new JsonArray();
            for (JsonObject club : data.clubs()) {
                ClubExtraData.Card card = data.extra.held.get(GuildData.id(club) + "/" + me);
                long ms = card == null ? -1 : card.until.toEpochMilli() - data.nowMillis();
                if (ms > 0) {
                    String name = str(data.info(GuildData.id(club)), "clubCardName");
                    JsonObject o = new JsonObject();
                    o.addProperty("clubImage", str(club, "logo"));
                    o.addProperty("clubId", GuildData.id(club));
                    o.addProperty("clubName", str(club, "name"));
                    o.addProperty("clubCardName", name.isEmpty() ? str(card.card, "cardName") : name);
                    o.addProperty("expireTime", (ms + 86400_000L - 1) / 86400_000L);
                    o.addProperty("cardLevel", card.card.get("cardId").getAsInt());
                    out.add(o);
                }
            }
            return Reply.ok(out);
        }
    }

    /** SysServices.getMyClub: the clubs I own (my personal room among them), manage or am signed with. */
    @Route("GET club/action/getClubInfosByMember")
    Reply myClubs(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonArray out = new JsonArray();
            for (JsonObject club : data.clubs()) {
                if (data.canManage(club, me) || data.contracts(GuildData.id(club)).containsKey(me)) {
                    out.add(homeClub(club));
                }
            }
            return Reply.ok(out);
        }
    }

    /** SysServices.getMyClubStatus: whether the room is closed (a personal room between its owner's leaving and opening). */
    @Route("GET club/action/getClubIsClose")
    Reply clubIsClose(Request req) {
        synchronized (state) {
            JsonObject club = data.club(req.param("clubId"));
            if (club == null) {
                return Reply.fail("房间不存在");
            }
            return Reply.ok(new JsonPrimitive(!data.room(club).live));
        }
    }

    // ---- becoming an anchor, joining and leaving a guild ----

    /** SysServices.getComerInfo: realNameAuth; isAnchor 0 certified / 1 not; joinClub 0 waiting for review, 1 signed, 2 neither. */
    @Route("GET anchor/newComerInfo")
    Reply comerInfo(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject o = new JsonObject();
            o.addProperty("realNameAuth", data.user(me).get("realNameAuth").getAsInt());
            o.addProperty("isAnchor", data.applications.containsKey(me) ? 0 : 1);
            o.addProperty("hasBankCard", data.user(me).get("hasBankCard").getAsInt());
            o.addProperty("joinClub", data.pendingOrder(me, GuildData.ORDER_JOIN) != null ? 0 : data.signedClub(me) != null ? 1 : 2);
            return Reply.ok(o);
        }
    }

    /**
     * SysServices.anchorCommitApply: the anchor certification form. Complete (photo included, an
     * adult birthday, an 11-digit phone, a game and a talent) from a real-name verified user, it is
     * kept and the user is a certified anchor who can ask to sign with a club.
     */
    @Route("POST order/apply")
    Reply applyAnchor(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            if (data.user(me).get("realNameAuth").getAsInt() != 1) {
                return Reply.fail("请先完成实名认证");
            }
            if (data.applications.containsKey(me)) {
                return Reply.fail("你已是认证主播");
            }
            for (String f : new String[] {"nickname", "phone", "age", "wechat", "onlineTime"}) {
                if (blank(req.param(f))) {
                    return Reply.fail("请完善认证信息");
                }
            }
            if (!req.param("phone").matches("\\d{11}")) {
                return Reply.fail("请输入正确的手机号");
            }
            try {
                if (Period.between(LocalDate.parse(req.param("age")), data.today()).getYears() < 18) {
                    return Reply.fail("未满18周岁不能申请主播");
                }
            } catch (DateTimeParseException e) {
                return Reply.fail("请选择出生日期");
            }
            if (req.params("gameList").isEmpty() || req.params("talentList").isEmpty()) {
                return Reply.fail("请选择常玩游戏和才艺类型");
            }
            if (blank(req.param("avatar"))) {
                return Reply.fail("请上传本人照片");
            }
            JsonObject form = new JsonObject();
            for (String f : new String[] {"nickname", "phone", "age", "wechat", "onlineTime", "avatar"}) {
                form.addProperty(f, req.param(f).trim());
            }
            for (String f : new String[] {"fullTime", "experience", "equipment"}) {
                form.addProperty(f, "1".equals(req.param(f)) ? 1 : 0);
            }
            for (String f : new String[] {"gameList", "talentList"}) {
                JsonArray ids = new JsonArray();
                for (String v : req.params(f)) {
                    ids.add(Integer.parseInt(v));
                }
                form.add(f, ids);
            }
            form.addProperty("createTime", data.now().format(GuildData.SECOND));
            data.applications.put(me, form);
            return Reply.ok(new JsonPrimitive(me), "申请成功");
        }
    }

    /** SysServices.applyJoinClub: a certified anchor asks to sign with a guild; the owner reviews the order. */
    @Route("POST order/joinOrder")
    Reply joinOrder(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            if (data.user(me).get("realNameAuth").getAsInt() != 1) {
                return Reply.fail("请先完成实名认证");
            }
            if (!data.applications.containsKey(me)) {
                return Reply.fail("请先完成主播认证");
            }
            JsonObject club = data.club(req.param("clubId"));
            if (club == null || GuildData.isPersonal(club)) {
                return Reply.fail("房间不存在，请检查房间ID");
            }
            if (data.signedClub(me) != null) {
                return Reply.fail("你已签约房间，不能重复签约");
            }
            if (data.pendingOrder(me, GuildData.ORDER_JOIN) != null) {
                return Reply.fail("你的签约申请正在审核中");
            }
            if (data.blacklist(club).contains(me)) {
                return Reply.fail("你无法签约该房间");
            }
            return Reply.ok(new JsonPrimitive(str(data.newOrder(GuildData.ORDER_JOIN, GuildData.id(club), me), "orderId")), "提交成功");
        }
    }

    /** SysServices.leaveClub: a signed anchor asks to leave; the owner reviews it. */
    @Route("POST order/leaveOrder")
    Reply leaveOrder(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            String clubId = req.param("clubId");
            if (data.club(clubId) == null || !data.contracts(clubId).containsKey(me)) {
                return Reply.fail("你未签约该房间");
            }
            if (data.pendingOrder(me, GuildData.ORDER_LEAVE) != null) {
                return Reply.fail("解约申请正在审批中");
            }
            return Reply.ok(new JsonPrimitive(str(data.newOrder(GuildData.ORDER_LEAVE, clubId, me), "orderId")), "申请成功");
        }
    }

    /** SysServices.manageClub: my relationship with the club (1 owner, 2 admin, 3 signed anchor, 0 none). */
    @Route("GET club/action/manageClub")
    Reply manageClub(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            String clubId = req.param("clubId");
            JsonObject club = data.club(clubId);
            if (club == null) {
                return Reply.fail("房间不存在");
            }
            JsonObject o = new JsonObject();
            o.addProperty("relationship", data.isOwner(club, me) ? 1 : data.room(club).admins.contains(me) ? 2
                    : data.contracts(clubId).containsKey(me) ? 3 : 0);
            o.addProperty("memberId", me);
            return Reply.ok(o);
        }
    }

    /** SysServices.getMySigning: an anchor's contract with the club (the anchor's own, or one the club's managers look at). */
    @Route("GET anchor/contractInfoDetail")
    Reply contract(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            String clubId = req.param("clubId");
            String anchorId = req.param("anchorId");
            JsonObject club = data.club(clubId);
            JsonObject contract = club == null ? null : data.contracts(clubId).get(anchorId);
            if (contract == null) {
                return Reply.fail("未找到签约信息");
            }
            if (!me.equals(anchorId) && !data.canManage(club, me)) {
                return Reply.fail("无权查看该签约信息");
            }
            LocalDateTime since = LocalDateTime.parse(str(contract, "since"), GuildData.MINUTE);
            JsonObject o = new JsonObject();
            o.addProperty("memberName", data.nickname(anchorId));
            o.addProperty("memberRole", roleNames(club, anchorId, contract));
            o.addProperty("memberLevel", 1);
            o.addProperty("anchorLevel", "初级主播");
            o.addProperty("contractTime", since.format(GuildData.DAY));
            o.addProperty("expiryTime", since.plusYears(GuildData.CONTRACT_YEARS).format(GuildData.DAY));
            o.addProperty("contractDuration", GuildData.CONTRACT_YEARS);
            o.addProperty("clubBusinessType", 1);
            o.addProperty("clubName", str(club, "name"));
            o.addProperty("mcn", "");
            o.addProperty("memberId", Long.parseLong(anchorId));
            JsonObject leave = data.pendingOrder(anchorId, GuildData.ORDER_LEAVE);
            if (leave != null) {
                long deadline = data.deadline(leave);
                o.addProperty("leaveOrderTimestamp", deadline);
                o.addProperty("leaveOrderRemainTime", (deadline - data.nowMillis()) / 3600_000L + "小时");
            } else {
                o.addProperty("leaveOrderTimestamp", 0L);
                o.addProperty("leaveOrderRemainTime", "");
            }
            return Reply.ok(o);
        }
    }

    /** Whether the signed anchor has the role: the admin role while an admin of the club's room, the others as given. */
    private boolean hasRole(JsonObject club, String memberId, JsonObject contract, int roleId) {
        return roleId == GuildData.ROLE_ADMIN ? data.room(club).admins.contains(memberId)
                : contract.getAsJsonArray("roles").contains(new JsonPrimitive(roleId));
    }

    private String roleNames(JsonObject club, String memberId, JsonObject contract) {
        List<String> names = new ArrayList<>();
        for (JsonElement r : state.config().getAsJsonArray("clubRoleList")) {
            if (hasRole(club, memberId, contract, r.getAsJsonObject().get("roleId").getAsInt())) {
                names.add(str(r.getAsJsonObject(), "roleName"));
            }
        }
        return String.join("、", names);
    }

    // ---- the owner's review of orders, anchors and their services ----

    /** The club if I may manage it, else null. */
    private JsonObject managed(String clubId, String me) {
        JsonObject club = data.club(clubId);
        return data.canManage(club, me) ? club : null;
    }

    /** SysServices.getAnchorUnder: the club's signed anchors as AnchorUnderBean. */
    @Route("GET anchor/anchorsUnderClub")
    Reply anchors(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject club = managed(req.param("clubId"), me);
            if (club == null) {
                return Reply.fail("无权管理该房间");
            }
            JsonArray out = new JsonArray();
            for (String anchorId : data.contracts(GuildData.id(club)).keySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("memberId", anchorId);
                o.addProperty("nickname", data.nickname(anchorId));
                o.addProperty("avatar", str(data.user(anchorId), "avatar"));
                o.addProperty("clubId", Integer.parseInt(GuildData.id(club)));
                o.addProperty("anchorLevel", "初级主播");
                out.add(o);
            }
            return Reply.ok(out);
        }
    }

    /** SysServices.anchorOrderList: the club's orders waiting for review (orderTime: ms left before a signing order is refused). */
    @Route("GET order/anchorOrderList")
    Reply orders(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject club = managed(req.param("clubId"), me);
            if (club == null) {
                return Reply.fail("无权管理该房间");
            }
            data.expireOrders();
            JsonArray out = new JsonArray();
            for (JsonObject order : data.orders) {
                if (str(order, "clubId").equals(GuildData.id(club)) && order.get("state").getAsInt() == GuildData.PENDING) {
                    String memberId = str(order, "memberId");
                    boolean join = order.get("orderType").getAsInt() == GuildData.ORDER_JOIN;
                    JsonObject o = new JsonObject();
                    o.addProperty("orderId", str(order, "orderId"));
                    o.addProperty("memberId", memberId);
                    o.addProperty("nickname", data.nickname(memberId));
                    o.addProperty("avatar", str(data.user(memberId), "avatar"));
                    o.addProperty("clubId", Integer.parseInt(GuildData.id(club)));
                    o.addProperty("orderType", order.get("orderType").getAsInt());
                    o.addProperty("state_info", join ? "申请签约" : "申请解约");
                    o.addProperty("orderTime", data.deadline(order) - data.nowMillis());
                    o.addProperty("anchorLevel", "初级主播");
                    out.add(o);
                }
            }
            return Reply.ok(out);
        }
    }

    /** The pending order if I may review it, else null. */
    private JsonObject reviewable(String orderId, String me) {
        JsonObject order = data.order(orderId);
        return order != null && order.get("state").getAsInt() == GuildData.PENDING
                && managed(str(order, "clubId"), me) != null ? order : null;
    }

    /** SysServices.getReviewAnchorInfo: the certification form of the order's anchor, as AnchorSignInfoBean. */
    @Route("GET order/getAnchorInfoByOrderId")
    Reply orderAnchor(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject order = reviewable(req.param("orderId"), me);
            if (order == null) {
                return Reply.fail("申请不存在或已处理");
            }
            String memberId = str(order, "memberId");
            JsonObject o = data.applications.getOrDefault(memberId, new JsonObject()).deepCopy();
            o.addProperty("memberId", memberId);
            o.addProperty("anchorLevel", 1);
            o.addProperty("updateTime", Instant.ofEpochMilli(order.get("createdAt").getAsLong()).atZone(data.zone).format(GuildData.SECOND));
            return Reply.ok(o);
        }
    }

    /** SysServices.agreeOrder: a signing order makes the anchor one of the club's; a leave order ends the contract. */
    @Route("POST order/agreeOrder")
    Reply agreeOrder(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject order = reviewable(req.param("orderId"), me);
            if (order == null) {
                return Reply.fail("申请不存在或已处理");
            }
            String clubId = str(order, "clubId");
            String memberId = str(order, "memberId");
            if (order.get("orderType").getAsInt() == GuildData.ORDER_JOIN) {
                if (data.signedClub(memberId) != null) {
                    order.addProperty("state", GuildData.REFUSED);
                    return Reply.fail("该主播已签约其他房间");
                }
                data.sign(clubId, memberId, data.now());
            } else {
                data.unsign(clubId, memberId);
            }
            order.addProperty("state", GuildData.AGREED);
            return Reply.ok(new JsonPrimitive(str(order, "orderId")), "操作成功");
        }
    }

    /**
     * SysServices.disagreeOrder: refuses a signing order. For a leave order the owner's answer (the
     * "解约审核" confirmation) lets the anchor go: the contract ends.
     */
    @Route("POST order/disagreeOrder")
    Reply disagreeOrder(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject order = reviewable(req.param("orderId"), me);
            if (order == null) {
                return Reply.fail("申请不存在或已处理");
            }
            if (order.get("orderType").getAsInt() == GuildData.ORDER_JOIN) {
                order.addProperty("state", GuildData.REFUSED);
            } else {
                data.unsign(str(order, "clubId"), str(order, "memberId"));
                order.addProperty("state", GuildData.AGREED);
            }
            return Reply.ok(new JsonPrimitive(str(order, "orderId")), "操作成功");
        }
    }

    /** SysServices.terminateContract: the owner ends an anchor's contract with the owner's club. */
    @Route("POST order/terminateContract")
    Reply terminate(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            String anchorId = req.param("anchorId");
            String clubId = data.signedClub(anchorId);
            if (clubId == null || !data.isOwner(data.club(clubId), me)) {
                return Reply.fail("该主播未签约你的房间");
            }
            data.unsign(clubId, anchorId);
            return Reply.ok(new JsonPrimitive(true), "解约成功");
        }
    }

    /** SysServices.getOpenedService: the club's roles (system config clubRoleList), isOwn 1 for those the anchor has. */
    @Route("GET anchor/getRoleList/v2")
    Reply roles(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            String clubId = req.param("clubId");
            String memberId = req.param("memberId");
            JsonObject club = data.club(clubId);
            JsonObject contract = club == null ? null : data.contracts(clubId).get(memberId);
            if (contract == null) {
                return Reply.fail("未找到签约信息");
            }
            if (!me.equals(memberId) && !data.canManage(club, me)) {
                return Reply.fail("无权查看");
            }
            JsonArray out = new JsonArray();
            for (JsonElement r : state.config().getAsJsonArray("clubRoleList")) {
                JsonObject o = r.getAsJsonObject();
                o.remove("isSelect");
                o.addProperty("isOwn", hasRole(club, memberId, contract, o.get("roleId").getAsInt()) ? 1 : 0);
                out.add(o);
            }
            return Reply.ok(out);
        }
    }

    /** SysServices.addRoleList: the owner sets an anchor's roles ("2,3,"); the admin role makes the anchor an admin of the room. */
    @Route("POST anchor/addRoleList")
    Reply setRoles(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            String clubId = req.param("clubId");
            String memberId = req.param("memberId");
            JsonObject club = data.club(clubId);
            if (!data.isOwner(club, me)) {
                return Reply.fail("只有房主可以配置服务");
            }
            JsonObject contract = data.contracts(clubId).get(memberId);
            if (contract == null) {
                return Reply.fail("该主播未签约本房间");
            }
            Set<Integer> known = new LinkedHashSet<>();
            for (JsonElement r : state.config().getAsJsonArray("clubRoleList")) {
                known.add(r.getAsJsonObject().get("roleId").getAsInt());
            }
            JsonArray roles = new JsonArray();
            for (String id : (req.param("roleList") == null ? "" : req.param("roleList")).split(",")) {
                if (id.isBlank()) {
                    continue;
                }
                int roleId;
                try {
                    roleId = Integer.parseInt(id.trim());
                } catch (NumberFormatException e) {
                    return Reply.fail("服务不存在");
                }
                if (!known.contains(roleId)) {
                    return Reply.fail("服务不存在");
                }
                if (!roles.contains(new JsonPrimitive(roleId))) {
                    roles.add(roleId);
                }
            }
            boolean admin = roles.remove(new JsonPrimitive(GuildData.ROLE_ADMIN));
            contract.add("roles", roles);
            if (admin) {
                data.room(club).admins.add(memberId);
            } else {
                data.room(club).admins.remove(memberId);
            }
            return Reply.ok(new JsonPrimitive(true), "修改成功");
        }
    }

    // ---- activities (the rooms' heralds, ClubExtraData) ----

    /** An activity as ClubActiveBean for the club's managers: times "yyyy-MM-dd HH:mm:ss" (the edit screen reads them so). */
    private JsonObject activityView(JsonObject h, String memberId) {
        JsonObject o = data.extra.heraldFor(h, memberId);
        o.addProperty("startTime", Instant.ofEpochMilli(h.get("startAt").getAsLong()).atZone(data.zone).format(GuildData.SECOND));
        o.addProperty("endTime", Instant.ofEpochMilli(h.get("endAt").getAsLong()).atZone(data.zone).format(GuildData.SECOND));
        return o;
    }

    /** 0 not started, 1 under way, 2 ended. */
    private int phase(JsonObject h) {
        long now = data.nowMillis();
        return now < h.get("startAt").getAsLong() ? 0 : now < h.get("endAt").getAsLong() ? 1 : 2;
    }

    /** SysServices.getClubActiveList: the club's activities of one phase (type 0 not started, 1 under way, 2 ended). */
    @Route("GET club/activity/getList")
    Reply activities(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject club = managed(req.param("clubId"), me);
            if (club == null) {
                return Reply.fail("无权管理该房间");
            }
            int type = intParam(req, "type", 0);
            JsonArray out = new JsonArray();
            for (JsonObject h : data.extra.heralds.values()) {
                if (str(h, "clubId").equals(GuildData.id(club)) && phase(h) == type) {
                    out.add(activityView(h, me));
                }
            }
            return Reply.ok(out);
        }
    }

    /**
     * SysServices.createOrUpdate: a new activity of the club, or (activityId given) a change to
     * one; name and intro needed, times as epoch seconds with the end after the start and to come.
     * Its room's members see it among the heralds.
     */
    @Route("POST club/activity/createOrUpdate")
    Reply saveActivity(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            String activityId = req.param("activityId");
            JsonObject h = blank(activityId) ? null : data.extra.heralds.get(activityId);
            if (!blank(activityId) && h == null) {
                return Reply.fail("活动不存在");
            }
            String clubId = h != null ? str(h, "clubId") : req.param("clubId");
            if (managed(clubId, me) == null) {
                return Reply.fail("无权管理该房间");
            }
            if (blank(req.param("name")) || blank(req.param("intro"))) {
                return Reply.fail("请完善活动信息");
            }
            long start;
            long end;
            try {
                start = Long.parseLong(req.param("startTime")) * 1000;
                end = Long.parseLong(req.param("endTime")) * 1000;
            } catch (NumberFormatException e) {
                return Reply.fail("请选择活动时间");
            }
            if (end <= start) {
                return Reply.fail("结束时间需晚于开始时间");
            }
            if (end <= data.nowMillis()) {
                return Reply.fail("结束时间已过");
            }
            if (h == null) {
                h = new JsonObject();
                h.addProperty("activityId", data.newId());
                h.addProperty("clubId", clubId);
                data.extra.heralds.put(str(h, "activityId"), h);
            }
            h.addProperty("name", req.param("name").trim());
            h.addProperty("intro", req.param("intro").trim());
            h.addProperty("image", req.param("image") == null ? "" : req.param("image"));
            h.addProperty("type", intParam(req, "type", -1));
            h.addProperty("startAt", start);
            h.addProperty("endAt", end);
            return Reply.ok(new JsonPrimitive(true), "提交成功");
        }
    }

    /** SysServices.deleteClubActive: the activity and its sign-ups go. */
    @Route("POST club/activity/delete")
    Reply deleteActivity(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            String activityId = req.param("activityId") == null ? "" : req.param("activityId");
            JsonObject h = data.extra.heralds.get(activityId);
            if (h == null) {
                return Reply.fail("活动不存在");
            }
            if (managed(str(h, "clubId"), me) == null) {
                return Reply.fail("无权管理该房间");
            }
            data.extra.heralds.remove(activityId);
            data.extra.signs.remove(activityId);
            return Reply.ok(new JsonPrimitive(true), "已删除");
        }
    }

    // ---- turnover and income ----

    /** The periods (newest first) from first to today: months (timeType 1) or weeks starting Monday (2). */
    private List<LocalDate[]> periods(String timeType, LocalDate first) {
        List<LocalDate[]> out = new ArrayList<>();
        boolean month = !"2".equals(timeType);
        LocalDate start = month ? data.today().withDayOfMonth(1) : data.today().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        while (out.size() < 6 && !start.plus(month ? Period.ofMonths(1) : Period.ofWeeks(1)).minusDays(1).isBefore(first)) {
            LocalDate end = start.plus(month ? Period.ofMonths(1) : Period.ofWeeks(1)).minusDays(1);
            out.add(new LocalDate[] {start, end});
            start = start.minus(month ? Period.ofMonths(1) : Period.ofWeeks(1));
        }
        return out;
    }

    /**
     * SysServices.getClubTimeList: turnover periods as ClubMyCountTime {realTime (start day),
     * timeStr "start至end", totalFlow}: queryType 2 my own since I signed, 1 the club's (managers).
     */
    @Route("GET club/action/getClubTimeList")
    Reply timeList(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            String clubId = req.param("clubId");
            JsonObject club = data.club(clubId);
            if (club == null) {
                return Reply.fail("房间不存在");
            }
            boolean mine = "2".equals(req.param("queryType"));
            LocalDate first;
            if (mine) {
                JsonObject contract = data.contracts(clubId).get(me);
                if (contract == null) {
                    return Reply.fail("你未签约该房间");
                }
                first = LocalDateTime.parse(str(contract, "since"), GuildData.MINUTE).toLocalDate();
            } else {
                if (!data.canManage(club, me)) {
                    return Reply.fail("无权查看房间营收");
                }
                first = LocalDate.parse(str(data.info(GuildData.id(club)), "clubCreate"));
            }
            JsonArray out = new JsonArray();
            for (LocalDate[] p : periods(req.param("timeType"), first)) {
                JsonObject o = new JsonObject();
                o.addProperty("realTime", p[0].format(GuildData.DAY));
                o.addProperty("timeStr", p[0].format(GuildData.DAY) + "至" + p[1].format(GuildData.DAY));
                o.addProperty("totalFlow", String.valueOf(GuildData.sum(data.flows(clubId, mine ? me : null, p[0], p[1]))));
                out.add(o);
            }
            return Reply.ok(out);
        }
    }

    /** SysServices.getClubIncome2: one period's turnover by anchor (memberType 1) or by giving user (2). */
    @Route("GET club/action/getClubIncome/V2")
    Reply income(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject club = managed(req.param("clubId"), me);
            if (club == null) {
                return Reply.fail("无权查看房间营收");
            }
            LocalDate start;
            try {
                start = LocalDate.parse(req.param("realTime"));
            } catch (DateTimeParseException | NullPointerException e) {
                return Reply.fail("请选择时间");
            }
            LocalDate end = start.plus("2".equals(req.param("timeType")) ? Period.ofWeeks(1) : Period.ofMonths(1)).minusDays(1);
            String key = "2".equals(req.param("memberType")) ? "fromId" : "memberId";
            Map<String, Long> by = new LinkedHashMap<>();
            List<JsonObject> flows = data.flows(GuildData.id(club), null, start, end);
            for (JsonObject f : flows) {
                by.merge(str(f, key), f.get("amount").getAsLong(), Long::sum);
            }
            JsonArray members = new JsonArray();
            by.forEach((memberId, total) -> {
                JsonObject o = new JsonObject();
                o.addProperty("memberId", memberId);
                o.addProperty("nickname", data.nickname(memberId));
                o.addProperty("totalFlow", String.valueOf(total));
                members.add(o);
            });
            JsonObject o = new JsonObject();
            o.addProperty("totalFlow", String.valueOf(GuildData.sum(flows)));
            o.addProperty("totalMember", String.valueOf(by.size()));
            o.add("memberList", members);
            return Reply.ok(o);
        }
    }

    // ---- the club's info, overview and room settings ----

    /**
     * SysServices.getPersonClubInfo: the club as ClubInfoBean, for its managers: its name, logo,
     * intro and category (the state's club), welcome and lock (its room's), guild record, this
     * month's income (turnover times the income share), signed anchors and card holders.
     */
    @Route("GET club/action/getOverviewInfo")
    Reply overview(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject club = managed(req.param("clubId"), me);
            if (club == null) {
                return Reply.fail("无权管理该房间");
            }
            String clubId = GuildData.id(club);
            JsonObject info = data.info(clubId);
            int divide = info.get("clubDivide").getAsInt();
            LocalDate month = data.today().withDayOfMonth(1);
            JsonObject o = new JsonObject();
            o.addProperty("clubId", clubId);
            o.addProperty("clubName", str(club, "name"));
            o.addProperty("clubLogo", str(club, "logo"));
            o.addProperty("clubDesc", str(club, "intro"));
            o.addProperty("clubWelcome", data.room(club).welcome);
            o.addProperty("categoryId", str(club, "clubCategoryId"));
            o.addProperty("clubCategoryParentId", str(club, "clubCategoryParentId"));
            o.addProperty("backgroundImage", str(info, "backgroundImage"));
            o.addProperty("clubLevel", data.star(club) + "星");
            o.addProperty("clubDivide", divide);
            o.addProperty("clubIncome", GuildData.sum(data.flows(clubId, null, month, data.today())) * divide / 100);
            o.addProperty("clubPrettyDay", 0);
            o.addProperty("clubScore", info.get("clubScore").getAsInt());
            o.addProperty("vipNum", data.extra.cardHolders(clubId));
            o.addProperty("clubAnchor", data.contracts(clubId).size());
            o.addProperty("clubCardName", str(info, "clubCardName"));
            o.addProperty("clubCardNameEditable", data.star(club) >= 3 ? 1 : 0);
            o.addProperty("clubCreate", str(info, "clubCreate"));
            o.addProperty("isLock", data.room(club).password.isEmpty() ? 0 : 1);
            o.addProperty("micAccompany", info.get("micAccompany").getAsInt());
            o.addProperty("micTemplate", info.get("micTemplate").getAsInt());
            o.addProperty("password", "");
            return Reply.ok(o);
        }
    }

    /** SysServices.getClubThemeList: the room backgrounds, the club's own checked. */
    @Route("GET club/background/nolog/getBackgroundList")
    Reply themes(Request req) {
        synchronized (state) {
            JsonObject club = data.club(req.param("clubId"));
            JsonArray out = new JsonArray();
            for (JsonElement t : data.themes) {
                JsonObject o = t.getAsJsonObject().deepCopy();
                o.addProperty("checked", club != null && str(o, "image").equals(str(data.info(GuildData.id(club)), "backgroundImage")));
                out.add(o);
            }
            return Reply.ok(out);
        }
    }

    /** SysServices.updateClubInfo: name, logo, intro, welcome and background (one of the themes; needed for a personal room). */
    @Route("POST club/action/updateClubInfo")
    Reply updateInfo(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject club = managed(req.param("clubId"), me);
            if (club == null) {
                return Reply.fail("无权管理该房间");
            }
            String name = req.param("clubName");
            if (blank(name) || name.trim().length() > 12) {
                return Reply.fail("房间名称需为1-12个字");
            }
            if (blank(req.param("clubLogo"))) {
                return Reply.fail("房间头像不能为空~");
            }
            String bg = req.param("backgroundImage") == null ? "" : req.param("backgroundImage");
            boolean known = false;
            for (JsonElement t : data.themes) {
                known |= str(t.getAsJsonObject(), "image").equals(bg);
            }
            if (bg.isEmpty() ? GuildData.isPersonal(club) : !known) {
                return Reply.fail("请选择房间背景~");
            }
            club.addProperty("name", name.trim());
            club.addProperty("logo", req.param("clubLogo"));
            club.addProperty("intro", req.param("clubDesc") == null ? "" : req.param("clubDesc"));
            data.room(club).welcome = req.param("clubWelcome") == null ? "" : req.param("clubWelcome");
            data.info(GuildData.id(club)).addProperty("backgroundImage", bg);
            return Reply.ok(new JsonPrimitive(GuildData.id(club)), "修改成功");
        }
    }

    /** SysServices.updateClubCardName: the owner names the club's card, 1-10 Chinese characters, from 3 stars on. */
    @Route("POST club/action/updateClubCardName")
    Reply cardName(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject club = data.club(req.param("clubId"));
            if (!data.isOwner(club, me)) {
                return Reply.fail("只有房主可以修改会员卡名");
            }
            if (data.star(club) < 3) {
                return Reply.fail("星级未达标，暂时无法编辑会员卡名");
            }
            String name = req.param("clubCardName");
            if (name == null || !name.matches("[\\u4e00-\\u9fff]{1,10}")) {
                return Reply.fail("会员卡名需为1-10个汉字");
            }
            data.info(GuildData.id(club)).addProperty("clubCardName", name);
            return Reply.ok(new JsonPrimitive(true), "会员卡名自定义成功");
        }
    }

    /** SysServices.updateClubMic: the room's seat template (1 host, 2/3/4 for 0/4/8 seats) and accompaniment (0/1). */
    @Route("POST club/action/updateClubMic")
    Reply updateMic(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject club = managed(req.param("clubId"), me);
            if (club == null) {
                return Reply.fail("无权管理该房间");
            }
            int template = intParam(req, "micTemplate", -1);
            int accompany = intParam(req, "micAccompany", -1);
            if (template < 1 || template > 4 || (accompany != 0 && accompany != 1)) {
                return Reply.fail("麦位设置错误");
            }
            data.info(GuildData.id(club)).addProperty("micTemplate", template);
            data.info(GuildData.id(club)).addProperty("micAccompany", accompany);
            return Reply.ok(new JsonPrimitive(true), "操作成功");
        }
    }

    /** SysServices.updateClubPwd: isLock 1 locks the room with a 4-digit password (entering then asks for it), 0 unlocks it. */
    @Route("POST club/action/updateClubPasswd")
    Reply updatePassword(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject club = managed(req.param("clubId"), me);
            if (club == null) {
                return Reply.fail("无权管理该房间");
            }
            String lock = req.param("isLock");
            String password = req.param("password") == null ? "" : req.param("password");
            if ("1".equals(lock)) {
                if (!password.matches("\\d{4}")) {
                    return Reply.fail("请输入4位数字密码");
                }
                data.room(club).password = password;
            } else if ("0".equals(lock)) {
                data.room(club).password = "";
            } else {
                return Reply.fail("锁房状态错误");
            }
            return Reply.ok(new JsonPrimitive(true), "操作成功");
        }
    }

    /** SysServices.getTemplateList: layout templates, status 1 in use, 0 usable, -1 needing more stars. */
    @Route("GET club/template/getTemplateList")
    Reply templates(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject club = managed(req.param("clubId"), me);
            if (club == null) {
                return Reply.fail("无权管理该房间");
            }
            String current = str(data.info(GuildData.id(club)), "templateId");
            JsonArray out = new JsonArray();
            for (JsonElement t : data.templates) {
                JsonObject o = t.getAsJsonObject().deepCopy();
                int minStar = o.remove("minStar").getAsInt();
                o.addProperty("status", str(o, "templateId").equals(current) ? 1 : data.star(club) >= minStar ? 0 : -1);
                out.add(o);
            }
            return Reply.ok(out);
        }
    }

    /** SysServices.useTemplate: a usable template becomes the club's. */
    @Route("POST club/template/useTemplate")
    Reply useTemplate(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject club = managed(req.param("clubId"), me);
            if (club == null) {
                return Reply.fail("无权管理该房间");
            }
            for (JsonElement t : data.templates) {
                JsonObject o = t.getAsJsonObject();
                if (str(o, "templateId").equals(req.param("templateId"))) {
                    if (data.star(club) < o.get("minStar").getAsInt()) {
                        return Reply.fail("房间星级不足，无法使用该模板");
                    }
                    data.info(GuildData.id(club)).addProperty("templateId", str(o, "templateId"));
                    return Reply.ok(new JsonPrimitive(true), "更新房间模板成功");
                }
            }
            return Reply.fail("模板不存在");
        }
    }

    /** SysServices.dissolve: the owner dissolves the club: its contracts end, its room closes and it leaves every list. */
    @Route("POST contract/dissolve")
    Reply dissolve(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject club = data.club(req.param("clubId"));
            if (!data.isOwner(club, me)) {
                return Reply.fail("只有房主可以解散房间");
            }
            String clubId = GuildData.id(club);
            for (String anchorId : new ArrayList<>(data.contracts(clubId).keySet())) {
                data.unsign(clubId, anchorId);
            }
            data.room(club).live = false;
            data.info(clubId).addProperty("dissolved", data.now().format(GuildData.SECOND));
            return Reply.ok(new JsonPrimitive(clubId), "申请成功");
        }
    }

    // ---- rewards ----

    /** SysServices.getPropTypeList: the kinds of reward props. */
    @Route("GET club/reward/getTypeList")
    Reply propTypes(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            if (managed(req.param("clubId"), me) == null) {
                return Reply.fail("无权管理该房间");
            }
            return Reply.ok(data.propTypes.deepCopy());
        }
    }

    /** SysServices.getClubPropList: the props of one kind, count: sends left this month. */
    @Route("GET club/reward/getList")
    Reply propList(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject club = managed(req.param("clubId"), me);
            if (club == null) {
                return Reply.fail("无权管理该房间");
            }
            JsonArray out = new JsonArray();
            for (JsonElement p : data.props) {
                JsonObject prop = p.getAsJsonObject();
                if (str(prop, "type").equals(req.param("type"))) {
                    JsonObject o = prop.deepCopy();
                    o.remove("monthly");
                    o.remove("type");
                    o.addProperty("count", data.propLeft(GuildData.id(club), prop));
                    out.add(o);
                }
            }
            return Reply.ok(out);
        }
    }

    /** SysServices.sendReward: a prop to one of the club's members (by ID), while sends are left this month. */
    @Route("POST club/reward/sendReward")
    Reply sendReward(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject club = managed(req.param("clubId"), me);
            if (club == null) {
                return Reply.fail("无权管理该房间");
            }
            String clubId = GuildData.id(club);
            JsonObject prop = data.prop(req.param("propId"));
            if (prop == null) {
                return Reply.fail("道具不存在");
            }
            String to = req.param("toMemberId");
            if (data.user(to) == null || !(data.contracts(clubId).containsKey(to) || data.room(club).admins.contains(to))) {
                return Reply.fail("该用户不是本房间成员");
            }
            if (data.propLeft(clubId, prop) <= 0) {
                return Reply.fail("当前发放次数已用完，请等待下月次数重置~");
            }
            data.usePropSend(clubId, prop);
            JsonObject r = new JsonObject();
            r.addProperty("clubId", clubId);
            r.addProperty("propId", str(prop, "propId"));
            r.addProperty("toMemberId", to);
            r.addProperty("time", data.now().format(GuildData.SECOND));
            data.rewards.add(r);
            return Reply.ok(new JsonPrimitive(true), "发送成功");
        }
    }

    // ---- blacklist and admins ----

    /** SysServices.clubBlacklist: the club's blacklist (those kept out of its room), one page, as BlackListItemBean. */
    @Route("POST club/black/clubBackList")
    Reply blacklist(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject club = managed(req.param("clubId"), me);
            if (club == null) {
                return Reply.fail("无权管理该房间");
            }
            List<JsonObject> list = new ArrayList<>();
            data.blacklist(club).forEach(id -> list.add(person(id)));
            return Reply.ok(page(list, req));
        }
    }

    /** SysServices.clubManageList: the club's (its room's) admins, one page. */
    @Route("POST club/personal/manageList")
    Reply adminList(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject club = managed(req.param("clubId"), me);
            if (club == null) {
                return Reply.fail("无权管理该房间");
            }
            List<JsonObject> list = new ArrayList<>();
            data.room(club).admins.forEach(id -> list.add(person(id)));
            return Reply.ok(page(list, req));
        }
    }

    // ---- feedback ----

    /** SysServices.doSuggestions: feedback of a type 1-5 with details and a contact phone (a picture optional). */
    @Route("POST suggestion/save")
    Reply suggestion(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            if (!Arrays.asList("1", "2", "3", "4", "5").contains(req.param("type"))) {
                return Reply.fail("请选择问题类型");
            }
            if (blank(req.param("details"))) {
                return Reply.fail("请填写问题描述");
            }
            if (req.param("memberPhone") == null || !req.param("memberPhone").matches("\\d{11}")) {
                return Reply.fail("请输入正确的手机号");
            }
            JsonObject s = new JsonObject();
            s.addProperty("memberId", me);
            for (String f : new String[] {"type", "details", "imgUrl", "memberPhone"}) {
                s.addProperty(f, req.param(f) == null ? "" : req.param(f));
            }
            data.suggestions.add(s);
            return Reply.ok(new JsonPrimitive(true), "提交成功");
        }
    }

    // ---- schedules ----

    private static String hour(int h) {
        return String.format("%02d", h);
    }

    private JsonObject slotPerson(String clubId, String date, int h, String memberId, String role) {
        JsonObject o = new JsonObject();
        o.addProperty("clubId", clubId);
        o.addProperty("date", date);
        o.addProperty("memberId", memberId);
        o.addProperty("nickName", data.nickname(memberId));
        o.addProperty("startTime", hour(h));
        o.addProperty("scheduleRole", role);
        o.addProperty("scheduleStatus", "0");
        return o;
    }

    private static List<String> anchorIds(JsonObject slot) {
        List<String> out = new ArrayList<>();
        if (slot != null) {
            slot.getAsJsonArray("anchorIds").forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    private LocalDate dateParam(Request req) {
        try {
            return LocalDate.parse(req.param("date"));
        } catch (DateTimeParseException | NullPointerException e) {
            return null;
        }
    }

    /** SysServices.getSchedulesForWeek: the 7 days from date (a Monday): hours scheduled and people scheduled. */
    @Route("GET anchor/schedule/getSchedulesForWeek")
    Reply weekSchedules(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject club = managed(req.param("clubId"), me);
            LocalDate monday = dateParam(req);
            if (club == null || monday == null) {
                return Reply.fail(club == null ? "无权管理该房间" : "日期错误");
            }
            JsonArray out = new JsonArray();
            for (int d = 0; d < 7; d++) {
                String date = monday.plusDays(d).format(GuildData.DAY);
                int hours = 0;
                Set<String> people = new LinkedHashSet<>();
                for (int h = 0; h < 24; h++) {
                    JsonObject slot = data.schedule(GuildData.id(club), date, h);
                    if (slot != null) {
                        hours++;
                        if (!str(slot, "moderatorId").isEmpty()) {
                            people.add(str(slot, "moderatorId"));
                        }
                        people.addAll(anchorIds(slot));
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("date", date);
                o.addProperty("scheduledHours", hours);
                o.addProperty("scheduledNums", people.size());
                out.add(o);
            }
            return Reply.ok(out);
        }
    }

    /** SysServices.getSchedulesForDay: the 24 hours of a day with their host and anchors, and how many are used. */
    @Route("GET anchor/schedule/getSchedulesForDay")
    Reply daySchedules(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject club = managed(req.param("clubId"), me);
            LocalDate day = dateParam(req);
            if (club == null || day == null) {
                return Reply.fail(club == null ? "无权管理该房间" : "日期错误");
            }
            String clubId = GuildData.id(club);
            String date = day.format(GuildData.DAY);
            int hosts = 0;
            int anchors = 0;
            JsonArray list = new JsonArray();
            for (int h = 0; h < 24; h++) {
                JsonObject slot = data.schedule(clubId, date, h);
                JsonObject o = new JsonObject();
                o.addProperty("timeStart", hour(h));
                if (slot != null && !str(slot, "moderatorId").isEmpty()) {
                    o.add("moderator", slotPerson(clubId, date, h, str(slot, "moderatorId"), "1"));
                    hosts++;
                } else {
                    o.add("moderator", JsonNull.INSTANCE);
                }
                JsonArray a = new JsonArray();
                for (String id : anchorIds(slot)) {
                    a.add(slotPerson(clubId, date, h, id, "2"));
                    anchors++;
                }
                o.add("anchorList", a);
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("usedModeratorNum", hosts);
            o.addProperty("totalModeratorNum", 24);
            o.addProperty("usedAnchorNum", anchors);
            o.addProperty("totalAnchorNum", 24 * GuildData.MAX_ANCHORS_PER_HOUR);
            o.add("scheduleDayUserList", list);
            return Reply.ok(o);
        }
    }

    /** SysServices.getSchedulesForHour: one hour's host and anchors, its limits and pay. */
    @Route("GET anchor/schedule/getSchedulesForHour")
    Reply hourSchedule(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject club = managed(req.param("clubId"), me);
            LocalDate day = dateParam(req);
            int h = intParam(req, "timeStart", -1);
            if (club == null || day == null || h < 0 || h > 23) {
                return Reply.fail(club == null ? "无权管理该房间" : "时段错误");
            }
            String clubId = GuildData.id(club);
            String date = day.format(GuildData.DAY);
            JsonObject slot = data.schedule(clubId, date, h);
            JsonObject o = new JsonObject();
            o.addProperty("maxAnchorNum", GuildData.MAX_ANCHORS_PER_HOUR);
            o.addProperty("moderatorSalary", GuildData.MODERATOR_SALARY);
            o.addProperty("anchorSalary", GuildData.ANCHOR_SALARY);
            o.add("moderator", slot != null && !str(slot, "moderatorId").isEmpty()
                    ? slotPerson(clubId, date, h, str(slot, "moderatorId"), "1") : JsonNull.INSTANCE);
            JsonArray a = new JsonArray();
            anchorIds(slot).forEach(id -> a.add(slotPerson(clubId, date, h, id, "2")));
            o.add("anchorList", a);
            return Reply.ok(o);
        }
    }

    /**
     * SysServices.doSaveSchedule: one hour's host and anchors (signed with the club, nobody twice,
     * at most MAX_ANCHORS_PER_HOUR anchors); hours that have begun can't change.
     */
    @Route("POST anchor/schedule/saveSchedule")
    Reply saveSchedule(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject body = req.bodyObject();
            JsonObject club = managed(str(body, "clubId"), me);
            if (club == null) {
                return Reply.fail("无权管理该房间");
            }
            String clubId = GuildData.id(club);
            LocalDate day;
            int h;
            try {
                day = LocalDate.parse(str(body, "date"));
                h = Integer.parseInt(str(body, "timeStart"));
            } catch (DateTimeParseException | NumberFormatException e) {
                return Reply.fail("时段错误");
            }
            if (h < 0 || h > 23) {
                return Reply.fail("时段错误");
            }
            if (!day.atTime(h, 0).isAfter(data.now())) {
                return Reply.fail("该时段已开始，无法排档");
            }
            String moderator = str(body, "moderatorId");
            List<String> anchors = new ArrayList<>();
            if (body.has("anchorIdList") && body.get("anchorIdList").isJsonArray()) {
                body.getAsJsonArray("anchorIdList").forEach(e -> anchors.add(e.getAsString()));
            }
            if (anchors.size() > GuildData.MAX_ANCHORS_PER_HOUR) {
                return Reply.fail("每个时段最多" + GuildData.MAX_ANCHORS_PER_HOUR + "位主播");
            }
            Set<String> everyone = new LinkedHashSet<>(anchors);
            if (everyone.size() < anchors.size() || (!moderator.isEmpty() && everyone.contains(moderator))) {
                return Reply.fail("同一时段不能重复排档");
            }
            if (!moderator.isEmpty()) {
                everyone.add(moderator);
            }
            for (String id : everyone) {
                if (!data.contracts(clubId).containsKey(id)) {
                    return Reply.fail(data.nickname(id) + "未签约本房间");
                }
            }
            data.putSchedule(clubId, day.format(GuildData.DAY), h, moderator, anchors);
            return Reply.ok(new JsonPrimitive(true), "保存成功");
        }
    }

    /**
     * SysServices.syncMondaySchedule: copies last week's schedule onto this week (the week from
     * Monday), day by day and hour by hour, where this week's hour is still empty; people no longer
     * signed with the club are left out.
     */
    @Route("POST anchor/schedule/syncMondaySchedule")
    Reply syncSchedule(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject club = managed(req.param("clubId"), me);
            if (club == null) {
                return Reply.fail("无权管理该房间");
            }
            String clubId = GuildData.id(club);
            LocalDate monday = data.today().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            int copied = 0;
            for (int d = 0; d < 7; d++) {
                LocalDate day = monday.plusDays(d);
                for (int h = 0; h < 24; h++) {
                    JsonObject last = data.schedule(clubId, day.minusWeeks(1).format(GuildData.DAY), h);
                    String date = day.format(GuildData.DAY);
                    if (last != null && data.schedule(clubId, date, h) == null) {
                        List<String> anchors = new ArrayList<>();
                        for (String id : anchorIds(last)) {
                            if (data.contracts(clubId).containsKey(id)) {
                                anchors.add(id);
                            }
                        }
                        String moderator = data.contracts(clubId).containsKey(str(last, "moderatorId")) ? str(last, "moderatorId") : "";
                        data.putSchedule(clubId, date, h, moderator, anchors);
                        copied++;
                    }
                }
            }
            return Reply.ok(new JsonPrimitive(copied), "同步成功");
        }
    }

    /** SysServices.getMySchedulesForWeek: the 7 days from date with the hours I am scheduled in the club. */
    @Route("GET anchor/schedule/getMySchedulesForWeek")
    Reply myWeek(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            LocalDate monday = dateParam(req);
            if (monday == null) {
                return Reply.fail("日期错误");
            }
            JsonArray out = new JsonArray();
            for (int d = 0; d < 7; d++) {
                String date = monday.plusDays(d).format(GuildData.DAY);
                JsonArray hours = new JsonArray();
                for (int h = 0; h < 24; h++) {
                    JsonObject slot = data.schedule(req.param("clubId"), date, h);
                    if (slot != null && (me.equals(str(slot, "moderatorId")) || anchorIds(slot).contains(me))) {
                        hours.add(hour(h));
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("date", date);
                o.add("timeStartList", hours);
                out.add(o);
            }
            return Reply.ok(out);
        }
    }

    /** SysServices.getMySchedulesForDay: the hours of a day I am scheduled in the club (status 0: not counted yet). */
    @Route("GET anchor/schedule/getMySchedulesForDay")
    Reply myDay(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            LocalDate day = dateParam(req);
            if (day == null) {
                return Reply.fail("日期错误");
            }
            JsonArray out = new JsonArray();
            for (int h = 0; h < 24; h++) {
                JsonObject slot = data.schedule(req.param("clubId"), day.format(GuildData.DAY), h);
                if (slot != null && (me.equals(str(slot, "moderatorId")) || anchorIds(slot).contains(me))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("timeStart", hour(h));
                    o.addProperty("scheduleStatus", "0");
                    out.add(o);
                }
            }
            return Reply.ok(out);
        }
    }

    /** SysServices.findClubAnchor: the club's signed anchors whose ID or nickname matches, one page, as ChooseAnchorResBean. */
    @Route("GET member/info/findClubAnchor")
    Reply findAnchor(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject club = managed(req.param("clubId"), me);
            if (club == null) {
                return Reply.fail("无权管理该房间");
            }
            String key = req.param("idOrNickName") == null ? "" : req.param("idOrNickName").trim();
            List<JsonObject> list = new ArrayList<>();
            for (String id : data.contracts(GuildData.id(club)).keySet()) {
                String nickname = data.nickname(id);
                if (key.isEmpty() || id.equals(key) || str(data.user(id), "prettyId").equals(key) || nickname.contains(key)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", id);
                    o.addProperty("nickname", nickname);
                    list.add(o);
                }
            }
            return Reply.ok(page(list, req));
        }
    }
}
