/*
 * Fetches the member song pool for upload and emits it into the flow, either every outcome or only
 * successes depending on isNeedCallback.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.club.MusicItemBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集上传音乐列表数据
 * @param [isNeedCallback] 是否需要回调
 * @param [upload] 上传筛选参数
 * @return [Unit]
 */
suspend fun FlowCollector<ResultMy<out ResultListItemBean<MusicItemBean>?>>.collectUploadMusicList(
    isNeedCallback: Boolean,
    upload: String
) {
    try {
        val service = NetworkUtils.sysService()
        // The first two arguments are empty strings, and the last two are fixed at 1 and 500.
        val result = service.memberSongPool("", "", upload, "1", "500")
        when {
            isNeedCallback -> emit(result)
            result.isSuccess -> {
                emit(result)
            }
            else -> throw IllegalStateException(result.desc.toString())
        }
    } catch (ex: Throwable) {
        // With isNeedCallback, any throw becomes a result with code -1; otherwise it propagates.
        when {
            isNeedCallback -> {
                emit(ResultMy(-1, ex.message, null))
            }
            else -> throw ex
        }
    }
}
