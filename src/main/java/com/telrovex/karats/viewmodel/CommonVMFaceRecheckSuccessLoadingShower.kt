/*
 * Shows the view model's loading indicator only when isShowLoading is true and leaves the
 * collector untouched.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy

import kotlinx.coroutines.flow.FlowCollector

class CommonVMFaceRecheckSuccessLoadingShower(
    private val isShowLoading: Boolean, private val model: BaseViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<ResultMy<Any?>>) {
        if (isShowLoading) {
            model.showLoading()
        }
    }

}
