// Backend stand-in (the real server can't be had): runs on 127.0.0.1 in the app's JVM and answers
// the app's Retrofit calls (com.base.network.interf.SysServices) from an in-memory state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The home tab's paths (clubs by recommendation, growth and category, banners, the hot-gift
 * ticker), rankings, search, daily sign-in, the birthday perk, the launch pop-ups, crash reports
 * and GM authorities. Their data: seed.json's "home" section, the state's users, clubs and gifts,
 * and what these paths store below.
 */
final class HomeHandlers {
    /** LaunchDialogTypeEnum.msg of each pop-up. */
    static final String POP_ANTI_FRAUD = "crime-swindling";
    static final String POP_TEENAGER = "teen-age";
    static final String POP_SIGN_IN = "sign-in";
    static final String POP_BIRTHDAY = "birthday";
    /** RankNameTypeEnum.type + 1 and RankTimeTypeEnum.type + 1, as the app sends them. */
    static final int RANK_WEALTH = 1;
    static final int RANK_CHARM = 2;
    static final int RANK_CLUB = 3;
    static final int DAY_YESTERDAY = 1;
    static final int DAY_TODAY = 2;
    static final int DAY_WEEK = 3;
    /** Rows in a ranking and in the hot-gift ticker. */
    static final int RANK_SIZE = 50;
    static final int TICKER_SIZE = 50;
    /** Category 0 is the home tab's first list: every club. */
    static final int ALL_CATEGORIES = 0;

    private final State state;
    private final JsonObject home;
    /** memberId → the days the member signed in on. */
    private final Map<String, TreeSet<LocalDate>> signIns = new HashMap<>();
    /** memberId → the years the member claimed the birthday perk in. */
    private final Map<String, Set<Integer>> birthdayClaims = new HashMap<>();
    /** memberId → pop-up type → the day it was last handed out (the once-a-day pop-ups). */
    private final Map<String, Map<String, LocalDate>> popUpsShown = new HashMap<>();
    /** Crash reports received (SystemAppErrorLog.content), oldest first. */
    private final List<String> errorLogs = new ArrayList<>();

    HomeHandlers(State state) {
        this.state = state;
        this.home = state.seedSection("home");
    }

    private LocalDate today() {
        return LocalDate.now(state.clock.withZone(ZoneId.systemDefault()));
    }

