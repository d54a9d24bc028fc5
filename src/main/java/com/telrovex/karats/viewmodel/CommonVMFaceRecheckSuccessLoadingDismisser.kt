/*
 * Hides the view model's loading indicator and ignores both the collector and the Throwable it
 * receives.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy

import kotlinx.coroutines.flow.FlowCollector

class CommonVMFaceRecheckSuccessLoadingDismisser(
    private val model: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<ResultMy<Any?>>, e: Throwable) {
        model.dismissLoading()
    }
}
