/*
 * Hides the given view model's loading indicator for relation unbind.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun relationUnbindDismissLoading(viewModel: BaseViewModel) {
    viewModel.dismissLoading()
}
