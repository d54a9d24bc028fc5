// Backend stand-in (the real server can't be had): runs on 127.0.0.1 in the app's JVM and answers
// the app's Retrofit calls (com.base.network.interf.SysServices) from an in-memory state.
package backend;

import backend.ClubData.Room;
import backend.ClubData.Seat;
import backend.ClubExtraData.Card;
import backend.ClubExtraData.Pk;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.tencent.imsdk.v2.ServerRestApi;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * The club rooms' second part: gifts (the panels, sending to seats, the backpack, its locks and
 * the card holders' gifts), balances, club cards, PKs, the song pool and each member's song list,
 * play-together orders, activity heralds and their notices, the online list and contribution
 * ranks, and reports. The rooms and seats are ClubData's, the rest ClubExtraData's; what a room's
 * members must see goes to them as the room's IM message (1206 seat hearts, 1215 card holders,
 * 1220/1221 orders, 1300 gifts, 1301 gift broadcasts, 1602-1604 PKs), each order to the
 * play-together group (1222, every user is in it), an activity's start to each member signed up as
 * a one-to-one notice (1601) from the system account. The seeded songs' files are served as WAVs
 * of silence.
 */
final class ClubExtraHandlers {
    /** The system notices' IM account. */
    static final String SYSTEM_ACCOUNT = "90000";
    /** Gift panels (GiftPageTitleBean.panelType): 3 is the member's backpack. */
    static final int PANEL_BACKPACK = 3;
    /** GiftInfo.type 2: a card holders' gift, claimed once a day and sent from the backpack. */
    static final int GIFT_CARD = 2;
    /** sendGift's isPackage for a gift from the backpack. */
    static final int FROM_BACKPACK = 3;
    static final int MAX_GIFTS = 9999;
    /** A PK lasts 1 to 180 minutes (StartPkOptionDialog's range), in seconds. */
    static final int PK_MIN = 60;
    static final int PK_MAX = 180 * 60;
    /** ReportTypeEnum.type values: a story, a room, a user's profile. */
    static final List<String> REPORT_SOURCES = List.of("1", "2", "3");

    private static final Gson GSON = new Gson();
    private final State state;
    private final ClubData clubs;
    private final ClubExtraData data;

    ClubExtraHandlers(State state) {
        this.state = state;
        this.clubs = ClubData.of(state);
        this.data = ClubExtraData.of(state);
    }

    private static int intParam(Request req, String name, int absent) {
        String v = req.param(name);
        try {
            return v == null || v.isBlank() ? absent : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return absent;
        }
    }

