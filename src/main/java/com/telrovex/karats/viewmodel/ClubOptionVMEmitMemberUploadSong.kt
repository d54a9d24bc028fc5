/*
 * Fetches member upload songs and emits the response into a flow; isNeedCallback decides whether
 * failures stop the flow or become an emitted error result.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.club.MusicItemBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/** 调用上传会员歌曲接口并返回结果 */
suspend fun FlowCollector<ResultMy<ResultListItemBean<MusicItemBean>>>.emitMemberUploadSong(
    isNeedCallback: Boolean
) {
    try {
        val my: ResultMy<ResultListItemBean<MusicItemBean>> = NetworkUtils.sysService().memberUploadSong(
            "", "", "1", "1", "500"
        )
        // Outside callback mode, a failed response becomes an exception carrying its desc.
        if (!isNeedCallback && !my.isSuccess) {
            throw IllegalStateException("${my.desc}")
        }
        emit(my)
    } catch (e: Throwable) {
        // That exception is also caught here and rethrown. In callback mode, any failure is
        // emitted as a result with code -1.
        if (!isNeedCallback) throw e
        emit(ResultMy<ResultListItemBean<MusicItemBean>>(-1, e.message, null))
    }
}
