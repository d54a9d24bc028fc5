/*
 * Extension that passes any Throwable to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * @des 计算税费请求异常处理
 */
suspend inline fun BaseViewModel.calcTaxCatch(it: Throwable) {
	handleMyExcep(it)
}
