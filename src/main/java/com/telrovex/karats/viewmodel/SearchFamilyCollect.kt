/*
 * Searches for a family by familyId and emits the ResultMy into the flow. When isNeedCallback is
 * true, failures are emitted as data; otherwise an unsuccessful result or any exception is thrown
 * to the caller.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.family.SearchFamilyResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 搜索 家庭：收集网络请求结果
 */
suspend fun FlowCollector<ResultMy<out SearchFamilyResBean?>>.searchFamilyCollect(
    isNeedCallback: Boolean, familyId: String
) {
    try {
        val data = NetworkUtils.sysService().doSearchFamily(familyId)
        if (isNeedCallback) {
            emit(data)
        } else {
            val isSuccess = data.isSuccess()
            if (isSuccess) {
                emit(data)
            } else {
                // The result's desc becomes the message; the catch below rethrows it.
                throw IllegalStateException("${data.desc}")
            }
        }
    } catch (e: Throwable) {
        // Gives the collector a code -1 result with the error message and null data.
        if (isNeedCallback) emit(ResultMy<SearchFamilyResBean?>(code = -1, desc = e.message, data = null))
        else throw e
    }
}
