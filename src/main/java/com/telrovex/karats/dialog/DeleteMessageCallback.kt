/*
 * Receives the outcome of an IM SDK delete: an error shows a toast, and success removes the bound
 * message from the dialog's adapter.
 */
package com.telrovex.karats.dialog

import com.base.extend.toast
import com.tencent.imsdk.v2.V2TIMCallback
import com.telrovex.karats.databinding.PopupChatMsgItemBinding

internal class DeleteMessageCallback(
    private val binding: PopupChatMsgItemBinding,
    private val dialog: FriendChatDialog,
) : V2TIMCallback {

    override fun onError(code: Int, desc: String) {
        dialog.toast("删除消息错误")
    }

    override fun onSuccess() {
        // The removal is skipped when the binding no longer holds an item.
        binding.item?.apply { dialog.msgAdapter.remove(this) }
    }
}
