// Backend stand-in (the real server can't be had): runs on 127.0.0.1 in the app's JVM and answers
// the app's Retrofit calls (com.base.network.interf.SysServices) from an in-memory state.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Base64;
import java.util.Set;

/**
 * The paths the stand-in answers, one method each: annotate a method taking a {@link Request} and
 * returning a {@link Reply} with @Route("METHOD path") and BackendServer picks it up.
 */
final class Handlers {
    private final State state;

    /** SendSmsTypeEnum.type: LOGIN, RESET, CHANGE_MOBILE, BIND_CARD, LOGIN_WEB. */
    static final String SMS_LOGIN = "1";
    static final String SMS_RESET = "2";
    static final Set<String> SMS_TYPES = Set.of(SMS_LOGIN, SMS_RESET, "3", "4", "5");
    /** WeChat: the identity a login code stands for is openId "openid-&lt;code&gt;", unionId "unionid-&lt;code&gt;". */
    static final String WECHAT_OPEN_ID_PREFIX = "openid-";
    static final String WECHAT_UNION_ID_PREFIX = "unionid-";

    Handlers(State state) {
        this.state = state;
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("\\d{11}");
    }

    private static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }

    /** A login's answer: a new session for this user, the user as UserInfoBean with its token and IM signature. */
    private JsonObject loggedIn(JsonObject user) {
        return state.userInfo(state.login(user));
    }

    /** SysServices.getSMSCode: keeps a new code for phone and sendType and prints it (the SMS a person would get). */
    @Route("POST sms/nolog/sendCode")
    Reply sendCode(Request req) {
        String phone = req.param("phone");
        String type = req.param("sendType");
        if (!isPhone(phone)) {
            return Reply.fail("请输入正确的手机号");
        }
        if (!SMS_TYPES.contains(type)) {
            return Reply.fail("验证码类型错误");
        }
        if (SMS_RESET.equals(type) && state.userByPhone(phone) == null) {
            return Reply.fail("该手机号未注册");
        }
        String code = state.sendSmsCode(phone, type);
        System.out.println("backend: sms code for " + phone + ": " + code);
        return Reply.ok(new JsonPrimitive(true), "验证码已发送");
    }

    /** SysServices.checkSmsCode: whether code is a live code sent to phone (any sendType); it stays usable. */
    @Route("POST sms/nolog/checkSmsCode")
    Reply checkSmsCode(Request req) {
        String phone = req.param("phone");
        String code = req.param("code");
        if (!isPhone(phone)) {
            return Reply.fail("请输入正确的手机号");
        }
        if (isBlank(code)) {
            return Reply.fail("请输入验证码");
        }
        String error = state.checkSmsCode(phone, null, code, false);
        return error != null ? Reply.fail(error) : Reply.ok(new JsonPrimitive(true), "验证成功");
    }

    /** SysServices.loginSms: the phone's LOGIN code logs in; a new phone becomes a new user (isRegister 1). */
    @Route("POST member/login/nolog/loginByCode")
    Reply loginByCode(Request req) {
        String phone = req.param("phone");
        String code = req.param("code");
        if (!isPhone(phone)) {
            return Reply.fail("请输入正确的手机号");
        }
        if (isBlank(code)) {
            return Reply.fail("请输入验证码");
        }
        synchronized (state) {
            String error = state.checkSmsCode(phone, SMS_LOGIN, code, true);
            if (error != null) {
                return Reply.fail(error);
            }
            JsonObject user = state.userByPhone(phone);
            return Reply.ok(loggedIn(user != null ? user : state.addUser(phone)), "登录成功");
        }
    }

    /** SysServices.loginPwd: a known phone with its password. */
    @Route("POST member/login/nolog/loginByPasswd")
    Reply loginByPasswd(Request req) {
        String phone = req.param("phone");
        String passwd = req.param("passwd");
        if (!isPhone(phone)) {
            return Reply.fail("请输入正确的手机号");
        }
        if (isBlank(passwd)) {
            return Reply.fail("请输入密码");
        }
        JsonObject user = state.userByPhone(phone);
        if (user == null) {
            return Reply.fail("该手机号未注册");
        }
        if (!user.has("password") || user.get("password").isJsonNull()) {
            return Reply.fail("该账号未设置密码，请使用验证码登录");
        }
        if (!passwd.equals(user.get("password").getAsString())) {
            return Reply.fail(Reply.PASSWORD_ERROR, "密码错误");
        }
        return Reply.ok(loggedIn(user), "登录成功");
    }

    /** SysServices.phoneLogin: the one-tap token (the number's digits, URL-safe Base64) logs that number in, new or known; carrier is not read. */
    @Route("POST member/login/nolog/easyLogin")
    Reply easyLogin(Request req) {
        String phone;
        try {
            phone = new String(Base64.getUrlDecoder().decode(String.valueOf(req.param("token"))), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            phone = null;
        }
        if (!isPhone(phone)) {
            return Reply.fail("一键登录失败，请使用其他方式登录");
        }
        synchronized (state) {
            JsonObject user = state.userByPhone(phone);
            return Reply.ok(loggedIn(user != null ? user : state.addUser(phone)), "登录成功");
        }
    }

    /** SysServices.weChatLogin: the code's WeChat identity logs in its bound user, else 400001 with the identity. */
    @Route("POST member/login/nolog/weChatLogin")
    Reply weChatLogin(Request req) {
        String code = req.param("code");
        if (isBlank(code)) {
            return Reply.fail("微信授权失败，请重试");
        }
        String openId = WECHAT_OPEN_ID_PREFIX + code;
        JsonObject user = state.userByOpenId(openId);
        if (user == null) {
            JsonObject identity = new JsonObject();
            identity.addProperty("openId", openId);
            identity.addProperty("unionId", WECHAT_UNION_ID_PREFIX + code);
            return Reply.of(Reply.WECHAT_UNBOUND, "该微信未绑定手机号，请先绑定", identity);
        }
        return Reply.ok(loggedIn(user), "登录成功");
    }

    /**
     * SysServices.weChatBindingMobile: after the phone's LOGIN code, binds the WeChat identity to the
     * phone's user (a new user for a new phone) and logs in: 200, or 400003 while the profile is incomplete.
     */
    @Route("POST member/login/nolog/weChatBindingMobile")
    Reply weChatBindingMobile(Request req) {
        String openId = req.param("openId");
        String unionId = req.param("unionId");
        String phone = req.param("phone");
        String code = req.param("code");
        if (isBlank(openId)) {
            return Reply.fail("微信授权已失效，请重新授权");
        }
        if (!isPhone(phone)) {
            return Reply.fail("请输入正确的手机号");
        }
        if (isBlank(code)) {
            return Reply.fail("请输入验证码");
        }
        synchronized (state) {
            JsonObject bound = state.userByOpenId(openId);
            JsonObject user = state.userByPhone(phone);
            if (bound != null && bound != user) {
                return Reply.fail("该微信已绑定其他手机号");
            }
            if (user != null && bound == null && !isBlank(user.get("openId").getAsString())) {
                return Reply.fail("该手机号已绑定其他微信");
            }
            String error = state.checkSmsCode(phone, SMS_LOGIN, code, true);
            if (error != null) {
                return Reply.fail(error);
            }
            if (user == null) {
                user = state.addUser(phone);
            }
            state.bindWeChat(user, openId, unionId == null ? "" : unionId);
            JsonObject info = loggedIn(user);
            if (info.get("isRegister").getAsInt() == 1) {
                return Reply.of(Reply.PROFILE_INCOMPLETE, "请完善个人资料", info);
            }
            return Reply.ok(info, "绑定成功");
        }
    }

    /** SysServices.forgetPwd: the phone's RESET code sets a new password. */
    @Route("POST member/info/nolog/resetPasswd")
    Reply resetPasswd(Request req) {
        String phone = req.param("phone");
        String code = req.param("code");
        String password = req.param("newLoginPassword");
        if (!isPhone(phone)) {
            return Reply.fail("请输入正确的手机号");
        }
        if (isBlank(code)) {
            return Reply.fail("请输入验证码");
        }
        if (password == null || password.length() < 6 || password.length() > 20) {
            return Reply.fail("密码必须是6-20位的字符");
        }
        synchronized (state) {
            JsonObject user = state.userByPhone(phone);
            if (user == null) {
                return Reply.fail("该手机号未注册");
            }
            String error = state.checkSmsCode(phone, SMS_RESET, code, true);
            if (error != null) {
                return Reply.fail(error);
            }
            state.setPassword(user, password);
            return Reply.ok(new JsonPrimitive(true), "密码修改成功");
        }
    }

    /** SysServices.completeInfo: the token's user gets nickname, sex (1/2) and birthday (yyyy-MM-dd); profile complete. */
    @Route("POST member/info/improve")
    Reply improve(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        String nickname = req.param("nickname");
        String sex = req.param("sex");
        String birthday = req.param("birthday");
        if (isBlank(nickname)) {
            return Reply.fail("请输入昵称");
        }
        if (!"1".equals(sex) && !"2".equals(sex)) {
            return Reply.fail("请选择性别");
        }
        try {
            LocalDate.parse(birthday == null ? "" : birthday);
        } catch (DateTimeParseException e) {
            return Reply.fail("请选择生日");
        }
        state.improve(state.user(s), nickname.trim(), Integer.parseInt(sex), birthday);
        return Reply.ok(new JsonPrimitive(true), "资料已完善");
    }

    /**
     * SysServices.realNameAuth (phone-number verification): a name and an 18-character ID number
     * (17 digits and a digit or X, holding a real birth date) verify the token's user once.
     */
    @Route("POST member/auth")
    Reply realNameAuth(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        String name = req.param("realName");
        String idCard = req.param("idCard");
        if (isBlank(name) || name.trim().length() < 2) {
            return Reply.fail("请输入真实姓名");
        }
        if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
            return Reply.fail("身份证号码格式错误");
        }
        try {
            LocalDate.parse(idCard.substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        } catch (DateTimeParseException e) {
            return Reply.fail("身份证号码格式错误");
        }
        synchronized (state) {
            JsonObject user = state.user(s);
            if (user.get("realNameAuth").getAsInt() == 1) {
                return Reply.fail("你已完成实名认证");
            }
            user.addProperty("realName", name.trim());
            user.addProperty("idCard", idCard.toUpperCase());
            user.addProperty("realNameAuth", 1);
            user.addProperty("realNameAuthTime", java.time.LocalDateTime.now(state.clock.withZone(java.time.ZoneId.systemDefault()))
                    .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        }
        return Reply.ok(new JsonPrimitive(true), "认证成功");
    }

    /** SysServices.getUserinfo: the token's user as UserInfoBean, or 401. */
    @Route("GET member/info/mine")
    Reply mine(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        return Reply.ok(state.userInfo(s));
    }

    /** SysServices.getSysConfig: SysConfigResBean. */
    @Route("GET system/config/nolog/init")
    Reply sysConfig(Request req) {
        return Reply.ok(state.config());
    }

    /** SysServices.autoLogin: the token's user as UserInfoBean, or 401 for a missing/unknown token. */
    @Route("POST member/login/autoLogin")
    Reply autoLogin(Request req) {
        State.Session s = state.session(req.token());
        if (s == null) {
            return Reply.loginInvalid();
        }
        return Reply.ok(state.userInfo(s));
    }
}
