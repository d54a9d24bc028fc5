package com.telrovex.karats.dialog

import com.telrovex.karats.R

/**
 * 语音录制，音量大小回调
 */
internal class VolumeAnimListener(private val dialog: FriendChatDialog) :
    Function1<Double, Unit> {
    override fun invoke(value: Double) {
        // Volume above 20 starts both side animations; at 20 or below, both images are set back
        // to the first frame.
        if (value > 20) {
            // 启动动画
            dialog.voiceBindingView.ivVoiceImgAnimLeft.setImageDrawable(dialog.animLeftDrawable)
            // Each callback above the threshold sets the drawable again and calls start again.
            dialog.animLeftDrawable.start()
            dialog.voiceBindingView.ivVoiceImgAnimRight.setImageDrawable(dialog.animRightDrawable)
            dialog.animRightDrawable.start()
        } else {
            // 关闭动画
            dialog.voiceBindingView.ivVoiceImgAnimLeft.setImageResource(R.drawable.icon_voice_anim_1)
            dialog.voiceBindingView.ivVoiceImgAnimRight.setImageResource(R.drawable.icon_voice_anim_1)
        }
    }
}
