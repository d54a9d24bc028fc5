// Backend stand-in (the real server can't be had): runs on 127.0.0.1 in the app's JVM and answers
// the app's Retrofit calls (com.base.network.interf.SysServices) from an in-memory state.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.tencent.imsdk.v2.ServerRestApi;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The games (the game hall and gomoku): the hall's games with the caller's level in each, game
 * rooms (an owner and one opponent: the robot 80001 or an invited friend), invitations, ready and
 * start, and the gomoku rounds, whose moves, turns and wins the server decides. Each room has an
 * IM group and a voice room (gameClubId); what its players must see goes to the group as the
 * custom message the game screens read (ClubMsgBean JSON, data a GameResBean): 1801 ready, 1803 an
 * opponent kicked, 1804 a round starts, 1806 an opponent seated, 1808 the room closed, 1809 a
 * move, 1810 a line of five, 1811 a turn timed out, 1812 a round given up or drawn, 1814 a rematch
 * asked, 1815 a rematch starts, 1816 an opponent left. An invitation of a friend goes to them as a
 * one-to-one card (1805) from the inviter, which both keep; the server modifies it when the friend
 * accepts or refuses it or it is taken back (its actionType 4, 3, 2; the room's closing takes it
 * back). The robot answers each move at once on the first free point in reading order (row by row
 * from the top left).
 */
final class GameHandlers {
    static final String ROBOT = "80001";
    static final String GOMOKU = "1";
    static final int SIZE = 15;
    /** GameResBean.gameIdentity: black moves first. */
    static final String BLACK = "B";
    static final String WHITE = "W";
    /** GamePlayerBean.gameStatus. */
    static final String NOT_READY = "1";
    static final String READY = "2";
    /** GomokuResult.gameResult. */
    static final int WIN = 1;
    static final int LOSE = 2;
    static final int DRAW = 3;
    /** Experience a round gives, and the experience of each level. */
    static final int WIN_EXP = 20;
    static final int LOSE_EXP = 5;
    static final int DRAW_EXP = 10;
    static final int LEVEL_EXP = 100;
    static final String[] LEVEL_NAMES = {"新手", "棋童", "棋士", "棋圣"};
    /** How long an invitation card can be answered. */
    static final long INVITE_MILLIS = 60_000;
    /** GameInviteMsgBean.actionType: the card's state. */
    static final int CARD_CANCELLED = 2;
    static final int CARD_REFUSED = 3;
    static final int CARD_ACCEPTED = 4;
    /** gameJoinInvitation operationType. */
    static final String JOIN = "1";
    static final String EXIT = "2";
    static final String KICK = "3";
    static final String REFUSE = "4";
    static final String CANCEL = "5";
    static final String CLOSE = "6";
    /** GameGiveUpTypeEnum.type. */
    static final int OVER_TIME = 2;
    static final int USER = 3;

    private static final Gson GSON = new Gson();

    /** A game room: its players (the owner first), their colours and moves, and the round's state. */
    static final class Room {
        final String id;
        final String gameType;
        final String clubId;
        final String owner;
        final List<String> players = new ArrayList<>();
        final Map<String, String> status = new HashMap<>();
        final Map<String, String> identity = new HashMap<>();
        final Map<String, List<int[]>> moves = new HashMap<>();
        final Map<String, Integer> result = new HashMap<>();
        final Map<String, Integer> gained = new HashMap<>();
        final Set<String> invited = new LinkedHashSet<>();
        /** The invitation card each invited friend has (the last one sent): its msgID and message. */
        final Map<String, String> cardIds = new HashMap<>();
        final Map<String, JsonObject> cards = new HashMap<>();
        final String[][] board = new String[SIZE][SIZE];
        List<int[]> five = new ArrayList<>();
        String fiveOf;
        boolean playing;
        String next = BLACK;
        String rematchAsker;
        boolean closed;

        Room(String id, String gameType, String owner) {
            this.id = id;
            this.gameType = gameType;
            this.clubId = "game" + id;
            this.owner = owner;
            players.add(owner);
            status.put(owner, READY);
        }

        String opponent(String memberId) {
            for (String p : players) {
                if (!p.equals(memberId)) {
                    return p;
                }
            }
            return null;
        }
    }

