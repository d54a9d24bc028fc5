// Stand-in for Tencent IM's V2TIMConversationListFilter: selects conversations by their marks
// (0 = no condition).
package com.tencent.imsdk.v2;

public class V2TIMConversationListFilter {
    private long markType;

    public long getMarkType() {
        return markType;
    }

    public void setMarkType(long markType) {
        this.markType = markType;
    }

    boolean matches(V2TIMConversation conversation) {
        return markType == 0 || (conversation.markBits & markType) == markType;
    }
}
