/*
 * Trailing-end load listener that forwards load requests to the dialog's conversation loader with
 * true.
 */
package com.telrovex.karats.dialog

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

/**
 * 加载更多会话
 */
class ConversationLoadListener(private val dialog: FriendChatDialog) :
    TrailingLoadStateAdapter.OnTrailingListener {
    override fun onLoad() {
        dialog.loadConversationData(true)
    }

    /**
     * Tapping retry after a failed load does nothing.
     */
    override fun onFailRetry() {}
}
