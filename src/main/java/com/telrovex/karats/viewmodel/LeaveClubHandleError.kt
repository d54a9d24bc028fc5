/*
 * Callable wrapper that passes a throwable to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

class LeaveClubHandleError(private val viewModel: BaseViewModel) {
    operator fun invoke(e: Throwable) {
        viewModel.handleMyExcep(e)
    }
}
