/*
 * Shows the view model's loading indicator only when the caller asks for it.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private suspend fun BaseViewModel.showLoadingIfNeeded(isShowLoading: Boolean) {
    if (isShowLoading) {
        this.showLoading()
    }
}
