// Stand-in for Tencent IM's V2TIMGroupInfo: what the in-process IM stand-in knows of a group for
// the logged-in user.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    /**
     * groupID has no public getter here, unlike the SDK's class, which has getGroupID.
     */
    final String groupID;
    final int recvOpt;

    V2TIMGroupInfo(String groupID, int recvOpt) {
        this.groupID = groupID;
        this.recvOpt = recvOpt;
    }

    /** The logged-in user's receive option for the group (V2TIMMessage.V2TIM_RECEIVE_MESSAGE, ...). */
    public int getRecvOpt() {
        return recvOpt;
    }
}