    private static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }

    private static int intParam(Request req, String name, int absent) {
        String v = req.param(name);
        try {
            return isBlank(v) ? absent : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return absent;
        }
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A club as HomeClubResBean: the stored club less its server fields, with its host as hostInfo. */
    private JsonObject clubBean(JsonObject club) {
        JsonObject c = club.deepCopy();
        c.remove("recommend");
        JsonObject host = state.userById(str(club, "hostMemberId"));
        c.remove("hostMemberId");
        JsonObject info = new JsonObject();
        if (host != null) {
            info.addProperty("avatar", str(host, "avatar"));
            info.addProperty("memberId", str(host, "memberId"));
            info.addProperty("nickname", str(host, "nickname"));
            info.addProperty("sex", str(host, "sex"));
        }
        c.add("hostInfo", info);
        return c;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** The clubs, hottest first. */
    private List<JsonObject> clubsByHeat() {
        List<JsonObject> clubs = state.clubs();
        clubs.sort(Comparator.comparingLong((JsonObject c) -> c.get("hotVal").getAsLong()).reversed());
        return clubs;
    }

    /** SysServices.getRecomClub: the recommended clubs, hottest first, at most flag of them. */
    @Route("GET club/list/getClubListByRecommend")
    Reply recommendedClubs(Request req) {
        int limit = intParam(req, "flag", 12);
        List<JsonObject> out = new ArrayList<>();
        synchronized (state) {
            for (JsonObject c : clubsByHeat()) {
                if (out.size() < limit && c.get("recommend").getAsBoolean()) {
                    out.add(clubBean(c));
                }
            }
        }
        return Reply.ok(array(out));
    }

    /** SysServices.getTop10Club: the ten hottest clubs. */
    @Route("GET club/list/getHotClubTop10")
    Reply top10Clubs(Request req) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (state) {
            for (JsonObject c : clubsByHeat()) {
                if (out.size() < 10) {
                    out.add(clubBean(c));
                }
            }
        }
        return Reply.ok(array(out));
    }

    /** SysServices.getHomeType: the home tab's categories (HomeClubTypeResBean). */
    @Route("GET club/list/getClubTypeList")
    Reply clubTypes(Request req) {
        return Reply.ok(home.getAsJsonArray("categories").deepCopy());
    }

    /**
     * SysServices.getHomeList: one page (currentPage from 1, pageSize rows) of a category's clubs,
     * hottest first, as ResultListItemBean; category 0 or none lists every club.
     */
    @Route("GET club/list/getClubListByType")
    Reply clubsByType(Request req) {
        int category = intParam(req, "categoryId", ALL_CATEGORIES);
        int page = Math.max(1, intParam(req, "currentPage", 1));
        int size = Math.max(1, intParam(req, "pageSize", 20));
        List<JsonObject> all = new ArrayList<>();
        synchronized (state) {
            for (JsonObject c : clubsByHeat()) {
                if (category == ALL_CATEGORIES || String.valueOf(category).equals(str(c, "clubCategoryId"))) {
                    all.add(clubBean(c));
                }
            }
        }
        int from = Math.min(all.size(), (page - 1) * size);
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("page", page);
        pageInfo.addProperty("pageNum", size);
        pageInfo.addProperty("totalPage", Math.max(1, (all.size() + size - 1) / size));
        pageInfo.addProperty("totalCount", all.size());
        JsonObject result = new JsonObject();
        result.add("data", array(all.subList(from, Math.min(all.size(), from + size))));
        result.add("pageInfo", pageInfo);
        return Reply.ok(result);
    }

    /** SysServices.getBannerRes: the banners of one BannerTypeEnum type, in their sort order. */
    @Route("GET banner/bannerList")
    Reply banners(Request req) {
        String type = req.param("type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement b : home.getAsJsonArray("banners")) {
            if (b.getAsJsonObject().get("type").getAsString().equals(type)) {
                out.add(b.getAsJsonObject().deepCopy());
            }
        }
        out.sort(Comparator.comparingInt(b -> Integer.parseInt(str(b, "sort"))));
        return Reply.ok(array(out));
    }

    /** A stored user's JSON or an empty object. */
    private JsonObject userOrEmpty(String memberId) {
        JsonObject u = state.userById(memberId);
        return u == null ? new JsonObject() : u;
    }

    /** SysServices.getHot50GiftList: the most valuable gifts of the last seven days (Home50HotGiftResBean), at most 50. */
    @Route("GET screen/getIndexScreenByGift")
    Reply hotGifts(Request req) {
        LocalDate from = today().minusDays(6);
        List<JsonObject> recent = new ArrayList<>();
        for (JsonObject g : state.gifts()) {
            if (!LocalDate.parse(str(g, "date")).isBefore(from)) {
                recent.add(g);
            }
        }
        recent.sort(Comparator.comparingLong((JsonObject g) -> g.get("value").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        synchronized (state) {
            for (JsonObject g : recent.subList(0, Math.min(TICKER_SIZE, recent.size()))) {
                JsonObject sender = userOrEmpty(str(g, "sender"));
                JsonObject receiver = userOrEmpty(str(g, "receiver"));
                JsonObject o = new JsonObject();
                o.addProperty("senderMemberId", str(g, "sender"));
                o.addProperty("senderNickname", str(sender, "nickname"));
                o.addProperty("senderAvatar", str(sender, "avatar"));
                o.addProperty("receiverMemberId", str(g, "receiver"));
                o.addProperty("receiverNickname", str(receiver, "nickname"));
                o.addProperty("receiverAvatar", str(receiver, "avatar"));
                o.addProperty("giftImage", str(g, "giftImage"));
                o.addProperty("giftCount", str(g, "count"));
                out.add(o);
            }
        }
        return Reply.ok(out);
    }

    /**
     * SysServices.getRankList: HomeRankBaseBean. rankType 1 wealth (value of gifts sent), 2 charm
     * (received), 3 clubs (sent in the club); dayType 1 yesterday, 2 today, 3 the last seven days.
     * Top 50, highest first; myself is the caller's row (rank empty when not on the list), none for clubs.
     */
    @Route("GET club/rank/getTotalRankList")
    Reply rankList(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        int rankType = intParam(req, "rankType", 0);
        int dayType = intParam(req, "dayType", 0);
        if (rankType < RANK_WEALTH || rankType > RANK_CLUB || dayType < DAY_YESTERDAY || dayType > DAY_WEEK) {
            return Reply.fail("榜单类型错误");
        }
        LocalDate today = today();
        LocalDate from = dayType == DAY_YESTERDAY ? today.minusDays(1) : dayType == DAY_TODAY ? today : today.minusDays(6);
        LocalDate to = dayType == DAY_YESTERDAY ? today.minusDays(1) : today;
        String field = rankType == RANK_WEALTH ? "sender" : rankType == RANK_CHARM ? "receiver" : "clubId";
        Map<String, Long> sums = new LinkedHashMap<>();
        for (JsonObject g : state.gifts()) {
            LocalDate d = LocalDate.parse(str(g, "date"));
            if (!d.isBefore(from) && !d.isAfter(to)) {
                sums.merge(str(g, field), g.get("value").getAsLong(), Long::sum);
            }
        }
        List<Map.Entry<String, Long>> sorted = new ArrayList<>(sums.entrySet());
        sorted.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        JsonArray list = new JsonArray();
        JsonObject result = new JsonObject();
        synchronized (state) {
            Map<String, JsonObject> clubs = new HashMap<>();
            state.clubs().forEach(c -> clubs.put(str(c, "clubId"), c));
            for (Map.Entry<String, Long> e : sorted.subList(0, Math.min(RANK_SIZE, sorted.size()))) {
                JsonObject row = rankType == RANK_CLUB ? clubRow(clubs.get(e.getKey())) : userRow(state.userById(e.getKey()));
                if (row != null) {
                    row.addProperty("val", String.valueOf(e.getValue()));
                    row.addProperty("rank", String.valueOf(list.size() + 1));
                    list.add(row);
                }
            }
            if (rankType != RANK_CLUB) {
                JsonObject me = userRow(state.userById(s.memberId));
                me.addProperty("val", String.valueOf(sums.getOrDefault(s.memberId, 0L)));
                String rank = "";
                for (JsonElement r : list) {
                    if (s.memberId.equals(str(r.getAsJsonObject(), "memberId"))) {
                        rank = str(r.getAsJsonObject(), "rank");
                    }
                }
                me.addProperty("rank", rank);
                result.add("myself", me);
            }
        }
        result.add("rankList", list);
        return Reply.ok(result);
    }

    /** A user as HomeRankBean, without val and rank; null for an unknown user. */
    private static JsonObject userRow(JsonObject u) {
        if (u == null) {
            return null;
        }
        JsonObject row = new JsonObject();
        row.addProperty("memberId", str(u, "memberId"));
        row.addProperty("nickname", str(u, "nickname"));
        row.addProperty("avatar", str(u, "avatar"));
        row.addProperty("avatarUrl", str(u, "avatarUrl"));
        row.addProperty("duke", str(u, "duke"));
        row.addProperty("sex", str(u, "sex"));
        return row;
    }

    /** A club as HomeRankBean (memberId is the clubId, nickname its name, avatar its logo); null for an unknown club. */
    private static JsonObject clubRow(JsonObject c) {
        if (c == null) {
            return null;
        }
        JsonObject row = new JsonObject();
        row.addProperty("memberId", str(c, "clubId"));
        row.addProperty("nickname", str(c, "name"));
        row.addProperty("avatar", str(c, "logo"));
        return row;
    }

    /**
     * SysServices.doSearch: users and clubs whose id (memberId/clubId or prettyId) is the text, or
     * whose nickname/name contains it (SearchInfoBean); an empty text is refused.
     */
    @Route("POST member/info/nolog/findMemberOrClub")
    Reply search(Request req) {
        String key = req.param("memberOrClub");
        if (isBlank(key)) {
            return Reply.fail("搜索内容不能为空");
        }
        String k = key.trim();
        JsonArray members = new JsonArray();
        JsonArray clubs = new JsonArray();
        synchronized (state) {
            for (JsonObject u : state.users()) {
                String name = str(u, "nickname");
                if (k.equals(str(u, "memberId")) || k.equals(str(u, "prettyId")) || (!name.isEmpty() && name.contains(k))) {
                    JsonObject m = new JsonObject();
                    m.addProperty("memberId", str(u, "memberId"));
                    m.addProperty("avatar", str(u, "avatar"));
                    m.addProperty("nickname", name);
                    m.addProperty("prettyId", str(u, "prettyId"));
                    members.add(m);
                }
            }
            for (JsonObject c : state.clubs()) {
                if (k.equals(str(c, "clubId")) || k.equals(str(c, "prettyId")) || str(c, "name").contains(k)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("clubId", str(c, "clubId"));
                    o.addProperty("logo", str(c, "logo"));
                    o.addProperty("clubName", str(c, "name"));
                    o.addProperty("prettyId", str(c, "prettyId"));
                    clubs.add(o);
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("memberInfos", members);
        result.add("clubInfos", clubs);
        return Reply.ok(result);
    }

    /** The days in a row the member signed in on, counting back from the given day. */
    private static int streakEndingOn(TreeSet<LocalDate> days, LocalDate day) {
        int n = 0;
        while (days.contains(day.minusDays(n))) {
            n++;
        }
        return n;
    }

    /** Today's slot in the seven-day round: the days signed in a row before today, modulo 7. */
    private static int todaysSlot(TreeSet<LocalDate> days, LocalDate today, int slots) {
        return streakEndingOn(days, today.minusDays(1)) % slots;
    }

    /** SysServices.signList: SignListResBean for the caller: the round's seven rewards, today's slot, streak and total. */
    @Route("GET member/signIn/signList")
    Reply signList(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        LocalDate today = today();
        JsonArray rewards = home.getAsJsonArray("signRewards");
        JsonObject result = new JsonObject();
        synchronized (signIns) {
            TreeSet<LocalDate> days = signIns.computeIfAbsent(s.memberId, m -> new TreeSet<>());
            boolean signedToday = days.contains(today);
            int slot = todaysSlot(days, today, rewards.size());
            JsonArray items = new JsonArray();
            for (int i = 0; i < rewards.size(); i++) {
                JsonObject r = rewards.get(i).getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("award", str(r, "award"));
                item.addProperty("icon", str(r, "icon"));
                item.addProperty("isInSign", i < slot || (i == slot && signedToday));
                item.addProperty("week", i + 1);
                items.add(item);
            }
            result.addProperty("continuousDay", streakEndingOn(days, signedToday ? today : today.minusDays(1)));
            result.addProperty("optIndex", slot);
            result.addProperty("isTodaySigned", signedToday);
            result.addProperty("cumulativeDay", String.valueOf(days.size()));
            result.addProperty("memberSignInRule", str(home, "signRule"));
            result.add("memberSignInListVo", items);
        }
        return Reply.ok(result);
    }

    /** SysServices.doSign: signs the caller in for today and pays today's slot's coins (SignListItemResBean); once a day. */
    @Route("POST member/signIn/doSign")
    Reply doSign(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        LocalDate today = today();
        JsonArray rewards = home.getAsJsonArray("signRewards");
        JsonObject reward;
        synchronized (signIns) {
            TreeSet<LocalDate> days = signIns.computeIfAbsent(s.memberId, m -> new TreeSet<>());
            if (days.contains(today)) {
                return Reply.fail("今天已经签到过了，明天再来吧");
            }
            int slot = todaysSlot(days, today, rewards.size());
            days.add(today);
            reward = rewards.get(slot).getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("award", str(reward, "award"));
            item.addProperty("icon", str(reward, "icon"));
            item.addProperty("isInSign", true);
            item.addProperty("week", slot + 1);
            synchronized (state) {
                JsonObject user = state.user(s);
                user.addProperty("coin", String.valueOf(Long.parseLong(str(user, "coin")) + reward.get("coin").getAsLong()));
            }
            return Reply.ok(item, "签到成功");
        }
    }

    /** Whether the user's birthday (yyyy-MM-dd) falls on this day of the year. */
    private static boolean isBirthday(JsonObject user, LocalDate day) {
        String birthday = str(user, "birthday");
        return birthday.length() >= 5 && birthday.endsWith(day.toString().substring(4));
    }

    private boolean claimedBirthday(String memberId, LocalDate today) {
        synchronized (birthdayClaims) {
            return birthdayClaims.getOrDefault(memberId, Set.of()).contains(today.getYear());
        }
    }

    /** SysServices.birthdayList: BirthdayResBean: the perk's awards, and whether the caller claimed them this year. */
    @Route("GET member/rightsInterests/birthday/list")
    Reply birthdayList(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        JsonObject result = new JsonObject();
        result.addProperty("isReceived", claimedBirthday(s.memberId, today()));
        result.add("awardList", home.getAsJsonArray("birthdayAwards").deepCopy());
        return Reply.ok(result);
    }

    /** SysServices.claimBirthday: on the caller's birthday, claims the perk once a year. */
    @Route("POST member/rightsInterests/birthday/gain")
    Reply claimBirthday(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        LocalDate today = today();
        synchronized (state) {
            if (!isBirthday(state.user(s), today)) {
                return Reply.fail("今天不是您的生日哦~");
            }
        }
        synchronized (birthdayClaims) {
            if (!birthdayClaims.computeIfAbsent(s.memberId, m -> new HashSet<>()).add(today.getYear())) {
                return Reply.fail("今年的生日礼物已经领取过了");
            }
        }
        return Reply.ok(new JsonPrimitive(true), "领取成功");
    }

    /**
     * SysServices.getLaunchDialog: the launch pop-ups in their order (LaunchDialogResBean), is_pop 1
     * for those due: the anti-fraud and teenager notices once a day (the latter only outside
     * teenager mode), sign-in until today's sign-in, birthday on the birthday until claimed.
     */
    @Route("GET member/info/popUpwWindows")
    Reply launchPopUps(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        LocalDate today = today();
        boolean teenager;
        boolean birthday;
        synchronized (state) {
            JsonObject user = state.user(s);
            teenager = user.getAsJsonObject("memberSettings").get("teenager").getAsInt() == 0;
            birthday = isBirthday(user, today);
        }
        boolean signed;
        synchronized (signIns) {
            signed = signIns.getOrDefault(s.memberId, new TreeSet<>()).contains(today);
        }
        JsonArray out = new JsonArray();
        synchronized (popUpsShown) {
            Map<String, LocalDate> shown = popUpsShown.computeIfAbsent(s.memberId, m -> new HashMap<>());
            for (JsonElement t : home.getAsJsonArray("popUps")) {
                String type = t.getAsString();
                boolean due;
                if (POP_ANTI_FRAUD.equals(type) || POP_TEENAGER.equals(type)) {
                    due = !today.equals(shown.get(type)) && !(POP_TEENAGER.equals(type) && teenager);
                    if (due) {
                        shown.put(type, today);
                    }
                } else if (POP_SIGN_IN.equals(type)) {
                    due = !signed;
                } else {
                    due = POP_BIRTHDAY.equals(type) && birthday && !claimedBirthday(s.memberId, today);
                }
                JsonObject o = new JsonObject();
                o.addProperty("type", type);
                o.addProperty("is_pop", due ? 1 : 0);
                out.add(o);
            }
        }
        return Reply.ok(out);
    }

    /** SysServices.uploadError: keeps a crash report (SystemAppErrorLog's content); an empty one is refused. */
    @Route("POST appError/nolog/add")
    Reply uploadError(Request req) {
        String content = req.param("content");
        if (isBlank(content)) {
            return Reply.fail("错误信息不能为空");
        }
        synchronized (errorLogs) {
            errorLogs.add(content);
            System.out.println("backend: crash report #" + errorLogs.size() + ": " + content.lines().findFirst().orElse(""));
        }
        return Reply.ok(new JsonPrimitive(true));
    }

    /** SysServices.getAdminList: the caller's GM authorities (AdminAuthorityBean), none for most users. */
    @Route("GET app/authorize/list")
    Reply adminList(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        JsonObject all = home.getAsJsonObject("authorities");
        return Reply.ok(all.has(s.memberId) ? all.getAsJsonArray(s.memberId).deepCopy() : new JsonArray());
    }
}
