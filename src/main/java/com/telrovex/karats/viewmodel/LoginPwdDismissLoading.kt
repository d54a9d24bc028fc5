package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * Invoking it calls dismissLoading on the wrapped BaseViewModel and does nothing else.
 */
class LoginPwdDismissLoading(private val viewModel: BaseViewModel) {
    operator fun invoke() {
        viewModel.dismissLoading()
    }
}
