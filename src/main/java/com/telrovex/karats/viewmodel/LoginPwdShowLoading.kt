package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * Invoking it calls showLoading on the wrapped view model, but only when isShowLoading was true.
 */
class LoginPwdShowLoading(private val viewModel: BaseViewModel, private val isShowLoading: Boolean) {
    operator fun invoke() {
        if (isShowLoading) {
            viewModel.showLoading()
        }
    }
}
