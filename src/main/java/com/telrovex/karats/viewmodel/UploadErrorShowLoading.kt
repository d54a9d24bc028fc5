/*
 * Shows the view model's loading indicator, but only when the flag is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.uploadErrorShowLoading(isShowLoading: Boolean) {
    if (isShowLoading) {
        this@uploadErrorShowLoading.showLoading()
    }
}
