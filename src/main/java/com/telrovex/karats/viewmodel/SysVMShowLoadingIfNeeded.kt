/*
 * Private extension that calls showLoading on a BaseViewModel only when asked.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private fun BaseViewModel.showLoadingIfNeeded(
    isShowLoading: Boolean
) {
    if (isShowLoading) {
        showLoading()
    }
}
