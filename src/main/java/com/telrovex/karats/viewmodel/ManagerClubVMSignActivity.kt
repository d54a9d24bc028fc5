/*
 * Wraps the sign-activity network call as a cold Flow for a BaseViewModel: collecting it can show
 * loading first, then performs the call, and dismisses loading whenever the flow ends.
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

fun BaseViewModel.signActivityFlow(activeId: String, isShowLoading: Boolean, isNeedCallback: Boolean): Flow<ResultMy<Boolean>> = flow<ResultMy<Boolean>> {
    try {
        val data = NetworkUtils.sysService().signActivity(activeId)
        // Without a callback, a non-success response becomes an exception carrying desc, which is
        // rethrown and ends up in handleMyExcep.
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
    // Runs even when showLoading was skipped.
    dismissLoading()
}.catch { e ->
    handleMyExcep(e)
}
