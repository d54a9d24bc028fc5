// Backend stand-in (the real server can't be had): runs on 127.0.0.1 in the app's JVM and answers
// the app's Retrofit calls (com.base.network.interf.SysServices) from an in-memory state.
package backend;

import backend.ClubData.Room;
import backend.ClubData.Seat;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.tencent.imsdk.v2.ServerRestApi;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;

/**
 * The club rooms' paths: the party tab's categories and lists, followed clubs, the personal room,
 * coming into and leaving a room, its info, permissions and seats, taking and leaving seats, and
 * the room admins' work (seat lock, closing a user's mic, taking a user off a seat or inviting one
 * up, kicks, speech bans, admins, the public screen). The room data is ClubData; a change the
 * room's members must see goes to them as the room's IM message.
 */
final class ClubHandlers {
    /** ERROR codes the room screen reads: a wrong room password, and a room that refuses entry. */
    static final int PASSWORD_ERROR = 5002;
    static final int JOIN_ERROR = 5003;
    /** The TRTC audio bitrate handed with a room's entry. */
    static final String BITRATE = "128";

    private static final Gson GSON = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final State state;
    private final ClubData clubs;

    ClubHandlers(State state) {
        this.state = state;
        this.clubs = ClubData.of(state);
    }

    private static int intParam(Request req, String name, int absent) {
        String v = req.param(name);
        try {
            return v == null || v.isBlank() ? absent : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return absent;
        }
    }

    /** One page (from 1) of items as ResultListItemBean. */
    private static JsonObject page(List<JsonObject> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        JsonArray data = new JsonArray();
        all.subList(from, Math.min(all.size(), from + size)).forEach(data::add);
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("page", page);
        pageInfo.addProperty("pageNum", size);
        pageInfo.addProperty("totalPage", Math.max(1, (all.size() + size - 1) / size));
        pageInfo.addProperty("totalCount", all.size());
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.add("pageInfo", pageInfo);
        return result;
    }

    /** A club as HomeClubResBean, its host as hostInfo. */
    private JsonObject listItem(Room room) {
        JsonObject c = room.club.deepCopy();
        c.remove("recommend");
        c.remove("hostMemberId");
        JsonObject host = state.userById(room.owner());
        JsonObject info = new JsonObject();
        info.addProperty("memberId", room.owner());
        info.addProperty("nickname", ClubData.str(host, "nickname"));
        info.addProperty("avatar", ClubData.str(host, "avatar"));
        c.add("hostInfo", info);
        return c;
    }

    /** SysServices.getClubTitleList: the party tab's categories. */
    @Route("GET club/list/getClubCategoryList")
    Reply categories(Request req) {
        return Reply.ok(clubs.categories());
    }

    /** SysServices.getClubList: a page of the rooms open now in a category (a club's own or its parent). */
    @Route("GET club/list/getClubListByCategory")
    Reply byCategory(Request req) {
        String category = String.valueOf(intParam(req, "categoryId", -1));
        List<JsonObject> all = new ArrayList<>();
        synchronized (state) {
            for (Room room : clubs.liveRooms()) {
                if (category.equals(ClubData.str(room.club, "clubCategoryId"))
                        || category.equals(ClubData.str(room.club, "clubCategoryParentId"))) {
                    all.add(listItem(room));
                }
            }
        }
        return Reply.ok(page(all, Math.max(1, intParam(req, "currentPage", 1)), Math.max(1, intParam(req, "pageSize", 20))));
    }

    /** SysServices.getFocusClubList: a page of the clubs the user follows, last followed first. */
    @Route("GET member/relationship/clubList")
    Reply followedClubs(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        List<JsonObject> all = new ArrayList<>();
        synchronized (state) {
            for (String clubId : clubs.followed(s.memberId)) {
                all.add(0, listItem(clubs.room(clubId)));
            }
        }
        return Reply.ok(page(all, Math.max(1, intParam(req, "currentPage", 1)), Math.max(1, intParam(req, "pageSize", 20))));
    }