    private static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }

    /** One page (from 1) of items as ResultListItemBean. */
    private static JsonObject page(List<JsonObject> all, int page, int size) {
        page = Math.max(1, page);
        size = Math.max(1, size);
        int from = Math.min(all.size(), (page - 1) * size);
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("page", page);
        pageInfo.addProperty("pageNum", size);
        pageInfo.addProperty("totalPage", Math.max(1, (all.size() + size - 1) / size));
        pageInfo.addProperty("totalCount", all.size());
        JsonObject result = new JsonObject();
        result.add("data", ClubExtraData.array(all.subList(from, Math.min(all.size(), from + size))));
        result.add("pageInfo", pageInfo);
        return result;
    }

    /** The room the user is in: the named one, or theirs when none is named; null (why) when not in it. */
    private Room inRoom(State.Session s, String clubId, Reply[] why) {
        Room room = isBlank(clubId) ? clubs.roomOf(s.memberId) : clubs.room(clubId);
        if (room == null || !room.online.contains(s.memberId)) {
            why[0] = Reply.fail("您不在房间中");
            return null;
        }
        return room;
    }

    private LocalDate today() {
        return LocalDate.now(state.clock.withZone(ZoneId.systemDefault()));
    }

    // ---- gifts ----

    /** A gift as GiftInfo, with the member's count, lock and claim. */
    private JsonObject giftInfo(JsonObject gift, String memberId, String clubId, int count) {
        JsonObject o = gift.deepCopy();
        int id = gift.get("giftId").getAsInt();
        o.addProperty("count", count);
        o.addProperty("selected", false);
        o.addProperty("isLocked", data.isLocked(memberId, id) ? "1" : "0");
        o.addProperty("isGet", data.claimed.contains(memberId + "/" + clubId + "/" + id + "/" + today()) ? 1 : 0);
        return o;
    }

    /** SysServices.getGiftList: the gift panels (GiftPageTitleBean): the gifts on sale, then the member's backpack. */
    @Route("GET system/gift/getList")
    Reply giftList(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        String clubId = req.param("clubId") == null ? "" : req.param("clubId");
        JsonArray panels = new JsonArray();
        synchronized (state) {
            for (JsonElement p : data.seed.getAsJsonArray("giftPanels")) {
                JsonObject panel = p.getAsJsonObject().deepCopy();
                int type = panel.get("panelType").getAsInt();
                JsonArray list = new JsonArray();
                if (type == PANEL_BACKPACK) {
                    data.backpack(s.memberId).forEach((id, n) -> {
                        if (n > 0) {
                            list.add(giftInfo(data.gifts.get(id), s.memberId, clubId, n));
                        }
                    });
                } else {
                    for (JsonObject gift : data.gifts.values()) {
                        if (gift.get("panelType").getAsInt() == type) {
                            list.add(giftInfo(gift, s.memberId, clubId, 0));
                        }
                    }
                }
                panel.add("giftInfoList", list);
                panels.add(panel);
            }
        }
        return Reply.ok(panels);
    }

    /** SysServices.giftLock: type "1" locks a backpack gift (it can't be sent), "2" (or "0") unlocks it. */
    @Route("GET system/gift/isLocked")
    Reply giftLock(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        int giftId = intParam(req, "gifId", -1);
        synchronized (state) {
            if (data.backpack(s.memberId).getOrDefault(giftId, 0) <= 0) {
                return Reply.fail("背包中没有该礼物");
            }
            if ("1".equals(req.param("type"))) {
                data.locked.computeIfAbsent(s.memberId, k -> new LinkedHashSet<>()).add(giftId);
                return Reply.ok(new JsonPrimitive(true), "已锁定");
            }
            data.locked.getOrDefault(s.memberId, new LinkedHashSet<>()).remove(giftId);
            return Reply.ok(new JsonPrimitive(true), "已解锁");
        }
    }

    /** A gift to give: how many of which to each receiver, and which seat they sit on (or -1). */
    private static final class Giving {
        final JsonObject gift;
        final int num;

        Giving(JsonObject gift, int num) {
            this.gift = gift;
            this.num = num;
        }

        long value() {
            return Long.parseLong(gift.get("price").getAsString()) * num;
        }
    }

    /**
     * Gives the gifts from the sender to the receivers in the room: each receiver's seat gains
     * the value as heart (1206), the gift is recorded for the ranks, a running PK counts it for
     * the side of the receiver's seat (1603), and the room sees the gift (1300); a gift worth the
     * broadcast value goes to every room (1301).
     */
    private void give(Room room, String from, List<String> to, List<Giving> gives) {
        JsonObject sender = state.userById(from);
        Pk pk = data.pk(room.id());
        boolean pkRuns = pk != null && data.nowSeconds() >= pk.startTime && data.nowSeconds() < pk.endTime;
        boolean pkChanged = false;
        JsonArray hearts = new JsonArray();
        JsonArray teamA = data.seed.getAsJsonObject("pkTeams").getAsJsonArray("a");
        JsonArray teamB = data.seed.getAsJsonObject("pkTeams").getAsJsonArray("b");
        for (Giving g : gives) {
            JsonArray receivers = new JsonArray();
            for (String memberId : to) {
                JsonObject receiver = state.userById(memberId);
                JsonObject record = new JsonObject();
                record.addProperty("sender", from);
                record.addProperty("receiver", memberId);
                record.addProperty("clubId", room.id());
                record.addProperty("giftImage", ClubData.str(g.gift, "image"));
                record.addProperty("count", g.num);
                record.addProperty("value", g.value());
                record.addProperty("date", today().toString());
                state.addGift(record);
                Seat seat = room.seatOf(memberId);
                if (seat != null) {
                    seat.cardiac += g.value();
                    JsonObject heart = new JsonObject();
                    heart.addProperty("micIndex", seat.index);
                    heart.addProperty("cardiacValue", seat.cardiac);
                    heart.addProperty("silverCardiacVal", "0");
                    hearts.add(heart);
                    if (pkRuns && teamA.contains(new JsonPrimitive(seat.index))) {
                        pk.teamA += g.value();
                        pkChanged = true;
                    } else if (pkRuns && teamB.contains(new JsonPrimitive(seat.index))) {
                        pk.teamB += g.value();
                        pkChanged = true;
                    }
                }
                JsonObject r = new JsonObject();
                r.addProperty("toMemberId", memberId);
                r.addProperty("toMemberNickname", ClubData.str(receiver, "nickname"));
                receivers.add(r);
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("fromMemberId", from);
            msg.addProperty("fromMemberNickname", ClubData.str(sender, "nickname"));
            msg.addProperty("fromMemberAvatar", ClubData.str(sender, "avatar"));
            msg.addProperty("giftAnimation", ClubData.str(g.gift, "animation"));
            msg.addProperty("giftImage", ClubData.str(g.gift, "image"));
            msg.addProperty("giftName", ClubData.str(g.gift, "name"));
            msg.addProperty("num", g.num);
            msg.add("toMemberInfoList", receivers);
            clubs.send(room, 1300, msg);
            if (g.value() * to.size() >= data.intSeed("broadcastValue")) {
                broadcast(room, sender, receivers, g);
            }
        }
        if (hearts.size() > 0) {
            clubs.send(room, 1206, hearts);
        }
        if (pkChanged) {
            clubs.send(room, 1603, ClubExtraData.pkBean(pk));
        }
    }

    /** 1301 (GiftBroadcastBean, type 1) from the room to every room that can be entered. */
    private void broadcast(Room room, JsonObject sender, JsonArray receivers, Giving g) {
        JsonArray contents = new JsonArray();
        String[] parts = {ClubData.str(sender, "nickname"), " 送给 ",
                receivers.get(0).getAsJsonObject().get("toMemberNickname").getAsString(),
                " " + ClubData.str(g.gift, "name") + "x" + g.num};
        for (String part : parts) {
            JsonObject c = new JsonObject();
            c.addProperty("name", part);
            contents.add(c);
        }
        JsonObject b = new JsonObject();
        b.add("contents", contents);
        b.addProperty("giftImg", ClubData.str(g.gift, "image"));
        b.addProperty("clubId", room.id());
        b.addProperty("type", 1);
        JsonObject msg = new JsonObject();
        msg.addProperty("clubId", room.id());
        msg.addProperty("msgId", 1301);
        msg.add("data", b);
        msg.addProperty("msg", "");
        for (Room r : clubs.liveRooms()) {
            ServerRestApi.sendGroupCustomMessage(r.id(), GSON.toJson(msg));
        }
    }

    /**
     * SysServices.sendGift: num of a gift to each member in toMemberIdList, paid in the gift's
     * coin (isPackage 1) or taken from the backpack (isPackage 3); answers the balances (AssetsBean).
     * Refused: no receiver, a count out of 1-9999, a coin gift to oneself, too little balance or
     * backpack, a locked backpack gift, a card holders' gift not from the backpack.
     */
    @Route("POST sendGift/send")
    Reply sendGift(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        List<String> to = new ArrayList<>(new LinkedHashSet<>(req.params("toMemberIdList")));
        int num = intParam(req, "num", 0);
        boolean fromBackpack = intParam(req, "isPackage", 1) == FROM_BACKPACK;
        Reply[] why = new Reply[1];
        synchronized (state) {
            Room room = inRoom(s, req.param("clubId"), why);
            if (room == null) {
                return why[0];
            }
            JsonObject gift = data.gifts.get(intParam(req, "giftId", -1));
            if (gift == null) {
                return Reply.fail("礼物不存在");
            }
            if (to.isEmpty() || to.stream().anyMatch(id -> state.userById(id) == null)) {
                return Reply.fail("请选择收礼人");
            }
            if (num < 1 || num > MAX_GIFTS) {
                return Reply.fail("礼物数量需在1-" + MAX_GIFTS + "之间");
            }
            int id = gift.get("giftId").getAsInt();
            boolean cardGift = gift.get("type").getAsInt() == GIFT_CARD;
            if (to.contains(s.memberId) && !cardGift && !fromBackpack) {
                return Reply.fail("金币礼物无法送给自己~");
            }
            JsonObject user = state.user(s);
            if (fromBackpack) {
                if (data.isLocked(s.memberId, id)) {
                    return Reply.fail("该礼物已锁定，请先解锁");
                }
                int have = data.backpack(s.memberId).getOrDefault(id, 0);
                if (have < num * to.size()) {
                    return Reply.fail("背包礼物数量不足");
                }
                data.backpack(s.memberId).put(id, have - num * to.size());
            } else if (cardGift) {
                return Reply.fail("会员礼物请领取后在背包赠送");
            } else if (!ClubExtraData.pay(user, gift.get("priceType").getAsInt(), new Giving(gift, num).value() * to.size())) {
                return Reply.fail("余额不足，请先充值");
            }
            give(room, s.memberId, to, List.of(new Giving(gift, num)));
            return Reply.ok(ClubExtraData.assets(user), "赠送成功");
        }
    }

    /** SysServices.sendGiftAll: every unlocked gift of the backpack to one member; answers the balances. */
    @Route("POST sendGift/sendAllGifts")
    Reply sendAllGifts(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        String to = req.param("toMemberId");
        Reply[] why = new Reply[1];
        synchronized (state) {
            Room room = inRoom(s, req.param("clubId"), why);
            if (room == null) {
                return why[0];
            }
            if (isBlank(to) || state.userById(to) == null) {
                return Reply.fail("请选择收礼人");
            }
            if (to.equals(s.memberId)) {
                return Reply.fail("无法给自己送礼~");
            }
            List<Giving> gives = new ArrayList<>();
            Map<Integer, Integer> pack = data.backpack(s.memberId);
            for (Map.Entry<Integer, Integer> e : new ArrayList<>(pack.entrySet())) {
                if (e.getValue() > 0 && !data.isLocked(s.memberId, e.getKey())) {
                    gives.add(new Giving(data.gifts.get(e.getKey()), e.getValue()));
                    pack.put(e.getKey(), 0);
                }
            }
            if (gives.isEmpty()) {
                return Reply.fail("背包中没有可赠送的礼物");
            }
            give(room, s.memberId, List.of(to), gives);
            return Reply.ok(ClubExtraData.assets(state.user(s)), "赠送成功");
        }
    }

    /** SysServices.getCardGift: a card holder of the club claims a card holders' gift into the backpack, once a day; answers until when the card runs. */
    @Route("POST club/card/getCardGift")
    Reply getCardGift(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        synchronized (state) {
            Room room = clubs.room(req.param("clubId"));
            JsonObject gift = data.gifts.get(intParam(req, "giftId", -1));
            if (room == null || gift == null || gift.get("type").getAsInt() != GIFT_CARD) {
                return Reply.fail("该礼物不可领取");
            }
            Card card = data.card(room.id(), s.memberId);
            if (card == null) {
                return Reply.fail("办理本房间会员卡后才能领取");
            }
            int id = gift.get("giftId").getAsInt();
            if (!data.claimed.add(s.memberId + "/" + room.id() + "/" + id + "/" + today())) {
                return Reply.fail("今日已领取");
            }
            data.backpack(s.memberId).merge(id, 1, Integer::sum);
            return Reply.ok(new JsonPrimitive(ClubExtraData.time(card.until.toEpochMilli())), "领取成功");
        }
    }

    // ---- club cards ----

    /** SysServices.getClubCardList: the cards of the club (ItemClubCardBean). */
    @Route("GET club/card/getList")
    Reply cardList(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        synchronized (state) {
            Room room = clubs.room(req.param("clubId"));
            if (room == null) {
                return Reply.fail("房间不存在");
            }
            JsonArray out = new JsonArray();
            for (JsonObject card : data.cards.values()) {
                JsonObject c = card.deepCopy();
                c.addProperty("clubName", ClubData.str(room.club, "name"));
                out.add(c);
            }
            return Reply.ok(out);
        }
    }

    /** SysServices.makeCard: buys the club's card for its days, paid in gold coins; the room hears the holders' count (1215). */
    @Route("POST club/card/makeCard")
    Reply makeCard(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        synchronized (state) {
            Room room = clubs.room(req.param("clubId"));
            if (room == null) {
                return Reply.fail("房间不存在");
            }
            if (room.isPersonal()) {
                return Reply.fail("个人房间不能办卡");
            }
            JsonObject card = data.cards.get(intParam(req, "cardId", -1));
            if (card == null) {
                return Reply.fail("会员卡不存在");
            }
            if (data.card(room.id(), s.memberId) != null) {
                return Reply.fail("您已拥有本房间的会员卡");
            }
            if (!ClubExtraData.pay(state.user(s), 1, card.get("price").getAsLong())) {
                return Reply.fail("余额不足，请先充值");
            }
            data.held.put(room.id() + "/" + s.memberId,
                    new Card(card, state.clock.instant().plus(Duration.ofDays(card.get("day").getAsLong()))));
            JsonObject num = new JsonObject();
            num.addProperty("num", String.valueOf(data.cardHolders(room.id())));
            clubs.send(room, 1215, num);
            return Reply.ok(new JsonPrimitive(true), "办卡成功");
        }
    }

    // ---- PK ----

    /**
     * SysServices.openPk: an owner or admin in the room starts a PK of time seconds (1-180
     * minutes) after a short ready time; the room hears it (1602) and its end (1604).
     */
    @Route("POST club/activity/openPk")
    Reply openPk(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        int time = intParam(req, "time", 0);
        Reply[] why = new Reply[1];
        synchronized (state) {
            Room room = inRoom(s, req.param("clubId"), why);
            if (room == null) {
                return why[0];
            }
            if (clubs.role(room, s.memberId) == ClubData.ROLE_USER) {
                return Reply.fail("没有操作权限");
            }
            if (time < PK_MIN || time > PK_MAX) {
                return Reply.fail("PK时长需在1-180分钟之间");
            }
            Pk running = data.pk(room.id());
            if (running != null && data.nowSeconds() < running.endTime) {
                return Reply.fail("PK正在进行中");
            }
            Pk pk = new Pk(String.valueOf(data.nextPk++), time, data.intSeed("pkReadySeconds"), data.nowSeconds());
            data.pks.put(room.id(), pk);
            pk.end = data.later((pk.endTime - data.nowSeconds()) * 1000, () -> endPk(room, pk));
            clubs.send(room, 1602, ClubExtraData.pkBean(pk));
            return Reply.ok(new JsonPrimitive(true), "PK已开始");
        }
    }

    /** Ends the room's PK now, if it is still this one (1604). Call holding the state's lock. */
    private void endPk(Room room, Pk pk) {
        if (data.pks.get(room.id()) == pk) {
            pk.endTime = Math.min(pk.endTime, data.nowSeconds());
            if (pk.end != null) {
                pk.end.cancel(false);
            }
            clubs.send(room, 1604, ClubExtraData.pkBean(pk));
        }
    }

    /** SysServices.stopPk: an owner or admin ends the room's running PK now (1604). */
    @Route("POST club/activity/stopPk")
    Reply stopPk(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        Reply[] why = new Reply[1];
        synchronized (state) {
            Room room = inRoom(s, req.param("clubId"), why);
            if (room == null) {
                return why[0];
            }
            if (clubs.role(room, s.memberId) == ClubData.ROLE_USER) {
                return Reply.fail("没有操作权限");
            }
            Pk pk = data.pk(room.id());
            if (pk == null || data.nowSeconds() >= pk.endTime) {
                return Reply.fail("当前没有进行中的PK");
            }
            endPk(room, pk);
            return Reply.ok(new JsonPrimitive(true), "PK已结束");
        }
    }

    // ---- songs ----

    /** SysServices.showSongPool: whether the shared pool is shown (MusicShowShare). */
    @Route("GET song/nolog/showSongPool")
    Reply showSongPool(Request req) {
        JsonObject o = new JsonObject();
        o.addProperty("show", data.intSeed("showSongPool"));
        return Reply.ok(o);
    }

    /** The placeholder song files: 8-bit mono PCM WAV at this rate (bytes a second), silent (128). */
    static final int WAV_RATE = 8000;

    /**
     * A seeded song's file (its songUrl under the config's resourceUrl), which the server makes: a
     * WAV of silence as long as the song's duration. Other files under res/ are not served (404).
     */
    @Route("GET res/{folder}/{file}")
    Reply songFile(Request req) {
        String path = req.param("folder") + "/" + req.param("file");
        for (JsonElement e : data.seed.getAsJsonArray("songPool")) {
            JsonObject song = e.getAsJsonObject();
            if (path.equals(ClubData.str(song, "songUrl"))) {
                return Reply.file(silentWav(song.get("duration").getAsLong()), "audio/wav");
            }
        }
        return Reply.noFile();
    }

    /** A WAV file of ms of silence (WAV_RATE bytes a second: a 44-byte header, then the samples). */
    static byte[] silentWav(long ms) {
        int samples = (int) (ms * WAV_RATE / 1000);
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        // fmt: PCM, 1 channel, the rate, bytes a second, bytes a frame, bits a sample
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(WAV_RATE).putInt(WAV_RATE).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        while (b.hasRemaining()) {
            b.put((byte) 128);
        }
        return b.array();
    }

    /** SysServices.memberSongPool: the member's song list in play order (upload "1": only uploaded songs). */
    @Route("GET song/memberSongPool")
    Reply memberSongPool(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        boolean uploadedOnly = "1".equals(req.param("upload"));
        List<JsonObject> out = new ArrayList<>();
        synchronized (state) {
            for (long id : data.list(s.memberId)) {
                JsonObject song = data.songs.get(id);
                if (!uploadedOnly || song.get("upload").getAsInt() == 1) {
                    out.add(data.songFor(song, s.memberId));
                }
            }
        }
        return Reply.ok(page(out, intParam(req, "currentPage", 1), intParam(req, "pageSize", 20)));
    }

    /** SysServices.commonSongPool: the shared pool (the seeded songs and the uploads shared), myCollect marked. */
    @Route("GET song/commonSongPool")
    Reply commonSongPool(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        List<JsonObject> out = new ArrayList<>();
        synchronized (state) {
            for (JsonObject song : data.songs.values()) {
                if (song.get("share").getAsInt() == 1 && song.get("upload").getAsInt() == 1) {
                    out.add(data.songFor(song, s.memberId));
                }
            }
        }
        return Reply.ok(page(out, intParam(req, "currentPage", 1), intParam(req, "pageSize", 20)));
    }

    /** SysServices.memberUploadSong: the songs the member uploaded, newest first. */
    @Route("GET song/memberUploadSong")
    Reply memberUploadSong(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        List<JsonObject> out = new ArrayList<>();
        synchronized (state) {
            for (JsonObject song : data.songs.values()) {
                if (song.get("upload").getAsInt() == 1 && s.memberId.equals(ClubData.str(song, "uploadMemberId"))) {
                    out.add(0, data.songFor(song, s.memberId));
                }
            }
        }
        return Reply.ok(page(out, intParam(req, "currentPage", 1), intParam(req, "pageSize", 20)));
    }

    /** SysServices.collectSongs: status 1 puts pool songs at the end of the member's list, 0 takes songs off it. */
    @Route("POST song/collectSongs")
    Reply collectSongs(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        List<String> ids = req.params("songIds");
        if (ids.isEmpty()) {
            return Reply.fail("请选择歌曲");
        }
        boolean add = "1".equals(req.param("status"));
        synchronized (state) {
            List<Long> list = data.list(s.memberId);
            for (String v : ids) {
                long id = Long.parseLong(v);
                JsonObject song = data.songs.get(id);
                if (song == null) {
                    return Reply.fail("歌曲不存在");
                }
                if (!add) {
                    list.remove(id);
                } else if (!list.contains(id)) {
                    list.add(id);
                }
            }
        }
        return Reply.ok(new JsonPrimitive(true), add ? "已添加" : "已移除");
    }

    /** SysServices.sortSong: [{songId, sort}] orders the member's list by sort. */
    @Route("POST song/sortSong")
    Reply sortSong(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        if (req.body() == null || !req.body().isJsonArray()) {
            return Reply.fail("排序数据错误");
        }
        Map<Long, Integer> sort = new LinkedHashMap<>();
        for (JsonElement e : req.body().getAsJsonArray()) {
            sort.put(e.getAsJsonObject().get("songId").getAsLong(), e.getAsJsonObject().get("sort").getAsInt());
        }
        synchronized (state) {
            List<Long> list = data.list(s.memberId);
            if (!list.containsAll(sort.keySet())) {
                return Reply.fail("歌曲不在歌单中");
            }
            List<Long> sorted = new ArrayList<>(list);
            sorted.sort(Comparator.comparingInt(id -> sort.getOrDefault(id, list.indexOf(id))));
            list.clear();
            list.addAll(sorted);
        }
        return Reply.ok(new JsonPrimitive(true), "排序成功");
    }

    /** SysServices.deleteMemberSongs: takes songs off the member's list; a song they uploaded or added is deleted. */
    @Route("POST song/deleteMemberSongs")
    Reply deleteSongs(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        List<String> ids = req.params("songIds");
        if (ids.isEmpty()) {
            return Reply.fail("请选择歌曲");
        }
        synchronized (state) {
            for (String v : ids) {
                long id = Long.parseLong(v);
                JsonObject song = data.songs.get(id);
                if (song == null) {
                    return Reply.fail("歌曲不存在");
                }
                data.list(s.memberId).remove(id);
                if (s.memberId.equals(ClubData.str(song, "uploadMemberId"))) {
                    data.songs.remove(id);
                    data.lists.values().forEach(list -> list.remove(id));
                }
            }
        }
        return Reply.ok(new JsonPrimitive(true), "删除成功");
    }

    /** SysServices.shareSongs: share 1 puts the member's uploads into the shared pool, 0 takes them out. */
    @Route("POST song/shareSongs")
    Reply shareSongs(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        int share = intParam(req, "share", 0) == 1 ? 1 : 0;
        synchronized (state) {
            for (String v : req.params("songIds")) {
                JsonObject song = data.songs.get(Long.parseLong(v));
                if (song == null || song.get("upload").getAsInt() != 1 || !s.memberId.equals(ClubData.str(song, "uploadMemberId"))) {
                    return Reply.fail("只能共享自己上传的歌曲");
                }
                song.addProperty("share", share);
            }
        }
        return Reply.ok(new JsonPrimitive(true), share == 1 ? "共享成功" : "已取消共享");
    }

    /**
     * SysServices.uploadSong: a song of the member's phone goes on their list, its file either
     * uploaded (upload 1: songUrl the stored path) or kept on the phone (upload 0: songUrl its
     * path there); one with the same MD5 on the list is refused.
     */
    @Route("POST song/addSong")
    Reply addSong(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        String name = req.param("songName");
        String md5 = req.param("songMd5");
        String url = req.param("songUrl");
        if (isBlank(name) || isBlank(md5) || isBlank(url)) {
            return Reply.fail("歌曲信息不完整");
        }
        synchronized (state) {
            List<Long> list = data.list(s.memberId);
            for (long id : list) {
                if (md5.equals(ClubData.str(data.songs.get(id), "songMd5"))) {
                    return Reply.fail("歌单中已有这首歌曲");
                }
            }
            JsonObject song = new JsonObject();
            long id = data.nextSongId++;
            song.addProperty("songId", id);
            song.addProperty("songName", name);
            song.addProperty("artist", req.param("artist") == null ? "" : req.param("artist"));
            song.addProperty("album", "");
            song.addProperty("duration", intParam(req, "duration", 0));
            song.addProperty("size", 0);
            song.addProperty("songUrl", url);
            song.addProperty("songMd5", md5);
            song.addProperty("songKey", req.param("songKey") == null ? "" : req.param("songKey"));
            song.addProperty("thumbnailUrl", req.param("thumbnailUrl") == null ? "" : req.param("thumbnailUrl"));
            song.addProperty("thumbnailKey", req.param("thumbnailKey") == null ? "" : req.param("thumbnailKey"));
            song.addProperty("share", 0);
            song.addProperty("audit", 1);
            song.addProperty("upload", intParam(req, "upload", 0) == 1 ? 1 : 0);
            song.addProperty("uploadMemberId", s.memberId);
            data.songs.put(id, song);
            list.add(id);
        }
        return Reply.ok(new JsonPrimitive(true), "添加成功");
    }

    /** SysServices.editSong: the member's own song (by its MD5) gets a new name, singer, cover and sharing. */
    @Route("POST song/editSong")
    Reply editSong(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        String md5 = req.param("songMd5");
        String name = req.param("songName");
        if (isBlank(name)) {
            return Reply.fail("请输入歌曲名");
        }
        synchronized (state) {
            for (JsonObject song : data.songs.values()) {
                if (s.memberId.equals(ClubData.str(song, "uploadMemberId")) && ClubData.str(song, "songMd5").equals(md5)) {
                    song.addProperty("songName", name.trim());
                    song.addProperty("artist", req.param("artist") == null ? "" : req.param("artist"));
                    song.addProperty("thumbnailUrl", req.param("thumbnailUrl") == null ? "" : req.param("thumbnailUrl"));
                    song.addProperty("thumbnailKey", req.param("thumbnailKey") == null ? "" : req.param("thumbnailKey"));
                    song.addProperty("share", intParam(req, "share", 0) == 1 ? 1 : 0);
                    return Reply.ok(new JsonPrimitive(true), "修改成功");
                }
            }
        }
        return Reply.fail("只能编辑自己的歌曲");
    }

    // ---- play-together orders ----

    /** SysServices.classification: level 1 the categories, level 2 the choices of category classificationId (PlayTitleListBean). */
    @Route("GET anchorPlaylist/classification")
    Reply classification(Request req) {
        int level = intParam(req, "level", 1);
        int parent = intParam(req, "classificationId", 0);
        JsonArray out = new JsonArray();
        for (JsonElement e : data.seed.getAsJsonArray("playClassifications")) {
            JsonObject c = e.getAsJsonObject();
            if (level == 1) {
                JsonObject o = c.deepCopy();
                o.remove("children");
                out.add(o);
            } else if (c.get("classificationId").getAsInt() == parent) {
                out = c.getAsJsonArray("children").deepCopy();
            }
        }
        return Reply.ok(out);
    }

    /** The classification with this id (at either level) and its category, or null. */
    private JsonObject[] classificationOf(int id) {
        for (JsonElement e : data.seed.getAsJsonArray("playClassifications")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("classificationId").getAsInt() == id) {
                return new JsonObject[] {c, null};
            }
            for (JsonElement child : c.getAsJsonArray("children")) {
                if (child.getAsJsonObject().get("classificationId").getAsInt() == id) {
                    return new JsonObject[] {c, child.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** SysServices.anchorHasPer: 1 when the member may start an order in the room (on its host seat), else 0. */
    @Route("GET anchorPlaylist/isAdd")
    Reply canAddOrder(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        synchronized (state) {
            Room room = clubs.room(req.param("clubId"));
            Seat seat = room == null ? null : room.seatOf(s.memberId);
            return Reply.ok(new JsonPrimitive(seat != null && seat.type == ClubData.MIC_HOST ? 1 : 0));
        }
    }

    /**
     * SysServices.addAnchorPlay: the member on the room's host seat opens a play-together order
     * (a choice, or a category without choices, and a remark); it closes by itself after the
     * seeded minutes. The room hears it (1220) and its close (1221); the play-together group gets
     * it as a task (1222).
     */
    @Route("POST anchorPlaylist/add")
    Reply addOrder(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        String remark = req.param("remark");
        JsonObject[] kind = classificationOf(intParam(req, "classificationId", 0));
        Reply[] why = new Reply[1];
        synchronized (state) {
            Room room = inRoom(s, req.param("clubId"), why);
            if (room == null) {
                return why[0];
            }
            Seat seat = room.seatOf(s.memberId);
            if (seat == null || seat.type != ClubData.MIC_HOST) {
                return Reply.fail("请先上主持麦");
            }
            if (kind == null || (kind[1] == null && kind[0].getAsJsonArray("children").size() > 0)) {
                return Reply.fail("请选择约玩类型");
            }
            if (isBlank(remark)) {
                return Reply.fail("请填写约玩说明");
            }
            if (data.orders.containsKey(room.id())) {
                return Reply.fail("已有进行中的约玩");
            }
            long minutes = data.intSeed("playMinutes");
            JsonObject order = new JsonObject();
            String playlistId = String.valueOf(data.nextOrder++);
            order.addProperty("playlistId", playlistId);
            order.addProperty("clubId", room.id());
            order.addProperty("clubName", ClubData.str(room.club, "name"));
            order.addProperty("clubIcon", ClubData.str(room.club, "logo"));
            order.addProperty("initiator", s.memberId);
            order.addProperty("classificationOneName", ClubData.str(kind[0], "name"));
            order.addProperty("classificationTwoName", kind[1] == null ? "" : ClubData.str(kind[1], "name"));
            order.addProperty("classificationThreeName", "");
            order.addProperty("remark", remark.trim());
            order.addProperty("status", 1);
            order.addProperty("msgSeq", 0);
            order.addProperty("expirationTimeL", state.clock.millis() + minutes * 60_000);
            data.orders.put(room.id(), order);
            data.orderEnds.put(room.id(), data.later(minutes * 60_000, () -> closeOrder(room, playlistId)));
            clubs.send(room, 1220, order);
            // the play-together group's task card names the host by nickname
            JsonObject task = order.deepCopy();
            task.addProperty("initiator", ClubData.str(state.user(s), "nickname"));
            JsonObject msg = new JsonObject();
            msg.addProperty("clubId", room.id());
            msg.addProperty("msgId", 1222);
            msg.add("data", task);
            msg.addProperty("msg", "");
            ServerRestApi.sendGroupCustomMessage(BackendServer.GO_PLAY_GROUP, GSON.toJson(msg));
        }
        return Reply.ok(new JsonPrimitive(true), "发布成功");
    }

    /** Closes the room's order if it is still playlistId (1221). Call holding the state's lock. */
    private boolean closeOrder(Room room, String playlistId) {
        JsonObject order = data.orders.get(room.id());
        if (order == null || !playlistId.equals(ClubData.str(order, "playlistId"))) {
            return false;
        }
        data.orders.remove(room.id());
        java.util.concurrent.ScheduledFuture<?> end = data.orderEnds.remove(room.id());
        if (end != null) {
            end.cancel(false);
        }
        clubs.send(room, 1221, new JsonPrimitive(playlistId));
        return true;
    }

    /** SysServices.closeAnchorPlaylist: the order's initiator closes it. */
    @Route("GET anchorPlaylist/close")
    Reply closeOrder(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        String playlistId = req.param("playlistId");
        synchronized (state) {
            for (Map.Entry<String, JsonObject> e : data.orders.entrySet()) {
                if (ClubData.str(e.getValue(), "playlistId").equals(playlistId)) {
                    if (!s.memberId.equals(ClubData.str(e.getValue(), "initiator"))) {
                        return Reply.fail("只有发起人可以关闭");
                    }
                    closeOrder(clubs.room(e.getKey()), playlistId);
                    return Reply.ok(new JsonPrimitive(true), "已关闭");
                }
            }
        }
        return Reply.fail("约玩已结束");
    }

    /** SysServices.queryAnchorPlaylist: the room's open order (ClubGoPlayBean), or none. */
    @Route("GET anchorPlaylist/queryAnchorPlaylis")
    Reply queryOrder(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        synchronized (state) {
            JsonObject order = data.orders.get(req.param("clubId") == null ? "" : req.param("clubId"));
            return Reply.ok(order == null ? new JsonObject() : order.deepCopy());
        }
    }

    // ---- activity heralds ----

    /** SysServices.getClubHeraList: the room's activities not yet ended (type 1: those the member signed up for), soonest first. */
    @Route("GET club/activity/getHeraldList")
    Reply heralds(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        String clubId = req.param("clubId") == null ? "" : req.param("clubId");
        boolean mine = intParam(req, "type", 0) == 1;
        List<JsonObject> out = new ArrayList<>();
        synchronized (state) {
            for (JsonObject h : data.heralds.values()) {
                boolean signed = data.signs.getOrDefault(ClubData.str(h, "activityId"), java.util.Set.of()).contains(s.memberId);
                if (clubId.equals(ClubData.str(h, "clubId")) && state.clock.millis() < h.get("endAt").getAsLong() && (!mine || signed)) {
                    out.add(data.heraldFor(h, s.memberId));
                }
            }
        }
        out.sort(Comparator.comparing(o -> o.get("startTime").getAsString()));
        return Reply.ok(ClubExtraData.array(out));
    }

    /**
     * SysServices.signActivity: signs the member up for an activity not yet ended; when it starts
     * (at once, for one under way) they get its notice (1601) from the system account.
     */
    @Route("POST club/activity/sign")
    Reply sign(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        synchronized (state) {
            JsonObject h = data.heralds.get(req.param("activityId") == null ? "" : req.param("activityId"));
            if (h == null) {
                return Reply.fail("活动不存在");
            }
            if (state.clock.millis() >= h.get("endAt").getAsLong()) {
                return Reply.fail("活动已结束");
            }
            if (!data.signs.computeIfAbsent(ClubData.str(h, "activityId"), k -> new LinkedHashSet<>()).add(s.memberId)) {
                return Reply.fail("您已报名过该活动");
            }
            String memberId = s.memberId;
            data.later(h.get("startAt").getAsLong() - state.clock.millis(), () -> {
                JsonObject msg = new JsonObject();
                msg.addProperty("clubId", ClubData.str(h, "clubId"));
                msg.addProperty("msgId", 1601);
                msg.add("data", data.notice(h));
                msg.addProperty("msg", "");
                ServerRestApi.sendC2CCustomMessage(SYSTEM_ACCOUNT, memberId, GSON.toJson(msg));
            });
        }
        return Reply.ok(new JsonPrimitive(true), "报名成功");
    }

    // ---- online list and ranks ----

    /** The member as a rank row: avatar, nickname, memberId. */
    private JsonObject person(String memberId) {
        JsonObject user = state.userById(memberId);
        JsonObject o = new JsonObject();
        o.addProperty("memberId", memberId);
        o.addProperty("nickname", ClubData.str(user, "nickname"));
        o.addProperty("avatar", ClubData.str(user, "avatar"));
        o.addProperty("avatarUrl", ClubData.str(user, "avatarUrl"));
        return o;
    }

    /** Each member's gift value in the club since from (sent: rank 1, received: rank 2), highest first. */
    private List<Map.Entry<String, Long>> sums(String clubId, LocalDate from, boolean sent) {
        Map<String, Long> sum = new LinkedHashMap<>();
        for (JsonObject g : state.gifts()) {
            if (clubId.equals(ClubData.str(g, "clubId")) && !LocalDate.parse(ClubData.str(g, "date")).isBefore(from)) {
                sum.merge(ClubData.str(g, sent ? "sender" : "receiver"), g.get("value").getAsLong(), Long::sum);
            }
        }
        List<Map.Entry<String, Long>> out = new ArrayList<>(sum.entrySet());
        out.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        return out;
    }

    /**
     * SysServices.getOnlineMemberList: the members in the room (the named one, else the caller's)
     * as HomeRankBean, by what they gave in it today, highest first.
     */
    @Route("GET club/rank/getOnlineMemberList")
    Reply online(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        Reply[] why = new Reply[1];
        List<JsonObject> out = new ArrayList<>();
        synchronized (state) {
            Room room = inRoom(s, req.param("clubId"), why);
            if (room == null) {
                return why[0];
            }
            Map<String, Long> given = new LinkedHashMap<>();
            for (Map.Entry<String, Long> e : sums(room.id(), today(), true)) {
                given.put(e.getKey(), e.getValue());
            }
            List<String> members = new ArrayList<>(room.online);
            members.sort(Comparator.comparing((String m) -> given.getOrDefault(m, 0L)).reversed());
            for (String m : members) {
                JsonObject user = state.userById(m);
                JsonObject o = person(m);
                o.addProperty("duke", ClubData.str(user, "duke"));
                o.addProperty("sex", user == null ? 0 : user.get("sex").getAsInt());
                o.addProperty("val", String.valueOf(given.getOrDefault(m, 0L)));
                o.addProperty("rank", String.valueOf(out.size() + 1));
                out.add(o);
            }
        }
        return Reply.ok(page(out, intParam(req, "currentPage", 1), intParam(req, "pageSize", 20)));
    }

    /**
     * SysServices.getClubRank: the room's rank (RankItemBean) of gifts sent (rankType 1) or
     * received (2) today (dayType 1), this week from Monday (2) or this month (3).
     */
    @Route("GET club/rank/getRankList")
    Reply rank(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        int rankType = intParam(req, "rankType", 1);
        int dayType = intParam(req, "dayType", 1);
        if ((rankType != 1 && rankType != 2) || dayType < 1 || dayType > 3) {
            return Reply.fail("榜单类型错误");
        }
        LocalDate today = today();
        LocalDate from = dayType == 1 ? today
                : dayType == 2 ? today.minusDays(today.getDayOfWeek().getValue() - 1) : today.withDayOfMonth(1);
        List<JsonObject> out = new ArrayList<>();
        synchronized (state) {
            if (clubs.room(req.param("clubId")) == null) {
                return Reply.fail("房间不存在");
            }
            for (Map.Entry<String, Long> e : sums(req.param("clubId"), from, rankType == 1)) {
                JsonObject o = person(e.getKey());
                o.addProperty("memberId", Long.parseLong(e.getKey()));
                o.addProperty("rankType", rankType);
                o.addProperty("val", e.getValue());
                out.add(o);
            }
        }
        return Reply.ok(page(out, intParam(req, "currentPage", 1), intParam(req, "pageSize", 20)));
    }

    // ---- reports ----

    /** SysServices.getReportTypes: the report reasons (ReportTypeResBean). */
    @Route("GET club/nolog/reportTypes")
    Reply reportTypes(Request req) {
        return Reply.ok(data.seed.getAsJsonArray("reportTypes").deepCopy());
    }

    /**
     * SysServices.doReport: files a report of a user, room, story, comment or message
     * (sourceType, sourceValue) with a reason, a description, the uploaded evidence and a phone.
     */
    @Route("POST club/report")
    Reply report(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        String type = req.param("type");
        boolean knownType = false;
        for (JsonElement t : data.seed.getAsJsonArray("reportTypes")) {
            knownType |= t.getAsJsonObject().get("code").getAsString().equals(type);
        }
        if (!REPORT_SOURCES.contains(req.param("sourceType")) || isBlank(req.param("sourceValue"))) {
            return Reply.fail("举报对象不存在");
        }
        if (!knownType) {
            return Reply.fail("请选择举报类型");
        }
        if (isBlank(req.param("describe"))) {
            return Reply.fail("请填写举报内容");
        }
        if (isBlank(req.param("evidence"))) {
            return Reply.fail("请上传举报凭证");
        }
        String phone = req.param("phone");
        if (phone == null || !phone.matches("\\d{11}")) {
            return Reply.fail("请输入正确的手机号");
        }
        JsonObject r = new JsonObject();
        for (String f : new String[] {"sourceType", "sourceValue", "describe", "evidence", "phone", "type"}) {
            r.addProperty(f, req.param(f).trim());
        }
        r.addProperty("by", s.memberId);
        synchronized (state) {
            data.reports.add(r);
        }
        return Reply.ok(new JsonPrimitive(true), "举报成功");
    }
}
