/*
 * Shows the loading indicator only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.showLoadingIfNeeded(isShowLoading: Boolean) {
    if (isShowLoading) {
        showLoading()
    }
}
