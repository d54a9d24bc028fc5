/*
 * Handles the delete result: on success it removes the message from the chat adapter; on failure
 * it shows an error toast.
 */
package com.telrovex.karats.ui.chat

import com.base.extend.toast
import com.tencent.imsdk.v2.V2TIMCallback
import com.telrovex.karats.databinding.PopupChatMsgItemBinding

internal class ChatMsgDeleteCallback(
    private val binding: PopupChatMsgItemBinding,
    private val activity: ChatActivity
) : V2TIMCallback {

    override fun onSuccess() {
        // Nothing is removed if the popup binding no longer holds an item.
        binding.item?.let { activity.mAdapter.remove(it) }
    }

    override fun onError(code: Int, desc: String?) {
        activity.toast("删除消息错误")
    }

}
