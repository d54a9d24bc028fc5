/*
 * Shows the view model's loading indicator only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

suspend fun BaseViewModel.uploadMusicShowLoading(isShowLoading: Boolean) {
    if (isShowLoading) {
        showLoading()
    }
}
