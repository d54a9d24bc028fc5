/*
 * Passes a relation unbind error to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun relationUnbindHandleError(viewModel: BaseViewModel, e: Throwable) {
    viewModel.handleMyExcep(e)
}
