/*
 * Extension that calls the view model's dismissLoading and does nothing else.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * @des 绑定银行卡请求结束时关闭加载框
 */
suspend inline fun BaseViewModel.bindBankOnCompletion() {
	dismissLoading()
}
