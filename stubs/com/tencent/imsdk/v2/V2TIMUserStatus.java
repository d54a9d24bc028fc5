// Stand-in for Tencent IM's V2TIMUserStatus: whether a user of the in-process IM stand-in is
// logged in, and the custom status the user set (setSelfStatus).
package com.tencent.imsdk.v2;

public class V2TIMUserStatus {
    public static final int V2TIM_USER_STATUS_UNKNOWN = 0;
    public static final int V2TIM_USER_STATUS_ONLINE = 1;
    public static final int V2TIM_USER_STATUS_OFFLINE = 2;

    private final String userID;
    private final int statusType;
    private String customStatus;

    /** A status to set with setSelfStatus. */
    public V2TIMUserStatus() {
        this(null, V2TIM_USER_STATUS_UNKNOWN);
    }

    V2TIMUserStatus(String userID, int statusType) {
        this.userID = userID;
        this.statusType = statusType;
    }

    public String getUserID() {
        return userID;
    }

    public int getStatusType() {
        return statusType;
    }

    public String getCustomStatus() {
        return customStatus;
    }

    public void setCustomStatus(String customStatus) {
        this.customStatus = customStatus;
    }
}
