/*
 * Hides the given view model's loading indicator for seat unlocking.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun unlockSeatDismissLoading(viewModel: BaseViewModel) {
    viewModel.dismissLoading()
}
