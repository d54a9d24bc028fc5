// Stand-in for Tencent IM's V2TIMGroupInfoResult: one group of V2TIMGroupManager.getGroupsInfo.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfoResult {
    /**
     * The code and message have no public getters here, unlike the SDK's getResultCode and
     * getResultMessage, so a not-found result shows the same as a found one through getGroupInfo.
     */
    final int resultCode;
    final String resultMessage;
    final V2TIMGroupInfo groupInfo;

    V2TIMGroupInfoResult(int resultCode, String resultMessage, V2TIMGroupInfo groupInfo) {
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
        this.groupInfo = groupInfo;
    }

    public V2TIMGroupInfo getGroupInfo() {
        return groupInfo;
    }
}
