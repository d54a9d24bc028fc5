/*
 * Passes a seat unlock error to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun unlockSeatHandleError(viewModel: BaseViewModel, e: Throwable) {
    viewModel.handleMyExcep(e)
}
