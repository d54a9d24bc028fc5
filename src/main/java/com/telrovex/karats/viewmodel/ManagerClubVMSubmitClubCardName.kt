/*
 * Builds a cold Flow that renames a club card through the system service for a BaseViewModel; on
 * collection it can show loading, dismisses it on any completion, and hands uncaught errors to
 * handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

fun BaseViewModel.updateClubCardNameFlow(clubId: String, clubName: String, isShowLoading: Boolean, isNeedCallback: Boolean): Flow<ResultMy<Any>> = flow<ResultMy<Any>> {
    try {
        val data = NetworkUtils.sysService().updateClubCardName(clubId, clubName)
        // With a callback, every response, successful or not, is passed through for the caller to
        // inspect.
        if (isNeedCallback || data.isSuccess) {
            emit(data)
        } else {
            throw IllegalStateException(data.desc.toString())
        }
    } catch (e: Throwable) {
        // With a callback the failure is delivered as a result instead of being thrown
        if (isNeedCallback) {
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}.onStart {
    if (isShowLoading) {
        showLoading()
    }
}.onCompletion {
    dismissLoading()
}.catch { e ->
    handleMyExcep(e)
}
