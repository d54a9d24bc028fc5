/*
 * Extension that passes any Throwable to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * @des 绑定银行卡请求异常处理
 */
suspend inline fun BaseViewModel.bindBankCatch(it: Throwable) {
	handleMyExcep(it)
}
