/*
 * Result of changing the group receive option: success flips the button's selected state and
 * refreshes its text, and failure toasts the error code.
 */
package com.telrovex.karats.dialog

import com.base.extend.toast
import com.tencent.imsdk.v2.V2TIMCallback
import com.telrovex.karats.databinding.DialogPrivateChatBinding

/**
 * 设置群消息接收类型，成功后回调
 */
class SetRecMsgCallback(
    private val binding: DialogPrivateChatBinding,
    private val dialog: FriendChatDialog
) : V2TIMCallback {
    override fun onSuccess() {
        // Selection is toggled only here, after the SDK confirms the change.
        binding.btnRecMsg.isSelected = !binding.btnRecMsg.isSelected

        dialog.switchRecMsgBtnText(dialog.binding)
    }

    override fun onError(code: Int, desc: String) {
        dialog.toast("设置失败:$code")
    }

}