    private final State state;
    private final JsonObject games;
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    /** memberId → gameType → experience. */
    private final Map<String, Map<String, Integer>> experience = new HashMap<>();
    private int lastRoomId = 300000;

    GameHandlers(State state) {
        this.state = state;
        this.games = state.seedSection("games");
    }

    private static String str(JsonObject o, String field) {
        return ClubData.str(o, field);
    }

    private JsonObject game(String gameType) {
        for (var g : games.getAsJsonArray("list")) {
            if (str(g.getAsJsonObject(), "gameType").equals(gameType)) {
                return g.getAsJsonObject();
            }
        }
        return null;
    }

    private int exp(String memberId, String gameType) {
        return experience.getOrDefault(memberId, Map.of()).getOrDefault(gameType, 0);
    }

    private static int level(int exp) {
        return exp / LEVEL_EXP + 1;
    }

    private static String levelName(int exp) {
        return LEVEL_NAMES[Math.min(LEVEL_NAMES.length - 1, exp / LEVEL_EXP)];
    }

    /** A player as GamePlayerBean in the room. */
    private JsonObject player(Room room, String memberId) {
        JsonObject p = new JsonObject();
        boolean robot = ROBOT.equals(memberId);
        JsonObject user = robot ? games.getAsJsonObject("robot") : state.userById(memberId);
        int exp = exp(memberId, room.gameType);
        p.addProperty("playerId", memberId);
        p.addProperty("nickname", str(user, "nickname"));
        p.addProperty("avatar", str(user, "avatar"));
        p.addProperty("sex", str(user, "sex"));
        p.addProperty("gameLevel", robot ? "0" : String.valueOf(level(exp)));
        p.addProperty("gameLevelName", robot ? str(user, "gameLevelName") : levelName(exp));
        p.addProperty("gameEmpiricalValue", String.valueOf(exp));
        p.addProperty("gameStatus", room.status.getOrDefault(memberId, NOT_READY));
        p.addProperty("gameIdentity", room.identity.getOrDefault(memberId, ""));
        p.addProperty("isHouseOwner", memberId.equals(room.owner));
        p.addProperty("isInitiator", memberId.equals(room.owner));
        JsonArray record = new JsonArray();
        JsonObject last = new JsonObject();
        for (int[] m : room.moves.getOrDefault(memberId, List.of())) {
            last = point(room, memberId, m);
            record.add(last);
        }
        p.add("recordBoard", record);
        p.add("lastBoard", last);
        JsonArray five = new JsonArray();
        if (memberId.equals(room.fiveOf)) {
            room.five.forEach(m -> five.add(point(room, memberId, m)));
        }
        p.add("fiveChildrenRow", five);
        Integer result = room.result.get(memberId);
        if (result != null) {
            JsonObject r = new JsonObject();
            r.addProperty("gameResult", result);
            r.addProperty("gainEmpiricalValue", String.valueOf(room.gained.getOrDefault(memberId, 0)));
            r.addProperty("presentEmpiricalValue", exp % LEVEL_EXP);
            r.addProperty("totalExperience", LEVEL_EXP);
            p.add("gomokuResult", r);
            p.addProperty("gainEmpiricalValue", String.valueOf(room.gained.getOrDefault(memberId, 0)));
        }
        return p;
    }

    private JsonObject point(Room room, String memberId, int[] m) {
        JsonObject o = new JsonObject();
        o.addProperty("row", m[0]);
        o.addProperty("col", m[1]);
        o.addProperty("gameIdentity", room.identity.getOrDefault(memberId, ""));
        o.addProperty("playerId", memberId);
        o.addProperty("prepareRoomId", room.id);
        return o;
    }

    /** The room as GameResBean. */
    private JsonObject bean(Room room) {
        JsonObject b = new JsonObject();
        JsonObject g = game(room.gameType);
        b.addProperty("gameClubId", room.clubId);
        b.addProperty("gameName", str(g, "gameName"));
        b.addProperty("gameType", room.gameType);
        b.addProperty("houseOwner", room.owner);
        b.addProperty("nextGameIdentity", room.playing ? room.next : "");
        b.addProperty("prepareRoomId", room.id);
        JsonArray list = new JsonArray();
        room.players.forEach(p -> list.add(player(room, p)));
        b.add("playerList", list);
        return b;
    }

