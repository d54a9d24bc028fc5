// Stand-in for Tencent IM's V2TIMConversationListFilter: picks conversations by their marks.
package com.tencent.imsdk.v2;

public class V2TIMConversationListFilter {
    private long markType;

    /** 0 picks every conversation; otherwise those that carry all of these mark bits. */
    public long getMarkType() {
        return markType;
    }

    public void setMarkType(long markType) {
        this.markType = markType;
    }
}