    /** SysServices.followClub: status 1 follows the club, 0 stops following it. */
    @Route("POST member/relationship/followClub")
    Reply followClub(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        boolean on = intParam(req, "status", 1) == 1;
        synchronized (state) {
            if (clubs.room(req.param("clubId")) == null) {
                return Reply.fail("房间不存在");
            }
            clubs.follow(s.memberId, req.param("clubId"), on);
        }
        return Reply.ok(new JsonPrimitive(true), on ? "关注成功" : "已取消关注");
    }

    /** SysServices.getMyClubInfo: the user's personal room (MyClubInfo), or no data before they open one. */
    @Route("GET club/personal/get")
    Reply myClub(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        synchronized (state) {
            Room room = clubs.room(s.memberId);
            if (room == null) {
                return Reply.ok(null);
            }
            JsonObject user = state.user(s);
            JsonObject host = new JsonObject();
            host.addProperty("avatar", ClubData.str(user, "avatar"));
            host.addProperty("memberId", Long.parseLong(s.memberId));
            host.addProperty("nickname", ClubData.str(user, "nickname"));
            host.addProperty("sex", user.get("sex").getAsInt());
            JsonObject info = new JsonObject();
            info.addProperty("clubId", Long.parseLong(room.id()));
            info.add("hostInfo", host);
            info.addProperty("hotVal", room.club.get("hotVal").getAsLong());
            info.addProperty("intro", ClubData.str(room.club, "intro"));
            info.addProperty("clubLogo", ClubData.str(room.club, "logo"));
            info.addProperty("clubName", ClubData.str(room.club, "name"));
            info.addProperty("tags", "");
            return Reply.ok(info);
        }
    }

    /**
     * SysServices.createClub: opens the user's personal room (its clubId is their memberId) with
     * this name, logo and category, made on the first open; only a real-name verified user may.
     */
    @Route("POST club/personal/open")
    Reply openPersonal(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        String name = req.param("clubName");
        String logo = req.param("clubLogo");
        if (name == null || name.isBlank() || logo == null || logo.isBlank()) {
            return Reply.fail("请完善房间名称和图像");
        }
        synchronized (state) {
            JsonObject user = state.user(s);
            if (user.get("realNameAuth").getAsInt() != 1) {
                return Reply.fail("请先完成实名认证");
            }
            JsonObject club = new JsonObject();
            club.addProperty("clubId", s.memberId);
            club.addProperty("prettyId", s.memberId);
            club.addProperty("intro", "");
            club.addProperty("typeIcon", "");
            club.addProperty("hotVal", 0);
            club.addProperty("num", 0);
            club.addProperty("recommend", false);
            club.addProperty("hostMemberId", s.memberId);
            club = state.addClub(club);
            club.addProperty("name", name.trim());
            club.addProperty("logo", logo);
            club.addProperty("clubCategoryId", String.valueOf(intParam(req, "categoryId", 11)));
            club.addProperty("clubCategoryParentId", ClubData.PERSONAL_PARENT);
            clubs.room(s.memberId).live = true;
        }
        return Reply.ok(new JsonPrimitive(true), "开通成功");
    }

    /**
     * SysServices.joinClub: the user comes into the room (leaving the one they were in) and gets
     * the signature for its voice channel; a closed room or a kick refuses them (JOIN_ERROR), a
     * password room needs its password (PASSWORD_ERROR) from all but its owner and admins.
     */
    @Route("POST club/action/joinClub")
    Reply joinClub(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        synchronized (state) {
            Room room = clubs.room(req.param("clubId"));
            if (room == null || !room.live) {
                return Reply.fail(JOIN_ERROR, "房间已关闭");
            }
            if (clubs.isKicked(room, s.memberId)) {
                return Reply.fail(JOIN_ERROR, "你已被踢出该房间，暂时无法进入");
            }
            String password = req.param("password");
            if (!room.password.isEmpty() && clubs.role(room, s.memberId) == ClubData.ROLE_USER
                    && !room.password.equals(password)) {
                return Reply.fail(PASSWORD_ERROR, password == null || password.isEmpty() ? "请输入房间密码" : "房间密码错误");
            }
            clubs.enter(room, s.memberId);
        }
        JsonObject join = new JsonObject();
        join.addProperty("rtcUserSig", s.imUserSig);
        join.addProperty("bitrate", BITRATE);
        return Reply.ok(join, "进入房间成功");
    }

