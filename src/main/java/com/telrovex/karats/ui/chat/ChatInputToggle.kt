/*
 * Switches the chat bar between text and voice input each time it is invoked, choosing the mode
 * from the current visibility of the text input row.
 */
package com.telrovex.karats.ui.chat

import android.view.View
import com.base.loadRoundImg
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityChatBinding

internal class ChatInputToggle(
    private val binding: ActivityChatBinding,
    private val activity: ChatActivity
) : Function0<Unit> {

    override fun invoke() {
        if (binding.llInputContent.visibility == View.VISIBLE) {
            // Both branches close the more panel first, so the panel never stays open across a
            // mode switch.
            activity.switchMoreLayout(null)

            // Voice mode hides the text row and the game, gift and picture icons, and shows the
            // voice button; the toggle icon becomes a keyboard so the user can switch back.
            binding.llInputContent.visibility = View.GONE
            binding.btnVoiceInput.visibility = View.VISIBLE
            binding.ivChatGame.visibility = View.GONE
            binding.ivChatGift.visibility = View.GONE
            binding.ivPicAction.visibility = View.GONE

            binding.ivInputType.loadRoundImg(R.mipmap.icon_chat_input_keyboard)

        } else {
            activity.switchMoreLayout(null)

            // Text mode brings back the text row and the picture icon; the game and gift icons
            // stay hidden in both modes, so this toggle never shows them.
            binding.llInputContent.visibility = View.VISIBLE
            binding.btnVoiceInput.visibility = View.GONE
            binding.ivChatGame.visibility = View.GONE
            binding.ivChatGift.visibility = View.GONE
            binding.ivPicAction.visibility = View.VISIBLE

            binding.ivInputType.loadRoundImg(R.mipmap.icon_chat_input_voice)
        }
    }
}
