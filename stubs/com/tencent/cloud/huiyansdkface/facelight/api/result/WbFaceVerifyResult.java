// Stand-in for the Tencent Cloud face-verify SDK's WbFaceVerifyResult (com.tencent.cloud.huiyansdkface;
// a local AAR with no Maven Central coordinate): the outcome of a verification.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceVerifyResult {
    private final boolean success;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, WbFaceError error) {
        this.success = success;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public WbFaceError getError() {
        return error;
    }
}
