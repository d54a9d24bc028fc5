package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * Invoking it passes the throwable to the wrapped view model's handleMyExcep.
 */
class LoginPwdHandleError(private val viewModel: BaseViewModel) {
    operator fun invoke(e: Throwable) {
        viewModel.handleMyExcep(e)
    }
}
