/*
 * For Alipay verification, delegates to dismissLoading on the passed view model.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun WalletVM.alipayVerifyDismissLoading(viewModel: BaseViewModel) {
    viewModel.dismissLoading()
}
