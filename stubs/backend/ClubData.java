// Backend stand-in (the real server can't be had): runs on 127.0.0.1 in the app's JVM and answers
// the app's Retrofit calls (com.base.network.interf.SysServices) from an in-memory state.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.ServerRestApi;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The live side of the club rooms (the clubs themselves are the state's clubs): who is in which
 * room, its seats, admins, password, public screen, kicks and speech bans, and who follows which
 * club. A change that the room's members must see goes to the room's IM group as the custom
 * message the app reads (ClubMsgBean JSON: clubId, msgId, data), sent by the IM service's server
 * API. One instance per State (ClubData.of), shared by the club handler classes; all access holds
 * the state's lock.
 */
final class ClubData {
    /** ClubRoleEnum codes. */
    static final int ROLE_USER = 0;
    static final int ROLE_HALL_OWNER = 1;
    static final int ROLE_HALL_MANAGER = 2;
    static final int ROLE_PERSONAL_OWNER = 4;
    static final int ROLE_PERSONAL_MANAGER = 5;
    /** ClubPermissionEnum codes. */
    static final int PERM_HOST = 1;
    static final int PERM_KICK = 2;
    static final int PERM_INVITE_MIC = 4;
    static final int PERM_REMOVE_MIC = 5;
    static final int PERM_BAN_SPEECH = 6;
    static final int PERM_LOCK_MIC = 7;
    static final int PERM_SCREEN = 9;
    static final int PERM_CLEAR_HEART = 10;
    static final int PERM_MUTE = 11;
    static final List<Integer> OWNER_PERMISSIONS = List.of(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11);
    static final List<Integer> MANAGER_PERMISSIONS = List.of(2, 4, 5, 6, 7, 9, 10, 11);
    /** A personal room's parent category (ClubBean.isPersonClub). */
    static final String PERSONAL_PARENT = "10";
    /** MicTypeEnum: seat 0 hosts, the others are regular. */
    static final int MIC_HOST = 0;
    static final int MIC_REGULAR = 1;
    /** Seat layouts (ClubMicBean.templateId): 1 a party room's nine seats, 2 a personal room's. */
    static final int TEMPLATE_PARTY = 1;
    static final int TEMPLATE_PERSONAL = 2;
    static final int SEATS = 9;
    /** MicUserInfo.offlineType of a 1205: left by themselves, seat closed, taken off by an admin. */
    static final String OFF_SELF = "0";
    static final String OFF_CLOSED = "1";
    static final String OFF_REMOVED = "2";

    private static final Gson GSON = new Gson();
    private static final Map<State, ClubData> BY_STATE = new WeakHashMap<>();

    /** One seat (ClubMicBean): its user, lock (1 locked), disableMic (1: its user's mic is closed) and heart value. */
    static final class Seat {
        final int index;
        final int type;
        int lock;
        int disableMic;
        String memberId;
        long cardiac;

        Seat(int index, int type) {
            this.index = index;
            this.type = type;
        }
    }

    /** A room: the state's club record and what lives with it. */
    static final class Room {
        final JsonObject club;
        final List<Seat> seats = new ArrayList<>();
        final int templateId;
        String password = "";
        String welcome = "";
        String clubLevel = "1";
        /** ClubBean.screen: 0 the public screen is open, 1 closed. */
        int screen;
        /** A personal room is live between its owner's open and leave; party rooms always are. */
        boolean live = true;
        final Set<String> admins = new LinkedHashSet<>();
        /** The members in the room, in the order they came in. */
        final Set<String> online = new LinkedHashSet<>();
        /** memberId → until when they can't come in / can't speak (Instant.MAX: for ever). */
        final Map<String, Instant> kicked = new HashMap<>();
        final Map<String, Instant> banned = new HashMap<>();

        Room(JsonObject club) {
            this.club = club;
            templateId = isPersonal() ? TEMPLATE_PERSONAL : TEMPLATE_PARTY;
            for (int i = 0; i < SEATS; i++) {
                seats.add(new Seat(i, i == 0 ? MIC_HOST : MIC_REGULAR));
            }
        }

        String id() {
            return club.get("clubId").getAsString();
        }

        String owner() {
            return ClubData.str(club, "hostMemberId");
        }

        boolean isPersonal() {
            return PERSONAL_PARENT.equals(ClubData.str(club, "clubCategoryParentId"));
        }

        Seat seat(int index) {
            return index >= 0 && index < seats.size() ? seats.get(index) : null;
        }

        Seat seatOf(String memberId) {
            for (Seat s : seats) {
                if (memberId.equals(s.memberId)) {
                    return s;
                }
            }
            return null;
        }
    }

    private final State state;
    private final JsonObject seed;
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    /** memberId → the clubId of the room they are in. */
    private final Map<String, String> roomOf = new HashMap<>();
    /** memberId → the clubIds they follow, in the order followed. */
    private final Map<String, Set<String>> follows = new HashMap<>();
    /** memberId → the members they blacklisted (from a room's user card). */
    private final Map<String, Set<String>> blocks = new HashMap<>();

