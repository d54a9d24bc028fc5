/*
 * Stops voice playback through the activity's stopPlayVoice, whatever the stopped flag says.
 */
package com.telrovex.karats.ui.chat

internal class ChatActivityAudioStopCallback(private val activity: ChatActivity) :
    (Boolean) -> Unit {
    override fun invoke(stopped: Boolean) {
        activity.stopPlayVoice()
    }
}
