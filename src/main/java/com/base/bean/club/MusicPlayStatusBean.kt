/*
 * Holds a mutable snapshot of music playback: the current track, its play state and mode, volume
 * and position.
 */
package com.base.bean.club

import com.base.enumRes.MusicPlayModeEnum
import com.base.enumRes.MusicPlayStatusEnum

/**
 * Defaults start stopped at index -1, with progress 0 of duration 1.
 */
class MusicPlayStatusBean(
    var musicIndex: Int = -1, //歌曲下标/
    var musicMd5: String = "", //歌曲id/
    var musicStatus: MusicPlayStatusEnum = MusicPlayStatusEnum.STOP, //歌曲播放状态
    var musicPlayMode: MusicPlayModeEnum = MusicPlayModeEnum.PLAYLIST_LOOP, //音乐播放模式
    var musicVolume: Int = 20, //音乐播放音量大小
    var musicProgress: Long = 0, //音乐播放进度
    var musicDuration: Long = 1//音乐播放总进度
)
