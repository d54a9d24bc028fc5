/*
 * Shows the view model's loading indicator only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun unlockSeatShowLoading(viewModel: BaseViewModel, isShowLoading: Boolean) {
    if (isShowLoading) {
        viewModel.showLoading()
    }
}
