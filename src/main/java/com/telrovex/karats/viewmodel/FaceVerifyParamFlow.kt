/*
 * Requests face-verification parameters for a name and ID number and emits the result into the
 * collector; isNeedCallback decides whether a failure is emitted as a result or thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.account.FaceVerifyParamsResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<FaceVerifyParamsResBean>>.faceVerifyParamFlow(
    isNeedCallback: Boolean,
    realName: String,
    idCard: String
) {
    try {
        val resultMy = NetworkUtils.sysService()
            .getFaceVerifyParam(realName, idCard)
        if (isNeedCallback) {
            this.emit(resultMy)
        } else {
            // check throws IllegalStateException with desc as its message, so a non-success result
            // reaches the catch below and is rethrown to the flow's caller.
            check(resultMy.isSuccess()) { resultMy.desc.toString() }
            this.emit(resultMy)
        }
    } catch (ex: Throwable) {
        if (!isNeedCallback) {
            throw ex
        } else {
            this.emit(ResultMy(-1, ex.message, null))
        }
    }
}
