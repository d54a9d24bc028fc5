/*
 * Three states of a voice record button, each with an integer code.
 */
package com.telrovex.karats.view.voiceRecord

enum class VoiceRecordStatusEnum(val status: Int) {
    INIT(0),
    RECORDING(1),
    PLAYING(2)
}
