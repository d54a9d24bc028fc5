// Stand-in for Tencent IM's V2TIMGroupListener: told about the groups of the user it was
// registered for (see V2TIMManager.addGroupListener).
package com.tencent.imsdk.v2;

public abstract class V2TIMGroupListener {
    /** The group was dismissed by opUser; its members are no longer members. */
    public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
    }
}
