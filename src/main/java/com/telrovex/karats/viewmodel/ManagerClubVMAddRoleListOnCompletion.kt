/*
 * Completion-stage function object for flows of ResultMy<*>. It keeps the view model from
 * construction and hides that view model's loading indicator whenever it is invoked.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

class ManagerClubVMAddRoleListOnCompletion constructor( private val model: BaseViewModel)
    : suspend (FlowCollector<ResultMy<*>>, Throwable) -> Unit {
    /**
     * The error is ignored; loading is dismissed for any Throwable, emitting nothing.
     */
    override suspend fun invoke(collector: FlowCollector<ResultMy<*>>, e: Throwable) {
        model.dismissLoading()
    }}
