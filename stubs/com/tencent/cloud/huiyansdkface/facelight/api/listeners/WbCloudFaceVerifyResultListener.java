// Stand-in for the Tencent Cloud face-verify SDK's result listener (com.tencent.cloud.huiyansdkface;
// a local AAR with no Maven Central coordinate): the outcome of startWbFaceVerifySdk.
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
