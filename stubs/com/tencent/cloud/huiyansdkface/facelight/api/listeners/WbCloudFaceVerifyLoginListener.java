// Stand-in for the Tencent Cloud face-verify SDK's login listener (com.tencent.cloud.huiyansdkface;
// a local AAR with no Maven Central coordinate): the outcome of initSdk.
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;

public interface WbCloudFaceVerifyLoginListener {
    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