    /**
     * SysServices.joinClubCallback: the user joined the room's IM group; the room hears of them
     * (1001 with the online count) and gets its seats (1006), which shows the room to them.
     */
    @Route("GET club/action/joinClubCallBack")
    Reply joinCallback(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        synchronized (state) {
            Room room = clubs.roomOf(s.memberId);
            if (room == null) {
                return Reply.fail("您不在房间中");
            }
            clubs.send(room, 1001, clubs.memberCard(room, s.memberId));
            clubs.send(room, 1006, clubs.seats(room));
        }
        return Reply.ok(new JsonPrimitive("ok"));
    }

    /** SysServices.exitClub: the user leaves the room (an owner leaving their personal room closes it). */
    @Route("POST club/action/leaveClub")
    Reply leaveClub(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        synchronized (state) {
            Room room = clubs.room(req.param("clubId"));
            if (room != null && room.online.contains(s.memberId)) {
                clubs.leave(room, s.memberId);
            }
        }
        return Reply.ok(new JsonPrimitive("ok"), "已退出房间");
    }

    /** SysServices.getClubInfo: the room as ClubBean, seen by the user (role, follow, speech ban). */
    @Route("GET club/action/getClubInfo")
    Reply clubInfo(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        synchronized (state) {
            Room room = clubs.room(req.param("clubId"));
            if (room == null || !room.live) {
                return Reply.fail("房间已关闭");
            }
            JsonObject c = room.club;
            JsonObject bean = new JsonObject();
            bean.addProperty("clubId", room.id());
            bean.addProperty("prettyId", ClubData.str(c, "prettyId"));
            bean.addProperty("clubName", ClubData.str(c, "name"));
            bean.addProperty("clubLogo", ClubData.str(c, "logo"));
            bean.addProperty("clubDesc", ClubData.str(c, "intro"));
            bean.addProperty("clubWelcome", room.welcome);
            bean.addProperty("clubBackgroundImage", "");
            bean.addProperty("clubLevel", room.clubLevel);
            bean.addProperty("anchorSize", String.valueOf(room.admins.size() + 1));
            bean.addProperty("hotVal", ClubData.str(c, "hotVal"));
            bean.addProperty("hotValStr", ClubData.str(c, "hotVal"));
            bean.addProperty("screen", room.screen);
            bean.addProperty("vipNum", "0");
            bean.addProperty("onlineNum", room.online.size());
            bean.addProperty("ownerId", room.owner());
            bean.addProperty("hasPwd", room.password.isEmpty() ? 0 : 1);
            bean.addProperty("relationship", clubs.role(room, s.memberId));
            bean.addProperty("clubCategoryId", Integer.parseInt(ClubData.str(c, "clubCategoryId")));
            bean.addProperty("clubCategoryParentId", Integer.parseInt(ClubData.str(c, "clubCategoryParentId")));
            int following = clubs.follows(s.memberId, room.id()) ? 1 : 0;
            bean.addProperty("isAttention", following);
            JsonObject member = new JsonObject();
            member.addProperty("cardLevel", 0);
            member.addProperty("cardName", "");
            member.addProperty("isAttention", following);
            member.addProperty("isDisable", clubs.isBanned(room, s.memberId) ? 1 : 0);
            bean.add("clubMemberInfo", member);
            ClubExtraData.of(state).addToClubInfo(room.id(), s.memberId, bean);
            return Reply.ok(bean);
        }
    }

