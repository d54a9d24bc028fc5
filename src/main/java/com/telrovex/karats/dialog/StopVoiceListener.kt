/*
 * Stops the dialog's voice playback whenever called; the Boolean argument is ignored.
 */
package com.telrovex.karats.dialog

/**
 * 停止语音播放
 */
internal class StopVoiceListener(private val dialog: FriendChatDialog) :
    Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        dialog.stopPlayVoice()
    }
}
