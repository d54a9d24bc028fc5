/*
 * Passes any Throwable from the face-verification-params flow to the view model's handleMyExcep
 * and ignores the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.account.FaceVerifyParamsResBean

import kotlinx.coroutines.flow.FlowCollector

class CommonVMFaceRecheckExceptionHandler(private val model: BaseViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResultMy<FaceVerifyParamsResBean?>>, e: Throwable) {
        model.handleMyExcep(e)
    }
}
