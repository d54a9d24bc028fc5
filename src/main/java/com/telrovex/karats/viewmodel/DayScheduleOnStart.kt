/*
 * Calls showLoading only when isShowLoading is true; false leaves the loading state unchanged.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.showDayLoadingIf(isShowLoading: Boolean) {
    if (isShowLoading) {
        showLoading()
    }
}
