// Stand-in for the Tencent Cloud face-verify SDK's WbFaceError (com.tencent.cloud.huiyansdkface; a
// local AAR with no Maven Central coordinate): what went wrong, for the user.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceError {
    private final String desc;

    public WbFaceError(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
