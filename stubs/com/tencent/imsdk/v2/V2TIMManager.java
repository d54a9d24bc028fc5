// Stand-in for Tencent IM's V2TIMManager (com.tencent.imsdk.v2; Maven Central serves only an old
// imsdk without the V2TIM API the app uses). It is an IM service inside this process: users log in
// and out here, join and quit groups, and a message sent to a user or a group goes to the listeners
// that were registered for its receivers in this process (V2TIMMessageManager). There is no IM
// server: the user signature is not checked (that needs the app's secret key) and the server clock
// is this device's clock.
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
    static final int ERR_NOT_GROUP_MEMBER = 10007;

    private static final String TAG = "V2TIM";
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager(INSTANCE);
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager(INSTANCE);

    private Handler mainHandler;
    private boolean initialized;
    private int logLevel = Log.INFO;
    private String loginUser;
    private final java.util.Map<String, java.util.Set<String>> groups = new java.util.HashMap<>();
    // Group and SDK listeners belong to the user logged in when they were added (null: the next).
    private final java.util.Map<String, java.util.List<V2TIMGroupListener>> groupListeners = new java.util.HashMap<>();
    private final java.util.Map<String, java.util.List<V2TIMSDKListener>> sdkListeners = new java.util.HashMap<>();

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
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
            adoptWaiting(groupListeners, userID);
            adoptWaiting(sdkListeners, userID);
        }
        MESSAGE_MANAGER.userLoggedIn(userID);
        CONVERSATION_MANAGER.userLoggedIn(userID);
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

    /** The logged-in user leaves the group. */
    public void quitGroup(String groupID, V2TIMCallback callback) {
        String user;
        boolean wasMember;
        synchronized (this) {
            user = loginUser;
            java.util.Set<String> members = groupID == null ? null : groups.get(groupID);
            wasMember = user != null && members != null && members.remove(user);
        }
        if (user == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "quitGroup without a login");
        } else if (!wasMember) {
            fail(callback, ERR_NOT_GROUP_MEMBER, user + " is not a member of group " + groupID);
        } else {
            log(Log.INFO, user + " quit group " + groupID);
            succeed(callback);
        }
    }

    /** Sends text to userID as the logged-in user (see V2TIMMessageManager.sendMessage). */
    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return MESSAGE_MANAGER.sendMessage(MESSAGE_MANAGER.createTextMessage(text), userID, null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, callback == null ? null : new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        callback.onSuccess(message);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(code, desc);
                    }
                });
    }

    public synchronized void addGroupListener(V2TIMGroupListener listener) {
        add(groupListeners, listener);
    }

    public synchronized void removeGroupListener(V2TIMGroupListener listener) {
        remove(groupListeners, listener);
    }

    public synchronized void addIMSDKListener(V2TIMSDKListener listener) {
        add(sdkListeners, listener);
    }

    public synchronized void removeIMSDKListener(V2TIMSDKListener listener) {
        remove(sdkListeners, listener);
    }

    /** The members of the group, in the order they joined. */
    synchronized java.util.List<String> groupMembers(String groupID) {
        java.util.Set<String> members = groups.get(groupID);
        return members == null ? java.util.Collections.emptyList() : new java.util.ArrayList<>(members);
    }

    private <L> void add(java.util.Map<String, java.util.List<L>> byUser, L listener) {
        if (listener != null) {
            java.util.List<L> list = byUser.computeIfAbsent(loginUser, k -> new java.util.ArrayList<>());
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    private static <L> void remove(java.util.Map<String, java.util.List<L>> byUser, L listener) {
        for (java.util.List<L> list : byUser.values()) {
            list.remove(listener);
        }
    }

    private static <L> void adoptWaiting(java.util.Map<String, java.util.List<L>> byUser, String user) {
        java.util.List<L> waiting = byUser.remove(null);
        if (waiting != null) {
            java.util.List<L> list = byUser.computeIfAbsent(user, k -> new java.util.ArrayList<>());
            for (L listener : waiting) {
                if (!list.contains(listener)) {
                    list.add(listener);
                }
            }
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