    /** Sends the room's custom message msgId (data: the room) to its IM group. */
    private void send(Room room, int msgId) {
        JsonObject msg = new JsonObject();
        msg.addProperty("clubId", room.clubId);
        msg.addProperty("msgId", msgId);
        msg.add("data", bean(room));
        msg.addProperty("msg", "");
        ServerRestApi.sendGroupCustomMessage(room.clubId, GSON.toJson(msg));
    }

    private Room newRoom(String gameType, String owner) {
        Room room = new Room(String.valueOf(++lastRoomId), gameType, owner);
        rooms.put(room.id, room);
        // the room's voice channel: a room of the clubs, not listed with them
        JsonObject club = new JsonObject();
        club.addProperty("clubId", room.clubId);
        club.addProperty("name", str(game(gameType), "gameName"));
        club.addProperty("hostMemberId", owner);
        club.addProperty("clubCategoryParentId", "");
        club.addProperty("num", 0);
        ClubData.of(state).addUnlistedRoom(club);
        return room;
    }

    private Room room(String id) {
        Room room = id == null ? null : rooms.get(id);
        return room == null || room.closed ? null : room;
    }

    private void close(Room room) {
        room.closed = true;
        room.playing = false;
        send(room, 1808);
        answerCards(room, CARD_CANCELLED);
    }

    /** An invited friend's card turns to actionType (the invitation is answered or taken back) where both keep it. */
    private void answerCard(Room room, String friend, int actionType) {
        room.invited.remove(friend);
        JsonObject card = room.cards.remove(friend);
        if (card != null) {
            card.getAsJsonObject("data").addProperty("actionType", actionType);
            ServerRestApi.modifyC2CCustomMessage(room.owner, friend, room.cardIds.remove(friend), GSON.toJson(card));
        }
    }

    /** Every invitation of the room still open turns to actionType. */
    private void answerCards(Room room, int actionType) {
        for (String friend : new ArrayList<>(room.invited)) {
            answerCard(room, friend, actionType);
        }
    }

    /** SysServices.getGameHomeList: the games, each with the caller's level and experience in it. */
    @Route("GET game/manage/list")
    Reply list(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        JsonArray out = new JsonArray();
        synchronized (state) {
            for (var e : games.getAsJsonArray("list")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                int exp = exp(s.memberId, str(g, "gameType"));
                g.addProperty("gameLevel", String.valueOf(level(exp)));
                g.addProperty("gameLevelName", levelName(exp));
                g.addProperty("empiricalValueStr", "经验 " + exp % LEVEL_EXP + "/" + LEVEL_EXP);
                out.add(g);
            }
        }
        return Reply.ok(out);
    }

    /** SysServices.getGameOnlineFri: who can be invited: the robot, then the caller's friends (users who follow each other). */
    @Route("GET game/manage/gameFriendList")
    Reply friends(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        Room none = new Room("", String.valueOf(req.param("gameType")), "");
        JsonArray out = new JsonArray();
        synchronized (state) {
            out.add(player(none, ROBOT));
            for (JsonObject u : state.users()) {
                String id = str(u, "memberId");
                if (!id.equals(s.memberId) && state.isFriend(s.memberId, id)) {
                    out.add(player(none, id));
                }
            }
        }
        return Reply.ok(out);
    }

    /** SysServices.addGameRoom: a new room of the game, the caller its owner. */
    @Route("POST game/manage/addGameRoom")
    Reply addRoom(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        synchronized (state) {
            if (game(req.param("gameType")) == null) {
                return Reply.fail("游戏不存在");
            }
            return Reply.ok(bean(newRoom(req.param("gameType"), s.memberId)), "创建成功");
        }
    }

