/*
 * Calls sysService().calcTax(count) and emits the result into the collecting flow. With
 * isNeedCallback true, failures are emitted as code -1; with false, only successes are emitted and
 * anything else is thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.wallet.TixianTaxResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * @des 提现时计算税费接口
 */

suspend inline fun FlowCollector<ResultMy<TixianTaxResBean>>.calcTaxFlow(
	isNeedCallback: Boolean, count: String
) {
	try {
		val resultMy = NetworkUtils.sysService()
			.calcTax(count)
		if (isNeedCallback) {
			emit(resultMy)
		} else {
			if (resultMy.isSuccess()) {
				emit(resultMy)
			} else {
				// The catch below also receives this exception and rethrows it unchanged, because
				// isNeedCallback is false here.
				throw IllegalStateException("${resultMy.desc}")
			}
		}
	} catch (e: Throwable) {
		if (isNeedCallback) {
			emit(ResultMy(code = -1, desc = e.message, data = null))
		} else {
			throw e
		}
	}
}
