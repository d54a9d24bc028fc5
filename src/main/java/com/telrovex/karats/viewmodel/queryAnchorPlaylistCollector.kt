package com.telrovex.karats.viewmodel

import com.base.base.ClubGoPlayBean
import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the anchor playlist of the club. Without a callback a failed result
 * or error is rethrown; with one it is emitted as a result with code -1.
 */
suspend fun FlowCollector<ResultMy<ClubGoPlayBean>>.queryAnchorPlaylistCollector(
    isNeedCallback: Boolean,
    clubId: String,
){
    try {
        val response = NetworkUtils.sysService().queryAnchorPlaylist(
            clubId
        )
        if (isNeedCallback){
            // A failed response is emitted unchanged here; only thrown errors become code -1.
            emit(response)
        }else{
            if (response.isSuccess()){
                emit(response)
            }else{
                throw IllegalStateException("${response.desc}")
            }
        }
    }catch (e:Throwable){
        if (isNeedCallback){
            emit(ResultMy<ClubGoPlayBean>(-1,e.message,null))
        }else{
            // Also rethrows the exception built from response.desc above, so callers see that
            // text.
            throw e
        }
    }
}
