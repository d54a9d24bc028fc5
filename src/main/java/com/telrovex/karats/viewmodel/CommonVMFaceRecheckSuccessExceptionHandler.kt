/*
 * Passes any Throwable to the view model's handleMyExcep and never touches the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy

import kotlinx.coroutines.flow.FlowCollector

class CommonVMFaceRecheckSuccessExceptionHandler(private val model: BaseViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResultMy<Any?>>, e: Throwable) {
        model.handleMyExcep(e)
    }
}
