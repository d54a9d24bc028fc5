// Stand-in for Tencent IM's V2TIMGroupManager: the groups of the in-process IM stand-in (a group
// exists from its first join, V2TIMManager.joinGroup).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    static final int ERR_GROUP_NOT_FOUND = 10010;

    private final V2TIMManager manager;

    V2TIMGroupManager(V2TIMManager manager) {
        this.manager = manager;
    }

    /** One result per group ID, in order; a group nobody joined has ERR_GROUP_NOT_FOUND. */
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        String user = manager.getLoginUser();
        if (user == null) {
            manager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "getGroupsInfo without a login");
            return;
        }
        if (groupIDList == null || groupIDList.isEmpty()) {
            manager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "getGroupsInfo needs group IDs");
            return;
        }
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        for (String groupID : groupIDList) {
            // Only the group ID and the receive option are filled in, where the SDK's group info
            // also carries the group's name, type, owner and member count; a server-made group's
            // name is not passed on.
            V2TIMGroupInfo info = new V2TIMGroupInfo(groupID, V2TIMManager.getMessageManager().receiveOpt(user, groupID));
            if (manager.groupExists(groupID)) {
                results.add(new V2TIMGroupInfoResult(0, "", info));
            } else {
                results.add(new V2TIMGroupInfoResult(ERR_GROUP_NOT_FOUND, "no group " + groupID, info));
            }
        }
        if (callback != null) {
            manager.post(() -> callback.onSuccess(results));
        }
    }
}
