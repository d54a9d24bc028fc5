/*
 * Ends a voice recording: an empty path closes the popup, a too-short recording shows a red
 * warning briefly, and otherwise the clip is sent.
 */
package com.telrovex.karats.dialog

import androidx.core.content.ContextCompat
import com.telrovex.karats.R

/**
 * 语音录制完成回调
 */
internal class VoiceRecordFinishListener(private val dialog: FriendChatDialog) :
    Function2<String, Int, Unit> {
    override fun invoke(path: String, time: Int) {
        if (path.isNotEmpty()) {
            if (time < 1000) {
                dialog.voiceBindingView.tvVoiceStatusText.text = "说话时间太短!"
                dialog.voiceBindingView.tvVoiceStatusText.setTextColor(
                    ContextCompat.getColor(
                        dialog.mActivity,
                        R.color.red_color
                    )
                )
                // The popup stays open for 800 ms so the warning can be read before it closes.
                dialog.voiceBindingView.root.postDelayed({
                    dialog.voicePopupWindow.dismiss()
                }, 800)
            } else {
                dialog.voicePopupWindow.dismiss()
                // Duration is truncated to whole units of 1000, e.g. 2999 gives 2.
                dialog.sendVoiceMsg(path, (time / 1000.0).toInt())
            }
        } else {
            dialog.voicePopupWindow.dismiss()
        }
    }
}
