/*
 * Callable that shows the view model's loading indicator, but only when isShowLoading was true at
 * construction.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

class UnBlockShowLoading(private val isShowLoading: Boolean,
                           private val viewModel: BaseViewModel,
) {
    operator fun invoke() {
        if (isShowLoading) {
            viewModel.showLoading()
        }
    }
}
