/*
 * Exposes two ranking requests on the system service as LiveData, both routed through one helper
 * that runs a suspend call inside a flow, optionally shows loading, and passes failures to the
 * shared exception handler.
 */
package com.telrovex.karats.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.base.base.ResultMy
import com.base.bean.rank.HomeRankBaseBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class RankVM : CommonVM() {
    fun getRankList(rankType: Int, dateType: Int): LiveData<ResultMy<HomeRankBaseBean>> = networkData {
        NetworkUtils.sysService().getRankList(rankType, dateType)
    }

    /**
     * Both public calls use the defaults, so a failed or thrown request reaches only handleMyExcep
     * and the LiveData emits nothing for it.
     */
    fun getTopRankReward(): LiveData<ResultMy<String>> = networkData {
        NetworkUtils.sysService().getTopReward()
    }

    /**
     * Runs [request] as a flow. Without [isNeedCallback], a failed result is thrown and handed to
     * the exception handler; with it, results and errors are both emitted to the caller.
     */
    private fun <T> networkData(
        isShowLoading: Boolean = false,
        isNeedCallback: Boolean = false,
        request: suspend () -> ResultMy<T>
    ): LiveData<ResultMy<T>> = flow {
        try {
            val result = request()
            if (isNeedCallback) {
                emit(result)
            } else {
                if (!result.isSuccess()) {
                    throw IllegalStateException(result.desc.toString())
                }
                emit(result)
            }
        } catch (e: Throwable) {
            if (!isNeedCallback) {
                throw e
            }
            // In callback mode a thrown error becomes a result with code -1, the exception message
            // as desc, and null data.
            emit(ResultMy<T>(-1, e.message, null))
        }
    }.onStart {
        if (isShowLoading) {
            showLoading()
        }
    }.onCompletion {
        // Runs on success or failure, even when no loading was shown.
        dismissLoading()
    }.catch {
        handleMyExcep(it)
    }.filterNotNull().asLiveData()
}
