// Stand-in for Tencent IM's V2TIMManager (com.tencent.imsdk.v2; Maven Central serves only an old
// imsdk without the V2TIM API the app uses). It is an IM service inside this process: users log in
// and out here, and a message sent to a user goes to the listeners that were registered for that
// user in this process (V2TIMMessageManager). There is no IM server: the user signature is not
// checked (that needs the app's secret key) and the server clock is this device's clock.
// Callbacks run on the main thread, as the app expects of the SDK.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class V2TIMManager {
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final String TAG = "V2TIM";
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager(INSTANCE);

    private Handler mainHandler;
    private boolean initialized;
    private int logLevel = Log.INFO;
    private String loginUser;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public synchronized boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        if (config != null) {
            logLevel = config.getLogLevel();
        }
        initialized = true;
        log(Log.INFO, "initSDK " + sdkAppID);
        return true;
    }

    /** Logs userID in; a different user logged in before is logged out. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        synchronized (this) {
            if (!initialized) {
                fail(callback, ERR_SDK_NOT_INITIALIZED, "login before initSDK");
                return;
            }
            if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
                fail(callback, ERR_INVALID_PARAMETERS, "login needs a user ID and a user signature");
                return;
            }
            loginUser = userID;
        }
        MESSAGE_MANAGER.userLoggedIn(userID);
        log(Log.INFO, "login " + userID);
        succeed(callback);
    }

    public void logout(V2TIMCallback callback) {
        String user;
        synchronized (this) {
            user = loginUser;
            loginUser = null;
        }
        if (user == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "logout without a login");
            return;
        }
        log(Log.INFO, "logout " + user);
        succeed(callback);
    }

    /** The logged-in user's ID, or null. */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    /** Seconds since the epoch. */
    public long getServerTime() {
        return System.currentTimeMillis() / 1000;
    }

    void post(Runnable runnable) {
        Handler handler;
        synchronized (this) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        handler.post(runnable);
    }

    void succeed(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    void fail(V2TIMCallback callback, int code, String desc) {
        log(Log.ERROR, code + " " + desc);
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    <T> void fail(V2TIMValueCallback<T> callback, int code, String desc) {
        log(Log.ERROR, code + " " + desc);
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    void log(int priority, String line) {
        int level;
        synchronized (this) {
            level = logLevel;
        }
        if (priority >= level) {
            Log.println(priority, TAG, line);
        }
    }
}
