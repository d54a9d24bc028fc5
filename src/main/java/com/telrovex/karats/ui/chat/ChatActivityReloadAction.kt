/*
 * Calls the activity's loadData with no arguments each time this action runs.
 */
package com.telrovex.karats.ui.chat

internal class ChatActivityReloadAction(private val activity: ChatActivity) :
    () -> Unit {
    override fun invoke() {
        activity.loadData()
    }
}
