/*
 * Sends a MusicItemBean's song details to the system service's editSong call and routes the
 * response into a ResultMy flow. With isNeedCallback set, every response and any caught exception
 * is emitted; otherwise only successful responses are emitted and failures propagate as
 * exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.club.MusicItemBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<*>>.editMusicNetworkFlow(
    isNeedCallback: Boolean,
    it: MusicItemBean
) {
    try {
        // upload is always sent as 1; all other fields come from the item.
        val rsp = NetworkUtils.sysService()
            .editSong(
                songName = it.songName,
                songMd5 = it.songMd5,
                artist = it.artist,
                duration = it.duration,
                songKey = it.songKey,
                songUrl = it.songUrl,
                thumbnailKey = it.thumbnailKey,
                thumbnailUrl = it.thumbnailUrl,
                share = it.share,
                upload = 1
            )
        if (isNeedCallback) {
            emit(rsp)
        } else {
            if (rsp.isSuccess()) {
                emit(rsp)
            } else {
                // error throws IllegalStateException carrying the server desc, and the catch
                // rethrows it.
                error("${rsp.desc}")
            }
        }
    } catch (e: Throwable) {
        if (isNeedCallback) {
            // The exception becomes a ResultMy built with -1, its message and no data, so the
            // collector receives the failure as a value.
            emit(ResultMy<Any>(-1, desc = e.message, data = null))
        } else {
            // 将错误分发给后续流程
            throw e
        }
    }
}
