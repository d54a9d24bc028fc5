/*
 * Hides the view model's loading indicator, ignoring the passed throwable.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

suspend fun BaseViewModel.uploadMusicDismissLoading(e: Throwable) {
    dismissLoading()
}
