// Backend stand-in (the real server can't be had): runs on 127.0.0.1 in the app's JVM and answers
// the app's Retrofit calls (com.base.network.interf.SysServices) from an in-memory state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The profile, account-security and settings paths: follows and fans, blocked users, the gift
 * wall, profile edits and avatars, password and phone changes, WeChat binding, real-name face
 * orders, account deletion, setting switches, teenager mode and the app's latest version. Their
 * data: the state's users (what a path changes is what the next read returns), seed.json's
 * "profile" section (AI avatar styles, the latest app version) and what these paths keep below.
 */
final class ProfileHandlers {
    /** FollowAndFansItemBean.relationship of two users who follow each other. */
    static final int MUTUAL = 3;
    /** UserRelationshipBean.relationship after a follow: 1 when the two now follow each other. */
    static final int BECAME_FRIENDS = 1;
    /** RelationShipEnum.UNFOLLOW: member/relationship/terminate's relationshipType that ends a follow. */
    static final int RELATION_UNFOLLOW = 1;
    /** SendSmsTypeEnum.CHANGE_MOBILE. */
    static final String SMS_CHANGE_MOBILE = "3";
    /** ThirdAccountInfoBean.type: WeChat and Apple. */
    static final int THIRD_WECHAT = 1;
    static final int THIRD_APPLE = 2;
    /** The memberSettings switches settingSwitch may set (SettingNameEnum.logoName), each 0 or 1. */
    static final Set<String> SWITCHES = Set.of("online", "privateChat", "updates", "noticeStranger", "noticeFriend",
            "noticeUpdates", "noticeSystem", "clubCloaking", "hotCloaking");
    /** memberSettings.teenager: 0 while teenager mode is on, 1 while it is off. */
    static final int TEENAGER_ON = 0;
    static final int TEENAGER_OFF = 1;

    private final State state;
    private final ClubData clubs;
    private final JsonObject seed;
    /** Area code → {province, city}, from the area list the app ships (assets/BRCity.json); a province without cities is its own area. */
    private static final Map<String, String[]> AREAS = new HashMap<>();

