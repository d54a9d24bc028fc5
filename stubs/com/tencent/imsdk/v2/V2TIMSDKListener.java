// Stand-in for Tencent IM's V2TIMSDKListener: the connection and login state of the SDK. The
// in-process IM stand-in has no network, so no connection change is told; the server logging a user
// out (kick offline, ServerRestApi.kick) is, and so is the expiry of a user signature the server made.
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * The SDK's listener also has onConnecting and onSelfInfoUpdated.
 */
public abstract class V2TIMSDKListener {
    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }

    public void onUserStatusChanged(List<V2TIMUserStatus> userStatusList) {
    }
}
