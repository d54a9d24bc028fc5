/*
 * Switches the voice popup's left and right images according to microphone volume. Loud input
 * shows both of the activity's shared animation drawables and starts them. Quiet input puts the
 * fixed icon_voice_anim_1 image on both sides instead.
 */
package com.telrovex.karats.ui.chat

import com.telrovex.karats.R

internal class ChatActivityAudioVolumeCallback(private val activity: ChatActivity) :
    (Double) -> Unit {
    override fun invoke(volume: Double) {
        // A volume of exactly 20.0 takes the quiet branch. Only values above it show the
        // animations.
        if (volume > 20.0) {
            activity.voiceBindingView.ivVoiceImgAnimLeft.setImageDrawable(activity.animLeftDrawable)
            activity.animLeftDrawable.start()
            activity.voiceBindingView.ivVoiceImgAnimRight.setImageDrawable(activity.animRightDrawable)
            activity.animRightDrawable.start()
        } else {
            activity.voiceBindingView.ivVoiceImgAnimLeft.setImageResource(R.drawable.icon_voice_anim_1)
            activity.voiceBindingView.ivVoiceImgAnimRight.setImageResource(R.drawable.icon_voice_anim_1)
        }

    }
}
