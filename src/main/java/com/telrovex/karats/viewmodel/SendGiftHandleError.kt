/*
 * Passes the throwable to the view model's own exception handler.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun sendGiftHandleError(viewModel: BaseViewModel, e: Throwable) = run {
    viewModel.handleMyExcep(e)
}