    /** SysServices.getClubPermissions: the user's permissions in the room (ClubPermissionEnum codes). */
    @Route("GET club/manager/getRoleList")
    Reply permissions(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        synchronized (state) {
            Room room = clubs.room(req.param("clubId"));
            if (room == null) {
                return Reply.fail("房间不存在");
            }
            return Reply.ok(GSON.toJsonTree(clubs.permissions(room, s.memberId)));
        }
    }

    /** SysServices.getClubMicInfo: the room's seats (ClubMicBean list). */
    @Route("GET mic/getMicDetailInfo")
    Reply seats(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        synchronized (state) {
            Room room = clubs.room(req.param("clubId"));
            if (room == null) {
                return Reply.fail("房间不存在");
            }
            return Reply.ok(clubs.seats(room));
        }
    }

    /** SysServices.checkClubMsg: whether the user may write on the room's public screen. */
    @Route("POST message/checkClubMsg")
    Reply checkClubMsg(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        synchronized (state) {
            Room room = clubs.room(req.param("clubId"));
            if (room == null || !room.online.contains(s.memberId)) {
                return Reply.fail("您不在房间中");
            }
            if (room.screen == 1) {
                return Reply.fail("该房间已关闭公屏");
            }
            if (clubs.isBanned(room, s.memberId)) {
                return Reply.fail("您已被禁言");
            }
        }
        return Reply.ok(new JsonPrimitive(true));
    }

    /** The room the user is in and names, or null (then why is in the reply). */
    private Room myRoom(State.Session s, Request req, Reply[] why) {
        Room room = clubs.room(req.param("clubId"));
        if (room == null || !room.online.contains(s.memberId)) {
            why[0] = Reply.fail("您不在房间中");
            return null;
        }
        return room;
    }

    /**
     * SysServices.upOrDownMic: action 1 takes the free seat micIndex (not a locked one, the host's
     * only with the host permission), action 0 leaves the user's seat; answers the seats.
     */
    @Route("POST mic/upperLowerMic")
    Reply upperLowerMic(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        Reply[] why = new Reply[1];
        synchronized (state) {
            Room room = myRoom(s, req, why);
            if (room == null) {
                return why[0];
            }
            Seat seat = room.seat(intParam(req, "micIndex", -1));
            if (seat == null) {
                return Reply.fail("麦位不存在");
            }
            if (intParam(req, "action", -1) == 1) {
                if (s.memberId.equals(seat.memberId)) {
                    return Reply.ok(clubs.seats(room));
                }
                if (seat.memberId != null) {
                    return Reply.fail("该麦位已有人");
                }
                if (seat.lock == 1) {
                    return Reply.fail("该麦位已上锁");
                }
                if (seat.type == ClubData.MIC_HOST && !clubs.can(room, s.memberId, ClubData.PERM_HOST)) {
                    return Reply.fail("主持麦位需要主持权限");
                }
                clubs.takeSeat(room, seat, s.memberId);
            } else {
                if (!s.memberId.equals(seat.memberId)) {
                    return Reply.fail("您不在该麦位上");
                }
                clubs.freeSeat(room, seat, ClubData.OFF_SELF);
            }
            return Reply.ok(clubs.seats(room));
        }
    }

    /** An admin's operation on the room: the room when the user is in it and has the permission, else null (why). */
    private Room adminRoom(State.Session s, Request req, int permission, Reply[] why) {
        Room room = myRoom(s, req, why);
        if (room != null && !clubs.can(room, s.memberId, permission)) {
            why[0] = Reply.fail("没有操作权限");
            return null;
        }
        return room;
    }