    /**
     * SysServices.gameInvitation: the robot takes the free seat at once (1806); a friend gets the
     * invitation card from the caller. With no room (from the chat), the caller gets a new room of
     * the game, whose group they are put in, to be told when the friend joins.
     */
    @Route("POST game/manage/gameInvitation")
    Reply invite(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        String to = req.param("toPlayerId");
        synchronized (state) {
            String roomId = req.param("prepareRoomId");
            Room room;
            if (roomId == null || roomId.isEmpty()) {
                if (game(req.param("gameType")) == null) {
                    return Reply.fail("游戏不存在");
                }
                room = newRoom(req.param("gameType"), s.memberId);
                ServerRestApi.addGroupMember(room.clubId, s.memberId);
            } else {
                room = room(roomId);
                if (room == null) {
                    return Reply.fail("房间已解散");
                }
            }
            if (!room.owner.equals(s.memberId)) {
                return Reply.fail("只有房主可以邀请");
            }
            if (room.players.size() > 1) {
                return Reply.fail("房间已满");
            }
            if (ROBOT.equals(to)) {
                room.players.add(ROBOT);
                room.status.put(ROBOT, READY);
                send(room, 1806);
                return Reply.ok(new JsonPrimitive(true), "邀请成功");
            }
            if (to == null || to.equals(s.memberId) || state.userById(to) == null) {
                return Reply.fail("用户不存在");
            }
            room.invited.add(to);
            JsonObject g = game(room.gameType);
            JsonObject card = new JsonObject();
            card.addProperty("gameCardImage", str(g, "gameIcon"));
            card.addProperty("gameCardText", str(g, "gameName"));
            card.addProperty("gameType", room.gameType);
            card.addProperty("gameName", str(g, "gameName"));
            card.addProperty("endTime", state.clock.millis() + INVITE_MILLIS);
            card.addProperty("actionType", 1);
            card.addProperty("prepareRoomId", room.id);
            card.addProperty("sender", s.memberId);
            JsonObject msg = new JsonObject();
            msg.addProperty("clubId", room.clubId);
            msg.addProperty("msgId", 1805);
            msg.add("data", card);
            msg.addProperty("msg", "");
            room.cards.put(to, msg);
            room.cardIds.put(to, ServerRestApi.sendC2CCustomMessage(s.memberId, to, GSON.toJson(msg), true));
        }
        return Reply.ok(new JsonPrimitive(true), "邀请已发送");
    }

    /**
     * SysServices.gameJoinOrExit: 1 an invited friend takes the free seat (put in the room's group,
     * 1806); 2 the caller leaves (the owner's leaving closes the room, 1808; else 1816); 3 the owner
     * sends the opponent out (1803); 4 the invited friend refuses, 5 the owner takes the invitations
     * back; 6 the owner closes the room from the game (1808). The invitation cards show it.
     */
    @Route("POST game/manage/gameJoinInvitation")
    Reply joinOrExit(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        String op = String.valueOf(req.param("operationType"));
        synchronized (state) {
            Room room = room(req.param("prepareRoomId"));
            if (room == null) {
                return Reply.fail("房间已解散");
            }
            switch (op) {
                case JOIN:
                    if (!room.invited.contains(s.memberId)) {
                        return Reply.fail("邀请已失效");
                    }
                    if (room.players.size() > 1) {
                        return Reply.fail("房间已满");
                    }
                    answerCard(room, s.memberId, CARD_ACCEPTED);
                    room.players.add(s.memberId);
                    room.status.put(s.memberId, NOT_READY);
                    ServerRestApi.addGroupMember(room.clubId, s.memberId);
                    send(room, 1806);
                    break;
                case EXIT:
                case CLOSE:
                    if (room.owner.equals(s.memberId)) {
                        close(room);
                    } else if (EXIT.equals(op) && room.players.remove(s.memberId)) {
                        room.playing = false;
                        send(room, 1816);
                        ServerRestApi.deleteGroupMember(room.clubId, s.memberId);
                    } else {
                        return Reply.fail("您不在房间中");
                    }
                    break;
                case KICK:
                    String to = req.param("toPlayerId");
                    if (!room.owner.equals(s.memberId) || room.playing || to == null || to.equals(s.memberId)
                            || !room.players.remove(to)) {
                        return Reply.fail("无法踢出该玩家");
                    }
                    send(room, 1803);
                    ServerRestApi.deleteGroupMember(room.clubId, to);
                    break;
                case REFUSE:
                    answerCard(room, s.memberId, CARD_REFUSED);
                    break;
                case CANCEL:
                    if (!room.owner.equals(s.memberId)) {
                        return Reply.fail("只有房主可以取消邀请");
                    }
                    answerCards(room, CARD_CANCELLED);
                    break;
                default:
                    return Reply.fail("操作类型错误");
            }
            return Reply.ok(bean(room));
        }
    }

