/*
 * Calls sysService().cardInfo() and emits the result into the collecting flow. With isNeedCallback
 * true, every outcome is emitted; with false, only successes are emitted and failures are thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.wallet.BankInfoBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * @des 获取绑定卡信息
 */

suspend inline fun FlowCollector<ResultMy<BankInfoBean>>.cardInfoFlow(isNeedCallback: Boolean) {
	try {
		val resultMy = NetworkUtils.sysService()
			.cardInfo()
		if (isNeedCallback) {
			emit(resultMy)
		} else {
			if (resultMy.isSuccess()) {
				emit(resultMy)
			} else {
				throw IllegalStateException("${resultMy.desc}")
			}
		}
	} catch (e: Throwable) {
		if (isNeedCallback) {
			// The exception message goes into desc with null data, so the failure reaches the
			// collector instead of ending the flow.
			emit(ResultMy(code = -1, desc = e.message, data = null))
		} else {
			throw e
		}
	}
}
