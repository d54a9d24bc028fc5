/*
 * Sends an account-exchange error to the passed view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun WalletVM.accountExchangeHandleError(
    viewModel: BaseViewModel,
    error: Throwable
) {
    viewModel.handleMyExcep(error)
}