    /** SysServices.gamePrepare: the opponent (not the owner) is ready, or no longer (1801). */
    @Route("GET game/manage/gamePrepare")
    Reply prepare(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        synchronized (state) {
            Room room = room(req.param("prepareRoomId"));
            if (room == null || !room.players.contains(s.memberId)) {
                return Reply.fail("您不在房间中");
            }
            if (room.owner.equals(s.memberId) || room.playing) {
                return Reply.fail("无需准备");
            }
            room.status.put(s.memberId, READY.equals(room.status.get(s.memberId)) ? NOT_READY : READY);
            send(room, 1801);
            return Reply.ok(bean(room));
        }
    }

    /** SysServices.gameStart: the owner starts a round once the opponent is seated and ready (1804). */
    @Route("GET game/manage/gameStart")
    Reply start(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        synchronized (state) {
            Room room = room(req.param("prepareRoomId"));
            if (room == null || !room.owner.equals(s.memberId)) {
                return Reply.fail("只有房主可以开始游戏");
            }
            String other = room.opponent(s.memberId);
            if (other == null) {
                return Reply.fail("请先邀请好友");
            }
            if (!READY.equals(room.status.get(other))) {
                return Reply.fail("对方还未准备");
            }
            if (room.playing) {
                return Reply.fail("游戏已开始");
            }
            newRound(room);
            send(room, 1804);
        }
        return Reply.ok(new JsonPrimitive(true), "游戏开始");
    }

    /** An empty board; the owner has black and moves first. */
    private void newRound(Room room) {
        for (String[] row : room.board) {
            java.util.Arrays.fill(row, null);
        }
        room.moves.clear();
        room.result.clear();
        room.gained.clear();
        room.five = new ArrayList<>();
        room.fiveOf = null;
        room.rematchAsker = null;
        room.identity.put(room.owner, BLACK);
        room.identity.put(room.opponent(room.owner), WHITE);
        room.next = BLACK;
        room.playing = true;
    }

    private String playerOf(Room room, String identity) {
        for (String p : room.players) {
            if (identity.equals(room.identity.get(p))) {
                return p;
            }
        }
        return null;
    }

    /** Puts memberId's stone; the round ends with a line of five (1810) or a full board (1812). */
    private void place(Room room, String memberId, int row, int col) {
        room.board[row][col] = memberId;
        room.moves.computeIfAbsent(memberId, k -> new ArrayList<>()).add(new int[] {row, col});
        room.next = BLACK.equals(room.next) ? WHITE : BLACK;
        List<int[]> five = five(room, memberId, row, col);
        if (five != null) {
            room.five = five;
            room.fiveOf = memberId;
            send(room, 1809);
            end(room, memberId);
            send(room, 1810);
        } else if (room.moves.values().stream().mapToInt(List::size).sum() == SIZE * SIZE) {
            send(room, 1809);
            end(room, null);
            send(room, 1812);
        } else {
            send(room, 1809);
        }
    }

    /** The stones in line with (row, col) of memberId, five or more in one direction, or null. */
    private static List<int[]> five(Room room, String memberId, int row, int col) {
        int[][] directions = {{0, 1}, {1, 0}, {1, 1}, {1, -1}};
        for (int[] d : directions) {
            List<int[]> line = new ArrayList<>();
            line.add(new int[] {row, col});
            for (int sign = -1; sign <= 1; sign += 2) {
                int r = row + sign * d[0];
                int c = col + sign * d[1];
                while (r >= 0 && r < SIZE && c >= 0 && c < SIZE && memberId.equals(room.board[r][c])) {
                    line.add(new int[] {r, c});
                    r += sign * d[0];
                    c += sign * d[1];
                }
            }
            if (line.size() >= 5) {
                return line;
            }
        }
        return null;
    }

    /** Ends the round: winner (null: a draw) wins, the other loses; each gains experience. */
    private void end(Room room, String winner) {
        room.playing = false;
        for (String p : room.players) {
            int result = winner == null ? DRAW : p.equals(winner) ? WIN : LOSE;
            int gain = result == WIN ? WIN_EXP : result == LOSE ? LOSE_EXP : DRAW_EXP;
            room.result.put(p, result);
            room.gained.put(p, gain);
            experience.computeIfAbsent(p, k -> new HashMap<>()).merge(room.gameType, gain, Integer::sum);
        }
        if (room.players.contains(ROBOT)) {
            room.status.put(ROBOT, READY);
        } else if (room.players.size() == 2) {
            state.count("game", room.players.get(0), room.players.get(1));
        }
    }

