// Backend stand-in (the real server can't be had): runs on 127.0.0.1 in the app's JVM and answers
// the app's Retrofit calls (com.base.network.interf.SysServices) from an in-memory state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * The platform admins' (GM) actions on a user: mute, ban, warn, fine. What a GM may do is their
 * authorities (seed.json's home.authorities, the list HomeHandlers answers); each action taken is
 * recorded on the target user as "gmRecords" (type, incident type, duration or amount, remark, by
 * whom, when). The choices offered per action type: seed.json's "gm" section.
 */
final class GmHandlers {
    /** AuthorityOptTypeEnum.type → the authority (SystemManagerEnum.authority) it needs. */
    static final String[] PERMS = {"", "dx:app:user:bannedPost", "dx:app:user:notLogin", "dx:app:anchor:warning", "dx:app:anchor:punishment"};

    private final State state;
    private final JsonObject choices;
    private final JsonObject authorities;

    GmHandlers(State state) {
        this.state = state;
        this.choices = state.seedSection("gm");
        this.authorities = state.seedSection("home").getAsJsonObject("authorities");
    }

    private boolean may(String memberId, int type) {
        if (type < 1 || type >= PERMS.length || !authorities.has(memberId)) {
            return false;
        }
        for (JsonElement a : authorities.getAsJsonArray(memberId)) {
            if (PERMS[type].equals(ClubData.str(a.getAsJsonObject(), "perms"))) {
                return true;
            }
        }
        return false;
    }

    /** SysServices.typeAndTimeList: the incident types and durations/amounts of an action type (AuthorityOptBean). */
    @Route("GET app/authorize/typeAndTimeList")
    Reply typeAndTime(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        String type = String.valueOf(req.param("queryType"));
        if (!choices.has(type)) {
            return Reply.fail("操作类型错误");
        }
        return Reply.ok(choices.getAsJsonObject(type).deepCopy());
    }

    /**
     * One action of type on the body's targetMemberId (AdminOptRequestBean): the caller needs the
     * action's authority; the incident type must be one offered, and so must the duration or
     * amount where the type offers some; the remark must be given.
     */
    private Reply act(Request req, int type) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        JsonObject body = req.bodyObject();
        JsonObject offered = choices.getAsJsonObject(String.valueOf(type));
        String incident = ClubData.str(body, "incidentType");
        String amount = ClubData.str(body, "incidentTimeOrMoney");
        String remark = ClubData.str(body, "remark");
        synchronized (state) {
            if (!may(s.memberId, type)) {
                return Reply.fail("您没有该操作权限");
            }
            JsonObject target = state.userById(ClubData.str(body, "targetMemberId"));
            if (target == null) {
                return Reply.fail("用户不存在");
            }
            if (!offered.getAsJsonArray("incidentTypes").contains(new JsonPrimitive(incident))) {
                return Reply.fail("请选择类型");
            }
            JsonArray amounts = offered.getAsJsonArray("incidentTimeOrMoneys");
            if (amounts.size() > 0 && !amounts.contains(new JsonPrimitive(amount))) {
                return Reply.fail("请选择" + (type == 4 ? "金额" : "时长"));
            }
            if (remark.isBlank()) {
                return Reply.fail("请输入原因");
            }
            JsonObject record = new JsonObject();
            record.addProperty("type", type);
            record.addProperty("incidentType", incident);
            record.addProperty("incidentTimeOrMoney", amount);
            record.addProperty("remark", remark.trim());
            record.addProperty("operator", s.memberId);
            record.addProperty("time", state.clock.millis());
            if (!target.has("gmRecords")) {
                target.add("gmRecords", new JsonArray());
            }
            target.getAsJsonArray("gmRecords").add(record);
        }
        return Reply.ok(new JsonPrimitive(true), "操作成功");
    }

    /** SysServices.addMemberProhibition: mute (type 1). */
    @Route("POST app/authorize/addMemberProhibition")
    Reply mute(Request req) {
        return act(req, 1);
    }

    /** SysServices.addMemberBlack: ban (type 2). */
    @Route("POST app/authorize/addMemberBlack")
    Reply ban(Request req) {
        return act(req, 2);
    }

    /** SysServices.addAnchorWarning: warning (type 3). */
    @Route("POST app/authorize/addAnchorWarning")
    Reply warn(Request req) {
        return act(req, 3);
    }

    /** SysServices.addMemberPunishment: fine (type 4). */
    @Route("POST app/authorize/addMemberPunishment")
    Reply fine(Request req) {
        return act(req, 4);
    }
}
