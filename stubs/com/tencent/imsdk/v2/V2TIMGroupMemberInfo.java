// Stand-in for Tencent IM's V2TIMGroupMemberInfo: a member of a group of the in-process IM
// stand-in.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    private final String userID;

    V2TIMGroupMemberInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
