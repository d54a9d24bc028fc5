// Stand-in for TPNS push's XGIOperateCallback (com.tencent.android.tpush, not served by Maven
// Central): the outcome of a push call; on success data is the device token.
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