    /** SysServices.micLokSwitch: status 1 locks the seat, 0 unlocks it (1103). */
    @Route("POST mic/clubMicLockSwitch")
    Reply lockSeat(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        Reply[] why = new Reply[1];
        synchronized (state) {
            Room room = adminRoom(s, req, ClubData.PERM_LOCK_MIC, why);
            if (room == null) {
                return why[0];
            }
            Seat seat = room.seat(intParam(req, "micIndex", -1));
            if (seat == null) {
                return Reply.fail("麦位不存在");
            }
            seat.lock = intParam(req, "status", 0) == 1 ? 1 : 0;
            JsonObject data = new JsonObject();
            data.addProperty("micIndex", seat.index);
            data.addProperty("switchStatus", seat.lock);
            clubs.send(room, 1103, data);
        }
        return Reply.ok(new JsonPrimitive(true));
    }

    /** SysServices.clubMicDisableSwitch: status 1 closes the seat user's mic, 0 lets it open (1104). */
    @Route("POST mic/clubMicDisableSwitch")
    Reply closeSeatMic(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        Reply[] why = new Reply[1];
        synchronized (state) {
            Room room = adminRoom(s, req, ClubData.PERM_MUTE, why);
            if (room == null) {
                return why[0];
            }
            Seat seat = room.seat(intParam(req, "micIndex", -1));
            if (seat == null) {
                return Reply.fail("麦位不存在");
            }
            if (seat.memberId != null && !clubs.outranks(room, s.memberId, seat.memberId)) {
                return Reply.fail("没有操作权限");
            }
            seat.disableMic = intParam(req, "status", 0) == 1 ? 1 : 0;
            JsonObject data = new JsonObject();
            data.addProperty("micIndex", seat.index);
            data.addProperty("switchStatus", seat.disableMic);
            clubs.send(room, 1104, data);
        }
        return Reply.ok(new JsonPrimitive(true));
    }

