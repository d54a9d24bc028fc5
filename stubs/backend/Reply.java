// Backend stand-in (the real server can't be had): runs on 127.0.0.1 in the app's JVM and answers
// the app's Retrofit calls (com.base.network.interf.SysServices) from an in-memory state.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * One answer in the app's envelope com.base.base.ResultMy: {"code":200,"desc":"…","data":…}; or a
 * file the server serves, as its bytes (or HTTP 404 when there is no such file).
 */
final class Reply {
    /** ResultMy.isSuccess(): only 200 counts as success. */
    static final int OK = 200;
    /** ERROR.TOKEN_INVALID / LoginStatusEnum.LOGOUT: the app logs out on this code. */
    static final int LOGIN_INVALID = 401;
    /** A refused request (bad input, wrong or expired code …): the app shows desc. */
    static final int FAIL = 500;
    /** ERROR.PASSWORD_ERROR: wrong password at password login. */
    static final int PASSWORD_ERROR = 5002;
    /** WeChat login of a WeChat identity bound to no phone: LoginPreActivity keeps data and opens the bind-phone screen. */
    static final int WECHAT_UNBOUND = 400001;
    /** WeChat phone binding done for a user whose profile is incomplete: BindWechatPhoneActivity logs in and opens complete-info. */
    static final int PROFILE_INCOMPLETE = 400003;

    /** No file at the path: answered with HTTP 404, as a path with no handler is. */
    static final int NO_FILE = 404;

    final int code;
    final String desc;
    final JsonElement data;
    /** A served file's bytes and content type (then not in the envelope), else null. */
    final byte[] file;
    final String contentType;

    private Reply(int code, String desc, JsonElement data) {
        this(code, desc, data, null, null);
    }

    private Reply(int code, String desc, JsonElement data, byte[] file, String contentType) {
        this.code = code;
        this.desc = desc;
        this.data = data;
        this.file = file;
        this.contentType = contentType;
    }

    static Reply file(byte[] bytes, String contentType) {
        return new Reply(OK, "", null, bytes, contentType);
    }

    static Reply noFile() {
        return fail(NO_FILE, "no file");
    }

    static Reply ok(JsonElement data) {
        return new Reply(OK, "操作成功", data);
    }

    static Reply ok(JsonElement data, String desc) {
        return new Reply(OK, desc, data);
    }

    static Reply fail(String desc) {
        return new Reply(FAIL, desc, null);
    }

    static Reply fail(int code, String desc) {
        return new Reply(code, desc, null);
    }

    /** A non-200 answer that carries data (the app reads it for 400001 and 400003). */
    static Reply of(int code, String desc, JsonElement data) {
        return new Reply(code, desc, data);
    }

    static Reply loginInvalid() {
        return fail(LOGIN_INVALID, "登录已失效，请重新登录");
    }

    JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("desc", desc);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }
}
