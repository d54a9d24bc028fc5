/*
 * Shows the elapsed recording seconds in the voice popup followed by two apostrophes, so 5 is
 * shown as 5''.
 */
package com.telrovex.karats.ui.chat

internal class ChatActivityAudioTimeCallback(private val activity: ChatActivity) :
    (Int) -> Unit {
    override fun invoke(seconds: Int) {
        activity.voiceBindingView.tvVoiceTimeText.text = "${seconds}''"
    }
}
