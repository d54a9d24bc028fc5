/*
 * Shows a recording time as the number followed by two apostrophes, e.g. 5 becomes 5''.
 */
package com.telrovex.karats.dialog

/**
 * 语音录制时长，更新时间显示
 */
internal class TimeTextListener(private val dialog: FriendChatDialog) :
    Function1<Int, Unit> {
    override fun invoke(time: Int) {
        dialog.voiceBindingView.tvVoiceTimeText.setText(time.toString() + "\'\'")
    }
}
