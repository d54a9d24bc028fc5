/*
 * Hands the given throwable to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

suspend fun BaseViewModel.uploadMusicHandleError(e: Throwable) {
    handleMyExcep(e)
}
