/*
 * Leading-edge load listener that forwards top-of-list load requests to the dialog's loadData with
 * true.
 */
package com.telrovex.karats.dialog

import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter

/**
 * 加载更多消息
 */
class MessageLoadListener(private val dialog: FriendChatDialog) :
    LeadingLoadStateAdapter.OnLeadingListener {
    override fun onLoad() {
        dialog.loadData(true)
    }

    /**
     * Leading loads are never blocked.
     */
    override fun isAllowLoading(): Boolean {
        return true
    }
}
