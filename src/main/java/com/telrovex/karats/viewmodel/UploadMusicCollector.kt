/*
 * Sends a song's metadata to the upload endpoint and emits the returned result into the flow, with
 * isNeedCallback deciding whether failures are emitted as results or thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.club.MusicItemBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<out Any>>.uploadMusicCollect(isNeedCallback: Boolean, cosKey: String, cosUrl: String, musicItemBean: MusicItemBean) {
    try {
        // The last argument is 0 for an empty cosKey, otherwise 1.
        val result = NetworkUtils.sysService().uploadSong(
            cosKey, cosUrl, musicItemBean.songName, musicItemBean.songMd5, "", "", musicItemBean.artist, musicItemBean.duration, if (cosKey.isEmpty()) { 0 } else { 1 }
        )
        if (isNeedCallback) {
            emit(result)
        } else if (result.isSuccess()) {
            emit(result)
        } else {
            // An unsuccessful result becomes an exception carrying its desc text.
            throw IllegalStateException(result.desc.toString())
        }
    } catch (e: Throwable) {
        // With a callback, failures are delivered as an error result instead of being rethrown
        if (isNeedCallback) {
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
