/*
 * Catch-stage function object for flows of ResultMy<out String>. It keeps the view model from
 * construction and hands each error it is invoked with to that view model.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

class ManagerClubVMAgreeOrderCatch constructor( private val model: BaseViewModel)
    : suspend (FlowCollector<ResultMy<out String>>, Throwable) -> Unit {
    /**
     * Passes the error to the model and emits no fallback result.
     */
    override suspend fun invoke(collector: FlowCollector<ResultMy<out String>>, e: Throwable) {
        model.handleMyExcep(e)
    }
}
