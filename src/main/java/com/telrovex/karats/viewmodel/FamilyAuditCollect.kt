/*
 * Sends the family audit request and emits its ResultMy into the flow. When isNeedCallback is
 * true, every outcome reaches the collector, thrown errors included; otherwise only successes are
 * emitted and failures are thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.family.FamilyAuditResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 家庭授权：收集网络请求结果
 */
suspend fun FlowCollector<ResultMy<out String?>>.familyAuditCollect(
    isNeedCallback: Boolean, bean: FamilyAuditResBean
) {
    try {
        val data = NetworkUtils.sysService().doFamilyAudit(bean)
        if (isNeedCallback) {
            emit(data)
        } else {
            //判断结果是否成功
            val isSuccess = data.isSuccess()
            if (isSuccess) {
                emit(data)
            } else {
                // Caught below and rethrown, because isNeedCallback is false on this path.
                throw IllegalStateException("${data.desc}")
            }
        }
    } catch (e: Throwable) {
        // Turns the error into a code -1 result carrying the exception message and no data.
        if (isNeedCallback) emit(ResultMy<String?>(code = -1, desc = e.message, data = null))
        else throw e
    }
}
