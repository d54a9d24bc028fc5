// Stand-in for Tencent IM's V2TIMUserFullInfo: a user's profile in the in-process IM stand-in
// (V2TIMManager keeps one per user; messages carry the sender's nickname and face URL from it).
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    String userID;
    String nickName;
    String faceUrl;
}
