// Stand-in for Tencent IM's V2TIMUserStatus: whether a user is logged in to the in-process IM
// stand-in (V2TIMManager.getUserStatus).
package com.tencent.imsdk.v2;

public class V2TIMUserStatus {
    public static final int V2TIM_USER_STATUS_UNKNOWN = 0;
    public static final int V2TIM_USER_STATUS_ONLINE = 1;
    public static final int V2TIM_USER_STATUS_OFFLINE = 2;
    public static final int V2TIM_USER_STATUS_UNLOGINED = 3;

    final String userID;
    final int statusType;

    V2TIMUserStatus(String userID, int statusType) {
        this.userID = userID;
        this.statusType = statusType;
    }

    public String getUserID() {
        return userID;
    }

    /** ONLINE while logged in, OFFLINE after a login, UNLOGINED for a user who never logged in. */
    public int getStatusType() {
        return statusType;
    }
}
