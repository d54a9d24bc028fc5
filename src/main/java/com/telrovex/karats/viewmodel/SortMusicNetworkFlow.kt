/*
 * Serializes the song order list to JSON, posts it through sortSong, and emits the single server
 * result. isNeedCallback decides whether failures are thrown or emitted as results.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

fun sortMusicFlow(
    isNeedCallback: Boolean, //发生错误是否需要回调
    songSort:List<Any>
): Flow<ResultMy<out Any>> = flow {
    try {

        val bodyContent ="application/json; charset=utf-8".toMediaTypeOrNull()
        // Gson turns the list into a JSON array, which is sent as a UTF-8 JSON request body.
        val json=Gson().toJson(songSort).toRequestBody(bodyContent)
        val result = NetworkUtils.sysService()
            .sortSong(json)
        // Without callbacks, an unsuccessful result becomes an IllegalStateException carrying
        // desc.
        if (!isNeedCallback) {
            if (!result.isSuccess())
                throw IllegalStateException(result.desc.toString())
        }
        //返回数据
        emit(result)
    } catch (e: Throwable) {
        if (!isNeedCallback) {
            throw e
        } else {
            // With callbacks, a result with code -1 and the exception message replaces the error.
            emit(ResultMy(-1, e.message, null))
        }
    }
}
