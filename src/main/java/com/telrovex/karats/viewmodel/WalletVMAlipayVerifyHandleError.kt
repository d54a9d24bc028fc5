/*
 * Sends an Alipay verification error to the passed view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun WalletVM.alipayVerifyHandleError(
    viewModel: BaseViewModel,
    error: Throwable
) {
    viewModel.handleMyExcep(error)
}