    /**
     * SysServices.operatorUpperLowerMic: action 0 takes operatedUserId off their seat (1205), action 1
     * invites them (in the room, on no seat) to a seat (1213 with a free seat and the inviter's name).
     */
    @Route("POST mic/operatorUpperLowerMic")
    Reply operateSeat(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        String target = req.param("operatedUserId");
        boolean invite = intParam(req, "action", -1) == 1;
        Reply[] why = new Reply[1];
        synchronized (state) {
            Room room = adminRoom(s, req, invite ? ClubData.PERM_INVITE_MIC : ClubData.PERM_REMOVE_MIC, why);
            if (room == null) {
                return why[0];
            }
            if (target == null || !room.online.contains(target)) {
                return Reply.fail("该用户不在房间中");
            }
            Seat seat = room.seatOf(target);
            if (invite) {
                if (seat != null) {
                    return Reply.fail("该用户已在麦上");
                }
                int free = -1;
                for (Seat each : room.seats) {
                    if (free < 0 && each.type != ClubData.MIC_HOST && each.memberId == null && each.lock == 0) {
                        free = each.index;
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("inviteMemberId", target);
                data.addProperty("micIndex", free);
                data.addProperty("nickname", ClubData.str(state.user(s), "nickname"));
                clubs.send(room, 1213, data);
            } else {
                if (seat == null) {
                    return Reply.fail("该用户不在麦上");
                }
                if (!clubs.outranks(room, s.memberId, target)) {
                    return Reply.fail("没有操作权限");
                }
                clubs.freeSeat(room, seat, ClubData.OFF_REMOVED);
            }
        }
        return Reply.ok(new JsonPrimitive(true));
    }

    /**
     * SysServices.operateClubBlacklist: type 1 kicks operatedUserId out of the room (action 1, for
     * time seconds, -1 for ever: 1201, out of its group) or lets them back (action 0); type 2 bans
     * them from the public screen (action 1, 1202 status 1) or lifts the ban (action 0, 1202 status 0).
     */
    @Route("POST club/black/addOrRemove")
    Reply kickOrBan(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        String target = req.param("operatedUserId");
        int type = intParam(req, "type", -1);
        boolean add = intParam(req, "action", -1) == 1;
        if (type != 1 && type != 2) {
            return Reply.fail("不支持的操作");
        }
        Reply[] why = new Reply[1];
        synchronized (state) {
            // letting someone back in also comes from the club's blacklist screen, outside the room
            Room room = type == 1 && !add ? clubs.room(req.param("clubId")) : adminRoom(s, req, type == 1 ? ClubData.PERM_KICK : ClubData.PERM_BAN_SPEECH, why);
            if (type == 1 && !add && (room == null || !clubs.can(room, s.memberId, ClubData.PERM_KICK))) {
                return Reply.fail("没有操作权限");
            }
            if (room == null) {
                return why[0];
            }
            if (target == null || state.userById(target) == null) {
                return Reply.fail("用户不存在");
            }
            if (!clubs.outranks(room, s.memberId, target)) {
                return Reply.fail("没有操作权限");
            }
            JsonObject data = new JsonObject();
            data.addProperty("memberId", target);
            data.addProperty("status", add ? 1 : 0);
            if (type == 1) {
                if (!add) {
                    room.kicked.remove(target);
                    return Reply.ok(new JsonPrimitive(true), "已解除");
                }
                room.kicked.put(target, clubs.untilAfter(intParam(req, "time", -1)));
                boolean inside = room.online.contains(target);
                clubs.send(room, 1201, data);
                if (inside) {
                    clubs.leave(room, target);
                    ServerRestApi.deleteGroupMember(room.id(), target);
                }
                return Reply.ok(new JsonPrimitive(true), "已踢出房间");
            }
            if (add) {
                room.banned.put(target, clubs.untilAfter(intParam(req, "time", -1)));
            } else {
                room.banned.remove(target);
            }
            clubs.send(room, 1202, data);
            return Reply.ok(new JsonPrimitive(true), add ? "已禁言" : "已解除禁言");
        }
    }

    /** SysServices.operateClubAdmin: the owner makes managerId an admin (code 1) or not (code 0); answers their new role (1216). */
    @Route("POST club/personal/manager")
    Reply admin(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        String target = req.param("managerId");
        boolean on = intParam(req, "code", 0) == 1;
        synchronized (state) {
            Room room = clubs.room(req.param("clubId"));
            if (room == null) {
                return Reply.fail("房间不存在");
            }
            if (!s.memberId.equals(room.owner())) {
                return Reply.fail("只有房主可以设置管理员");
            }
            if (target == null || target.equals(room.owner()) || state.userById(target) == null) {
                return Reply.fail("无法设置该用户");
            }
            if (on) {
                room.admins.add(target);
            } else {
                room.admins.remove(target);
            }
            JsonObject data = new JsonObject();
            data.addProperty("memberId", target);
            data.addProperty("status", on ? 1 : 0);
            clubs.send(room, 1216, data);
            return Reply.ok(new JsonPrimitive(clubs.role(room, target)), on ? "已设置为管理" : "已移除管理");
        }
    }

    /** SysServices.screenSwitch: status 1 closes the room's public screen, 0 opens it (1102). */
    @Route("POST club/action/screenSwitch")
    Reply screenSwitch(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        Reply[] why = new Reply[1];
        synchronized (state) {
            Room room = adminRoom(s, req, ClubData.PERM_SCREEN, why);
            if (room == null) {
                return why[0];
            }
            room.screen = intParam(req, "status", 0) == 1 ? 1 : 0;
            JsonObject data = new JsonObject();
            data.addProperty("switchStatus", room.screen);
            clubs.send(room, 1102, data);
        }
        return Reply.ok(new JsonPrimitive(true));
    }

    /** SysServices.clearCardiacValue: the seats micIndexList lose their heart values (1206). */
    @Route("POST mic/clearCardiacValue")
    Reply clearHearts(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        Reply[] why = new Reply[1];
        synchronized (state) {
            Room room = adminRoom(s, req, ClubData.PERM_CLEAR_HEART, why);
            if (room == null) {
                return why[0];
            }
            JsonArray hearts = new JsonArray();
            for (String index : req.params("micIndexList")) {
                Seat seat = room.seat(Integer.parseInt(index.trim()));
                if (seat != null) {
                    seat.cardiac = 0;
                    JsonObject h = new JsonObject();
                    h.addProperty("micIndex", seat.index);
                    h.addProperty("cardiacValue", 0);
                    h.addProperty("silverCardiacVal", "0");
                    hearts.add(h);
                }
            }
            clubs.send(room, 1206, hearts);
        }
        return Reply.ok(new JsonPrimitive(true));
    }
    /** UserInfoBean.blockRel / followRel: 0 blacklisted, 1 not; -1 not followed. */
    static final int BLOCKED = 0;
    static final int NOT_BLOCKED = 1;
    /** SysServices.unFollowUser's relationshipType that ends a blacklisting. */
    static final int RELATION_BLOCK = 2;

    /**
     * SysServices.getUserProfile: another user's profile (UserInfoBean, no phone or password), with
     * their role and speech ban in the room clubId when given, whether the caller blacklisted them
     * and whether the caller follows them.
     */
    @Route("GET member/info/other")
    Reply otherUser(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        String other = req.param("otherMemberId");
        synchronized (state) {
            JsonObject user = state.userById(other);
            if (user == null) {
                return Reply.fail("用户不存在");
            }
            JsonObject info = user.deepCopy();
            info.remove("password");
            info.remove("phone");
            Room room = clubs.room(req.param("clubId"));
            info.addProperty("relationship", room == null ? 0 : clubs.role(room, other));
            info.addProperty("isDisable", room != null && clubs.isBanned(room, other) ? 1 : 0);
            info.addProperty("blockRel", clubs.blocks(s.memberId, other) ? BLOCKED : NOT_BLOCKED);
            info.addProperty("followRel", state.follows(s.memberId, other) ? 0 : -1);
            return Reply.ok(info);
        }
    }

    /** SysServices.block: the caller blacklists toId. */
    @Route("POST member/relationship/block")
    Reply block(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        String other = req.param("toId");
        synchronized (state) {
            if (other == null || other.equals(s.memberId) || state.userById(other) == null) {
                return Reply.fail("无法拉黑该用户");
            }
            clubs.block(s.memberId, other, true);
        }
        return Reply.ok(new JsonPrimitive(true), "已拉黑");
    }

    /** SysServices.unFollowUser with relationshipType 2: the caller takes toId off their blacklist. */
    @Route("POST member/relationship/terminate")
    Reply terminate(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        if (intParam(req, "relationshipType", -1) == ProfileHandlers.RELATION_UNFOLLOW) {
            return ProfileHandlers.unfollow(state, s, req.param("toId"));
        }
        if (intParam(req, "relationshipType", -1) != RELATION_BLOCK) {
            return Reply.fail("不支持的关系类型");
        }
        synchronized (state) {
            clubs.block(s.memberId, req.param("toId"), false);
        }
        return Reply.ok(new JsonPrimitive(true), "已取消拉黑");
    }

    /** Seconds upload credentials last. */
    static final long STS_SECONDS = 1800;

    /** SysServices.getStsToken: temporary credentials for the upload service (COS stand-in), times in epoch seconds. */
    @Route("GET system/config/getStsToken")
    Reply stsToken(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        long now = state.clock.millis() / 1000;
        JsonObject o = new JsonObject();
        o.addProperty("bucket", "karats-uploads");
        o.addProperty("region", "ap-local");
        byte[] secret = new byte[16];
        random.nextBytes(secret);
        o.addProperty("tmpSecretId", "sts-" + HexFormat.of().formatHex(secret, 0, 8));
        o.addProperty("tmpSecretKey", HexFormat.of().formatHex(secret, 8, 16));
        o.addProperty("sessionToken", HexFormat.of().formatHex(secret));
        o.addProperty("time", now);
        o.addProperty("expiredTime", now + STS_SECONDS);
        return Reply.ok(o);
    }
}
