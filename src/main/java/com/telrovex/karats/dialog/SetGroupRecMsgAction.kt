/*
 * Click action that requests a new receive option for the club group, based on the button's
 * current state.
 */
package com.telrovex.karats.dialog

import com.base.utils.ConfigUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.telrovex.karats.databinding.DialogPrivateChatBinding

/**
 * 设置是否接收群消息，点击回调
 */
internal class SetGroupRecMsgAction(
    private val binding: DialogPrivateChatBinding,
    private val dialog: FriendChatDialog
) : () -> Unit {
    override fun invoke() {
        // A selected button sends 0 and an unselected one sends 1; SetRecMsgCallback flips the
        // button only on success.
        V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(
            ConfigUtils.CLUB_GO_PLAY_GROUP_ID,
            if (binding.btnRecMsg.isSelected) 0 else 1,
            SetRecMsgCallback(binding, dialog)
        )
    }
}
