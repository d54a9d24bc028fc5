/*
 * Shows the view model's loading indicator for the boot page only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.startAppBootPageLoading(isShowLoading: Boolean) {
    if (isShowLoading) {
        showLoading()
    }
}
