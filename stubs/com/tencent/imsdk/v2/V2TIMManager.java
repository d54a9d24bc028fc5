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
    private final java.util.Map<String, java.util.Set<String>> groups = new java.util.HashMap<>();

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

    /** Makes the logged-in user a member of the group (created on first join). */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String user;
        synchronized (this) {
            user = loginUser;
            if (user != null && groupID != null && !groupID.isEmpty()) {
                groups.computeIfAbsent(groupID, id -> new java.util.LinkedHashSet<>()).add(user);
            }
        }
        if (user == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "joinGroup without a login");
        } else if (groupID == null || groupID.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "joinGroup needs a group ID");
        } else {
            log(Log.INFO, user + " joined group " + groupID);
            succeed(callback);
        }
    }

    /** The logged-in user's ID, or null. */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    /** Seconds since the epoch. */
    public long getServerTime() {
        return System.currentTimeMillis() / 1000;
    }

    /** The IM profiles of the users (what each set with setSelfInfo). */
    public void getUsersInfo(java.util.List<String> userIDList, V2TIMValueCallback<java.util.List<V2TIMUserFullInfo>> callback) {
        if (getLoginUser() == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "getUsersInfo without a login");
        } else if (userIDList == null || userIDList.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "getUsersInfo needs user IDs");
        } else if (callback != null) {
            java.util.List<V2TIMUserFullInfo> profiles = PROFILES.profiles(userIDList);
            post(() -> callback.onSuccess(profiles));
        }
    }

    /** Sets the logged-in user's IM profile (its avatar address). */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String user = getLoginUser();
        if (user == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "setSelfInfo without a login");
        } else if (info == null) {
            fail(callback, ERR_INVALID_PARAMETERS, "setSelfInfo needs a profile");
        } else {
            PROFILES.setFaceUrl(user, info.getFaceUrl());
            log(Log.INFO, user + " set face " + info.getFaceUrl());
            succeed(callback);
        }
    }

    /** Sets the logged-in user's custom status. */
    public void setSelfStatus(V2TIMUserStatus status, V2TIMCallback callback) {
        String user = getLoginUser();
        if (user == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "setSelfStatus without a login");
        } else if (status == null) {
            fail(callback, ERR_INVALID_PARAMETERS, "setSelfStatus needs a status");
        } else {
            PROFILES.setCustomStatus(user, status.getCustomStatus());
            log(Log.INFO, user + " set status " + status.getCustomStatus());
            succeed(callback);
        }
    }

    private static final V2TIMUserProfiles PROFILES = new V2TIMUserProfiles();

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
