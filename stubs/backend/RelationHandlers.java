// Backend stand-in (the real server can't be had): runs on 127.0.0.1 in the app's JVM and answers
// the app's Retrofit calls (com.base.network.interf.SysServices) from an in-memory state.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.tencent.imsdk.v2.ServerRestApi;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The paths of relations (invitations answered in a private chat, seats, details), tasks (newcomer
 * and daily, activity nodes), badges (wear and take off; the profile shows those worn), grades
 * (levels and nobility), credit (score and history) and invitations (codes, binding, rewards).
 * Data: {@link RelationData}. Every call holds the state's lock.
 */
final class RelationHandlers {
    private static final Gson GSON = new Gson();
    private final State state;
    private final RelationData data;

    RelationHandlers(State state) {
        this.state = state;
        this.data = new RelationData(state);
    }

    private String me(Request req) {
        State.Session s = state.session(req.token());
        return s == null ? null : s.memberId;
    }

    private static String str(JsonObject o, String key) {
        return RelationData.str(o, key);
    }

    private static int intParam(Request req, String name, int def) {
        try {
            return Integer.parseInt(req.param(name).trim());
        } catch (NumberFormatException | NullPointerException e) {
            return def;
        }
    }

    /** One page of a list as ResultListItemBean. */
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

    private void addCoin(JsonObject user, long coin) {
        user.addProperty("coin", String.valueOf(ClubExtraData.coin(user) + coin));
    }

    // ---- relations ----

    /** The pair's relation as RelationInviteHomeBean (progress -1 when there is none). */
    private JsonObject inviteHome(JsonObject r) {
        JsonObject o = new JsonObject();
        if (r == null) {
            o.addProperty("relationProgress", -1);
            o.addProperty("relationType", -1);
            return o;
        }
        JsonObject bean = data.inviteMessage(r).getAsJsonObject("data");
        for (String f : new String[] {"relationId", "relationName", "inviterProgressDesc", "inviteeProgressDesc"}) {
            o.add(f, bean.get(f));
        }
        o.addProperty("relationProgress", r.get("progress").getAsInt());
        o.addProperty("relationType", r.get("relationType").getAsInt());
        return o;
    }

    /** Why memberId can't invite other (null: they can). */
    private String whyNot(String memberId, String other) {
        if (memberId.equals(other)) {
            return "不能和自己建立关系";
        }
        JsonObject r = data.pairRelation(memberId, other);
        int progress = r == null ? -1 : r.get("progress").getAsInt();
        if (progress == RelationData.BOUND) {
            return "你们已经建立了亲密关系";
        }
        if (progress == RelationData.PENDING) {
            return str(r, "inviterId").equals(memberId) ? "已发出邀请，等待对方同意" : "对方已向你发出邀请，快去回应吧";
        }
        if (data.seatsTaken(memberId) >= data.seats(memberId)) {
            return "关系位已满，请先解锁席位";
        }
        return null;
    }

