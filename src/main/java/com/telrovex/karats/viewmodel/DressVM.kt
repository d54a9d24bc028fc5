package com.telrovex.karats.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.dressup.DressListBean
import com.base.bean.sys.PageInfo
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Every call here uses the defaults: no loading indicator, and failures are not emitted.
 */
class DressVM : CommonVM() {
    fun getDressList(
        type: Int,
        pageInfo: PageInfo
    ): LiveData<ResultMy<ResultListItemBean<DressListBean>>> = loadNetworkData {
        NetworkUtils.sysService().getDressList(type, pageInfo.page, pageInfo.pageNum)
    }

    fun useProp(
        dressId: Int
    ): LiveData<ResultMy<Boolean>> = loadNetworkData {
        NetworkUtils.sysService().useProp(dressId)
    }

    fun unUseProp(
        dressId: Int
    ): LiveData<ResultMy<Boolean>> = loadNetworkData {
        NetworkUtils.sysService().unUseProp(dressId)
    }

    // Wraps a request in a flow that drives the loading state. Without isNeedCallback an
    // unsuccessful result fails with its desc and errors go to handleMyExcep; with it, every
    // result is emitted and errors become a ResultMy with code -1.
    private inline fun <T> loadNetworkData(
        isShowLoading: Boolean = false,
        isNeedCallback: Boolean = false,
        crossinline request: suspend () -> ResultMy<T>
    ): LiveData<ResultMy<T>> = flow<ResultMy<T>> {
        try {
            val result = request()
            if (!isNeedCallback) {
                // A failed check throws IllegalStateException carrying desc as its message, which
                // then takes the same error path as a network exception.
                check(result.isSuccess) { result.desc.toString() }
            }
            emit(result)
        } catch (e: Throwable) {
            // Rethrowing lets the downstream catch pass the error to handleMyExcep, so the
            // LiveData receives nothing on failure.
            if (!isNeedCallback) throw e
            emit(ResultMy(-1, e.message, null))
        }
    }.onStart {
        if (isShowLoading) showLoading()
    }.onCompletion {
        // This runs on success and on error, and even when showLoading was never called.
        dismissLoading()
    }.catch {
        handleMyExcep(it)
    }.filterNotNull().asLiveData()
}
