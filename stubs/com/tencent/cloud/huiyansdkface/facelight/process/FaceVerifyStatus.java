// Stand-in for the Tencent Cloud face-verify SDK's FaceVerifyStatus (com.tencent.cloud.huiyansdkface,
// a local AAR with no Maven Central coordinate): the verification modes.
package com.tencent.cloud.huiyansdkface.facelight.process;

public final class FaceVerifyStatus {
    private FaceVerifyStatus() {
    }

    public enum Mode {
        GRADE, REFLECTION, ACT
    }
}
