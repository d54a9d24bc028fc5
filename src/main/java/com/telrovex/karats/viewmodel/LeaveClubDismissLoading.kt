/*
 * Callable wrapper that hides the given view model's loading indicator.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

class LeaveClubDismissLoading(private val viewModel: BaseViewModel) {
    operator fun invoke() {
        viewModel.dismissLoading()
    }
}
