/*
 * Callbacks a voice record button sends when recording starts, stops or plays.
 */
package com.telrovex.karats.view.voiceRecord

interface VoiceRecordListener {
    fun onStartRecord()
    fun onStop(time: Int)
    fun onPlay()
}
