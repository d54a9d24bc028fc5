// Stand-in for Tencent IM's V2TIMCallback (com.tencent.imsdk.v2 is not served by Maven Central in
// the version the app uses): the outcome of a call that returns no value.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