    /**
     * SysServices.playChess: the caller's move at (row, col) on their turn, on a free point; the
     * robot answers on the first free point.
     */
    @Route("GET game/gomoku/gomokuPlayChess")
    Reply play(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        int row;
        int col;
        try {
            row = Integer.parseInt(req.param("row"));
            col = Integer.parseInt(req.param("col"));
        } catch (NumberFormatException e) {
            return Reply.fail("落子位置错误");
        }
        synchronized (state) {
            Room room = room(req.param("prepareRoomId"));
            if (room == null || !room.players.contains(s.memberId)) {
                return Reply.fail("您不在房间中");
            }
            if (!room.playing) {
                return Reply.fail("对局已结束");
            }
            if (!room.next.equals(room.identity.get(s.memberId))) {
                return Reply.fail("还没轮到您");
            }
            if (row < 0 || row >= SIZE || col < 0 || col >= SIZE) {
                return Reply.fail("落子位置错误");
            }
            if (room.board[row][col] != null) {
                return Reply.fail("该位置已有棋子");
            }
            place(room, s.memberId, row, col);
            if (room.playing && ROBOT.equals(playerOf(room, room.next))) {
                int[] free = firstFree(room);
                place(room, ROBOT, free[0], free[1]);
            }
        }
        return Reply.ok(new JsonPrimitive(true), "落子成功");
    }

    private static int[] firstFree(Room room) {
        for (int r = 0; r < SIZE; r++) {
            for (int c = 0; c < SIZE; c++) {
                if (room.board[r][c] == null) {
                    return new int[] {r, c};
                }
            }
        }
        return null;
    }

    /** SysServices.cheeseGiveUp: the caller gives the round up (type 3) or ran out of time (2, 1811); the opponent wins (1812). */
    @Route("GET game/gomoku/gomokuGiveUp")
    Reply giveUp(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        String type = String.valueOf(req.param("type"));
        synchronized (state) {
            Room room = room(req.param("prepareRoomId"));
            if (room == null || !room.players.contains(s.memberId)) {
                return Reply.fail("您不在房间中");
            }
            if (!room.playing) {
                return Reply.fail("对局已结束");
            }
            if (!type.equals(String.valueOf(USER)) && !type.equals(String.valueOf(OVER_TIME))) {
                return Reply.fail("认输类型错误");
            }
            end(room, room.opponent(s.memberId));
            send(room, type.equals(String.valueOf(OVER_TIME)) ? 1811 : 1812);
        }
        return Reply.ok(new JsonPrimitive(true), "已认输");
    }

    /**
     * SysServices.chessOneMore: after a round, isAgree 2 asks the opponent for another (1814); 1
     * agrees to the opponent's asking, or starts one against the robot at once; either starts the
     * new round (1815); 0 refuses (1816).
     */
    @Route("GET game/gomoku/gomokuAgain")
    Reply again(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        String agree = String.valueOf(req.param("isAgree"));
        synchronized (state) {
            Room room = room(req.param("prepareRoomId"));
            if (room == null || !room.players.contains(s.memberId)) {
                return Reply.fail("您不在房间中");
            }
            String other = room.opponent(s.memberId);
            if (room.playing || other == null) {
                return Reply.fail("当前无法再来一局");
            }
            switch (agree) {
                case "2":
                    room.rematchAsker = s.memberId;
                    send(room, 1814);
                    break;
                case "1":
                    if (!ROBOT.equals(other) && !other.equals(room.rematchAsker)) {
                        return Reply.fail("对方未邀请再来一局");
                    }
                    newRound(room);
                    send(room, 1815);
                    break;
                case "0":
                    room.rematchAsker = null;
                    send(room, 1816);
                    break;
                default:
                    return Reply.fail("参数错误");
            }
        }
        return Reply.ok(new JsonPrimitive(true));
    }

    /** SysServices.refreshMsg: the room's state sent again to its group, for a player back on the game screen (1809). */
    @Route("GET game/gomoku/gomokuRefresh")
    Reply refresh(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        synchronized (state) {
            Room room = room(req.param("prepareRoomId"));
            if (room == null || !room.players.contains(s.memberId)) {
                return Reply.fail("您不在房间中");
            }
            if (room.playing) {
                send(room, 1809);
            }
            return Reply.ok(bean(room));
        }
    }
}
