/*
 * Calls the view model's showLoading only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * @des 绑定银行卡请求开始时按需显示加载框
 */
suspend inline fun BaseViewModel.bindBankOnStart(isShowLoading: Boolean) {
	if (isShowLoading) {
		showLoading()
	}
}
