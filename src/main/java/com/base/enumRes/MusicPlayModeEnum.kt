/*
 * Defines three playback modes keyed by integer type, with a companion lookup from stored int back
 * to mode.
 */
package com.base.enumRes

/**
 * desc:音乐播放模式
 */
enum class MusicPlayModeEnum(val type: Int) {
    /**
     * 单曲循环
     */
    SINGLE_LOOP(0),

    /**
     * 列表循环
     */
    PLAYLIST_LOOP(1),

    /**
     * 列表演奏
     */
    SHUFFLE_PLAY(2);

    companion object {
        /**
         * 0, 1 and 2 map directly; any other value, such as 5, yields PLAYLIST_LOOP.
         */
        fun getMusicPlayMode(type: Int): MusicPlayModeEnum {
            return when (type) {
                0 -> SINGLE_LOOP
                1 -> PLAYLIST_LOOP
                2 -> SHUFFLE_PLAY
                else -> PLAYLIST_LOOP
            }
        }
    }
}
