/*
 * Calls showLoading only when the caller passes true; otherwise does nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private fun BaseViewModel.showHomeListLoading(isShowLoading: Boolean) {
    if (isShowLoading) {
        showLoading()
    }
}