    static {
        try (java.io.Reader in = new java.io.InputStreamReader(ProfileHandlers.class.getResourceAsStream("assets/BRCity.json"), java.nio.charset.StandardCharsets.UTF_8)) {
            for (JsonElement p : com.google.gson.JsonParser.parseReader(in).getAsJsonArray()) {
                JsonObject province = p.getAsJsonObject();
                String name = province.get("name").getAsString();
                AREAS.put(province.get("code").getAsString(), new String[] {name, ""});
                for (JsonElement c : province.getAsJsonArray("cityList")) {
                    AREAS.put(c.getAsJsonObject().get("code").getAsString(), new String[] {name, c.getAsJsonObject().get("name").getAsString()});
                }
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
    private final SecureRandom random = new SecureRandom();
    /** memberId → the password that turns teenager mode off. */
    private final Map<String, String> teenagerPasswords = new HashMap<>();
    /** HfaceID → the face order handed out: memberId, realName, idCard, orderNo, result ("" while open). */
    private final Map<String, JsonObject> faceOrders = new LinkedHashMap<>();

    ProfileHandlers(State state) {
        this.state = state;
        this.clubs = ClubData.of(state);
        this.seed = state.seedSection("profile");
    }

    private JsonObject user(Request req) {
        State.Session s = state.session(req.token());
        return s == null ? null : state.user(s);
    }

    private static String id(JsonObject user) {
        return user.get("memberId").getAsString();
    }

    private static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }

    private static int intParam(Request req, String name, int fallback) {
        try {
            String v = req.param(name);
            return v == null ? fallback : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A page (currentPage from 1, pageSize) of items as ResultListItemBean: data and pageInfo. */
    private static JsonObject page(Request req, List<JsonObject> items) {
        int page = Math.max(1, intParam(req, "currentPage", 1));
        int size = Math.max(1, intParam(req, "pageSize", 20));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            data.add(items.get(i));
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("page", page);
        pageInfo.addProperty("pageNum", size);
        pageInfo.addProperty("totalPage", Math.max(1, (items.size() + size - 1) / size));
        pageInfo.addProperty("totalCount", items.size());
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.add("pageInfo", pageInfo);
        return result;
    }

    /** The memberIds that follow memberId, oldest user first. */
    private static List<String> fans(State state, String memberId) {
        List<String> out = new ArrayList<>();
        for (JsonObject u : state.users()) {
            if (state.follows(id(u), memberId)) {
                out.add(id(u));
            }
        }
        return out;
    }

    /** A user as FollowAndFansItemBean, with relationship MUTUAL when the two follow each other, else 0. */
    private JsonObject relationItem(String me, String other) {
        JsonObject u = state.userById(other);
        JsonObject item = new JsonObject();
        item.addProperty("avatar", u.get("avatar").getAsString());
        item.addProperty("memberId", other);
        item.addProperty("nickname", u.get("nickname").getAsString());
        item.addProperty("prettyId", u.get("prettyId").getAsString());
        item.addProperty("sex", u.get("sex").getAsString());
        item.addProperty("relationship", state.follows(me, other) && state.follows(other, me) ? MUTUAL : 0);
        item.addProperty("online", false);
        return item;
    }

    /** SysServices.followUser: the caller follows toId; relationship {@link #BECAME_FRIENDS} when they now follow each other, else 0. */
    @Route("POST member/relationship/follow")
    Reply follow(Request req) {
        synchronized (state) {
            JsonObject me = user(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            String to = req.param("toId");
            if (state.userById(to) == null) {
                return Reply.fail("用户不存在");
            }
            if (to.equals(id(me))) {
                return Reply.fail("不能关注自己");
            }
            state.follow(id(me), to);
            JsonObject result = new JsonObject();
            result.addProperty("relationship", state.follows(to, id(me)) ? BECAME_FRIENDS : 0);
            return Reply.ok(result, "关注成功");
        }
    }

    /** SysServices.unFollowUser with relationshipType 1 (ClubHandlers.terminate hands it here): the caller stops following toId. */
    static Reply unfollow(State state, State.Session s, String toId) {
        synchronized (state) {
            if (toId == null || !state.follows(s.memberId, toId)) {
                return Reply.fail("你还未关注TA");
            }
            state.unfollow(s.memberId, toId);
        }
        return Reply.ok(new JsonPrimitive(true), "已取消关注");
    }

    /** SysServices.followList: a page of the users the caller follows, in the order followed. */
    @Route("GET member/relationship/followList")
    Reply followList(Request req) {
        synchronized (state) {
            JsonObject me = user(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            List<JsonObject> items = new ArrayList<>();
            for (String other : state.following(id(me))) {
                items.add(relationItem(id(me), other));
            }
            return Reply.ok(page(req, items));
        }
    }

    /** SysServices.fansList: a page of the users who follow the caller. */
    @Route("GET member/relationship/fansList")
    Reply fansList(Request req) {
        synchronized (state) {
            JsonObject me = user(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            List<JsonObject> items = new ArrayList<>();
            for (String other : fans(state, id(me))) {
                items.add(relationItem(id(me), other));
            }
            return Reply.ok(page(req, items));
        }
    }

    /** SysServices.blackList: a page of the users the caller blocked, as BlackListItemBean. */
    @Route("GET member/relationship/blockList")
    Reply blockList(Request req) {
        synchronized (state) {
            JsonObject me = user(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject u : state.users()) {
                if (clubs.blocks(id(me), id(u))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("avatar", u.get("avatar").getAsString());
                    item.addProperty("memberId", id(u));
                    item.addProperty("nickname", u.get("nickname").getAsString());
                    item.addProperty("prettyId", u.get("prettyId").getAsInt());
                    item.addProperty("sex", u.get("sex").getAsInt());
                    items.add(item);
                }
            }
            return Reply.ok(page(req, items));
        }
    }

    /** SysServices.getUserGiftList: the gifts memberId received, one ItemUserGiftBean per gift, most received first. */
    @Route("POST sendGift/memberGifts")
    Reply memberGifts(Request req) {
        if (state.session(req.token()) == null) {
            return Reply.loginInvalid();
        }
        String memberId = req.param("memberId");
        if (state.userById(memberId) == null) {
            return Reply.fail("用户不存在");
        }
        Map<String, String> names = new HashMap<>();
        JsonElement catalogue = state.seedSection("clubExtra").get("gifts");
        if (catalogue != null) {
            for (JsonElement g : catalogue.getAsJsonArray()) {
                names.putIfAbsent(ClubData.str(g.getAsJsonObject(), "image"), ClubData.str(g.getAsJsonObject(), "name"));
            }
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject g : state.gifts()) {
            if (memberId.equals(ClubData.str(g, "receiver"))) {
                counts.merge(ClubData.str(g, "giftImage"), g.get("count").getAsInt(), Integer::sum);
            }
        }
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(counts.entrySet());
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> e : sorted) {
            JsonObject item = new JsonObject();
            item.addProperty("giftCount", e.getValue());
            item.addProperty("giftName", names.getOrDefault(e.getKey(), ""));
            item.addProperty("giftImg", e.getKey());
            list.add(item);
        }
        return Reply.ok(list);
    }

    /**
     * SysServices.updateUserInfo: the fields sent change (the others stay): nickname (1 to 8
     * characters; the IM account's too), sex (1 or 2, once), intro (up to 20 characters), birthday (yyyy-MM-dd, once),
     * tags (1 to 20, each 1 to 8 Chinese characters).
     */
    @Route("POST member/info/update")
    Reply update(Request req) {
        String nickname = req.param("nickname");
        String sex = req.param("sex");
        String intro = req.param("intro");
        String birthday = req.param("birthday");
        List<String> tags = req.params("tags");
        String code = req.param("code");
        String[] area = code == null ? null : AREAS.get(code);
        synchronized (state) {
            JsonObject me = user(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            if (nickname != null && (nickname.isBlank() || nickname.trim().length() > 8)) {
                return Reply.fail("昵称须为1-8个字");
            }
            if (sex != null) {
                if (!"1".equals(sex) && !"2".equals(sex)) {
                    return Reply.fail("请选择性别");
                }
                if (me.get("changeSex").getAsInt() == 1) {
                    return Reply.fail("性别只能修改一次");
                }
            }
            if (intro != null && intro.trim().length() > 20) {
                return Reply.fail("个签最多20个字");
            }
            if (birthday != null) {
                try {
                    java.time.LocalDate.parse(birthday);
                } catch (java.time.format.DateTimeParseException e) {
                    return Reply.fail("请选择生日");
                }
                if (me.get("changeBirthday").getAsInt() == 1) {
                    return Reply.fail("生日只能修改一次");
                }
            }
            if (!tags.isEmpty()) {
                if (tags.size() > 20) {
                    return Reply.fail("标签最多20个");
                }
                for (String t : tags) {
                    if (!t.matches("[\\u4e00-\\u9fa5]{1,8}")) {
                        return Reply.fail("标签须为1-8个汉字");
                    }
                }
            }
            if (code != null && area == null) {
                return Reply.fail("请选择地区");
            }
            if (nickname == null && sex == null && intro == null && birthday == null && tags.isEmpty() && code == null) {
                return Reply.fail("没有要修改的资料");
            }
            if (nickname != null) {
                me.addProperty("nickname", nickname.trim());
                state.importIm(me);
            }
            if (sex != null) {
                me.addProperty("sex", Integer.parseInt(sex));
                me.addProperty("changeSex", 1);
            }
            if (intro != null) {
                me.addProperty("intro", intro.trim());
            }
            if (birthday != null) {
                me.addProperty("birthday", birthday);
                me.addProperty("changeBirthday", 1);
            }
            if (!tags.isEmpty()) {
                JsonArray list = new JsonArray();
                tags.forEach(list::add);
                me.add("tags", list);
            }
            if (area != null) {
                me.addProperty("province", area[0]);
                me.addProperty("city", area[1]);
            }
        }
        return Reply.ok(new JsonPrimitive(true), "修改成功");
    }

    /** SysServices.getAvatarList: the AI avatar styles (seed.json profile.aiAvatars, AiStyleListBean). */
    @Route("GET aiAvatar/avatarList")
    Reply avatarList(Request req) {
        if (state.session(req.token()) == null) {
            return Reply.loginInvalid();
        }
        JsonElement list = seed.get("aiAvatars");
        return Reply.ok(list == null ? new JsonArray() : list);
    }

    /**
     * SysServices.setAiAvatar: the caller's avatar (and their IM account's face) becomes imgUrl, a
     * path the upload service stored or an AI style's image (key names the style, "" for an
     * uploaded photo).
     */
    @Route("POST aiAvatar/setAiAvatar")
    Reply setAiAvatar(Request req) {
        String imgUrl = req.param("imgUrl");
        String key = req.param("key");
        synchronized (state) {
            JsonObject me = user(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            if (isBlank(imgUrl)) {
                return Reply.fail("请选择头像");
            }
            if (!isBlank(key)) {
                JsonObject style = null;
                JsonElement list = seed.get("aiAvatars");
                for (JsonElement e : list == null ? new JsonArray() : list.getAsJsonArray()) {
                    if (key.equals(ClubData.str(e.getAsJsonObject(), "key"))) {
                        style = e.getAsJsonObject();
                    }
                }
                if (style == null) {
                    return Reply.fail("头像风格不存在");
                }
            }
            me.addProperty("avatar", imgUrl);
            state.importIm(me);
        }
        return Reply.ok(new JsonPrimitive(true), "头像已更新");
    }

    /** SysServices.modifyPwd: the caller's new login password, 6 to 20 characters. */
    @Route("POST member/info/resetPasswdByToken")
    Reply resetPasswdByToken(Request req) {
        String password = req.param("newLoginPassword");
        synchronized (state) {
            JsonObject me = user(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            if (password == null || password.length() < 6 || password.length() > 20) {
                return Reply.fail("密码必须是6-20位的字符");
            }
            state.setPassword(me, password);
        }
        return Reply.ok(new JsonPrimitive(true), "密码修改成功");
    }

    /**
     * The phone change's common part: phone must be a new, unused number and code the
     * CHANGE_MOBILE code sent to codePhone; then the caller's phone becomes phone.
     */
    private Reply changePhone(Request req, boolean firstPhone) {
        String phone = req.param("phone");
        String code = req.param("code");
        synchronized (state) {
            JsonObject me = user(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            String current = me.get("phone").getAsString();
            if (firstPhone != current.isEmpty()) {
                return Reply.fail(firstPhone ? "账号已绑定手机号" : "账号还未绑定手机号");
            }
            if (phone == null || !phone.matches("\\d{11}")) {
                return Reply.fail("请输入正确的手机号");
            }
            if (phone.equals(current)) {
                return Reply.fail("新手机号与当前手机号相同");
            }
            if (state.userByPhone(phone) != null) {
                return Reply.fail("该手机号已被其他账号绑定");
            }
            if (isBlank(code)) {
                return Reply.fail("请输入验证码");
            }
            String error = state.checkSmsCode(firstPhone ? phone : current, SMS_CHANGE_MOBILE, code, true);
            if (error != null) {
                return Reply.fail(error);
            }
            me.addProperty("phone", phone);
        }
        return Reply.ok(new JsonPrimitive(true), "手机号已更换");
    }

    /** SysServices.updateMobile: with the code sent to the caller's bound phone, the account moves to a new phone. */
    @Route("POST member/info/changePhoneToken")
    Reply changePhoneToken(Request req) {
        return changePhone(req, false);
    }

    /** SysServices.changeDefaultPhone: an account with no phone binds one, with the code sent to that phone. */
    @Route("POST member/info/changeDefaultPhone")
    Reply changeDefaultPhone(Request req) {
        return changePhone(req, true);
    }

    /** SysServices.threeAccountInfo: WeChat (with its identity when bound) and Apple, as ThirdAccountInfoBean. */
    @Route("GET member/info/threeAccountInfo")
    Reply threeAccountInfo(Request req) {
        synchronized (state) {
            JsonObject me = user(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonArray list = new JsonArray();
            JsonObject wechat = new JsonObject();
            wechat.addProperty("nickName", me.get("openId").getAsString());
            wechat.addProperty("headImgurl", "");
            wechat.addProperty("type", THIRD_WECHAT);
            list.add(wechat);
            JsonObject apple = new JsonObject();
            apple.addProperty("nickName", "");
            apple.addProperty("headImgurl", "");
            apple.addProperty("type", THIRD_APPLE);
            list.add(apple);
            return Reply.ok(list);
        }
    }

    /** SysServices.bindThreeAccountInfoByWeChat: the WeChat identity of the authorization code is bound to the caller. */
    @Route("POST member/info/bindThreeAccountInfoByWeChat")
    Reply bindWeChat(Request req) {
        String code = req.param("code");
        synchronized (state) {
            JsonObject me = user(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            if (isBlank(code)) {
                return Reply.fail("微信授权失败，请重试");
            }
            if (!me.get("openId").getAsString().isEmpty()) {
                return Reply.fail("账号已绑定微信");
            }
            String openId = Handlers.WECHAT_OPEN_ID_PREFIX + code;
            if (state.userByOpenId(openId) != null) {
                return Reply.fail("该微信已绑定其他账号");
            }
            state.bindWeChat(me, openId, Handlers.WECHAT_UNION_ID_PREFIX + code);
        }
        return Reply.ok(new JsonPrimitive(true), "绑定成功");
    }

    /** SysServices.delBindThreeAccountInfo: type 1 unbinds the caller's WeChat. */
    @Route("DELETE member/info/delBindThreeAccountInfo")
    Reply unbindWeChat(Request req) {
        synchronized (state) {
            JsonObject me = user(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            if (intParam(req, "type", -1) != THIRD_WECHAT || me.get("openId").getAsString().isEmpty()) {
                return Reply.fail("未绑定该账号");
            }
            state.bindWeChat(me, "", "");
        }
        return Reply.ok(new JsonPrimitive(true), "解绑成功");
    }

    private String secret(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /**
     * SysServices.getFaceVerifyParam: a face-verification order for the caller's name and ID
     * number (FaceVerifyParamsResBean); the face service answers the order to the app's SDK.
     */
    @Route("POST member/auth/HFace")
    Reply faceParams(Request req) {
        String name = req.param("realName");
        String idCard = req.param("idCard");
        synchronized (state) {
            JsonObject me = user(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            if (me.get("realNameAuth").getAsInt() == 1) {
                return Reply.fail("你已完成实名认证");
            }
            if (isBlank(name) || name.trim().length() < 2) {
                return Reply.fail("请输入真实姓名");
            }
            if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
                return Reply.fail("身份证号码格式错误");
            }
            String hfaceId = "H" + secret(8);
            JsonObject order = new JsonObject();
            order.addProperty("memberId", id(me));
            order.addProperty("realName", name.trim());
            order.addProperty("idCard", idCard.toUpperCase());
            order.addProperty("orderNo", "F" + secret(8));
            order.addProperty("result", "");
            faceOrders.put(hfaceId, order);
            JsonObject p = new JsonObject();
            p.addProperty("bizSeqNo", "B" + secret(8));
            p.addProperty("transactionTime", String.valueOf(state.clock.millis() / 1000));
            p.addProperty("oriCode", "0");
            p.addProperty("orderNo", order.get("orderNo").getAsString());
            p.addProperty("faceId", secret(16));
            p.addProperty("optimalDomain", "");
            p.addProperty("nonceTicket", secret(16));
            p.addProperty("openApiNonce", secret(16));
            p.addProperty("openApiSign", secret(20));
            p.addProperty("HfaceID", hfaceId);
            p.addProperty("success", true);
            return Reply.ok(p);
        }
    }

    /** SysServices.faceVerifyResFail: the app reports the face check of order HfaceID failed; the order closes. */
    @Route("POST member/auth/HFace/fail")
    Reply faceFail(Request req) {
        synchronized (state) {
            JsonObject me = user(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject order = faceOrders.get(req.param("HfaceID"));
            if (order == null || !id(me).equals(order.get("memberId").getAsString())) {
                return Reply.fail("认证订单不存在");
            }
            String msg = req.param("errorMsg");
            order.addProperty("result", "fail: " + (msg == null ? "" : msg));
        }
        return Reply.ok(new JsonPrimitive(true));
    }

    /**
     * SysServices.faceVerifyResSuccess: the app reports the face check of its order passed. The
     * server would ask the face service for the order's result; with no such service here no
     * order has a passed result, so this is refused and nothing is verified.
     */
    @Route("POST member/auth/HFace/success")
    Reply faceSuccess(Request req) {
        synchronized (state) {
            JsonObject me = user(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject order = faceOrders.get(req.param("HfaceID"));
            if (order == null || !id(me).equals(order.get("memberId").getAsString())
                    || !order.get("orderNo").getAsString().equals(req.param("orderNo"))) {
                return Reply.fail("认证订单不存在");
            }
            return Reply.fail("人脸核身未通过");
        }
    }

    /** SysServices.logOff: the caller applies to delete the account; its logins end. */
    @Route("POST member/login/cancel")
    Reply cancel(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        synchronized (state) {
            state.user(s).addProperty("cancelApplyTime", state.clock.millis());
            state.endSessions(s.memberId);
        }
        return Reply.ok(new JsonPrimitive(true), "注销申请已提交");
    }

    /** SysServices.getSetting: the caller's memberSettings (SettingBean). */
    @Route("GET member/settings/selectById")
    Reply settings(Request req) {
        synchronized (state) {
            JsonObject me = user(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            return Reply.ok(me.getAsJsonObject("memberSettings").deepCopy());
        }
    }

    /** SysServices.settingSwitch: one of the caller's switches ({@link #SWITCHES}) set to status 0 or 1. */
    @Route("POST member/settings/settingSwitch")
    Reply settingSwitch(Request req) {
        String setting = req.param("setting");
        int status = intParam(req, "status", -1);
        synchronized (state) {
            JsonObject me = user(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            if (!SWITCHES.contains(setting)) {
                return Reply.fail("不支持的设置项");
            }
            if (status != 0 && status != 1) {
                return Reply.fail("设置值错误");
            }
            me.getAsJsonObject("memberSettings").addProperty(setting, status);
        }
        return Reply.ok(new JsonPrimitive(true), "设置成功");
    }

    /**
     * SysServices.opTeenager: teenager 0 turns teenager mode on with passwd (4 digits) for a
     * real-name user; teenager 1 turns it off with that password.
     */
    @Route("POST member/settings/teenagerModel")
    Reply teenagerModel(Request req) {
        String passwd = req.param("passwd");
        int teenager = intParam(req, "teenager", -1);
        synchronized (state) {
            JsonObject me = user(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            JsonObject settings = me.getAsJsonObject("memberSettings");
            boolean on = settings.get("teenager").getAsInt() == TEENAGER_ON;
            if (teenager == TEENAGER_ON) {
                if (me.get("realNameAuth").getAsInt() != 1) {
                    return Reply.fail("请先完成实名认证");
                }
                if (on) {
                    return Reply.fail("青少年模式已开启");
                }
                if (passwd == null || !passwd.matches("\\d{4}")) {
                    return Reply.fail("请输入4位数字密码");
                }
                teenagerPasswords.put(id(me), passwd);
            } else if (teenager == TEENAGER_OFF) {
                if (!on) {
                    return Reply.fail("青少年模式未开启");
                }
                if (!String.valueOf(passwd).equals(teenagerPasswords.get(id(me)))) {
                    return Reply.fail("密码错误");
                }
                teenagerPasswords.remove(id(me));
            } else {
                return Reply.fail("参数错误");
            }
            settings.addProperty("teenager", teenager);
        }
        return Reply.ok(new JsonPrimitive(true), "操作成功");
    }

    /** SysServices.teenagerReset: the caller's verified real name and ID number turn teenager mode off. */
    @Route("POST member/settings/reset")
    Reply teenagerReset(Request req) {
        String name = req.param("realName");
        String idCard = req.param("idCard");
        synchronized (state) {
            JsonObject me = user(req);
            if (me == null) {
                return Reply.loginInvalid();
            }
            if (me.get("realNameAuth").getAsInt() != 1) {
                return Reply.fail("请先完成实名认证");
            }
            if (name == null || idCard == null || !name.trim().equals(me.get("realName").getAsString())
                    || !idCard.trim().equalsIgnoreCase(me.get("idCard").getAsString())) {
                return Reply.fail("实名信息不一致");
            }
            me.getAsJsonObject("memberSettings").addProperty("teenager", TEENAGER_OFF);
            teenagerPasswords.remove(id(me));
        }
        return Reply.ok(new JsonPrimitive(true), "重置成功");
    }

    /** SysServices.getCheckUpdate: the latest published version of the app (seed.json profile.appVersion, UpdateResBean). */
    @Route("GET system/appVersion/nolog/check")
    Reply checkUpdate(Request req) {
        JsonElement v = seed.get("appVersion");
        if (v == null) {
            return Reply.fail("已是最新版本");
        }
        return Reply.ok(v);
    }
}
