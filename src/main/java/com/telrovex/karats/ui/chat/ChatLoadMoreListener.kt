/*
 * Connects the list's leading load trigger to activity.loadData(true); loading is always allowed,
 * so this listener never blocks a fetch.
 */
package com.telrovex.karats.ui.chat

import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter

internal class ChatLoadMoreListener(
    private val activity: ChatActivity
) : LeadingLoadStateAdapter.OnLeadingListener {

    override fun onLoad() {
        activity.loadData(true)
    }

    override fun isAllowLoading(): Boolean {
        return true
    }
}
