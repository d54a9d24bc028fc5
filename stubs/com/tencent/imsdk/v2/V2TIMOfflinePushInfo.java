// Stand-in for Tencent IM's V2TIMOfflinePushInfo: the offline-push part of sendMessage. The
// in-process IM stand-in has no push channel, so it carries nothing.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
