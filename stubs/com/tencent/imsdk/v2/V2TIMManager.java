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
    static final int ERR_USER_SIG_EXPIRED = 70001;

    private static final String TAG = "V2TIM";
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager(INSTANCE);
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager(INSTANCE);
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager(INSTANCE);

    private Handler mainHandler;
    private boolean initialized;
    private int logLevel = Log.INFO;
    private String loginUser;
    private String loginSig;
    /** The signatures the app's server made (ServerRestApi.genUserSig): when each expires, in epoch ms. */
    private final java.util.Map<String, Long> sigExpiry = new java.util.HashMap<>();
    private Context context;
    private final java.util.Map<String, java.util.Set<String>> subscriptions = new java.util.HashMap<>();
    private final java.util.Map<String, java.util.Set<String>> groups = new java.util.HashMap<>();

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

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    /**
     * Starts this process's client. A client started before by another process (another
     * application object) is gone with it: its login and listeners; what the service keeps stays.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        // sdkAppID is only logged here, where the SDK ties the client to that application.
        Context app = context == null ? null : context.getApplicationContext();
        synchronized (this) {
            if (initialized && app != this.context) {
                loginUser = null;
                groupListeners.clear();
                sdkListeners.clear();
                MESSAGE_MANAGER.clearListeners();
                CONVERSATION_MANAGER.clearListeners();
            }
            initSDKLocked(app, sdkAppID, config);
        }
        return true;
    }

    private void initSDKLocked(Context app, int sdkAppID, V2TIMSDKConfig config) {
        if (config != null) {
            logLevel = config.getLogLevel();
        }
        initialized = true;
        this.context = app;
        log(Log.INFO, "initSDK " + sdkAppID);
    }

    /**
     * The server logs userID's devices out (ServerRestApi.kick): logged in here, this device is
     * logged out and its SDK listeners hear onKickedOffline.
     */
    void kick(String userID) {
        java.util.List<V2TIMSDKListener> told;
        synchronized (this) {
            if (userID == null || !userID.equals(loginUser)) {
                return;
            }
            loginUser = null;
            told = new java.util.ArrayList<>(sdkListeners);
        }
        log(Log.WARN, userID + " kicked offline");
        for (V2TIMSDKListener listener : told) {
            post(listener::onKickedOffline);
        }
    }

    /** A signature of userID's, as the app's server makes it, valid for the given seconds. */
    synchronized String genUserSig(String userID, long expireSeconds) {
        String sig = userID + "." + java.util.UUID.randomUUID();
        sigExpiry.put(sig, System.currentTimeMillis() + expireSeconds * 1000);
        return sig;
    }

    /** userSig expired: still logged in with it, this device is logged out and its SDK listeners hear onUserSigExpired. */
    private void sigExpired(String userID, String userSig) {
        java.util.List<V2TIMSDKListener> told;
        synchronized (this) {
            if (!userID.equals(loginUser) || !userSig.equals(loginSig)) {
                return;
            }
            loginUser = null;
            told = new java.util.ArrayList<>(sdkListeners);
        }
        log(Log.WARN, "the user signature of " + userID + " expired");
        for (V2TIMSDKListener listener : told) {
            post(listener::onUserSigExpired);
        }
    }

    /**
     * Logs userID in; a different user logged in before is logged out. A signature the server made
     * must not have expired, and once it expires this device is logged out and told onUserSigExpired.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        long left;
        synchronized (this) {
            if (!initialized) {
                fail(callback, ERR_SDK_NOT_INITIALIZED, "login before initSDK");
                return;
            }
            if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
                fail(callback, ERR_INVALID_PARAMETERS, "login needs a user ID and a user signature");
                return;
            }
            Long expiry = sigExpiry.get(userSig);
            // A signature that genUserSig never made has no expiry entry, so left is -1: it is
            // accepted and never expires, where the SDK's service rejects a signature it cannot
            // verify. For example, genUserSig(u, 60) followed by a login 20 s later gives left of
            // about 40000 ms, and sigExpired runs about 40 s later.
            left = expiry == null ? -1 : Math.max(expiry - System.currentTimeMillis(), 0);
            if (left == 0) {
                fail(callback, ERR_USER_SIG_EXPIRED, "the user signature of " + userID + " expired");
                return;
            }
            loginUser = userID;
            loginSig = userSig;
        }
        if (left > 0) {
            post(() -> mainHandler.postDelayed(() -> sigExpired(userID, userSig), left));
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
        // The message argument is ignored and the join never waits for approval; an unknown group
        // ID makes a new group, where the SDK fails the join.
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

    /** Sends a text message to userID; see V2TIMMessageManager.sendMessage. Returns its ID, or null. */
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

    /** Each user is online while logged in here, offline otherwise. */
    public void getUserStatus(java.util.List<String> userIDList, V2TIMValueCallback<java.util.List<V2TIMUserStatus>> callback) {
        if (getLoginUser() == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "getUserStatus without a login");
            return;
        }
        if (userIDList == null) {
            fail(callback, ERR_INVALID_PARAMETERS, "getUserStatus needs a list");
            return;
        }
        java.util.List<V2TIMUserStatus> result = new java.util.ArrayList<>();
        synchronized (this) {
            for (String userID : userIDList) {
                if (userID == null || userID.isEmpty()) {
                    continue;
                }
                // A user logged in on another device, or in another process, shows as offline,
                // because only this process's login is seen.
                int status = userID.equals(loginUser) ? V2TIMUserStatus.V2TIM_USER_STATUS_ONLINE
                        : V2TIMUserStatus.V2TIM_USER_STATUS_OFFLINE;
                result.add(new V2TIMUserStatus(userID, status));
            }
        }
        if (callback != null) {
            post(() -> callback.onSuccess(result));
        }
    }

    /** Records that the logged-in user follows these users' profiles. */
    public void subscribeUserInfo(java.util.List<String> userIDList, V2TIMCallback callback) {
        String user;
        synchronized (this) {
            user = loginUser;
            if (user != null && userIDList != null) {
                java.util.Set<String> set = subscriptions.computeIfAbsent(user, k -> new java.util.LinkedHashSet<>());
                for (String userID : userIDList) {
                    if (userID != null && !userID.isEmpty()) {
                        set.add(userID);
                    }
                }
            }
        }
        if (user == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "subscribeUserInfo without a login");
        } else if (userIDList == null || userIDList.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "subscribeUserInfo needs user IDs");
        } else {
            succeed(callback);
        }
    }

    /**
     * The server's import of userID's IM account, or its portrait set again, with a nickname and a
     * face URL (ServerRestApi): what conversations and messages show.
     */
    void importAccount(String userID, String nickname, String faceUrl) {
        PROFILES.setNickname(userID, nickname);
        PROFILES.setFaceUrl(userID, faceUrl);
    }

    /** The nickname of userID's IM account, or null when none was given. */
    String nickname(String userID) {
        return PROFILES.nickname(userID);
    }

    /** The profile kept for userID (an empty one for a user who set none). */
    V2TIMUserFullInfo profile(String userID) {
        return PROFILES.profiles(java.util.Collections.singletonList(userID)).get(0);
    }

    synchronized boolean groupExists(String groupID) {
        return groups.containsKey(groupID);
    }

    synchronized boolean isGroupMember(String groupID, String userID) {
        java.util.Set<String> members = groups.get(groupID);
        return members != null && members.contains(userID);
    }

    synchronized java.util.List<String> groupMembers(String groupID) {
        java.util.Set<String> members = groups.get(groupID);
        return members == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(members);
    }

    /** Where sent pictures and recordings are kept: under the app's files, or null before initSDK. */
    synchronized java.io.File storageDir() {
        if (context == null) {
            return null;
        }
        java.io.File dir = new java.io.File(context.getFilesDir(), "imsdk-files");
        return dir.isDirectory() || dir.mkdirs() ? dir : null;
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
        // Only the face URL of info is stored, and a null one is stored too; its nickname and
        // other fields are ignored, unlike the SDK, which sets every field the profile has set.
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

    // ---- groups the logged-in user leaves, and the SDK's listeners (the rooms' IM service) ----

    private final java.util.List<V2TIMGroupListener> groupListeners = new java.util.ArrayList<>();
    private final java.util.List<V2TIMSDKListener> sdkListeners = new java.util.ArrayList<>();

    /** The logged-in user leaves the group; its messages no longer reach them. */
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
            fail(callback, V2TIMMessageManager.ERR_NOT_GROUP_MEMBER, user + " is not a member of group " + groupID);
        } else {
            log(Log.INFO, user + " quit group " + groupID);
            succeed(callback);
        }
    }

    /** Groups the server made (ServerRestApi.createGroup), by ID: their names; their messages are kept, unlike a live room's. */
    private final java.util.Map<String, String> keptGroups = new java.util.HashMap<>();

    /** The server makes the group (ServerRestApi) with this name; it has no members yet. */
    synchronized void createGroup(String groupID, String name) {
        keptGroups.put(groupID, name);
        groups.computeIfAbsent(groupID, id -> new java.util.LinkedHashSet<>());
    }

    synchronized boolean keepsMessages(String groupID) {
        return keptGroups.containsKey(groupID);
    }

    /** The name of a group the server made, or null. */
    synchronized String groupName(String groupID) {
        return keptGroups.get(groupID);
    }

    /** Puts userID into the group (the server's doing, ServerRestApi), made on its first member. */
    synchronized void addGroupMember(String groupID, String userID) {
        groups.computeIfAbsent(groupID, id -> new java.util.LinkedHashSet<>()).add(userID);
    }

    /** Takes userID out of the group (the server's doing, ServerRestApi); false if not a member. */
    synchronized boolean removeGroupMember(String groupID, String userID) {
        java.util.Set<String> members = groupID == null ? null : groups.get(groupID);
        return members != null && members.remove(userID);
    }

    /**
     * Dismisses the group (the server's doing, ServerRestApi): it has no members left; the group
     * listeners hear of it when the logged-in user was one of them.
     */
    void dismissGroup(String groupID) {
        java.util.List<V2TIMGroupListener> told = new java.util.ArrayList<>();
        synchronized (this) {
            java.util.Set<String> members = groupID == null ? null : groups.remove(groupID);
            if (members != null && loginUser != null && members.contains(loginUser)) {
                told.addAll(groupListeners);
            }
        }
        log(Log.INFO, "group " + groupID + " dismissed");
        V2TIMGroupMemberInfo opUser = new V2TIMGroupMemberInfo(V2TIMMessageManager.SERVER_SENDER);
        for (V2TIMGroupListener listener : told) {
            post(() -> listener.onGroupDismissed(groupID, opUser));
        }
    }

    /** Group events: a group dismissed by the server (ServerRestApi) while the logged-in user is in it. */
    public synchronized void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) {
            groupListeners.add(listener);
        }
    }

    public synchronized void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    /** Login events: a kick offline (ServerRestApi.kick); with no network here, no connection change. */
    public synchronized void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public synchronized void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }
}