    /**
     * SysServices.relationHome: the caller (member1) and the other (member2): their intimacy, what
     * they did together, whether the caller can invite the other (isQualified, else reason), and
     * their relation, shown as an invitation to answer when the other invited the caller.
     */
    @Route("GET member/relationship/partner/bindPage")
    Reply bindPage(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            String other = me.equals(req.param("memberId1")) ? req.param("memberId2") : req.param("memberId1");
            if (data.user(other) == null) {
                return Reply.fail("用户不存在");
            }
            JsonObject r = data.pairRelation(me, other);
            String why = whyNot(me, other);
            JsonObject o = new JsonObject();
            o.add("member1", data.userBean(me));
            o.add("member2", data.userBean(other));
            o.addProperty("intimacyValue", data.intimacy(me, other));
            o.addProperty("isQualified", why == null ? 1 : 0);
            o.addProperty("reason", why == null ? "亲密度 " + data.intimacy(me, other) + "，邀请Ta建立亲密关系吧" : why);
            boolean invited = r != null && r.get("progress").getAsInt() == RelationData.PENDING && str(r, "inviteeId").equals(me);
            o.addProperty("isShowInvite", invited ? 1 : 0);
            o.add("partnerInviteIm", inviteHome(r));
            JsonArray missions = new JsonArray();
            for (JsonElement m : data.list("missions")) {
                JsonObject mission = m.getAsJsonObject().deepCopy();
                int type = mission.get("missionType").getAsInt();
                int done = type == 2 ? data.giftsBetween(me, other).size() : state.counted(type == 1 ? "chat" : "game", me, other);
                mission.addProperty("completeNum", Math.min(done, mission.get("total").getAsInt()));
                missions.add(mission);
            }
            o.add("partnerMissionList", missions);
            o.addProperty("seatPreviewImage", "");
            return Reply.ok(o);
        }
    }

    /**
     * SysServices.bindPartnerList: the relation kinds (the CP left out while the caller has one)
     * and whom the caller can invite: the users the caller has no relation or invitation with and
     * whose profile is complete, those they exchanged gifts with first, then the newest.
     */
    @Route("GET member/relationship/partner/unbindPartnerList")
    Reply candidates(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            boolean hasCp = false;
            for (JsonObject r : data.bound(me)) {
                hasCp |= r.get("relationType").getAsInt() == RelationData.CP;
            }
            JsonArray metas = new JsonArray();
            for (JsonElement m : data.list("partnerMetas")) {
                if (!hasCp || m.getAsJsonObject().get("relationType").getAsInt() != RelationData.CP) {
                    metas.add(m.deepCopy());
                }
            }
            List<JsonObject> users = state.users();
            Collections.reverse(users);
            users.sort((a, b) -> Long.compare(data.intimacy(me, str(b, "memberId")), data.intimacy(me, str(a, "memberId"))));
            JsonArray list = new JsonArray();
            for (JsonObject u : users) {
                String id = str(u, "memberId");
                JsonObject r = data.pairRelation(me, id);
                boolean open = r == null || r.get("progress").getAsInt() > RelationData.BOUND;
                if (!id.equals(me) && open && u.get("isRegister").getAsInt() == 0 && list.size() < 20) {
                    list.add(data.userBean(id));
                }
            }
            JsonObject o = new JsonObject();
            o.add("partnerMetaList", metas);
            o.add("unbindPartnerList", list);
            return Reply.ok(o);
        }
    }

    /** SysServices.bindPartner: invites partnerId to a relation of relationType; the invitation goes to them as a private chat message. */
    @Route("POST member/relationship/partner/apply")
    Reply apply(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            String other = req.param("partnerId");
            if (other == null || data.user(other) == null) {
                return Reply.fail("请选择要邀请的人");
            }
            int type = intParam(req, "relationType", -1);
            if (data.meta(type) == null) {
                return Reply.fail("请选择关系类型");
            }
            String why = whyNot(me, other);
            if (why != null) {
                return Reply.fail(why);
            }
            if (type == RelationData.CP) {
                for (String who : new String[] {me, other}) {
                    for (JsonObject r : data.bound(who)) {
                        if (r.get("relationType").getAsInt() == RelationData.CP) {
                            return Reply.fail(who.equals(me) ? "你已经有CP了" : "对方已经有CP了");
                        }
                    }
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("relationId", data.newId());
            r.addProperty("inviterId", me);
            r.addProperty("inviteeId", other);
            r.addProperty("relationType", type);
            r.addProperty("progress", RelationData.PENDING);
            r.addProperty("createdAt", state.clock.millis());
            data.relations.add(r);
            data.cards.put(str(r, "relationId"), ServerRestApi.sendC2CCustomMessage(me, other, GSON.toJson(data.inviteMessage(r)), true));
            return Reply.ok(new JsonPrimitive(str(r, "relationId")), "邀请已发送");
        }
    }

    /** The pending invitation to me, or the reason there is none to answer. */
    private JsonObject myInvitation(Request req, String me, Reply[] why) {
        JsonObject r = data.relation(req.param("relationId"));
        if (r == null || !str(r, "inviteeId").equals(me)) {
            why[0] = Reply.fail("邀请不存在");
            return null;
        }
        if (r.get("progress").getAsInt() != RelationData.PENDING) {
            why[0] = Reply.fail(r.get("progress").getAsInt() == RelationData.EXPIRED ? "邀请已过期" : "邀请已处理");
            return null;
        }
        return r;
    }

    /** SysServices.agreeRelation: the invitee agrees (a seat of theirs is needed); the invitation card in their chat shows it to both. */
    @Route("POST member/relationship/partner/agree")
    Reply agree(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            Reply[] why = new Reply[1];
            JsonObject r = myInvitation(req, me, why);
            if (r == null) {
                return why[0];
            }
            if (data.bound(me).size() >= data.seats(me)) {
                return Reply.fail("你的关系位已满，请先解锁席位");
            }
            r.addProperty("progress", RelationData.BOUND);
            r.addProperty("boundAt", state.clock.millis());
            data.updateCard(r);
            return Reply.ok(new JsonPrimitive(true), "已同意对方的请求");
        }
    }

    /** SysServices.refuseRelation: the invitee refuses; the invitation card in their chat shows it to both. */
    @Route("POST member/relationship/partner/refuse")
    Reply refuse(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            Reply[] why = new Reply[1];
            JsonObject r = myInvitation(req, me, why);
            if (r == null) {
                return why[0];
            }
            r.addProperty("progress", RelationData.REFUSED);
            data.updateCard(r);
            return Reply.ok(new JsonPrimitive(true), "已拒绝对方的请求");
        }
    }

    /** SysServices.relationUnbind: either side ends a bound relation; its seat is free again. */
    @Route("POST member/relationship/partner/unbind")
    Reply unbind(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject r = data.relation(req.param("relationId"));
            if (r == null || r.get("progress").getAsInt() != RelationData.BOUND
                    || !(str(r, "inviterId").equals(me) || str(r, "inviteeId").equals(me))) {
                return Reply.fail("关系不存在");
            }
            r.addProperty("progress", RelationData.UNBOUND);
            return Reply.ok(new JsonPrimitive(true), "已解除关系");
        }
    }

    /** SysServices.unlockSeat: one more relation seat (up to maxSeats) for seatPrice gold coins. */
    @Route("POST member/relationship/partner/unlockSeat")
    Reply unlockSeat(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            if (data.seats(me) >= data.number("maxSeats")) {
                return Reply.fail("席位已全部解锁");
            }
            if (!ClubExtraData.pay(data.user(me), 1, data.number("seatPrice"))) {
                return Reply.fail("金币不足，请先充值");
            }
            data.unlocked.merge(me, 1, Integer::sum);
            return Reply.ok(new JsonPrimitive(data.seats(me)), "解锁成功");
        }
    }

    /** A bound relation seen from memberId, as RelationTabListBean: days since bound, the other, the kind. */
    private JsonObject tabItem(JsonObject r, String memberId) {
        JsonObject o = new JsonObject();
        long days = ChronoUnit.DAYS.between(Instant.ofEpochMilli(r.get("boundAt").getAsLong()), state.clock.instant()) + 1;
        o.addProperty("days", String.valueOf(days));
        o.add("memberAndEquip", data.userBean(RelationData.other(r, memberId)));
        o.add("partnerMeta", data.meta(r.get("relationType").getAsInt()).deepCopy());
        return o;
    }

    /** SysServices.relationTab: a user's relations: seats, the seat price, the CP apart, the others. */
    @Route("GET member/relationship/partner/partnerTab")
    Reply partnerTab(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            String host = req.param("memberId") == null || req.param("memberId").isEmpty() ? me : req.param("memberId");
            if (data.user(host) == null) {
                return Reply.fail("用户不存在");
            }
            JsonObject o = new JsonObject();
            o.addProperty("totalSeat", data.seats(host));
            o.addProperty("seatPrice", String.valueOf(data.number("seatPrice")));
            o.add("hostUser", data.userBean(host));
            JsonArray partners = new JsonArray();
            JsonElement cp = JsonNull.INSTANCE;
            for (JsonObject r : data.bound(host)) {
                if (r.get("relationType").getAsInt() == RelationData.CP) {
                    cp = tabItem(r, host);
                } else {
                    partners.add(tabItem(r, host));
                }
            }
            o.add("cpPartner", cp);
            o.add("partnerList", partners);
            return Reply.ok(o);
        }
    }

    /** SysServices.relationDetail: a bound pair's space: days, gifts between them, the kind, both users. */
    @Route("GET member/relationship/partner/partnerDetail")
    Reply partnerDetail(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            String host = req.param("hostMemberId");
            String partner = req.param("partnerMemberId");
            JsonObject r = host == null || partner == null ? null : data.pairRelation(host, partner);
            if (r == null || r.get("progress").getAsInt() != RelationData.BOUND) {
                return Reply.fail("你们还没有建立关系");
            }
            JsonObject item = tabItem(r, host);
            JsonObject o = new JsonObject();
            o.add("days", item.get("days"));
            o.addProperty("chatNum", String.valueOf(state.counted("chat", host, partner)));
            o.addProperty("gameNum", String.valueOf(state.counted("game", host, partner)));
            o.addProperty("likeNum", String.valueOf(state.counted("like", host, partner)));
            o.addProperty("sendGiftNum", String.valueOf(data.giftsBetween(host, partner).size()));
            o.add("partnerMeta", item.get("partnerMeta"));
            o.add("hostUser", data.userBean(host));
            o.add("partnerUser", data.userBean(partner));
            return Reply.ok(o);
        }
    }

    // ---- tasks ----

    /** SysServices.taskTitleList: the task categories, in their order. */
    @Route("GET missionCategory/list")
    Reply taskCategories(Request req) {
        synchronized (state) {
            return me(req) == null ? Reply.loginInvalid() : Reply.ok(data.list("taskCategories").deepCopy());
        }
    }

    /** SysServices.taskList: a category's tasks for the caller: done by now (complete), reward claimed (receive). */
    @Route("GET mission/list")
    Reply tasks(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            int category = intParam(req, "categoryId", -1);
            JsonArray out = new JsonArray();
            for (JsonElement t : data.list("tasks")) {
                JsonObject task = t.getAsJsonObject();
                if (task.get("categoryId").getAsInt() == category) {
                    JsonObject o = task.deepCopy();
                    o.remove("rule");
                    o.addProperty("complete", data.done(task, me) ? 1 : 0);
                    o.addProperty("receive", data.set(data.claimed, me).contains(data.claimKey(task)) ? 1 : 0);
                    out.add(o);
                }
            }
            return Reply.ok(out);
        }
    }

    /** Adds exp to the user's level: each level takes level*100. */
    private static void addExp(JsonObject user, int exp) {
        int level = user.get("level").getAsInt();
        int current = user.get("currentExp").getAsInt() + exp;
        int max = user.get("currentMaxExp").getAsInt();
        while (current >= max) {
            current -= max;
            level++;
            max = level * 100;
        }
        user.addProperty("level", level);
        user.addProperty("currentExp", current);
        user.addProperty("currentMaxExp", max);
        user.addProperty("levelExp", user.get("levelExp").getAsInt() + exp);
    }

    private static JsonObject award(String text, String icon) {
        JsonObject o = new JsonObject();
        o.addProperty("award", text);
        o.addProperty("icon", icon);
        return o;
    }

    /** SysServices.taskClaim: a done task's reward (silver coins, exp), once (once a day for a daily task). */
    @Route("POST mission/receive")
    Reply claimTask(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            for (JsonElement t : data.list("tasks")) {
                JsonObject task = t.getAsJsonObject();
                if (task.get("id").getAsInt() == intParam(req, "missionId", -1)) {
                    if (!data.done(task, me)) {
                        return Reply.fail("任务还未完成");
                    }
                    if (!data.set(data.claimed, me).add(data.claimKey(task))) {
                        return Reply.fail("奖励已领取，不能重复领取");
                    }
                    JsonObject user = data.user(me);
                    user.addProperty("diamond", ClubExtraData.diamond(user) + task.get("rewardBean").getAsLong() + 0.0);
                    addExp(user, task.get("rewardExp").getAsInt());
                    JsonArray out = new JsonArray();
                    out.add(award("银币*" + task.get("rewardBean").getAsInt(), "/task/silver.png"));
                    out.add(award("经验值*" + task.get("rewardExp").getAsInt(), "/task/exp.png"));
                    if (task.get("rewardActivity").getAsInt() > 0) {
                        out.add(award("活跃值*" + task.get("rewardActivity").getAsInt(), "/task/activity.png"));
                    }
                    return Reply.ok(out, "领取成功");
                }
            }
            return Reply.fail("任务不存在");
        }
    }

    /** SysServices.getActiveValue: today's activity and its nodes (receive 1: claimed today). */
    @Route("GET daily/activity/info")
    Reply activity(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonArray nodes = new JsonArray();
            for (JsonElement n : data.list("activityRewards")) {
                JsonObject node = n.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("id", node.get("id").getAsInt());
                o.addProperty("activity", node.get("activity").getAsInt());
                o.addProperty("receive", data.set(data.nodesClaimed, me).contains(node.get("id").getAsInt() + "|" + data.today()) ? 1 : 0);
                o.add("rewardInfoVoList", node.get("rewardInfoVoList").deepCopy());
                nodes.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("currentActivity", data.activity(me));
            o.addProperty("maxActivity", data.number("maxActivity"));
            o.add("dailyRewardInfoList", nodes);
            return Reply.ok(o);
        }
    }

    /** SysServices.activeClaim: a node's gold coins, once a day, when today's activity has reached it. */
    @Route("POST daily/activity/receive")
    Reply claimNode(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            for (JsonElement n : data.list("activityRewards")) {
                JsonObject node = n.getAsJsonObject();
                if (node.get("id").getAsInt() == intParam(req, "rewardId", -1)) {
                    if (data.activity(me) < node.get("activity").getAsInt()) {
                        return Reply.fail("活跃值不足");
                    }
                    if (!data.set(data.nodesClaimed, me).add(node.get("id").getAsInt() + "|" + data.today())) {
                        return Reply.fail("奖励已领取，不能重复领取");
                    }
                    addCoin(data.user(me), node.get("coin").getAsLong());
                    return Reply.ok(node.get("rewardInfoVoList").deepCopy(), "领取成功");
                }
            }
            return Reply.fail("奖励不存在");
        }
    }

    // ---- badges ----

    /** A user's badges by domain and category (BadgeHomeResBean), with what they got and wear. */
    private JsonArray badges(String memberId) {
        JsonArray out = new JsonArray();
        for (JsonElement d : data.list("badges")) {
            JsonObject domain = d.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement c : domain.getAsJsonArray("categories")) {
                JsonObject cat = c.getAsJsonObject();
                JsonArray medals = new JsonArray();
                int acquired = 0;
                int worn = 0;
                for (JsonElement m : cat.getAsJsonArray("medals")) {
                    JsonObject medal = m.getAsJsonObject();
                    boolean got = data.acquired(medal, memberId);
                    boolean on = got && data.set(data.worn, memberId).contains(str(medal, "medalsId"));
                    acquired += got ? 1 : 0;
                    worn += on ? 1 : 0;
                    JsonObject o = medal.deepCopy();
                    o.remove("rule");
                    o.addProperty("categoryId", str(cat, "categoryId"));
                    o.addProperty("domainId", str(domain, "domainId"));
                    o.addProperty("acquired", got ? 1 : 0);
                    o.addProperty("wear", on ? 1 : 0);
                    o.addProperty("forceWear", 0);
                    o.addProperty("acquiredTime", got ? "已获得" : "");
                    o.addProperty("dayLeft", got ? "永久有效" : "");
                    medals.add(o);
                }
                JsonObject item = new JsonObject();
                item.addProperty("domainId", str(domain, "domainId"));
                item.addProperty("categoryId", str(cat, "categoryId"));
                item.addProperty("categoryName", str(cat, "categoryName"));
                item.addProperty("icon", str(cat, "icon"));
                item.addProperty("acquiredTotal", acquired);
                item.addProperty("wearTotal", worn);
                item.add("medalsList", medals);
                items.add(item);
            }
            JsonObject o = new JsonObject();
            o.addProperty("domainId", str(domain, "domainId"));
            o.addProperty("domainName", str(domain, "domainName"));
            o.add("medalsListVoList", items);
            out.add(o);
        }
        return out;
    }

    /** SysServices.badgeHome: a user's badges (otherId, else the caller's). */
    @Route("GET medals/list")
    Reply badgeHome(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            String who = req.param("otherId") == null || req.param("otherId").isEmpty() ? me : req.param("otherId");
            if (data.user(who) == null) {
                return Reply.fail("用户不存在");
            }
            data.writeMedals(who);
            return Reply.ok(badges(who));
        }
    }

    /** The caller's acquired badge medalsId of categoryId, or null. */
    private JsonObject myMedal(String me, Request req) {
        for (JsonElement d : data.list("badges")) {
            for (JsonElement c : d.getAsJsonObject().getAsJsonArray("categories")) {
                JsonObject cat = c.getAsJsonObject();
                for (JsonElement m : cat.getAsJsonArray("medals")) {
                    JsonObject medal = m.getAsJsonObject();
                    if (str(medal, "medalsId").equals(req.param("medalsId")) && data.acquired(medal, me)) {
                        return cat;
                    }
                }
            }
        }
        return null;
    }

    /** SysServices.badgeWear: the caller wears an acquired badge, in place of another of its category; the profile shows it. */
    @Route("GET medals/wear")
    Reply wear(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject cat = myMedal(me, req);
            if (cat == null) {
                return Reply.fail("还未获得该勋章");
            }
            for (JsonElement m : cat.getAsJsonArray("medals")) {
                data.set(data.worn, me).remove(str(m.getAsJsonObject(), "medalsId"));
            }
            data.set(data.worn, me).add(req.param("medalsId"));
            data.writeMedals(me);
            return Reply.ok(badges(me), "佩戴成功");
        }
    }

    /** SysServices.badgeTakeoff: the caller takes a worn badge off. */
    @Route("GET medals/takeOff")
    Reply takeOff(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            if (!data.set(data.worn, me).remove(req.param("medalsId") == null ? "" : req.param("medalsId"))) {
                return Reply.fail("未佩戴该勋章");
            }
            data.writeMedals(me);
            return Reply.ok(badges(me), "已取消佩戴");
        }
    }

    // ---- grades ----

    /** SysServices.userTabParticulars: the kinds of level perks (UserLevelBenefitsTitle). */
    @Route("GET member/rightsInterests/level/list")
    Reply levelTabs(Request req) {
        synchronized (state) {
            return me(req) == null ? Reply.loginInvalid() : Reply.ok(data.list("levelTabs").deepCopy());
        }
    }

    /** SysServices.userParticulars: the perks of one kind, by the level that unlocks them. */
    @Route("GET member/rightsInterests/level/particulars")
    Reply levelRewards(Request req) {
        synchronized (state) {
            if (me(req) == null) {
                return Reply.loginInvalid();
            }
            JsonObject rewards = data.seed.getAsJsonObject("levelRewards");
            String id = req.param("entitlementId");
            return id != null && rewards.has(id) ? Reply.ok(rewards.get(id).deepCopy()) : Reply.fail("权益不存在");
        }
    }

    /** SysServices.getDukeIdList: the nobility ranks. */
    @Route("GET system/levelDuke/getDukeIdList")
    Reply dukes(Request req) {
        synchronized (state) {
            JsonArray out = new JsonArray();
            for (JsonElement d : data.list("dukes")) {
                JsonObject o = new JsonObject();
                o.add("level", d.getAsJsonObject().get("level"));
                o.add("name", d.getAsJsonObject().get("name"));
                out.add(o);
            }
            return Reply.ok(out);
        }
    }

    /** SysServices.getDukeDetail: a rank with the caller's nobility exp (contributions; none recorded yet, so 0) and its rewards, lit once reached. */
    @Route("GET system/levelDuke/getDukeDetail")
    Reply duke(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            long exp = ClubData.str(data.user(me), "dukeExp").isEmpty() ? 0 : data.user(me).get("dukeExp").getAsLong();
            for (JsonElement d : data.list("dukes")) {
                JsonObject duke = d.getAsJsonObject();
                if (duke.get("level").getAsInt() == intParam(req, "level", -1)) {
                    JsonObject o = duke.deepCopy();
                    o.addProperty("currentExp", exp);
                    for (JsonElement r : o.getAsJsonArray("rewardList")) {
                        r.getAsJsonObject().addProperty("illumine", exp >= duke.get("minExp").getAsLong() && exp > 0 ? 1 : 0);
                    }
                    return Reply.ok(o);
                }
            }
            return Reply.fail("等级不存在");
        }
    }

    /** SysServices.getRuleList: how exp (type 1, levels) or contribution (2, nobility) is earned, with the daily cap. */
    @Route("GET system/levelDuke/getRuleList")
    Reply gradeRules(Request req) {
        synchronized (state) {
            JsonObject rules = data.seed.getAsJsonObject("gradeRules");
            String type = req.param("type");
            return type != null && rules.has(type) ? Reply.ok(rules.get(type).deepCopy()) : Reply.fail("规则不存在");
        }
    }

    // ---- credit ----

    /** SysServices.userCreditScore: the caller's score, what it restricts (red below the first limit), how to raise it. */
    @Route("GET member/creditScore/mine")
    Reply credit(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject credit = data.seed.getAsJsonObject("credit");
            int score = data.creditScore(me);
            JsonArray restricts = new JsonArray();
            for (JsonElement r : credit.getAsJsonArray("restricts")) {
                if (score < r.getAsJsonObject().get("below").getAsInt()) {
                    JsonObject o = r.getAsJsonObject().deepCopy();
                    o.remove("below");
                    restricts.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("creditScore", String.valueOf(score));
            o.addProperty("red", restricts.size() > 0 ? 1 : 0);
            o.addProperty("ruleLink", str(credit, "ruleLink"));
            o.add("restricts", restricts);
            o.add("taskLis", credit.get("tasks").deepCopy());
            o.add("ruleDescription", credit.get("ruleDescription").deepCopy());
            return Reply.ok(o);
        }
    }

    /** SysServices.userCreditScoreHistory: the score's changes, newest first, each with the score after it. */
    @Route("GET member/creditScore/mine/history")
    Reply creditHistory(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            int score = data.seed.getAsJsonObject("credit").get("base").getAsInt();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : data.creditEvents(me)) {
                int value = e.get("value").getAsInt();
                score = Math.max(0, Math.min(100, score + value));
                JsonObject o = new JsonObject();
                o.addProperty("describe", str(e, "describe"));
                o.addProperty("times", str(e, "times"));
                o.addProperty("creditScore", String.valueOf(score));
                o.addProperty("increaseOrDecreaseType", value >= 0 ? 1 : 2);
                o.addProperty("increaseOrDecreaseValue", String.valueOf(Math.abs(value)));
                rows.add(0, o);
            }
            return Reply.ok(page(rows, req));
        }
    }

    // ---- invitations ----

    /** SysServices.invitePage: my code and invite text, the reward for invitees verified and not yet taken, the accumulated rewards. */
    @Route("GET invite/invitePage")
    Reply invitePage(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject invite = data.seed.getAsJsonObject("invite");
            int waiting = 0;
            for (String id : data.counted(me)) {
                waiting += data.invites.get(id).get("received").getAsBoolean() ? 0 : 1;
            }
            int counted = data.counted(me).size();
            JsonArray tiers = new JsonArray();
            String status = "2";
            String next = "";
            for (JsonElement a : invite.getAsJsonArray("accumulate")) {
                JsonObject tier = a.getAsJsonObject();
                int need = tier.get("invites").getAsInt();
                boolean complete = counted >= need;
                boolean taken = data.accumulated.getOrDefault(me, java.util.Set.of()).contains(need);
                JsonObject o = new JsonObject();
                o.addProperty("icon", str(tier, "icon"));
                o.addProperty("num", str(tier, "num"));
                o.addProperty("completeStatus", complete ? "1" : "0");
                o.addProperty("receiveStatus", complete && !taken ? "1" : "0");
                tiers.add(o);
                if (complete && !taken) {
                    status = "3";
                } else if (complete && !"3".equals(status)) {
                    status = "4";
                } else if (!complete && next.isEmpty()) {
                    next = "再邀请" + (need - counted) + "人可领取" + str(tier, "num") + "金币";
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("inviteCode", RelationData.inviteCode(me));
            o.addProperty("availableCoin", waiting * invite.get("inviteCoin").getAsInt());
            o.addProperty("bindStatus", data.invites.containsKey(me) ? "1" : "0");
            o.addProperty("isShowBindCard", data.invites.containsKey(me) ? "0" : "1");
            o.addProperty("weChatInviteMsg", str(invite, "weChatMsg").replace("{code}", RelationData.inviteCode(me)));
            o.addProperty("receivedCoin", "0");
            o.addProperty("rewardMsg", next.isEmpty() ? "奖励已全部达成" : next);
            o.addProperty("rewardStatus", status);
            o.addProperty("progressNum", String.valueOf(counted));
            o.add("rewardInfoVoList", invite.get("rewardInfoVoList").deepCopy());
            o.add("accumulateRewardVoList", tiers);
            return Reply.ok(o);
        }
    }

    /** SysServices.inviteList: the users who bound my code, newest first (status 1: their reward taken). */
    @Route("GET invite/inviteList")
    Reply inviteList(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            List<JsonObject> rows = new ArrayList<>();
            for (String id : data.invitees(me)) {
                JsonObject i = data.invites.get(id);
                JsonObject user = new JsonObject();
                user.addProperty("id", id);
                user.addProperty("nickname", str(data.user(id), "nickname"));
                user.addProperty("avatar", str(data.user(id), "avatar"));
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("status", i.get("received").getAsBoolean() ? "1" : "0");
                o.addProperty("rewardCoin", String.valueOf(data.seed.getAsJsonObject("invite").get("inviteCoin").getAsInt()));
                o.add("memberInfo", user);
                rows.add(0, o);
            }
            return Reply.ok(page(rows, req));
        }
    }

    /** SysServices.inviteBind: binds an inviter's code, once; the binder gets bindCoin gold coins. */
    @Route("POST invite/bind")
    Reply bind(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            if (data.invites.containsKey(me)) {
                return Reply.fail("你已绑定过邀请人");
            }
            String inviter = data.memberOfCode(req.param("inviteCode"));
            if (inviter == null) {
                return Reply.fail("邀请码不存在，请核对后输入");
            }
            if (inviter.equals(me)) {
                return Reply.fail("不能绑定自己的邀请码");
            }
            JsonObject i = new JsonObject();
            i.addProperty("inviterId", inviter);
            i.addProperty("time", data.now());
            i.addProperty("received", false);
            data.invites.put(me, i);
            int coin = data.seed.getAsJsonObject("invite").get("bindCoin").getAsInt();
            addCoin(data.user(me), coin);
            return Reply.ok(new JsonPrimitive(true), "绑定成功，获得金币*" + coin);
        }
    }

    /** SysServices.inviteReceive: the rewards of my verified invitees not yet taken. */
    @Route("POST invite/receive")
    Reply receive(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            int coin = 0;
            for (String id : data.counted(me)) {
                JsonObject i = data.invites.get(id);
                if (!i.get("received").getAsBoolean()) {
                    i.addProperty("received", true);
                    coin += data.seed.getAsJsonObject("invite").get("inviteCoin").getAsInt();
                }
            }
            if (coin == 0) {
                return Reply.fail("暂无可领取的奖励");
            }
            addCoin(data.user(me), coin);
            return Reply.ok(new JsonPrimitive(coin), "领取成功，获得金币*" + coin);
        }
    }

    /** SysServices.inviteTotalReceive: the accumulated reward of num coins, once reached and not taken. */
    @Route("POST invite/AccumulateReward")
    Reply accumulate(Request req) {
        synchronized (state) {
            String me = me(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            int counted = data.counted(me).size();
            for (JsonElement a : data.seed.getAsJsonObject("invite").getAsJsonArray("accumulate")) {
                JsonObject tier = a.getAsJsonObject();
                int need = tier.get("invites").getAsInt();
                if (str(tier, "num").equals(req.param("coinNum")) && counted >= need) {
                    if (!data.accumulated.computeIfAbsent(me, k -> new java.util.LinkedHashSet<>()).add(need)) {
                        return Reply.fail("奖励已领取");
                    }
                    addCoin(data.user(me), Long.parseLong(str(tier, "num")));
                    return Reply.ok(new JsonPrimitive(true), "领取成功，获得金币*" + str(tier, "num"));
                }
            }
            return Reply.fail("暂未达成领取条件");
        }
    }
}