    private ClubData(State state) {
        this.state = state;
        this.seed = state.seedSection("clubRooms");
    }

    /** The club data of this state (made on first use). */
    static ClubData of(State state) {
        synchronized (BY_STATE) {
            return BY_STATE.computeIfAbsent(state, ClubData::new);
        }
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The club categories of the party tab (ClubCateItemBean). */
    JsonArray categories() {
        return seed.getAsJsonArray("categories").deepCopy();
    }

    /** The room of this club, or null when there is no such club. Call holding the state's lock. */
    Room room(String clubId) {
        if (clubId == null) {
            return null;
        }
        Room room = rooms.get(clubId);
        if (room == null) {
            for (JsonObject club : state.clubs()) {
                if (clubId.equals(str(club, "clubId"))) {
                    room = new Room(club);
                    JsonObject extra = seed.has("rooms") && seed.getAsJsonObject("rooms").has(clubId)
                            ? seed.getAsJsonObject("rooms").getAsJsonObject(clubId) : new JsonObject();
                    room.password = str(extra, "password");
                    room.welcome = str(extra, "welcome");
                    if (!str(extra, "clubLevel").isEmpty()) {
                        room.clubLevel = str(extra, "clubLevel");
                    }
                    room.live = !room.isPersonal();
                    rooms.put(clubId, room);
                    break;
                }
            }
        }
        return room;
    }

    /** Keeps a room for a club that is not one of the state's listed clubs (a game room's voice channel). */
    Room addUnlistedRoom(JsonObject club) {
        Room room = new Room(club);
        rooms.put(room.id(), room);
        return room;
    }

    /** The rooms that can be entered, in the state's club order. */
    List<Room> liveRooms() {
        List<Room> out = new ArrayList<>();
        for (JsonObject club : state.clubs()) {
            Room room = room(str(club, "clubId"));
            if (room.live) {
                out.add(room);
            }
        }
        return out;
    }

    /** The room memberId is in, or null. */
    Room roomOf(String memberId) {
        return room(roomOf.get(memberId));
    }

    /** memberId's role in the room (ClubRoleEnum code). */
    int role(Room room, String memberId) {
        if (memberId.equals(room.owner())) {
            return room.isPersonal() ? ROLE_PERSONAL_OWNER : ROLE_HALL_OWNER;
        }
        if (room.admins.contains(memberId)) {
            return room.isPersonal() ? ROLE_PERSONAL_MANAGER : ROLE_HALL_MANAGER;
        }
        return ROLE_USER;
    }

    /** memberId's permissions in the room (ClubPermissionEnum codes). */
    List<Integer> permissions(Room room, String memberId) {
        int role = role(room, memberId);
        if (role == ROLE_HALL_OWNER || role == ROLE_PERSONAL_OWNER) {
            return OWNER_PERMISSIONS;
        }
        return role == ROLE_USER ? List.of() : MANAGER_PERMISSIONS;
    }

    boolean can(Room room, String memberId, int permission) {
        return permissions(room, memberId).contains(permission);
    }

    /** Whether the operator's role is above the target's (an owner over all, an admin over plain members). */
    boolean outranks(Room room, String operator, String target) {
        int a = role(room, operator);
        int b = role(room, target);
        boolean aOwner = a == ROLE_HALL_OWNER || a == ROLE_PERSONAL_OWNER;
        return !operator.equals(target) && (aOwner || (a != ROLE_USER && b == ROLE_USER));
    }

    private boolean until(Map<String, Instant> map, String memberId) {
        Instant end = map.get(memberId);
        if (end != null && !state.clock.instant().isBefore(end)) {
            map.remove(memberId);
            end = null;
        }
        return end != null;
    }

    boolean isKicked(Room room, String memberId) {
        return until(room.kicked, memberId);
    }

    boolean isBanned(Room room, String memberId) {
        return until(room.banned, memberId);
    }

    /** Until seconds from now; a negative count is for ever. */
    Instant untilAfter(int seconds) {
        return seconds < 0 ? Instant.MAX : state.clock.instant().plusSeconds(seconds);
    }

    boolean follows(String memberId, String clubId) {
        Set<String> set = follows.get(memberId);
        return set != null && set.contains(clubId);
    }

    void follow(String memberId, String clubId, boolean on) {
        Set<String> set = follows.computeIfAbsent(memberId, k -> new LinkedHashSet<>());
        if (on) {
            set.add(clubId);
        } else {
            set.remove(clubId);
        }
    }

    /** The clubs memberId follows, in the order followed. */
    List<String> followed(String memberId) {
        return new ArrayList<>(follows.getOrDefault(memberId, Set.of()));
    }

    boolean blocks(String memberId, String other) {
        return blocks.getOrDefault(memberId, Set.of()).contains(other);
    }

    void block(String memberId, String other, boolean on) {
        Set<String> set = blocks.computeIfAbsent(memberId, k -> new LinkedHashSet<>());
        if (on) {
            set.add(other);
        } else {
            set.remove(other);
        }
    }

    /** memberId comes into the room, leaving the one they were in. */
    void enter(Room room, String memberId) {
        Room before = roomOf(memberId);
        if (before != null && before != room) {
            leave(before, memberId);
        }
        roomOf.put(memberId, room.id());
        room.online.add(memberId);
        room.club.addProperty("num", room.online.size());
    }

    /**
     * memberId leaves the room: off their seat (1205) and out of its online count (1200). When the
     * owner leaves their personal room, it closes: everyone is out and its group is dismissed.
     */
    void leave(Room room, String memberId) {
        Seat seat = room.seatOf(memberId);
        if (seat != null) {
            freeSeat(room, seat, OFF_SELF);
        }
        boolean was = room.online.remove(memberId);
        roomOf.remove(memberId, room.id());
        room.club.addProperty("num", room.online.size());
        if (room.isPersonal() && memberId.equals(room.owner()) && room.live) {
            room.live = false;
            for (String m : room.online) {
                roomOf.remove(m, room.id());
            }
            room.online.clear();
            for (Seat s : room.seats) {
                s.memberId = null;
            }
            room.club.addProperty("num", 0);
            ServerRestApi.destroyGroup(room.id());
        } else if (was) {
            send(room, 1200, GSON.toJsonTree(room.online.size()));
        }
    }

    /** memberId takes the seat (1204), leaving the one they were on. */
    void takeSeat(Room room, Seat seat, String memberId) {
        Seat before = room.seatOf(memberId);
        if (before != null) {
            freeSeat(room, before, OFF_SELF);
        }
        seat.memberId = memberId;
        send(room, 1204, micUser(room, seat));
    }

    /** The seat's user leaves it (1205 with why). */
    void freeSeat(Room room, Seat seat, String offlineType) {
        JsonObject info = micUser(room, seat);
        info.addProperty("offlineType", offlineType);
        seat.memberId = null;
        send(room, 1205, info);
    }

    /** The seat's user as MicUserInfo (only micIndex when the seat is empty). */
    JsonObject micUser(Room room, Seat seat) {
        JsonObject info = new JsonObject();
        info.addProperty("micIndex", seat.index);
        if (seat.memberId != null) {
            JsonObject user = state.userById(seat.memberId);
            info.addProperty("memberId", seat.memberId);
            info.addProperty("nickname", str(user, "nickname"));
            info.addProperty("avatar", str(user, "avatar"));
            info.addProperty("isDisable", isBanned(room, seat.memberId) ? 1 : 0);
            info.addProperty("relationship", role(room, seat.memberId));
        }
        return info;
    }

    /** The room's seats as ClubMicBean list. */
    JsonArray seats(Room room) {
        JsonArray out = new JsonArray();
        for (Seat s : room.seats) {
            JsonObject o = new JsonObject();
            o.addProperty("index", s.index);
            o.addProperty("type", s.type);
            o.addProperty("lock", s.lock);
            o.addProperty("disableMic", s.disableMic);
            o.addProperty("cardiacVal", String.valueOf(s.cardiac));
            o.addProperty("silverCardiacVal", "0");
            o.addProperty("selected", false);
            o.addProperty("openMic", s.memberId != null && s.disableMic == 0);
            o.addProperty("templateId", room.templateId);
            if (s.memberId != null) {
                o.add("micUserInfo", micUser(room, s));
            }
            out.add(o);
        }
        return out;
    }

    /** A member's card in the room's notices (ClubMessageUserBean), with the online count. */
    JsonObject memberCard(Room room, String memberId) {
        JsonObject user = state.userById(memberId);
        JsonObject card = new JsonObject();
        card.addProperty("memberId", memberId);
        card.addProperty("nickname", str(user, "nickname"));
        card.addProperty("avatar", str(user, "avatar"));
        card.addProperty("duke", str(user, "duke"));
        card.addProperty("level", user == null ? 0 : user.get("level").getAsInt());
        card.addProperty("cardLevel", 0);
        card.addProperty("cardName", "");
        card.addProperty("clubLevel", 0);
        card.addProperty("entrySpecialEffects", "");
        card.addProperty("onlineNum", room.online.size());
        return card;
    }

    /** Sends the room's custom message msgId with data to its IM group. */
    void send(Room room, int msgId, JsonElement data) {
        JsonObject msg = new JsonObject();
        msg.addProperty("clubId", room.id());
        msg.addProperty("msgId", msgId);
        msg.add("data", data);
        msg.addProperty("msg", "");
        ServerRestApi.sendGroupCustomMessage(room.id(), GSON.toJson(msg));
    }
}
