/*
 * Passes a caught throwable to the view model's handleMyExcep for handling.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun clubMicDisableSwitchHandleError(viewModel: BaseViewModel, throwable: Throwable) {
   viewModel.handleMyExcep(throwable)
}
