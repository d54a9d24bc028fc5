/*
 * Requests the common song pool once and emits the response to the collector. isNeedCallback
 * decides whether failures are rethrown or emitted as a result with code -1 and the error message.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.club.MusicItemBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

class MyMusicListFetch(private val isNeedCallback: Boolean) :
    suspend (FlowCollector<ResultMy<out ResultListItemBean<MusicItemBean>?>?>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ResultMy<out ResultListItemBean<MusicItemBean>?>?>
    ) {
        try {
            val response = NetworkUtils.sysService().commonSongPool("1", "500")
            // With isNeedCallback set, an unsuccessful response is emitted unchanged rather than
            // turned into an exception.
            if (!response.isSuccess() && !isNeedCallback) {
                throw IllegalStateException(response.desc.toString())
            }
            collector.emit(response)
        } catch (e: Throwable) {
            if (!isNeedCallback) {
                throw e
            } else {
                collector.emit(ResultMy(-1, e.message, null))
            }
        }
    }
}
