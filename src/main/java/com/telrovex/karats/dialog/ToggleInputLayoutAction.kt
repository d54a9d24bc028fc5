/*
 * Toggles the chat bar between text and voice entry, flipping the visibility of the input, the
 * voice button and the picture action and swapping the toggle icon.
 */
package com.telrovex.karats.dialog

import android.view.View

import com.base.loadRoundImg
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogPrivateChatBinding

/**
 * 底部输入框切换按钮，点击回调
 */
internal class ToggleInputLayoutAction(
    private val binding: DialogPrivateChatBinding,
    private val dialog: FriendChatDialog
) : Function0<Unit> {
    override fun invoke() {
        // When the text input is showing, switch to voice, and the icon now offers the keyboard.
        if (binding.llInputContent.visibility == View.VISIBLE) {
            dialog.switchMoreLayout(null)
            binding.llInputContent.visibility = View.GONE
            binding.btnVoiceInput.visibility = View.VISIBLE
            // The game and gift icons are hidden in both branches.
            binding.ivChatGame.visibility = View.GONE
            binding.ivChatGift.visibility = View.GONE
            binding.ivPicAction.visibility = View.GONE
            binding.ivInputType.loadRoundImg(R.mipmap.icon_chat_input_keyboard)
        } else {
            // When voice mode is showing, restore the text input and picture action, and the icon
            // now offers voice.
            dialog.switchMoreLayout(null)
            binding.llInputContent.visibility = View.VISIBLE
            binding.btnVoiceInput.visibility = View.GONE
            binding.ivChatGame.visibility = View.GONE
            binding.ivChatGift.visibility = View.GONE
            binding.ivPicAction.visibility = View.VISIBLE
            binding.ivInputType.loadRoundImg(R.mipmap.icon_chat_input_voice)
        }
    }
}
