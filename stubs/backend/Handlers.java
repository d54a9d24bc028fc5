// Backend stand-in (the real server can't be had): runs on 127.0.0.1 in the app's JVM and answers
// the app's Retrofit calls (com.base.network.interf.SysServices) from an in-memory state.
package backend;

/**
 * The paths the stand-in answers, one method each: annotate a method taking a {@link Request} and
 * returning a {@link Reply} with @Route("METHOD path") and BackendServer picks it up.
 */
final class Handlers {
    private final State state;

    Handlers(State state) {
        this.state = state;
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
