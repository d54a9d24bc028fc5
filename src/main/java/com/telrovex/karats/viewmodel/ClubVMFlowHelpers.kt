/*
 * Thin BaseViewModel wrappers for showing loading and handling errors around flows.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.showLoadingIf(isShowLoading: Boolean) {
    // Nothing happens when loading is not requested.
    if (isShowLoading) showLoading()
}

internal fun BaseViewModel.dismissLoadingAfterFlow() {
    dismissLoading()
}

internal fun BaseViewModel.handleFlowError(e: Throwable) {
    handleMyExcep(e)
}
