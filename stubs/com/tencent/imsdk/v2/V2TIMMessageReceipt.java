// Stand-in for Tencent IM's V2TIMMessageReceipt: a read receipt. The in-process IM stand-in sends
// no read receipts, so none is ever made; the type is here for the listener's signature.
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
    private V2TIMMessageReceipt() {
    }
}
