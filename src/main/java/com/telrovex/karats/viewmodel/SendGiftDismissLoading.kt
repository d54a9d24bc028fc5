/*
 * Dismisses the given view model's loading state for the send-gift request.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun sendGiftDismissLoading(viewModel: BaseViewModel, e: Throwable) = run {
    viewModel.dismissLoading()
}
