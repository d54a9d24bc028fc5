package com.telrovex.karats.utils

import com.tencent.trtc.TRTCCloudDef

/**
 * TRTC room events. A join failure is reported as a text message, not a numeric code.
 */
interface ITrtcCallBackInterface {
    /**
     * trtc 加入成功
     */
    fun trtcJoinSuccess()

    /**
     *  TRTC 加入失败错误
     **/
    fun trtcJoinError(error: String)

    /**
     *   远端用户是否存在可播放的主路音频(或关闭)
     *   @param userId    用户 ID
     *   @param available 音频是否可播放
     */
    fun onUserAudioAvailable(userId: String?, available: Boolean)

    /**
     *  当前音频的音量大小
     */
    fun onUserVoiceVolume(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int)
}
