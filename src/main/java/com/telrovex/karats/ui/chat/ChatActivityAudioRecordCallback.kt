/*
 * Handles the end of a voice recording. An empty path only closes the recording popup. A recording
 * shorter than 1000 ms leaves the popup open with a red warning text. A longer recording closes
 * the popup and is sent.
 */
package com.telrovex.karats.ui.chat

import androidx.core.content.ContextCompat
import com.telrovex.karats.R

internal class ChatActivityAudioRecordCallback(private val activity: ChatActivity) :
    (String, Int) -> Unit {
    override fun invoke(path: String, duration: Int) {
        if (path.isNotEmpty()) {
            if (duration < 1000) {
                activity.voiceBindingView.tvVoiceStatusText.text = "说话时间太短!"
                activity.voiceBindingView.tvVoiceStatusText.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.red_color
                    )
                )
                // The popup stays open for 800 ms so the red warning can be read before it closes.
                activity.voiceBindingView.root.postDelayed({
                    activity.voicePopupWindow.dismiss()
                }, 800)
            } else {
                activity.voicePopupWindow.dismiss()
                // Dividing the milliseconds by 1000.0 and calling toInt truncates, so 2999 ms is
                // sent as 2 seconds and 1000 ms as 1 second.
                activity.sendVoiceMsg(path, (duration / 1000.0).toInt())
            }
        } else {
            activity.voicePopupWindow.dismiss()
        }
    }
}
